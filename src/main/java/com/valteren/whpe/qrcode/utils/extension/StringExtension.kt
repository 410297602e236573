package com.valteren.whpe.qrcode.utils.extension

// 每个字符转为 \uXXXX
fun String.toUnicode(): String = map { "\\u%04x".format(it.code) }.joinToString("")
