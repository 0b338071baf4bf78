/*
 * Immutable value object for one template row. The four-argument constructor leaves id9 null, so
 * getId9 returns null for such rows and callers must check it.
 */
package com.example.module_hp_tou_xiang_sc.entity;

/**
 * One avatar template: page of the render server, title, image address and template ids.
 */
public class HpTxScListEntity {
    private String page;
    private String title;
    private String imgUrl;
    private String id1;
    private String id9;

    /**
     * No argument is checked; null values are stored and returned by the getters as given.
     */
    public HpTxScListEntity(String page, String title, String imgUrl, String id1, String id9) {
        this.page = page;
        this.title = title;
        this.imgUrl = imgUrl;
        this.id1 = id1;
        this.id9 = id9;
    }

    public HpTxScListEntity(String page, String title, String imgUrl, String id1) {
        this(page, title, imgUrl, id1, null);
    }

    public String getPage() {
        return page;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getId1() {
        return id1;
    }

    public String getId9() {
        return id9;
    }
}
