/*
 * Mutable holder for a card application: identity data, photo fields documented as Base64 strings,
 * and mailing and fee details. Every field, amounts included, is a String defaulting to empty, so
 * no numeric parsing or validation happens here.
 */
package com.valteren.whpe.qrcode.bean.request

class NewCardRequestBody {
    var cardType : String = ""
    var idCardFront : String = ""
    var idCardBack : String = ""
    /**
     * 	过渡卡Base64照片String
     */
    var studentCard : String = ""
    /**
     * 	被重办的卡Base64照片(唯一numberNum)String
     */
    var oldCard : String = ""
    /**
     * 	老年证Base64照片(唯一numberNum)String
     */
    var loveCard : String = ""
    /**
     * 	头像String
     */
    var facePhoto : String = ""
    /**
     * 	姓名String
     */
    var name : String = ""
    var phoneNum : String = ""
    var idCard : String = ""
    /**
     * 	邮寄地址String
     */
    var mailAddress : String = ""
    /**
     * 	邮寄类型String
     */
    var mailType : String = ""
    /**
     * 	邮费String
     */
    var mailAmount : String = ""
    /**
     * 	办卡金额String
     */
    var chargeAmount : String = ""
    /**
     * 	工本费金额String
     */
    var photoPrintAmount : String = ""
}
