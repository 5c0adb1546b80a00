package com.fendarel.zhihui.app.bean;

import java.util.Date;

/**
 * 设备标示
 */
public class AppEquipment {

	private static final long serialVersionUID = 1L;


    
    /**
     * The property is exposed as "username" through its accessors, though the field is spelled
     * with a capital letter.
     */
    private String equipmentId;

    private String Username;

    private Date latestUseTimestamp;

    /**
     * @return the equipmentId
     */
    public String getEquipmentId() {
        return equipmentId;
    }

    /**
     * @param equipmentId the equipmentId to set
     */
    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return Username;
    }

    /**
     * @param username the username to set
     */
    public void setUsername(String username) {
        this.Username = username;
    }

    /**
     * @return the latestUseTimestamp
     */
    public Date getLatestUseTimestamp() {
        return latestUseTimestamp;
    }

    /**
     * @param latestUseTimestamp the latestUseTimestamp to set
     */
    public void setLatestUseTimestamp(Date latestUseTimestamp) {
        this.latestUseTimestamp = latestUseTimestamp;
    }

}
