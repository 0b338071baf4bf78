package com.example.module_hp_pyq_wen_an.entity;

/**
 * One copy text: title, text, and the image and avatar file names (relative to TX_HTTP_URL).
 */
public class HpPyqWenAnEntity {
    /**
     * Fields are final and set only in the constructor; getters return them as given, null
     * included.
     */
    private final String title;
    private final String text;
    private final String imgUrl;
    private final String txUrl;

    public HpPyqWenAnEntity(String title, String text, String imgUrl, String txUrl) {
        this.title = title;
        this.text = text;
        this.imgUrl = imgUrl;
        this.txUrl = txUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTxUrl() {
        return txUrl;
    }
}
