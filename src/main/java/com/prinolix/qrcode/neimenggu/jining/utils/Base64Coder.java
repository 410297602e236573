/*
 * Converts between byte arrays and standard Base64 text, using the '+' and '/' alphabet and '='
 * padding, through two lookup tables built once in the static block. encode packs every 3 bytes
 * into 4 characters and pads a 1- or 2-byte tail. decode first strips spaces, tabs and line breaks
 * in place, then checks length and alphabet and rebuilds the bytes, returning null for malformed
 * text. Both return null for null input.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

/**
 * Base64 编解码
 */
public class Base64Coder {
    /**
     * Maps an ASCII code to its 6-bit value, or -1 for any character outside the alphabet, '='
     * included, so each lookup also serves as a validity check.
     */
    private static final byte[] DECODE_TABLE = new byte[128];
    private static final char[] ENCODE_TABLE = new char[64];
    static {

        // 初始化解码表
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // 初始化编码表
        for (int i = 0, j = 'A'; i <= 25; i++, j++) { // A-Z  ascii
            ENCODE_TABLE[i] = (char) j;
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) { // a-z ascii
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) { // 0-9 ascii
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    private static boolean isBase64Char(char c) {
        // The c < 128 guard keeps the lookup inside the 128-entry table, which rejects any
        // non-ASCII char.
        return c < 128 && DECODE_TABLE[c] != -1;
    }

    /**
     * 编码，将数据流按照Base64规范编码
     * @param data 编码数据流
     * @return Base64编码之后的文本
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }

        // The remainder of this by 24 can only be 0, 8 or 16. Example: 4 bytes give 32 bits, which
        // is one full group with rem 8, so charGroups is 2 and the result has 8 chars.
        final int len8 = data.length * 8;
        if (len8 == 0) {
            return "";
        }

        // 按24位分组后的余数
        final int rem = len8 % 24;
        // 被编码数据能够被3除得尽的组数
        final int availableGroups = len8 / 24;
        // 编码结果的4字符组数
        final int charGroups = (rem != 0) ? (availableGroups + 1) : (availableGroups);

        // 结果
        char[] res = new char[4 * charGroups];
        int sourceIndex = 0;
        // 1. 将所有被编码数据3字节分为一组，共3*8组bit，每组Base64序列可以转换成4*6组bit，共4个Base64码点。若数据长度为3*8*n，则直接进行常规转换
        for (int i = 0, resultIndex = 0; i < availableGroups; i++) {
            // Bytes widen to int with sign extension, so any byte of 0x80 or more is negative from
            // here on.
            int b0 = data[sourceIndex++];
            int b1 = data[sourceIndex++];
            int b2 = data[sourceIndex++];

            int nb1 = b1 & 0x0F;
            int nb0 = b0 & 0x03;

            // encode
            byte encode0 = (byte) (((b0 & 0x80) == 0) ? b0 >> 2 : (b0 >> 2) ^ 0xC0);
            // Shifting a negative value drags in sign bits, and XOR with 0xF0 clears them within
            // the low 8 bits, so the byte cast leaves 0..15. The line above uses 0xC0 the same way
            // to get 0..63. Example: 0xF0 is -16, -16 >> 4 is all ones, XOR 0xF0 gives ...FF0F,
            // and the cast gives 15.
            byte encode1 = (byte) (((b1 & 0x80) == 0) ? b1 >> 4 : (b1 >> 4) ^ 0xF0);
            byte encode2 = (byte) (((b2 & 0x80) == 0) ? b2 >> 6 : (b2 >> 6) ^ 0xfc);
            res[resultIndex ++] = ENCODE_TABLE[encode0]; // 第一个字节的高6位
            res[resultIndex ++] = ENCODE_TABLE[nb0 << 4 | encode1]; // 第一个字节低2位与第二个字节高4位组成6位
            res[resultIndex ++] = ENCODE_TABLE[nb1 << 2 | encode2]; // 第二个字节低4位与第三个字节高2位组成6位
            // Worked example: 'M','a','n' (77, 97, 110) give indexes 19, 22, 5 and 46, which is
            // "TWFu".
            res[resultIndex ++] = ENCODE_TABLE[b2 & 0x3f];
        }
        // 2. 处理待编码数据长度 24*n + 8 或者 24*n + 16 位的情况，结果需要添加“=”作为填充字符
        if (rem == 8) {
            // 8 => 2
            byte b0 = data[sourceIndex++];
            int nb0 = b0 & 0x03;

            // A single leftover byte yields two characters: its top 6 bits, then its low 2 bits
            // moved to the high end of a 6-bit index, followed by "==". Example: 'M' (77) gives 19
            // and 16, which is "TQ==".
            byte encode0 = (byte) (((b0 & 0x80) == 0) ? b0 >> 2 : (b0 >> 2) ^ 0xC0);
            res[res.length - 4] = ENCODE_TABLE[encode0];
            res[res.length - 3] = ENCODE_TABLE[nb0 << 4];
            res[res.length - 2] = '=';
            res[res.length - 1] = '=';
        } else if (rem == 16) {
            // 16 => 4
            byte b0 = data[sourceIndex++];
            byte b1 = data[sourceIndex++];
            int nb1 = b1 & 0x0F;
            int nb0 = b0 & 0x03;

            // encode
            byte encode0 = (byte) (((b0 & 0x80) == 0) ? b0 >> 2 : (b0 >> 2) ^ 0xC0);
            byte encode1 = (byte) (((b1 & 0x80) == 0) ? b1 >> 4 : (b1 >> 4) ^ 0xF0);
            res[res.length - 4] = ENCODE_TABLE[encode0]; // 第一个字节的高6位
            res[res.length - 3] = ENCODE_TABLE[nb0 << 4 | encode1]; // 第一个字节低2位与第二个字节高4位组成6位
            // With two leftover bytes, the second byte's low 4 bits shifted left by 2 form the
            // third character and one '=' follows, so "Ma" encodes as "TWE=".
            res[res.length - 2] = ENCODE_TABLE[nb1 << 2];
            res[res.length - 1] = '=';
        }
        return new String(res);
    }

    /**
     * 解码，根据Base64规范将文本解码。解码不成功则返回null。
     * @param base64Text Base64编码形式的文本，如果文本长度不是4的整数倍则返回null
     * @return 解码后的字节数组
     */
    public static byte[] decode(String base64Text) {
        char[] buffer;
        if (base64Text == null) {
            return null;
        } else {
            buffer = base64Text.toCharArray();
        }

        // Compacts the buffer in place, so only the first len chars count afterwards and
        // line-wrapped input passes the length check.
        int len = removeWhitespace(buffer);
        if (len % 4 != 0) {
            return null;
        }

        int charGroups = len / 4;
        // Empty or whitespace-only text decodes to an empty array rather than null.
        if (charGroups == 0) {
            return new byte[0];
        }

        byte[] decodeData = new byte[3 * charGroups];
        int tmpIdx = 0;

        // Every group except the last is decoded here, so an '=' in any earlier group fails the
        // alphabet check and yields null.
        int i = 0, decodeIdx = 0;
        for (; i < charGroups - 1; i++) { // 每4个Base64编码字符为一组，查表
            char c0 = buffer[tmpIdx++];
            char c1 = buffer[tmpIdx++];
            char c2 = buffer[tmpIdx++];
            char c3 = buffer[tmpIdx++];
            // 查表，检查该字符是否为base64字符
            if (!isBase64Char(c0) || !isBase64Char(c1) || !isBase64Char(c2) || !isBase64Char(c3)) {
                return null; // 解码失败
            }

            byte b0 = DECODE_TABLE[c0];
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];

            // Each looked-up value is 0..63, so these shifts regroup 4 x 6 bits into 3 x 8 bits,
            // and the byte cast drops anything above 8 bits, as in b2 << 6.
            decodeData[decodeIdx ++] = (byte) ((b0 << 2) | (b1 >> 4) );
            decodeData[decodeIdx ++] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F));
            decodeData[decodeIdx ++] = (byte) (b2 << 6 | b3);
        }
        // 处理最后一组，其中可能含有填充字符
        char c0 = buffer[tmpIdx++];
        char c1 = buffer[tmpIdx++];
        if (!(isBase64Char(c0) && isBase64Char(c1))) {
            return null; // 解码失败
        }
        byte b0 = DECODE_TABLE[c0];
        byte b1 = DECODE_TABLE[c1];
        // The last two chars must be both data, both '=', or data followed by '='; an '=' followed
        // by data falls to the final else and returns null.
        char c2 = buffer[tmpIdx++];
        char c3 = buffer[tmpIdx++];

