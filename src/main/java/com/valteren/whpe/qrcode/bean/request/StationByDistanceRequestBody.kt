/*
 * Station lookup request body whose fields are all strings.
 */
package com.valteren.whpe.qrcode.bean.request

/**
 * 根据经纬度查找地铁站数据请求体
 * @constructor
 */
class StationByDistanceRequestBody {
    /** 经度 */
    var longitude :String
    /** 纬度 */
    var latitude :String
    /** 查找范围(默认为500米) */
    var distance :String

    /**
     * Only distance gets a non-empty default, "500".
     */
    init { longitude = "";latitude ="";distance ="500" }
}
