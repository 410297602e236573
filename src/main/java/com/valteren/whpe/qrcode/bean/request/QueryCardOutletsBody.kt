package com.valteren.whpe.qrcode.bean.request

class QueryCardOutletsBody {
    /**
    *  String 否 1.21.用户类型:普通卡、爱心卡、老年卡、儿童卡公交卡场景中：
     *  1.普通卡 11.爱心卡 12.老年卡
     *  地铁卡场景中：
     *  21.普通卡 22.儿童卡 23.老年卡
    * */
    var cardType = ""
}
