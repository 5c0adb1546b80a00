/*
 * Create, read, update and delete operations on Phone records, plus a lookup of all phones for one
 * community id.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.app.bean.Phone;

import java.util.List;

public interface PhonesService {

	public boolean add(Phone phone);
	
	public List<Phone> findAll();
	
	public Phone findPhoneById(int id);

	public boolean updatePhone(Phone phone);

	public boolean deletePhone(Phone phone);
	
	public List<Phone> findPhoneByCommunityId(int communityId);
}
