/*
 * Does arithmetic on doubles through BigDecimal built from Double.toString, so a value like 0.1
 * keeps its short decimal form instead of its binary expansion.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtils {

    public static String divide2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds to two places, half up, so divide2(2, 3) gives "0.67"; a zero divisor throws
        // ArithmeticException.
        BigDecimal divide = b1.divide(b2, 2, RoundingMode.HALF_UP);
        return divide.toString();
    }

    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The exact product is not rounded, so multiply2(0.1, 3) returns 0.3 rather than
        // 0.30000000000000004.
        BigDecimal multiply = b1.multiply(b2);
        return multiply.doubleValue();
    }
}
