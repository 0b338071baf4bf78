/*
 * Holds the signature-data address. The field is not final, so tests reassign it.
 */
package com.example.utils;

public class Util {
    // [["signature", ...], ...]
    public static String GXQM_DATA_URL = "http://cdn.example/APP%E8%B5%84%E6%BA%90/gexingqianming/gxqm.json";
}
