/*
 * Hashes UTF-8 text; "%02x" prints each of the 16 digest bytes as two digits, negatives included,
 * giving 32 characters.
 */
package com.valteren.whpe.qrcode.utils

import java.security.MessageDigest

class MD5Util {

    // 小写十六进制 MD5
    fun md5Digest(content: String): String =
        MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
