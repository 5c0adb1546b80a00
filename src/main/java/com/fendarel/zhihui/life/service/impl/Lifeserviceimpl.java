/*
 * Wraps the life-tip DAO for the admin side, turning each checked exception into a printed stack
 * trace and a plain result. Failed writes give false, failed reads give null and a failed count
 * gives 0. The DAO must be injected through setLifedao before any call.
 */
package com.fendarel.zhihui.life.service.impl;

import com.fendarel.zhihui.life.dao.LifeDao;
import com.fendarel.zhihui.life.entity.Lifeessential;
import com.fendarel.zhihui.life.service.Lifeservice;

import java.util.List;

/**
 * 生活常识serviceimpl
 */
public class Lifeserviceimpl implements Lifeservice {

	private LifeDao lifedao;

	public LifeDao getLifedao() {
		return lifedao;
	}

	public void setLifedao(LifeDao lifedao) {
		this.lifedao = lifedao;
	}

	/**
	 * 添加生活常识
	 */
	@Override
	public boolean Addlife(Lifeessential life) {
		boolean blag = true;
		try {
			// New records always start in category 0 with zero clicks, whatever the caller set.
			life.setCategory(0);
			life.setClicks(0);
			lifedao.Addlife(life);
		} catch (Exception e) {
			blag = false;
			e.printStackTrace();
		}
		return blag;
	}

	/**
	 * 分页获取生活常识列表
	 */
	@Override
	public List<Lifeessential> Listlifeall(int pageIndex, int pageSize) {
		List list = null;
		try {
			// On failure list stays null, so callers must handle null as well as an empty page.
			list = lifedao.Listlifeall(pageIndex, pageSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 对生活常识数量的计算
	 */
	@Override
	public int Countlife() {
		int count = 0;
		try {
			count = lifedao.Countlife();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	/**
	 * 删除生活常识
	 */
	@Override
	public boolean dellife(int id) {
		boolean blag = true;
		try {
			// Returns true even when no row has that id, since only an exception sets false.
			lifedao.dellife(id);
		} catch (Exception e) {
			blag = false;
			e.printStackTrace();
		}
		return blag;
	}

	/**
	 * 修改生活常识
	 */
	@Override
	public boolean updlife(int id, int click, String desc, String name,
			String url, int weight) {
		boolean bl = true;
		try {
			lifedao.Updlife(id, click, desc, name, url, weight);
		} catch (Exception e) {
			bl = false;
			e.printStackTrace();
		}
		return bl;
	}

	/**
	 * 通过id获取生活常识
	 */
	@Override
	public Lifeessential lifebyid(int id) {
		Lifeessential life = null;
		try {
			life = lifedao.lifebyid(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return life;
	}

}
