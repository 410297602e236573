package com.valteren.whpe.qrcode.bean.request

import com.google.gson.JsonObject

/**
 * 透传接口请求实体
 */
class TransparentRequestBody {
    /**
     * 业务类型
     * 1、开通公共交通码：openPublicQRcode
     * 2、设置ETC：setETCInfo
     * 3、查询公共交通码状态：queryQRcodeStatus
     * 4、开通/绑定事件通道：openNotifyAbility
     * 5、删除/解绑事件通道：delNotifyAbility
     */
    var businessType: String
    /**
     * 0开通 1绑定 2删除
     * 都有：businessType 和 method
     * 1、开通公共交通码：需要发送payType字段，参考：参数说明
     * 2、设置ETC：需要发送etcStatus字段，0：开启，1：关闭
     * 3、查询公共交通码状态、获取透传数据: 不需要发送param节点
     * 4、开通/绑定事件通道：需要channelId字段 1：一网通，2：杭州北文化公园，3：杭州南通
     * 4、删除/解绑事件通道：需要channelId字段
     */
    var param: JsonObject
    /**
     * 客户端携带的路由id，透传回给客户端，有默认值
     */
    var routeId: String

    init {
        businessType = ""
        param= JsonObject()
        routeId = ""
    }
}
