/*
 * Uses an RSA private key, given as Base64 PKCS#8 text, for two jobs: signing text and encrypting
 * text. Both decode the key anew on each call, work on the UTF-8 bytes and return Base64.
 * Encryption splits the input into blocks that fit PKCS#1 padding and joins the encrypted blocks.
 */
package com.valteren.whpe.qrcode.utils

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.Signature
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * RSA 签名与私钥加密（私钥为 Base64 编码的 PKCS#8）
 */
object RSASecurityServerUtil {

    /**
     * Throws if the text is not valid Base64 or not a PKCS#8 RSA private key.
     */
    private fun privateKey(key: String): RSAPrivateKey =
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(key))) as RSAPrivateKey

    // SHA1withRSA 签名，Base64 输出
    fun sign(content: String, key: String): String {
        val signature = Signature.getInstance("SHA1withRSA")
        signature.initSign(privateKey(key))
        signature.update(content.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(signature.sign())
    }

    // 私钥分段加密（每段最多 keysize/8-11 字节），Base64 输出
    fun encryptByPrivateKey(content: String, key: String): String {
        val privateKey = privateKey(key)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, privateKey)
        val data = content.toByteArray(Charsets.UTF_8)
        // PKCS#1 v1.5 padding takes 11 bytes per block. A 2048-bit key allows 256-11 = 245 bytes,
        // so 500 input bytes go as 245, 245 and 10, each giving 256 output bytes, 768 bytes in
        // all.
        val block = privateKey.modulus.bitLength() / 8 - 11
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            // doFinal resets the cipher after each block, so the same cipher object serves every
            // block.
            out.write(cipher.doFinal(data, offset, minOf(block, data.size - offset)))
            offset += block
        }
        // Empty input skips the loop and yields an empty string.
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
