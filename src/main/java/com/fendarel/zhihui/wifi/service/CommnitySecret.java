/*
 * Looks up a community's secret by its IP address string.
 */
package com.fendarel.zhihui.wifi.service;

/**
 * @ClassName: CommnitySecret 
 * @Description: 按社区IP地址获取社区的密钥
 */
public interface CommnitySecret {
	public String getComminitySecret(String commnityIpAddress);
}
