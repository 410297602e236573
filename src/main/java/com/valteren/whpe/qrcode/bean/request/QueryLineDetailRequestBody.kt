package com.valteren.whpe.qrcode.bean.request

class QueryLineDetailRequestBody {
    /**
    *  String 否 线路id
    * */
    var lineId: String = ""
    /**
    *  String 否 用户当前位置经度
    * */
    var lng: String = ""
    /**
    * lat	String	否	用户当前位置纬度
    *  */
    var lat: String = ""
    /**
     * gpstype String 否 BD：百度坐标系
     * GCJ：国测局坐标系
     * */
    var gpstype: String = ""
    /**
     *targetOrder String 否 线路站点排序， targetOrder =999 时传值 立即到站
     * */
    var targetOrder: String = ""
    /**
     *  stationName String 否 当前点站点名称，主要用于在线路的站点上提示，优先查询此名称的站点位置 传参格式遵循：”/”符号分割，如下:
    “昕园路/昕达路”
     * */
    var stationName: String = ""
    /**
     * nextstationName String 否 targetOrder =999 时生效，优先取此名称的站点位置
     *最近到达站点 传参格式遵循：”/”符号分割，如下:昕园路/昕达路
     * */
    var nextStationName: String = ""


}
