package com.valteren.whpe.qrcode.bean.request

import com.valteren.whpe.qrcode.utils.DateUtils
import java.util.UUID

/**
 * HTTP 请求参数_Head_
 */
class Head{

    // 应用版本号
    var appVersion:String = ""

    // 实时网关版本号
    var protocolVersion:String = ""

    // 当前时间
    var currentTime:String? = DateUtils.getYYYYMMddHHmmss()

    // 令牌
    var token:String = ""

    // 消息唯一标识
    var uid:String = UUID.randomUUID().toString()

    // 用户手机系统 e.g. ios,android
    var systemInfo:String = ""

    // 接口类型
    var cmdType:String = ""

    // 地区编码
    var cityCode:String = ""

    // Appid
    var appId:String = ""

    // 设备类型（Android/IOS）
    var deviceType:String = "Android"

    // 自定义二维码规则版本
    var cityQrParamVersion:String = ""
}
