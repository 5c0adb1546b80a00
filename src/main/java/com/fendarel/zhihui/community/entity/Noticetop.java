/*
 * Notice entry for a community, holding an image URL, a link, a top flag and a time stored as
 * text. pagemenu_imgdaoimpl saves, counts and deletes these entries, and Createhtmldaoimpl reads
 * the ones whose istop is 1.
 */
package com.fendarel.zhihui.community.entity;

import java.io.Serializable;

public class Noticetop implements Serializable {
    private Integer noticetopid;
    private String imgurl;
    private String link;
    private Integer communityid;
    /**
     * Compared with 1 in Createhtmldaoimpl.listnoticetopall; only rows holding 1 are returned
     * there.
     */
    private Integer istop;
    private String toptime;

    public Noticetop() {
    }


    /**
     * Sets only communityid; every other field, the identifier included, stays null.
     */
    public Noticetop(Integer communityid) {
        this.communityid = communityid;
    }

    public Noticetop(String imgurl, String link, Integer communityid, Integer istop, String toptime) {
        this.imgurl = imgurl;
        this.link = link;
        this.communityid = communityid;
        this.istop = istop;
        this.toptime = toptime;
    }

    public Integer getNoticetopid() {
        return noticetopid;
    }

    public void setNoticetopid(Integer noticetopid) {
        this.noticetopid = noticetopid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getCommunityid() {
        return communityid;
    }

    public void setCommunityid(Integer communityid) {
        this.communityid = communityid;
    }

    public Integer getIstop() {
        return istop;
    }

    public void setIstop(Integer istop) {
        this.istop = istop;
    }

    public String getToptime() {
        return toptime;
    }

    public void setToptime(String toptime) {
        this.toptime = toptime;
    }
}
