/*
 * Tracks devices per user through EquipmentDao. Registration adds a new Equipment for an unknown
 * username-and-device pair, or refreshes the last-seen time of the first match. The listing
 * methods flatten Equipment records into their identifier strings. They do this either for one
 * user or for every user of a community returned by a date-bounded DAO query.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.Equipment;
import com.fendarel.zhihui.app.dao.EquipmentDao;
import com.fendarel.zhihui.app.service.AppEquipmentService;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.ExpirationTimeService;
import com.fendarel.zhihui.usermanager.service.impl.ExpirationTimeServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class AppEquipmentServiceImpl implements AppEquipmentService {

	private EquipmentDao equipmentDao;

	@Override
	public List<String> appGetAllEquipmentByComminity(int comminityId) {
		List<String> strs = new ArrayList<String>();
		// A community id of 0 skips the query and returns an empty list.
		if (comminityId != 0) {
			ExpirationTimeService expirationTimeService = new ExpirationTimeServiceImpl();
			Date date = new Date();
			//默认查询最近三个月有登录过的设备
			date = expirationTimeService.getExpirationTime(-3, date);

			// The date returned by getExpirationTime, given -3 and the current time, bounds this
			// query.
			List<Userinfo> userinfos = equipmentDao.findEquipmentByThreeMonth(comminityId, date);

			for (Userinfo userinfo : userinfos) {
				Set<Equipment> equipments = userinfo.getEquipments();
				for (Equipment equipment : equipments) {
					strs.add(equipment.getEquipmentId());
				}
			}

			return strs;
		}
		return strs;
	}

	public EquipmentDao getEquipmentDao() {
		return equipmentDao;
	}

	public void setEquipmentDao(EquipmentDao equipmentDao) {
		this.equipmentDao = equipmentDao;
	}

	@Override
	public boolean equipmentRegister(String username, String equipment) {

		// This lookup runs before the try, so its exceptions reach the caller instead of becoming
		// false.
		List<Equipment> equipments = equipmentDao.findByName(username, equipment);
		try {
			if (equipments.size() == 0) {
				Equipment e = new Equipment();
				e.setEquipmentId(equipment);
				Userinfo userinfo = new Userinfo();
				userinfo.setUsername(username);
				e.setUserinfo(userinfo);
				e.setLastTime(new Date());
				equipmentDao.add(e);
				// A newly stored device returns false, the same value as the exception path below.
				return false;
			} else {
				// If the DAO returns several matches, only the first one is refreshed.
				Equipment e = equipments.get(0);
				e.setLastTime(new Date());
				equipmentDao.update(e);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public List<String> appGetAllEquipmentByUsername(String username) {
		List<String> str = new ArrayList<String>();
		List<Equipment> equipments = null;
		try {
			equipments = equipmentDao.findByName(username);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed lookup gives null, as the other lists of the app do.
			return null;
		}
		for (Equipment equipment : equipments) {
			str.add(equipment.getEquipmentId());
		}
		return str;
	}

}
