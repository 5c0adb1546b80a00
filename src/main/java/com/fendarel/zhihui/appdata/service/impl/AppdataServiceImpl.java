/*
 * Builds Appdata records from plain key, value and description strings and hands them to the
 * injected AppdataDao. A DAO exception is printed and becomes false for writes or null for the
 * list, so callers never see it from those methods.
 */
package com.fendarel.zhihui.appdata.service.impl;

import com.fendarel.zhihui.appdata.bean.Appdata;
import com.fendarel.zhihui.appdata.dao.AppdataDao;
import com.fendarel.zhihui.appdata.service.AppdataService;

import java.util.List;

public class AppdataServiceImpl implements AppdataService {
  private AppdataDao appdatadao;
  
public AppdataDao getAppdatadao() {
	return appdatadao;
}

public void setAppdatadao(AppdataDao appdatadao) {
	this.appdatadao = appdatadao;
}

@Override
public boolean Add_dataRec(String key, String value, String descr) {
	// Starts true and turns false only if the DAO throws, so true means "no exception", not that a
	// row was written.
	boolean bl=true;
	Appdata rec=new Appdata();
	
	rec.setKey(key);
	rec.setValue(value);
	rec.setDescr(descr);
	try{
		appdatadao.Add_dataRec(rec);
	}
	catch(Exception e){
		bl=false;
		e.printStackTrace();
	}
	
	return bl;
}

@Override
public boolean Del_dataRec(int id) {
	boolean bl=true;
	try{
		// Returns true even for an id with no row, since the bulk delete raises nothing when zero
		// rows match.
		appdatadao.Del_dataRec(id);
	}
	catch(Exception e){
		bl=false;
		e.printStackTrace();
	}
	return bl;
}

@Override
public boolean Upd_dataRec(int id,String key, String value, String descr) {
	boolean bl=true;
	try{
		// Goes through Upd_data, which reloads the stored record by id and changes only its three
		// fields, instead of saving a newly built Appdata.
		appdatadao.Upd_data(id, key, value, descr);
	}
	catch(Exception e){
		bl=false;
		e.printStackTrace();
	}
	return bl;
}

@Override
public List<Appdata> List_Rec() {
	// Stays null when the DAO throws, so callers must tell null (failure) apart from an empty list
	// (no records).
	List<Appdata> list=null;
	try{
		list=appdatadao.Sel_dataRec();
	}
	catch(Exception e){
		e.printStackTrace();
	}
	return list;
}

@Override
public Appdata dataRec(int id) {
	// Nothing is caught here: DAO exceptions reach the caller.
	Appdata rec = appdatadao.Sel_dateRecbyid(id);
     rec.getKey();
     rec.getValue();
     rec.getDescr();
	return rec;
}

@Override
public Appdata findByKey(String key) {
	return appdatadao.findByKey(key);
}


}
