/*
 * Holds a public, mutable static slot for a parsed JSON array and a fixed URL string for loading
 * data.
 */
package com.example.module_hp_tou_xiang_main.utils;

import org.json.JSONArray;

public class Util {
    public static JSONArray TX_DATA;
    public static String TX_DATA_URL = "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E5%A4%B4%E5%83%8F/%E5%A4%B4%E5%83%8F.json";
}
