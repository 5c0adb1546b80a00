/*
 * Passes each money-making tip operation straight to the injected Makemoneydao. Every checked
 * exception is printed and swallowed. Writes then return false, the lookup and the listing return
 * null, and the count returns 0, so a 0 can mean either no rows or a failure.
 */
package com.fendarel.zhihui.makemoney.service.impl;

import com.fendarel.zhihui.makemoney.bean.Makemoney;
import com.fendarel.zhihui.makemoney.dao.Makemoneydao;
import com.fendarel.zhihui.makemoney.service.Makemoneyservice;

import java.util.List;

/**
 * 赚钱小窍门serviceimpl层
 */
public class Makemoneyserviceimpl implements Makemoneyservice {
	private Makemoneydao makemoneydao;

	public Makemoneydao getMakemoneydao() {
		return makemoneydao;
	}

	public void setMakemoneydao(Makemoneydao makemoneydao) {
		this.makemoneydao = makemoneydao;
	}

	@Override
	public boolean addmakemoney(Makemoney makemoney) {
		boolean bl = true;
		try {
			makemoneydao.addmakemoney(makemoney);
		} catch (Exception e) {
			bl = false;
			e.printStackTrace();
		}
		return bl;
	}

	@Override
	public boolean delmakemoney(Makemoney makemoney) {
		boolean bl = true;
		try {
			makemoneydao.delmakemoney(makemoney);
		} catch (Exception e) {
			bl = false;
			e.printStackTrace();
		}
		return bl;
	}

	@Override
	public Makemoney findmakemoneybyid(int id) {
		Makemoney makemoney = null;
		try {
			// Stays null both when no row has the id and when the lookup fails, so callers cannot
			// tell the two apart.
			makemoney = makemoneydao.findmakemoneybyid(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return makemoney;
	}

	@Override
	public List<Makemoney> listmakemoney(int pageNo) {
		List<Makemoney> list = null;
		try {
			// A null list means the query failed; an empty list means the page had no rows.
			list = makemoneydao.listmakemoney(pageNo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public int countmakemoney() {
		int count = 0;
		try {
			count = makemoneydao.countmakemoney();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public boolean updmakemoney(Makemoney makemoney) {
		boolean bl = true;
		try {
			makemoneydao.updmakemoney(makemoney);
		} catch (Exception e) {
			bl = false;
			e.printStackTrace();
		}
		return bl;
	}

}
