package com.valteren.whpe.qrcode.bean.request

class QueryFaceRegisterRequestBody {
    /**
    *name	是	使⽤解密方式请参考附件版本2.2
     *  解密：
     *  长度：32；
     *  秘钥：通过交换密钥接口获取，
     *  截取AESKey的16-32位，获取前16位做加密。
     *  填充模式：AES /CBC /PKCS5Padding
    * */
    var name:String=""
    /**
    *bid	否	BiologicalStructrue Image
    * (生物体特征信息) Image
    * */
    var bid:String=""
    /**
    * recogId	否	Recognition Identification AESKey
    * */
    var recogId:String=""
    /**
    * gender	否	性别
    * */
    var gender:String=""
    /**
    * idNo	是	身份证号;AES同name字段
    * */
    var idNo:String=""
    /**
    * birthday	是	出生年月日
    * */
    var birthday:String=""
    /**
    * idFrontImage	是	身份证附带头像的正面
    * */
    var idFrontImage:String=""
    /**
    * idBackImage	否	⾝份证反⾯
    * */
    var idBackImage:String=""
    /**
    * personImage	是	身份证验证人像 base64压缩字符串
    * */
    var personImage:String=""
    /**
    * imageType	否	获取图像类型
    * */
    var imageType:String=""
    /**
    * phone	否	手机号（该字段现用于，保存用户conversationId,服务器空存储验证后返回给APP）
    * */
    var phone:String=""
    /**
    * type	否	用于区分用户卡信息的类型值 卡类型	- 0：儿童卡 - 1：老⼈卡 - 2：长者卡
    * */
    var type:String=""
    /**
    * id	否	字符串类型：用户token
    * */
    var id:String=""

}
