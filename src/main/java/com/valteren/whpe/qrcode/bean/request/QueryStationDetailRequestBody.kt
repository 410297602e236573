package com.valteren.whpe.qrcode.bean.request

class QueryStationDetailRequestBody {
    /**
    * stationId	String	否	站点id
    * */
    var stationId: String = ""

}
