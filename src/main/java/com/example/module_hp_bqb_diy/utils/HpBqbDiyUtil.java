/*
 * Holds fixed settings for this module and one helper that loads an image into a Bitmap. The
 * address strings, the name tables and their number tables are set when the class loads, while
 * objArray is a shared slot that any code can assign. GetLocalOrNetBitmap opens the string as a
 * URL stream, copies the whole stream into memory through a 2 KB buffer and decodes the bytes,
 * returning null when any step fails.
 */
package com.example.module_hp_bqb_diy.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.FileUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;

public class HpBqbDiyUtil {

    /**
     * HTTPS_URL is built from this value once, when the class is initialized, so assigning a new
     * prefix later leaves HTTPS_URL unchanged.
     */
    public static String HTTPS_PREFIX = "http://assets.example/";

    public static String HTTPS_URL = HTTPS_PREFIX + "APP资源/表情包/表情模板3/表情模板3.json";

    /**
     * Not assigned in this class, so it is null until something sets it.
     */
    public static JSONArray objArray;

    public static String[] listName = {
            "蘑菇头",
            "熊猫人",
            "罗罗布",
            "双人互动",
            "刀剑枪药",
            "睡觉",
            "你懂的",
            "动漫人物",
            "包被子",
            "圆头",
            "搞笑",
            "给跪下"
    };

    /**
     * Has 12 entries, the same count as listName; the L and S pairs below also match in length, at
     * 4 and 9 entries.
     */
    public static int[] listPosition = {
            1,
            0,
            3,
            5,
            6,
            7,
            11,
            14,
            15,
            19,
            24,
            26
    };

    public static String[] listNameL = {
            "真人脸",
            "暴漫脸",
            "卡通脸",
            "其它",
    };

    public static int[] listPositionL = {
            0,
            1,
            2,
            3
    };

    public static String[] listNameS = {
            "武器",
            "杂物",
            "帽子",
            "发型",
            "冷兵器",
            "水果",
            "眼镜",
            "饮料",
            "香烟"
    };

    public static int[] listPositionS = {
            2,
            0,
            1,
            3,
            5,
            7,
            9,
            11,
            12
    };

    /**
     * 根据资源路径得到图片
     */
    public static Bitmap GetLocalOrNetBitmap(String photoURL) {
        // Stays null, and is returned as null, when opening, copying or decoding fails;
        // decodeByteArray also returns null for bytes it cannot decode as an image.
        Bitmap bitmap = null;
        InputStream inputStream = null;
        BufferedOutputStream buffer = null;
        try {
            // A malformed address throws MalformedURLException, which is an IOException, so it
            // lands in the catch below.
            inputStream = new URL(photoURL).openStream();
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            buffer = new BufferedOutputStream(dataStream, 2 * 1024);
            FileUtils.copy(inputStream, buffer);
            //刷新流并写出数据
            buffer.flush();
            // Read only after the flush, because the buffered stream can hold up to 2048 bytes not
            // yet passed to dataStream.
            byte[] bytes = dataStream.toByteArray();
            //从流中创建bitmap对象
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            //关闭inputStream,释放资源
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
}
