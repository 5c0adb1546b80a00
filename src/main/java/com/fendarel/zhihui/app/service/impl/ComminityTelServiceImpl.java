/*
 * Turns the phone records stored for a community into an array of ComminityTel values, one element
 * per record, in the order the DAO returns them.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.ComminityTel;
import com.fendarel.zhihui.app.bean.Phone;
import com.fendarel.zhihui.app.dao.PhoneDao;
import com.fendarel.zhihui.app.service.ComminityTelService;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe app获取小区服务电话
 */
public class ComminityTelServiceImpl implements ComminityTelService {
	private PhoneDao phoneDao;

	@Override
	public ComminityTel[] getComminityTel(int comminityId) {

		// Starts as an empty list, so a DAO exception leaves zero phones and an empty array is
		// returned instead of an error.
		List<Phone> phones = new ArrayList<Phone>();
		try {
			phones = phoneDao.getPhoneByCommunity(comminityId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ComminityTel[] tels = new ComminityTel[phones.size()]; // 定义实体对象
		int len = phones.size(); // 获取电话数量
		for (int i = 0; i < len; i++) { // 循环进行转换
			// Each Phone is wrapped by the ComminityTel constructor, and array index i matches
			// list position i.
			ComminityTel comminityTel = new ComminityTel(phones.get(i));
			tels[i] = comminityTel;
		}
		return tels;

	}

	public PhoneDao getPhoneDao() {
		return phoneDao;
	}

	public void setPhoneDao(PhoneDao phoneDao) {
		this.phoneDao = phoneDao;
	}

}
