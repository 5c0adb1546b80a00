/*
 * Serializable bean for one image URL that belongs to a Pages record.
 */
package com.fendarel.zhihui.community.entity;

import java.io.Serializable;

/**
 * One image of a page.
 */
public class Pageimg implements Serializable {
    private Integer id;
    private String url;
    /**
     * Many images can point to the same page.
     */
    private Pages page;

    public Pageimg() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Pages getPage() {
        return page;
    }

    public void setPage(Pages page) {
        this.page = page;
    }
}
