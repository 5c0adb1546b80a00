/*
 * Persistent permission level record holding only its Integer id.
 */
package com.fendarel.zhihui.userrecord.bean;

/**
 * 权限等级实体类
 */
public class Level {

    private Integer id;

    public Level() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
