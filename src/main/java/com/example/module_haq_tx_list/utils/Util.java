/*
 * Holds the addresses of three JSON resources in static fields, which are not final and so can be
 * reassigned at runtime.
 */
package com.example.module_haq_tx_list.utils;

public class Util {
    public static String TX_DATA_URL = "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E5%A4%B4%E5%83%8F/%E5%A4%B4%E5%83%8F.json";
    // [{"title":..., "oss_id": image address}]
    public static String BIAO_QING_MODEL = "http://cdn.example/APP%E8%B5%84%E6%BA%90/biaoqingbao/biaoqing.json";
    // [{"list": [image addresses]}]
    public static String HTTPS_TX_URL = "http://cdn.example/APP%E8%B5%84%E6%BA%90/qinglvtouxiang/qinglv.json";
}
