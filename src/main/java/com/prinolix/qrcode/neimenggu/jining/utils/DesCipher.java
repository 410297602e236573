/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text through Base64Coder. Both directions build the key from the key string's bytes
 * and use the same fixed IV, so output of encrypt decrypts with the same key.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {

    public static String decrypt(String src, String key) {
        if (src == null) {
            return null;
        }
        try {
            // DESKeySpec takes the first 8 bytes of the key, in the platform default charset; a
            // shorter key throws, and the catch below handles it.
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.DECRYPT_MODE, securekey, iv);
            byte[] msg = Base64Coder.decode(src);
            byte[] decryptMsg = cipher.doFinal(msg);
            return new String(decryptMsg, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, such as a failed padding check, the input text is returned unchanged
            // rather than null.
            return src;
        }
    }

    public static String encrypt(String src, String key) {
        if (src == null) {
            return null;
        }
        try {
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);
            // PKCS5 padding rounds the UTF-8 bytes up to a multiple of 8, adding a whole block
            // when already aligned: 5 bytes become 8 bytes and 12 Base64 chars, while 8 bytes
            // become 16.
            byte[] msg = cipher.doFinal(src.getBytes("UTF-8"));
            String desMsg = Base64Coder.encode(msg);
            return desMsg;
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike decrypt, a failure here returns null.
            return null;
        }
    }
}
