/*
 * Page entity persisted by Hibernate, linked to its Cmenu through menu, with a raw set of images,
 * text fields and a community id. The DAOs query it by menu.menuId, topic, author and communityid.
 * They order it by pageId to find the newest entries.
 */
package com.fendarel.zhihui.community.entity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Pages implements Serializable {
    private Integer pageId;
    /**
     * Used in HQL as menu.menuId, so a page with a null menu matches no menu search.
     */
    private Cmenu menu;
    private String topic;
    private String context;
    private String author;
    /**
     * Kept as text and never sorted by the DAOs, so "newest" there means the highest pageId.
     */
    private String createTime;
    private String videourl;
    /**
     * Empty by default, so callers can add to it without a null check. It is a raw Set, and
     * Pageimg rows refer back through their page field, as the HQL page.pageId shows.
     */
    private Set pageImgs = new HashSet(0);
    private String logoimg;
    private String summary;
    private String htmlname;
    private String videoname;
    private String link;
    /**
     * Filter key for the paged list in pagemenu_imgdaoimpl.listall; totalCount in that class
     * ignores it.
     */
    private Integer communityid;


    public Integer getCommunityid() {
        return communityid;
    }

    public void setCommunityid(Integer communityid) {
        this.communityid = communityid;
    }

    public String getHtmlname() {
        return htmlname;
    }

    public void setHtmlname(String htmlname) {
        this.htmlname = htmlname;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Pages() {    }

	
    /**
     * The argument order differs from the field order: link comes second and videoname sixth, and
     * since most arguments are String, a wrong order still compiles. pageId stays null, which
     * under Hibernate's default unsaved-value rule marks the object as new for save or
     * saveOrUpdate.
     */
    public Pages(Cmenu menu, String link, String topic, String context, String author, String videoname, String createTime, Set pageImgs, String logoimg, String videourl, String summary, String htmlname, Integer communityid) {
        this.menu = menu;
        this.topic = topic;
        this.context = context;
        this.author = author;
        this.createTime = createTime;
        this.pageImgs = pageImgs;
        this.videourl=videourl;
        this.logoimg=logoimg;
        this.summary=summary;
        this.htmlname=htmlname;
        this.link=link;
        this.videoname=videoname;
        this.communityid=communityid;
    }

    public Integer getPageId() {
        return this.pageId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setPageId(Integer pageId) {
        this.pageId = pageId;
    }

    public String getLogoimg() {
        return logoimg;
    }

    public void setLogoimg(String logoimg) {
        this.logoimg = logoimg;
    }

    public Cmenu getMenu() {
        return this.menu;
    }
    
    public void setMenu(Cmenu menu) {
        this.menu = menu;
    }
    public String getTopic() {
        return this.topic;
    }
    
    public void setTopic(String topic) {
        this.topic = topic;
    }
    public String getContext() {
        return this.context;
    }
    
    public void setContext(String context) {
        this.context = context;
    }
    public String getAuthor() {
        return this.author;
    }
    
    public void setAuthor(String author) {
        this.author = author;
    }
    public String getCreateTime() {
        return this.createTime;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public Set getPageImgs() {
        return this.pageImgs;
    }
    
    public void setPageImgs(Set pageImgs) {
        this.pageImgs = pageImgs;
    }

}
