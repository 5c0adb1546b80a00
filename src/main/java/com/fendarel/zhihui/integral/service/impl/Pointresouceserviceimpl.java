/*
 * Implements PointsService over Integraldao, keeping each user's balance as a decimal string in
 * AppUserinfo's shopAddress and adding an Integraldetail row for each change. A change runs in a
 * fixed order: Findbyusername, compute the new string, Updintegral, then Addpoint. The row holds
 * the signed amount, a yyyy-MM-dd HH:mm:ss time, the username, the description and, for calls
 * given an order number, that number. rollbackByOrderNum counts and reverses rows by that number,
 * and ordernum checks for it. Failures print a stack trace and return false, -1 or 0; only
 * consumePointByUsername marks the Spring transaction rollback-only.
 */
package com.fendarel.zhihui.integral.service.impl;

import com.fendarel.property.PropertiesFactory;
import com.fendarel.zhihui.app.bean1.AppPointsRecord;
import com.fendarel.zhihui.app.service1.PointsService;
import com.fendarel.zhihui.integral.dao.Integraldao;
import com.fendarel.zhihui.integral.entity.Integraldetail;
import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.transaction.interceptor.TransactionAspectSupport;

public class Pointresouceserviceimpl implements PointsService {
	
	
	/**
	 * Injected through setIntegraldao; every method here uses it, so it must be set first.
	 */
	private Integraldao integraldao;

	public Integraldao getIntegraldao() {
		return integraldao;
	}

	public void setIntegraldao(Integraldao integraldao) {
		this.integraldao = integraldao;
	}

