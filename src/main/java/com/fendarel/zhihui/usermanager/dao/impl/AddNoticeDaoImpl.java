package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.dao.impl.NoticeDaoImpl;
import com.fendarel.zhihui.usermanager.dao.AddNoticeDao;

/**
 * 公告的添加、查询、更新：沿用NoticeDaoImpl
 */
public class AddNoticeDaoImpl extends NoticeDaoImpl implements AddNoticeDao {

	@Override
	public void addNotice(Notice notice) {
		add(notice);
	}

	@Override
	public Notice getNotice(int id) {
		return findById(id);
	}

	@Override
	public void updNotice(Notice notice) {
		update(notice);
	}
}
