/*
 * Returns the Phone entries for one community id.
 */
package com.fendarel.zhihui.app.dao;

import com.fendarel.zhihui.app.bean.Phone;

import java.util.List;

public interface PhoneDao {
	public List<Phone> getPhoneByCommunity(int communityId);
}