	@Override
	public int getPointsByUsername(String username) {
		int point = 0;
		AppUserinfo userinfo = new AppUserinfo();
		try {
			userinfo = integraldao.Findbyusername(username);
			// -1 marks an unknown user, apart from a zero balance; a stored value that is not an
			// integer makes parseInt throw, and the method then returns 0.
			if (userinfo == null) {
				return -1;
			}
			String num = userinfo.getShopAddress();
			if (userinfo.getShopAddress() == null) {
				//没有积分默认为0
				num = "0";
			}
			point = Integer.parseInt(num);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return point;
	}

	@Override
	public boolean addPointByUsername(String username, int points,
			String describe) {
		boolean blag=true;
		AppUserinfo userinfo=new AppUserinfo();
		Integraldetail integral=new Integraldetail();
		try {
			userinfo=integraldao.Findbyusername(username);
			// For an unknown user this returns false and writes nothing.
			if(userinfo==null){
				blag=false;
			}else if(!(userinfo.getShopAddress()==null||userinfo.getShopAddress().equals(""))){
				userinfo.setShopAddress(Integer.toString(Integer.parseInt(userinfo.getShopAddress())+points));
				integraldao.Updintegral(userinfo);
				Date date=new Date();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String date2=sdf.format(date);
				integral.setRecord(points);
				integral.setRecordTime(date2);
				integral.setUsername(username);
				integral.setDescribe(describe);
				integraldao.Addpoint(integral);
			}else{
				userinfo.setShopAddress(Integer.toString(points));
				integraldao.Updintegral(userinfo);
				Date date=new Date();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String date2=sdf.format(date);
				integral.setRecordTime(date2);
				integral.setUsername(username);
				integral.setRecord(points);
				integral.setDescribe(describe);
				integraldao.Addpoint(integral);
			}
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	public List<AppPointsRecord> getPointList(String username) {
		// Null when the DAO throws.
		List list=null;
		try {
			list=integraldao.getPointList(username);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public boolean rollbackByOrderNum(String OrderNum) {
		boolean blag=true;
		AppUserinfo userinfo=new AppUserinfo();
		Integraldetail integral=new Integraldetail();
		try {
			// The rollback row written below reuses OrderNum, so after one rollback the order has
			// two rows and any later call is refused here, e.g. consume, then rollback, then a
			// second rollback returns false.
			int count=integraldao.countbyordrname(OrderNum);
			if(count>=2){
				blag=false;
			}else{
				integral=integraldao.IdbyoderNum(OrderNum);
				// A null lookup result here causes an exception, so the method returns false
				// through the catch.
				userinfo=integraldao.Findbyusername(integral.getUsername());
				// The stored record value is taken back from the balance, and the new row records
				// the opposite change with "(rollback)" appended to the description.
				userinfo.setShopAddress(Integer.toString(Integer.parseInt(userinfo.getShopAddress())-integral.getRecord()));
				// E.g. a consumption row of -50 on a balance of 100 gives a balance of 150 and a
				// new row of +50.
				integraldao.Updintegral(userinfo);
				Integraldetail integral2 = new Integraldetail();
				integral2.setDescribe(integral.getDescribe()+"(rollback)");
				integral2.setOrdernum(OrderNum);
				integral2.setRecord(-integral.getRecord());
				Date date=new Date();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String date2=sdf.format(date);
				integral2.setRecordTime(date2);
				integral2.setUsername(integral.getUsername());
				integraldao.Addpoint(integral2);
			}
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	public int consumePointByUsername(String username, int points,
			String describe,String orderNum) {
		AppUserinfo userinfo=new AppUserinfo();
		Integraldetail integral=new Integraldetail();
		try {
			userinfo = integraldao.Findbyusername(username);
			if (userinfo==null) {
				return -1;
			}
			String num = userinfo.getShopAddress();
			if(userinfo.getShopAddress()==null) {
				num = "0";
			}
			// tempNum >= 0 lets the balance reach exactly 0: with a balance of 80, consuming 80
			// succeeds, while 81 returns -1 and writes nothing.
			int tempNum=Integer.parseInt(num)-points;
			if(tempNum>=0){
				userinfo.setShopAddress(Integer.toString(Integer.parseInt(num)-points));
				integraldao.Updintegral(userinfo);
				Date date=new Date();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String date2=sdf.format(date);
				integral.setRecordTime(date2);
				integral.setUsername(username);
				// Stored negated, so the row holds a signed change that rollbackByOrderNum can
				// later subtract.
				integral.setRecord(-points);
				integral.setDescribe(describe);
				integral.setOrdernum(orderNum);
				integraldao.Addpoint(integral);
			}else{
				return -1;
			}
		} catch (Exception e) {
			// currentTransactionStatus throws when no Spring transaction is active, so this method
			// must be called inside one.
			e.printStackTrace();
			// 0 means failure, and a balance already reduced is not kept.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return 0;
		}
		// On success this returns integral.getId() as it stands after Addpoint; -1 and 0 are the
		// failure values.
		return integral.getId();
	}

	@Override
	public int addPointbysgin(String username) {
		//给此用登录签到积分及相应登录签到积分
		int pointrecord=Integer.parseInt(PropertiesFactory.getInstance().getValue("signpoint1"));
		try {
			// This only computes the amount and writes nothing. Given the record that
			// getpointbyusername returns: no record gives signpoint1, a record equal to signpoint1
			// or signpoint2 grows by signaddpoint, one equal to signpoint3 stays, and any other
			// value falls back to signpoint1. With signpoint1=5, signpoint2=10, signpoint3=15 and
			// signaddpoint=5, a last record of 10 gives 15 and a last record of 7 gives 5.
			Integraldetail point=integraldao.getpointbyusername(username);

			if(point==null){
				pointrecord=Integer.parseInt(PropertiesFactory.getInstance().getValue("signpoint1"));
			}else if(point.getRecord()==Integer.parseInt(PropertiesFactory.getInstance().getValue("signpoint1"))){
				pointrecord=point.getRecord()+Integer.parseInt(PropertiesFactory.getInstance().getValue("signaddpoint"));
				
			}else if(point.getRecord()==Integer.parseInt(PropertiesFactory.getInstance().getValue("signpoint2"))){
				pointrecord=point.getRecord()+Integer.parseInt(PropertiesFactory.getInstance().getValue("signaddpoint"));
				
			}else if(point.getRecord()==Integer.parseInt(PropertiesFactory.getInstance().getValue("signpoint3"))){
				//已到最高签到积分，保持不变
				pointrecord=point.getRecord();
				
			}
		} catch (Exception e) {
			// An exception leaves the signpoint1 value set before the try.
			e.printStackTrace();
		}
		return pointrecord;
	}

	@Override
	public Integraldetail getpoint(String username) {
		
		Integraldetail point=null;
		try {
			point = integraldao.getpoint(username);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when the DAO throws.
		return point;
	}

	@Override
	public boolean addPointByUsernameorderid(String username, int points,
			String describe, String orderid) {
		// Works like addPointByUsername, except the row carries orderid, which lets ordernum and
		// rollbackByOrderNum find it later.
		boolean blag=true;
		AppUserinfo userinfo=new AppUserinfo();
		Integraldetail integral=new Integraldetail();
		try {
			userinfo=integraldao.Findbyusername(username);
			if(userinfo==null){
				blag=false;
			}else if(!(userinfo.getShopAddress()==null||userinfo.getShopAddress().equals(""))){
				userinfo.setShopAddress(Integer.toString(Integer.parseInt(userinfo.getShopAddress())+points));
				integraldao.Updintegral(userinfo);
				Date date=new Date();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String date2=sdf.format(date);
				integral.setOrdernum(orderid);
				integral.setRecord(points);
				integral.setRecordTime(date2);
				integral.setUsername(username);
				integral.setDescribe(describe);
				integraldao.Addpoint(integral);
			}else{
				userinfo.setShopAddress(Integer.toString(points));
				integraldao.Updintegral(userinfo);
				Date date=new Date();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String date2=sdf.format(date);
				integral.setOrdernum(orderid);
				integral.setRecordTime(date2);
				integral.setUsername(username);
				integral.setRecord(points);
				integral.setDescribe(describe);
				integraldao.Addpoint(integral);
			}
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	//判定订单号对应的积分记录是否不存在
	@Override
	public boolean ordernum(String ordernum) {
		// There is no try block here, so a DAO exception reaches the caller instead of a boolean.
		String order=integraldao.ordernum(ordernum);
		if(order==null||order.equals("")){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public boolean addPointByDate(Map<String, String> map, int points,
			String describe) {
		boolean blag=true;
		AppUserinfo userinfo=new AppUserinfo();
		Integraldetail integral=new Integraldetail();
		try {
			// Each loop keeps only the last key it visits, so one map entry decides the user; the
			// key is the username and its value becomes the record time.
			for(String key:map.keySet()){
				userinfo=integraldao.Findbyusername(key);
			}
			if(userinfo==null){
				blag=false;
			}else if(!(userinfo.getShopAddress()==null||userinfo.getShopAddress().equals(""))){
				userinfo.setShopAddress(Integer.toString(Integer.parseInt(userinfo.getShopAddress())+points));
				integraldao.Updintegral(userinfo);
				integral.setRecord(points);
				for(String key:map.keySet()){
					integral.setUsername(key);
					// The record time comes from the map, unlike the other add methods, which
					// stamp the current time.
					integral.setRecordTime(map.get(key));
				}
				integral.setDescribe(describe);
				integraldao.Addpoint(integral);
			}else{
				userinfo.setShopAddress(Integer.toString(points));
				integraldao.Updintegral(userinfo);
				for(String key:map.keySet()){
					integral.setUsername(key);
					integral.setRecordTime(map.get(key));
				}
				integral.setRecord(points);
				integral.setDescribe(describe);
				integraldao.Addpoint(integral);
			}
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}
	/**
	 * 查询某一个时间段回复评把赞次数
	 */
	@Override
	public int sumpoint(String username, int bs) {
		int point=0;
		try {
			// The result is 0 both when the DAO throws and for a real sum of 0.
			point = integraldao.sumnoticepointbyday(username,bs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return point;
	}
	
	
}
