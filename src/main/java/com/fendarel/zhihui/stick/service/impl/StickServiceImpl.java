/*
 * Thin service over StickDao that turns exceptions into return values: write methods return true
 * on success and false after printing the exception, and lookups return null on failure. A null
 * list therefore means the query failed, while an empty list means no matching sticks.
 */
package com.fendarel.zhihui.stick.service.impl;

import com.fendarel.zhihui.activity.entity.Stick;
import com.fendarel.zhihui.stick.dao.StickDao;
import com.fendarel.zhihui.stick.service.StickService;

import java.util.List;

public class StickServiceImpl implements StickService {
	/**
	 * Injected through setStickDao before any method is called.
	 */
	private StickDao stickDao;
	@Override
	public boolean addOrUpdateStick(Stick stick) {
		boolean boo=true;
		try {
			stickDao.addOrUpdateStick(stick);
		} catch (Exception e) {
			e.printStackTrace();
			boo=false;
		}
		return boo;
	}

	@Override
	public boolean updateStick(int stick, boolean status) {
		boolean boo=true;
		try {
			stickDao.updateStick(stick, status);
		} catch (Exception e) {
			e.printStackTrace();
			boo=false;
		}
		return boo;
	}

	@Override
	public Stick findById(int stickId) {
		try {
			return stickDao.findById(stickId);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<Stick> findAll(int communityId) {
		try {
			return stickDao.findAll(communityId);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<Stick> findByTopic(String topic) {
		try {
			return stickDao.findByTopic(topic);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List<Stick> findByIsStick(int communityId) {
		try {
			return stickDao.findByIsStick(communityId);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public StickDao getStickDao() {
		return stickDao;
	}

	public void setStickDao(StickDao stickDao) {
		this.stickDao = stickDao;
	}

	@Override
	public boolean update(int stickId, String imageurl, String link, String topic, int weight) {
		boolean boo=true;
		try {
			stickDao.update(stickId, imageurl, link, topic, weight);
		} catch (Exception e) {
			e.printStackTrace();
			boo=false;
		}
		return boo;
	}

	@Override
	public boolean delete(int stickId,boolean isDelete) {
		boolean boo=true;
		try {
			stickDao.delete(stickId, isDelete);
		} catch (Exception e) {
			e.printStackTrace();
			boo=false;
		}
		return boo;
	}
	


}
