package com.fendarel.zhihui.usermanager.dao;

import com.fendarel.zhihui.app.bean.Phone;

import java.util.List;

/**
 * 话费业务接口
 */
public interface PhoneDaos {
	/**
	 * 话费业务用户添加：方法
	 * @param Phone
	 */
	void save(Phone phone);
	/**
	 * 查询所有的话费业务：方法
	 * @return
	 */
	List<Phone> findAll();
	/**
	 * 根据话费业务ID查询用户信息
	 * @param id
	 * @return
	 */
	Phone findPhoneById(int id);
	/**
	 * 修改话费用户信息：方法
	 * @param phone
	 */
	void updatePhone(Phone phone);
	/**
	 * 删除话费业务信息：方法
	 * @param phone
	 */
	void deletePhone(Phone phone);
	/**
	 * 根据小区ID查询话费信息：方法
	 * @param communityId
	 * @return List<Phone>
	 */
	public List<Phone> findPhoneByCommunityId(int communityId);
}
