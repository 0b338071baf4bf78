/*
 * Shared static settings for the template screens: two JSON list addresses, slots for their parsed
 * arrays, a download folder path and two render server base addresses.
 */
package com.example.module_hp_tou_xiang_sc.utils;

import org.json.JSONArray;

public class Util {
    // 姓氏头像 and 生肖头像 template lists
    public static String TX_DATA_URL1 = "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E5%A7%93%E6%B0%8F%E5%A4%B4%E5%83%8F/%E5%A7%93%E6%B0%8F%E5%A4%B4%E5%83%8F.json";
    public static String TX_DATA_URL2 = "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E7%94%9F%E8%82%96%E5%A4%B4%E5%83%8F/%E7%94%9F%E8%82%96%E5%A4%B4%E5%83%8F.json";
    /**
     * Both arrays start as null and nothing here fills them, so readers must check for null first.
     */
    public static JSONArray TX_DATA1;
    public static JSONArray TX_DATA2;
    public static String SD_DZ = "/storage/emulated/0/Download/";
    // Render server form-post addresses; the template page name is appended.
    public static String TX_SERVER_URL1 = "http://tx.example/api/";
    public static String TX_SERVER_URL2 = "http://tx.example/api2/";
}
