/*
 * Persistence contract for Noticetype entities that the service layer calls: two filtered
 * listings, save, delete by id, update and lookup by id.
 */
package com.fendarel.zhihui.noticetype.dao;

import com.fendarel.zhihui.app.bean.Noticetype;

import java.util.List;

public interface NoticetypeDao {

	public List<Noticetype> getAll();
	
	public void save(Noticetype entity);
	
	public void delete(Integer noticeTypeId);
	
	public void update(Noticetype entity);
	
	public Noticetype Sel_typeRecbyid(Integer noticeTypeId);
	
	public List<Noticetype> gettype();
}
