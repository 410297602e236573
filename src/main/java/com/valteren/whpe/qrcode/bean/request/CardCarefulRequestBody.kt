package com.valteren.whpe.qrcode.bean.request

class CardCarefulRequestBody {
    var type:String=""
    var name:String=""//姓名
    var IDCard:String=""//身份证号
    var cardNo:String=""//卡号
    var imageUrl:String=""//头像图片地址
    var frontImageUrl:String=""//身份证正面图片地址
    var credentialsImageUrl:String=""//身份证反面图片地址
    var phone:String=""//手机号
    var learningSection:String=""//学段类型 1 小学 2 初中 3 高中 4 中专
}
