package com.valteren.whpe.qrcode.bean.request

class QueryNewsListRequestBody {
    /**
     * pageChoose 是 首页： homePage 卡务管理：cardManage 运营信息：cityInfo
     * */
    var pageChoose: String = "homePage"
    /**
     * phoneNum 否 空：对应用户没有登陆
     * 非空对应当前的手机号
     * */
    var phoneNum: String = ""
    /**
    * spaceId 否 app传自己带来的id
    * */
    var spaceId: String = ""
}
