/*
 * Holds one pass point as a mutable bean: name, level, location, a deletion flag and a set of
 * linked records, each read and replaced through plain getters and setters. The no-argument
 * constructor keeps the flag at 0 and the records as an empty set, while the three-argument one
 * sets name, level and flag.
 */
package com.fendarel.zhihui.userrecord.bean;

import java.util.HashSet;
import java.util.Set;

/**
 * 通行点实体类
 */
public class Usepoint {

    private Integer id;
    private String usepointname; //通行点名称
    private Level level; //级别关联
    /**
     * The three-argument constructor overwrites this default, so passing null there leaves the
     * flag null. UsepointDaoimpl lists only rows with delstatu<=0, and delusepoint sets it to 1.
     */
    private Integer delstatu = 0; //是否删除标记 默认 0未删除 1删除
    private String names;
    private String location;  // 通行点位置
    /**
     * Raw set that starts empty; setUserrecords replaces the instance, so after setting null
     * getUserrecords returns null.
     */
    private Set userrecords = new HashSet(0);
    public static final String ID = "id";

    public Usepoint() {
    }
    public Usepoint(String usepointname, Level level, Integer delstatu) {
        this.usepointname = usepointname;
        this.level = level;
        this.delstatu = delstatu;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getDelstatu() {
        return delstatu;

    }


    public void setDelstatu(Integer delstatu) {
        this.delstatu = delstatu;
    }

    public Set getUserrecords() {
        return userrecords;
    }

    public void setUserrecords(Set userrecords) {
        this.userrecords = userrecords;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsepointname() {
        return usepointname;
    }

    public void setUsepointname(String usepointname) {
        this.usepointname = usepointname;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }
}
