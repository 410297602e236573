package com.valteren.whpe.qrcode.bean.request

class QueryNearStationRequestBody {
    /**
    * lng	String	否	用户当前位置经度
    * */
    var lng: String = ""
    /**
    *  String 否 用户当前位置纬度
    * */
    var lat: String = ""
    /**
    * String 否 BD：百度坐标系
     * GCJ：国测局坐标系
    * */
    var gpstype: String = ""
}
