/*
 * Gives callers front-end parameters by delegating to AppdataDao: a list built from the records
 * after id 1, or the single record with id 1. Exceptions are printed and turned into a null result
 * instead of being thrown.
 */
package com.fendarel.zhihui.appdata.service.impl;

import com.fendarel.zhihui.app.bean.Getparameters;
import com.fendarel.zhihui.app.service.GetparametersService;
import com.fendarel.zhihui.appdata.dao.AppdataDao;

import java.util.List;

public class GetparametersServiceImpl implements GetparametersService {
	private AppdataDao appdatadao;

	public AppdataDao getAppdatadao() {
		return appdatadao;
	}

	public void setAppdatadao(AppdataDao appdatadao) {
		this.appdatadao = appdatadao;
	}

	@Override
	public List<Getparameters> parameterslist() {
		List<Getparameters> list=null;
		try{
			// Null after an exception, which is distinct from an empty list when no record has an
			// id above 1.
			list=appdatadao.sel_front();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public Getparameters getregister() {
		Getparameters parameters=null;
		try{
			parameters=appdatadao.getregister();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return parameters;
	}
	
	

}
