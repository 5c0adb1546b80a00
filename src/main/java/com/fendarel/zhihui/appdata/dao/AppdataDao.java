/*
 * Declares the data-access operations for Appdata key/value records: add, delete, update, lookup
 * by id or key, list all, and two reads that turn records into Getparameters for front-end
 * callers.
 */
package com.fendarel.zhihui.appdata.dao;

import com.fendarel.zhihui.app.bean.Getparameters;
import com.fendarel.zhihui.appdata.bean.Appdata;

import java.util.List;

public interface AppdataDao {
	public void Add_dataRec(Appdata rec);    //添加数据
	public void Del_dataRec(int id);         //删除数据
	public void Upd_dataRec(Appdata rec);    //修改数据
	public Appdata Sel_dateRecbyid(int id); //查询数据
	public List<Appdata> Sel_dataRec();      //列表数据
    public List<Getparameters> sel_front();   //获取前端参数
    public Getparameters getregister()throws Exception ;//获取前端注册协议  
    public  Appdata findByKey(String key);  //通过key查询记录 
    public void Upd_data(int id, String key,String value,String descr);//使用键值对保存更新
}
