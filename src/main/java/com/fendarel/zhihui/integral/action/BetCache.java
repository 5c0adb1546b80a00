/*
 * Keeps one entry per username in a `ConcurrentHashMap` that lives in the static instance `bc`,
 * shared by every caller of `getInstance`. `setResult` creates or updates the entry for a user,
 * and `getResult` reads the flag back.
 */
package com.fendarel.zhihui.integral.action;

import com.fendarel.zhihui.integral.entity.TimeCache;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按用户名缓存投币时间
 */
public class BetCache {

    public static BetCache bc = new BetCache();
    private Map<String, TimeCache> map;

    public BetCache() {
        this.setMap(new ConcurrentHashMap<String, TimeCache>());
    }

    public static BetCache getInstance() {
        return bc;
    }

    public Map<String, TimeCache> getMap() {
        return map;
    }

    public void setMap(Map<String, TimeCache> map) {
        this.map = map;
    }

    /**
     * For a known user it stamps the current time and sets the flag false. For a new user it only
     * stores a fresh `TimeCache`, whose initial time and flag come from that class's constructor.
     */
    public void setResult(String username) {
        if (map.containsKey(username)) {//判断以username的键对应的对象是否存在
            map.get(username).setTime(new Date());
            map.get(username).setResult(false);
        } else {
            TimeCache timecache = new TimeCache();
            this.map.put(username, timecache);
        }
    }

    /**
     * A username with no entry yields true; otherwise the stored `TimeCache` flag is returned.
     */
    public boolean getResult(String username) throws ParseException {
        if (map.containsKey(username)) {//判断以username的键对应的对象是否存在

            return map.get(username).getResult();
        }
        return true;
    }
}
