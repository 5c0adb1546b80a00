/*
 * Describes one push message and who should receive it, with the recipient encoded in the pair
 * comminityId and distUser. A message can be built from a stored Pushmessage, which maps its title
 * to from. It can also be built through three factories that stamp the current time: to everyone,
 * to one user or to one community.
 */
package com.fendarel.zhihui.app.bean;

import java.util.Date;

public class AppPushMessage {

    private Date sendDate;
    private String distUser;
    private int comminityId;
    private String info;
    private String from;

    /**
     * Package-private, so code outside this package creates messages through the factories or the
     * Pushmessage constructor.
     */
    AppPushMessage(){

    }

    public AppPushMessage(Pushmessage pm){
        this.sendDate=pm.getDate();
        this.distUser=pm.getUsername();
        this.comminityId=pm.getCommunityId();
        this.info=pm.getContent();
        this.from=pm.getTitle();
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    public String getDistUser() {
        return distUser;
    }

    public void setDistUser(String distUser) {
        this.distUser = distUser;
    }

    public int getComminityId() {
        return comminityId;
    }

    public void setComminityId(int comminityId) {
        this.comminityId = comminityId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Broadcast form: community id 0 and distUser "*".
     */
    public static AppPushMessage createToAllMessage(String info,String from){
        AppPushMessage m=new AppPushMessage();
        m.setComminityId(0);
        m.setDistUser("*");
        m.setSendDate(new Date());
        m.setInfo(info);
        m.setFrom(from);
        return m;
    }

    /**
     * Single-user form: community id -1 and the given username as distUser.
     */
    public static AppPushMessage createToUser(String info,String username,String from){
        AppPushMessage m=new AppPushMessage();
        m.setComminityId(-1);
        m.setDistUser(username);
        m.setSendDate(new Date());
        m.setInfo(info);
        m.setFrom(from);
        return m;
    }

    /**
     * Community form: the given id with distUser "*", so only the id tells it apart from the
     * broadcast form. Passing 0 produces the same values as createToAllMessage.
     */
    public static AppPushMessage createToComminity(String info,int commnityId,String from){
        AppPushMessage m=new AppPushMessage();
        m.setComminityId(commnityId);
        m.setDistUser("*");
        m.setSendDate(new Date());
        m.setInfo(info);
        m.setFrom(from);
        return m;
    }

}
