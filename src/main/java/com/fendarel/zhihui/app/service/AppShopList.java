package com.fendarel.zhihui.app.service;

/**
 * APP端快速便捷方式提供服务接口
 * 
 * 
 */
public interface AppShopList {

}
