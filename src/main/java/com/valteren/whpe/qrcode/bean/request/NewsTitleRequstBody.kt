package com.valteren.whpe.qrcode.bean.request

class NewsTitleRequstBody {
    /**
     * 信息类型
        homePage：1级页面新闻
        homePageNew：1级页面新闻(广告、公告等新显示方式)
        lineCenter：2级页面线路中心信息
        floatLayer：3级页面弹出层信息
     */
    var pageId:String="homePageNew"
}
