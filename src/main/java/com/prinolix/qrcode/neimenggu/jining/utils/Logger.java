package com.prinolix.qrcode.neimenggu.jining.utils;

public class Logger {
    public static void log(String message) {
        // Logging is disabled
    }
}
