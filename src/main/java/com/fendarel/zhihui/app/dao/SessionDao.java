package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.Sessioninfo;

import java.util.List;

/**
 * @description 存储session信息的dao接口
 */
public interface SessionDao{
    /**
     * 获取Session
     * @param sessionId 会话标识
     * @return 返回Session信息 
     */
    public Sessioninfo getSession(String sessionId);

    /**
     * 保存Session
     * @param sessionInfo 包含session信息的对象
     */
    public void addSession(Sessioninfo sessionInfo);

    /**
     * 更新Session
     * @param sessionInfo 包含session信息的对象
     */
    public void updateSession(Sessioninfo sessionInfo);

    /**
     * Returns a list, unlike getSession, so one username can map to several Sessioninfo records.
     */
    public List<Sessioninfo> getSessionByUsername(final String username);
}
