/*
 * Serves life tips to the app side. It reads all records through the injected LifeDao, converts
 * each to its bean form, and raises a record's click counter by name. Errors are printed and
 * swallowed, so callers get an empty list or no change instead of an exception.
 */
package com.fendarel.zhihui.life.service.impl;

import com.fendarel.zhihui.app.bean1.LifeEssentialBean;
import com.fendarel.zhihui.app.service1.AppLifeEssentialService;
import com.fendarel.zhihui.life.dao.LifeDao;
import com.fendarel.zhihui.life.entity.Lifeessential;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活常识 serviceimpl
 */
public class AppLifeEssentialServiceimpl implements AppLifeEssentialService {

	private LifeDao lifedao;
	/**
	 * The list field keeps the last loaded list between calls, so every caller of one instance
	 * shares it.
	 */
	private List<Lifeessential> list;
	private Lifeessential life = new Lifeessential();

	public Lifeessential getLife() {
		return life;
	}

	public void setLife(Lifeessential life) {
		this.life = life;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public LifeDao getLifedao() {
		return lifedao;
	}

	public void setLifedao(LifeDao lifedao) {
		this.lifedao = lifedao;
	}

	@Override
	public List<LifeEssentialBean> getLifeEssentialList() {
		try {
			List<LifeEssentialBean> result = new ArrayList<LifeEssentialBean>();
			// Stores the loaded entities in the shared list field before converting them; the
			// result keeps the DAO's weight-then-id order.
			list=lifedao.Listlife();
			for (Lifeessential l : list) {
				result.add(l.toBean());
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<LifeEssentialBean>();
		}
	}

	/**
	 * 设置点击次数
	 */
	@Override
	public void setClick(String name,int i) {
		try {
			Lifeessential life=lifedao.Lifebyname(name);
			if (life == null) {
				return;
			}
			// A record with no stored count starts at 1 whatever i is; otherwise i is added, so 5
			// with i = 2 becomes 7.
			if (life.getClicks() == null)
				life.setClicks(1);
			else {
				life.setClicks(life.getClicks() + i);
			}
			lifedao.updlifebyname(life);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
