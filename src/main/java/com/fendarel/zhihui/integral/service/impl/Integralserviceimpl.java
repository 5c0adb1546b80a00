/*
 * Implements Integralservice by passing each call to the injected Integraldao. Every method except
 * listdegreepointchange catches any exception, prints it and returns a fallback: null for lists
 * and user info, 0 for counts. A count of 0 therefore cannot be told apart from a failed query.
 * Findbyusername also replaces a null shopAddress with "0", the same default
 * Pointresouceserviceimpl applies when it reads a balance.
 */
package com.fendarel.zhihui.integral.service.impl;

import com.fendarel.zhihui.integral.dao.Integraldao;
import com.fendarel.zhihui.integral.entity.Integraldetail;
import com.fendarel.zhihui.integral.service.Integralservice;
import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;

import java.util.List;

public class Integralserviceimpl implements Integralservice {
	private Integraldao integraldao;
	
	public Integraldao getIntegraldao() {
		return integraldao;
	}

	public void setIntegraldao(Integraldao integraldao) {
		this.integraldao = integraldao;
	}

	@Override
	public List<AppUserinfo> Listappuserinfo(int pageIndex, int pageSize) {
		// Raw List, so the DAO result is assigned with no generic type check.
		List list = null;
		try {
			list=integraldao.Listappuserinfo(pageIndex, pageSize);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public int Pointcount() {
		
		int count = 0;
		try {
			count = integraldao.Pointcount();
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public List<Integraldetail> Findpointbyusernmae(int pageIndex,int pageSize, String username) {
		List list = null;
		try {
			list=integraldao.Findpointbyusernmae(pageIndex, pageSize, username);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public int Pointcountbyusername(String username) {
		int count = 0;
		try {
			count = integraldao.Pointcountbyusername(username);
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public AppUserinfo Findbyusername(String username) {
		AppUserinfo appuserinfo=null;
		try {
			appuserinfo = integraldao.Findbyusername(username);
			// An unknown user returns null before the shopAddress default is applied.
			if (appuserinfo==null) {
				return null;
			}
			// The "0" is set only on the returned object; nothing is written back to the DAO here.
			if (appuserinfo.getShopAddress()==null) {
				appuserinfo.setShopAddress("0");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appuserinfo;
	}

	@Override
	public List<Object[]> listpoints(String recordTime) {
		try {
			return integraldao.listpoints(recordTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public List<Integraldetail> pointlistbyusername(String username,int pageNo) {
		List<Integraldetail> list=null;
		try {
			list=integraldao.pointlistbyusername(username, pageNo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public int countbyusername(String username) {
		try {
			return integraldao.countbyusername(username);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return 0;
	}

	@Override
	public List<Object[]> listdegreepointchange(String recordTime) {
		// There is no try block here, so a DAO exception reaches the caller instead of becoming
		// null.
		return integraldao.listdegreepointchange(recordTime);
	}

}
