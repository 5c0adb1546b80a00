package com.fendarel.zhihui.app.service;

/**
 * 邻居间操作管理接口
 * 
 *
 */
public interface Neighborservice {
}
