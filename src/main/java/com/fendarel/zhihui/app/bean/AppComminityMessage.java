/*
 * Carries one community push message to the app. The Pushmessage constructor copies the message's
 * content into context along with its serial number and community id. The empty constructor leaves
 * all three at their defaults to be filled through the setters.
 */
package com.fendarel.zhihui.app.bean;

public class AppComminityMessage {

    private String context;

    private long serialNum;

    private int comminityId;

    public AppComminityMessage(Pushmessage comminityMessage){
        this.context=comminityMessage.getContent();
        this.serialNum=comminityMessage.getSerialNum();
        this.comminityId=comminityMessage.getCommunityId();

        
    }
    public AppComminityMessage() {
    }
    public long getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(long serialNum) {
        this.serialNum = serialNum;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getComminityId() {
        return comminityId;
    }

    public void setComminityId(int comminityId) {
        this.comminityId = comminityId;
    }
}
