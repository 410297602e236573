package com.valteren.whpe.qrcode.bean.request

class QueryBusLinePageRequestBody {
    var currentPage: Int = 0//int 是 页码
    var pageNo: Int = 0//int 是 每页显示的条数
    var interfaceVersion: String = "0"// String 是 返回包版本
    var queryType: String = ""//String 否 查询类型传参：所有/热门：01，我的关注：02，预约过的班次：03，线路编码：04，站点：05，线路名称：06当不传参时，默认传参为01
    var queryParam: String = ""//String 否
}
