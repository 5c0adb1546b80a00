/*
 * Serializable bean for one view mark linking a name to a video name and a day string.
 */
package com.fendarel.zhihui.community.entity;

import java.io.Serializable;

/**
 * A view mark: who (name) looked at what (videoname) on which day (date, "yyyy年MM月dd日").
 */
public class Cuser implements Serializable {
    /**
     * Integer, so it is null until assigned.
     */
    private Integer id;
    private String name;
    private String videoname;
    /**
     * A string, so any comparison or sort on it works on the text, not on calendar order.
     */
    private String date;

    public Cuser() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
