package com.valteren.whpe.qrcode.bean.request

class QueryFacePhotoRequestBody {
    /**
    *  imageType	是	获取图像类型 0是证件正面，1是证件反面，2身份证活体，3语音活体
    * */
    var imageType:String=""
    /**
    * idFrontImage	是	身份证正面图片
    * */
    var idFrontImage:String=""
    /**
    *  personImage	是	身份证验证人像
    * */
    var personImage:String=""
    /**
    * appUid	是	用户token
    * */
    var appUid:String=""
}
