/*
 * Wraps a UsepointDao, injected through setUsepointdao before use. Add, delete and update return
 * true unless the DAO throws; in that case the trace is printed and false is returned. Listing
 * returns null and counting returns 0 on failure. Only typeRec lets DAO exceptions reach the
 * caller.
 */
package com.fendarel.zhihui.userrecord.service.impl;

import com.fendarel.zhihui.userrecord.bean.Usepoint;
import com.fendarel.zhihui.userrecord.dao.UsepointDao;
import com.fendarel.zhihui.userrecord.service.Usepointservice;

import java.util.List;

public class Usepointserviceimpl implements Usepointservice{
	private UsepointDao usepointdao;
	public UsepointDao getUsepointdao() {
		return usepointdao;
	}
	public void setUsepointdao(UsepointDao usepointdao) {
		this.usepointdao = usepointdao;
	}
	public boolean addusepint(Usepoint userpoint) {
		// Starts true; only a caught exception turns it false.
		boolean blag=true;
		try {
			usepointdao.addusepint(userpoint);
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}
	@Override
	public boolean delusepoint(int id) {
		boolean blag =true;
		try {
			usepointdao.delusepoint(id);
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	public boolean updusepoint(Usepoint userpoint) {
		boolean blag=true;
		try {
			usepointdao.updusepoint(userpoint);
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}
	@Override
	public List<Usepoint> usepointlist(int pageIndex, int pageSize) {
		// Stays null, not an empty list, when the DAO throws.
		List<Usepoint> list = null;
		try {
			list = usepointdao.usepointlist(pageIndex, pageSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	@Override
	public int usepointlistnum() {
		// Stays 0 on failure, so a failed count looks like an empty table.
		int count=0;
		try {
			count = usepointdao.usepointlistnum();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public Usepoint typeRec(Integer id) throws Exception {
        // No try block here, so DAO exceptions propagate through the throws clause.
        Usepoint rec = usepointdao.usepointbyid(id);

		// If the DAO returns null, this call throws NullPointerException instead of returning
		// null.
		rec.getId();
        rec.getLevel();
        rec.getUsepointname();
        rec.getNames();
        rec.getLocation();
		return rec;
	}
}
