/*
 * Declares Appdata operations for callers: writes report success as a boolean, while lookups
 * return a record, a list, or the match for a key.
 */
package com.fendarel.zhihui.appdata.service;

import com.fendarel.zhihui.appdata.bean.Appdata;

import java.util.List;

public interface AppdataService {
	//创建数据
	boolean Add_dataRec(String key,String value,String descr);
	//删除数据
	boolean Del_dataRec(int id);
	//更新数据
	boolean Upd_dataRec(int id,String key,String value,String descr);
	//查询列表
	List<Appdata> List_Rec();
	//查询数据
	Appdata dataRec(int id);
	//通过key查询记录
	Appdata findByKey(String key);
}