        if (isBase64Char(c2) && isBase64Char(c3)) { // 没有填充字符
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            decodeData[decodeIdx ++] = (byte) ((b0 << 2) | (b1 >> 4) );
            decodeData[decodeIdx ++] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F));
            decodeData[decodeIdx ++] = (byte) (b2 << 6 | b3);
        } else if (isPadding(c2) && isPadding(c3)) { // 两个填充字符，最后一组只有1个字节
            // The unused low 4 bits must be zero. Example: "TQ==" has b1 = 16, passes, and gives
            // 19 << 2 | 1 = 77 ('M'), while "TR==" has b1 = 17 and returns null.
            if ( (b1 & 0x0F) != 0 ) {
                return null;
            }
            byte[] res = new byte[3 * (charGroups - 1) + 1];
            System.arraycopy(decodeData, 0, res, 0, res.length - 1);
            res[decodeIdx] = (byte) ((b0 << 2) | (b1 >> 4) );
            return res;
        } else if (!isPadding(c2) && isPadding(c3)) { // 一个填充字符，最后一组有2个字节
            byte b2 = DECODE_TABLE[c2];
            // Likewise, the low 2 bits of the third value must be zero when a single '=' follows.
            if ((b2 & 0x03) != 0) {
                return null;
            }
            byte[] res = new byte[3 * (charGroups - 1) + 2];
            System.arraycopy(decodeData, 0, res, 0, res.length - 2);
            res[decodeIdx++] = (byte) ((b0 << 2) | (b1 >> 4) );
            res[decodeIdx] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F));
            return res;
        } else {
            return null;
        }

        // Reached only when the last group had no padding, so the full 3 * charGroups array is
        // returned.
        return decodeData;
    }

    /**
     * Moves each kept char to the front of the same array and returns how many were kept; the
     * chars beyond that count are stale.
     */
    private static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        // 结果指针
        // 爬行指针
        int pt = 0, cur = 0;
        for ( int last = data.length; cur < last; cur++) {
            if (!isWhitespace(data[cur])) {
                data[pt++] = data[cur];
            }
        }
        return pt;
    }

    private static boolean isPadding(char octect) {
        return octect == PAD;
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    private static char PAD = '=';
}
