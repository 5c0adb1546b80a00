/*
 * Lists device identifier strings by community or by username, and records a device against a
 * username.
 */
package com.fendarel.zhihui.app.service;

import java.util.List;

/**
 * 与coap设备相关服务的接口
 * <p>涉及到的功能：
 * <p>设备注册
 * 
 *
 */
public interface AppEquipmentService {
	public List<String> appGetAllEquipmentByComminity(int comminityId);
	public boolean equipmentRegister(String username, String equipment);
	public List<String> appGetAllEquipmentByUsername(String username);
}
