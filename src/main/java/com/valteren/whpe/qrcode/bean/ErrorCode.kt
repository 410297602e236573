package com.valteren.whpe.qrcode.bean

object ErrorCode {
    val BAD_REQUEST = 400//请求出现语法错误
    val UNAUTHORIZED = 401//客户试图未经授权访问受密码保护的页面
    val FORBIDDEN = 403//禁止访问
    val NOT_FOUND = 404//未找到指定页面
    val REQUEST_TIMEOUT = 408//服务器等候请求时发生超时
    val INTERNAL_SERVER_ERROR = 500//服务器遇到错误，无法完成请求
    val BAD_GATEWAY = 502//代理服务器接受到远端服务器的错误
    val SERVICE_UNAVAILABLE = 503//服务器维护或暂停
    val GATEWAY_TIMEOUT = 504//网关超时
}
