package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.Equipment;
import com.fendarel.zhihui.usermanager.dao.BaseDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.util.Date;
import java.util.List;

/**
 * findByName is overloaded, and adding an equipment code narrows the username lookup.
 * findEquipmentByThreeMonth gets its start date from the caller as byMonth.
 */
public interface EquipmentDao extends BaseDao<Equipment> {
	/**
	 * 根据设备码和用户名查询设备信息
	 * 
	 * @param username
	 *            用户名
	 * @param equipmentCode
	 *            设备码
	 * @return
	 */
	public List<Equipment> findByName(String username, String equipmentCode);

	/**
	 * 根据用户名查询设备信息
	 * 
	 * @param username
	 *            用户名
	 * @return
	 */
	public List<Equipment> findByName(String username);

	/**
	 * 查询指定时间段内登录成功的用户信息
	 * 
	 * @param communityId
	 *            小区编号
	 * @param byMonth
	 *            时间
	 * @return
	 */
	public List<Userinfo> findEquipmentByThreeMonth(Integer communityId,
			Date byMonth);
}
