/*
 * Persistent passage record: which user passed which use point, and when.
 */
package com.fendarel.zhihui.userrecord.bean;

/**
 * 用户通行记录实体类
 */
public class Userrecord {

    private Integer id;
    private Usepoint usepoint; //通行点
    /**
     * A plain username string, not a link to a Userinfo row.
     */
    private String username;
    /**
     * Zero-padded text in this format sorts in time order, so string comparison matches
     * chronological order.
     */
    private String date; //通行时间 yyyy-MM-dd HH:mm:ss

    public Userrecord() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Usepoint getUsepoint() {
        return usepoint;
    }

    public void setUsepoint(Usepoint usepoint) {
        this.usepoint = usepoint;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
