package com.valteren.whpe.qrcode.bean.request

/**
 * 获取短信验证码请求实体类
 */
class BindCodeRequestBody {
    var phoneNum = "" //手机号
    var code = "" //短信验证码（6）
    var actType = "01" //操作类型：01绑定,a添加,r解绑,解约
}
