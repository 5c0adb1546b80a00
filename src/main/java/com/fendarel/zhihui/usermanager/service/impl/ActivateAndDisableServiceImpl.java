/*
 * Applies account lifecycle changes to Userinfo records through a single UserinfoDao, using a
 * fresh ExpirationTimeServiceImpl per call for the activation and expiry dates. Activation builds
 * a new active record from a pending or old one, adds it, then deletes the old record. Owner
 * activation also rewrites every child record under the new username. Renewal updates an owner
 * together with its residents, and transfer disables the old holder and its children before
 * inserting replacements. Every method returns a BaseResponse with a result flag and message, and
 * turns a caught exception into 系统异常.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.ActivateUserBean;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.Userroles;
import com.fendarel.zhihui.usermanager.service.ActivateAndDisableService;
import com.fendarel.zhihui.usermanager.service.ExpirationTimeService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;

public class ActivateAndDisableServiceImpl implements ActivateAndDisableService {
	/**
	 * This is the only collaborator, and every method dereferences it, so it must be set through
	 * setUserinfoDao before any service method runs.
	 */
	private UserinfoDao userinfoDao;
	/**
	 * 激活业主的服务
	 *
	 */
	@Override
	public BaseResponse activateOwners(ActivateUserBean activateUserBean) {
		BaseResponse baseResponse = new BaseResponse();
		Userinfo owner = new Userinfo();
		try {
			// Looks up the pending owner by the old username. A lookup exception ends the call
			// with 系统异常 before anything is written.
			owner = userinfoDao.findUserinfoByUsername(activateUserBean.getOldUsername());
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResult(false);
			baseResponse.setResponseValue("系统异常");
			return baseResponse;
		}
		Userinfo newOwner = new Userinfo();
		// Only a found record in state 0 is activated. A missing record, or one in any other
		// state, gets 您输入的信息有误 and nothing is written.
		if(owner != null && owner.getState() == Integer.parseInt("0")){
			//保存子集
			String fatherUsername = owner.getUsername();
			// The copy brings over every property of the pending record, including location and
			// role. The credentials and contact fields are then overwritten from the bean, with
			// the nickname set to the new username.
			BeanUtils.copyProperties(owner, newOwner);
			newOwner.setUsername(activateUserBean.getUsername());
			newOwner.setPassword(activateUserBean.getPassword());
			newOwner.setState(Integer.parseInt("1"));
			newOwner.setIdcard(activateUserBean.getIdCard());
			newOwner.setEmail(activateUserBean.getEmail());
			newOwner.setPhone(activateUserBean.getPhone());
			newOwner.setNickname(activateUserBean.getUsername());
			newOwner.setMicrocChannel(activateUserBean.getMicrocChannel());
			newOwner.setRealName(activateUserBean.getRealName());
			// Clears the shop and equipment collections, so the new record is stored without the
			// pending record's references.
			newOwner.setCommunityShops(null);
			newOwner.setEquipments(null);
			// Identity arrives as brace-wrapped key=value pairs. The text from the second
			// character up to the first '}' is split on commas, and each value after '=' that is
			// not cancel is stored, so the last such value wins. For {a=x.jpg,b=cancel} the stored
			// value is x.jpg. The string must contain '}' and every entry must contain '=', and
			// this parsing runs outside any try block.
			if(activateUserBean.getIdentity() != null && !activateUserBean.getIdentity().equals("")){
				String str = activateUserBean.getIdentity().substring(1, activateUserBean.getIdentity().indexOf("}"));
				String [] img = str.split(",");
				for (int i = 0; i < img.length; i++) {
					if(!img[i].split("=")[1].equals("cancel")){
						newOwner.setIdentity(img[i].split("=")[1]);
					}
				}
			}
			// houseProperty uses the same brace-and-pair format and the same last-non-cancel rule
			// as identity.
			if(activateUserBean.getHouseProperty() != null && !activateUserBean.getHouseProperty().equals("")){
				String str = activateUserBean.getHouseProperty().substring(1, activateUserBean.getHouseProperty().indexOf("}"));
				String [] img = str.split(",");
				for (int i = 0; i < img.length; i++) {
					if(!img[i].split("=")[1].equals("cancel")){
						newOwner.setHouseProperty(img[i].split("=")[1]);
					}
				}
			}
			// Expiry counts trem from the current moment, not from any earlier expiry. trem must
			// be non-null, since it is unboxed for getExpirationTime.
			ExpirationTimeService expirationTimeService = new ExpirationTimeServiceImpl();
			newOwner.setExpirationTime(expirationTimeService.getExpirationTime(activateUserBean.getTrem(), new Date()));
			newOwner.setActivationTime(expirationTimeService.getNowTime());
			try {
				// Within this try the new owner is added first, then each child is rewritten, then
				// the pending owner is deleted. An exception at any step returns 系统异常 after the
				// earlier DAO calls have already been issued.
				userinfoDao.add(newOwner);
				// Children are found by the pending owner's username, which was captured before
				// the copy.
				List<Userinfo> sons = userinfoDao.findSonByFatherUsername(fatherUsername);
				if(sons != null && sons.size() != 0){
					int len = sons.size();
					for (int i = 0; i < len; i++) {
						Userinfo son = sons.get(i);
						// A child that is already active (state 1) is passed to disable as a
						// one-element list before being rewritten. Children in other states go
						// straight to the rewrite.
						if(sons.get(i).getState() == Integer.parseInt("1")){
							Userinfo s = new Userinfo();
							s.setBuilding(son.getBuilding());
							s.setUnit(son.getUnit());
							s.setLayer(son.getLayer());
							s.setRoom(son.getRoom());
							s.setCommunity(son.getCommunity());
							s.setUserroles(son.getUserroles());
							BeanUtils.copyProperties(son, s);
							List<Userinfo> us = new ArrayList<Userinfo>();
							us.add(son);
							userinfoDao.disable(us);
						}
						// Each child keeps its own location and becomes the new username plus its
						// list index. Activating as newname with two children yields newname0 and
						// newname1. The child also takes the owner's password and contact data,
						// the new owner as father, state 1 and a fresh term.
						son.setUsername(activateUserBean.getUsername()+i);
						son.setPassword(activateUserBean.getPassword());
						son.setState(Integer.parseInt("1"));
						son.setIdcard(activateUserBean.getIdCard());
						son.setEmail(activateUserBean.getEmail());
						son.setPhone(activateUserBean.getPhone());
						son.setNickname(activateUserBean.getUsername());
						son.setMicrocChannel(activateUserBean.getMicrocChannel());
						son.setRealName(activateUserBean.getRealName());
						son.setFatherUsername(newOwner.getUsername());
						son.setCommunityShops(null);
						son.setEquipments(null);
						son.setExpirationTime(expirationTimeService.getExpirationTime(activateUserBean.getTrem(), new Date()));
						son.setActivationTime(expirationTimeService.getNowTime());
						//更改密码  需要删除再添加
						userinfoDao.delete(son);
						userinfoDao.add(son);
					}
				}
				//删除待激活的业主信息
				userinfoDao.delete(owner);
				baseResponse.setResult(true);
				baseResponse.setResponseValue("激活成功");
			} catch (Exception e) {
				System.out.println(e);
				baseResponse.setResult(false);
				baseResponse.setResponseValue("系统异常");
				return baseResponse;
			}
		}else{
			baseResponse.setResult(false);
			baseResponse.setResponseValue("您输入的信息有误");
		}
		return baseResponse;
	}
	/**
	 * 	根据业主的用户名，或得其所有子集的到期时间，然后按照参数更改
	 */
	@Override
	public BaseResponse renewals(String username, Integer trem) {
		BaseResponse baseResponse = new BaseResponse();
		List<Userinfo> userinfos = new ArrayList<Userinfo>();
		ExpirationTimeService expirationTimeService = new ExpirationTimeServiceImpl();
		try {
			// Fetches the owner and its residents together. A lookup exception returns 系统异常.
			userinfos = userinfoDao.findOwnerAndResidentByOwnerUsername(username);
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResult(false);
			baseResponse.setResponseValue("系统异常");
			return baseResponse;
		}
		// An empty result returns 您的输入有误. Otherwise the new expiry is trem added to the first
		// record's current expiry, not to today, so that expiry and trem must be non-null.
		if(userinfos.size() != 0){
			//得到新的到期时间
			Date newDate = expirationTimeService.getExpirationTime(trem, userinfos.get(0).getExpirationTime());
			// Both branches, expired or not, give every record the same new date and state 1, so a
			// lapsed account comes back active with the extended date.
			if(userinfos.get(0).getExpirationTime().getTime() < new Date().getTime()){
				int len = userinfos.size();
				for (int i = 0; i < len; i++) {
					userinfos.get(i).setExpirationTime(newDate);
					userinfos.get(i).setState(Integer.parseInt("1"));
				}
			}else{
				int len = userinfos.size();
				for (int i = 0; i < len; i++) {
					userinfos.get(i).setExpirationTime(newDate);
					userinfos.get(i).setState(Integer.parseInt("1"));
				}
			}
			try {
				// All records are written in one update call.
				userinfoDao.update(userinfos);
				baseResponse.setResult(true);
				baseResponse.setResponseValue("续费成功");
			} catch (Exception e) {
				System.out.println(e);
				baseResponse.setResult(false);
				baseResponse.setResponseValue("系统异常");
			}
		}else {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("您的输入有误");
		}
		return baseResponse;
	}
	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}
	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}
	/**
	 * 更名
	 */
	@Override
	public BaseResponse transfer(String oldUsername, Userinfo userinfo) {
		BaseResponse baseResponse = new BaseResponse();
		Userinfo oldUserinfo = null;
		try {
			// oldUsername locates the current holder. A lookup exception ends the call with 系统异常.
			oldUserinfo = userinfoDao.findUserinfoByUsername(oldUsername);
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResponseValue("系统异常");
			baseResponse.setResult(false);
			return baseResponse;
		}
		//把所有基本信息转设置给新数据
		if(userinfo != null && oldUserinfo != null){
			// Proceeds only when both the incoming and the existing record are present, and
			// otherwise answers 您输入的信息有误. The new holder inherits the old one's room location,
			// community and roles, becomes active, and gets a term counted from now using its own
			// trem.
			userinfo.setBuilding(oldUserinfo.getBuilding());
			userinfo.setUnit(oldUserinfo.getUnit());
			userinfo.setLayer(oldUserinfo.getLayer());
			userinfo.setRoom(oldUserinfo.getRoom());
			userinfo.setCommunity(oldUserinfo.getCommunity());
			userinfo.setUserroles(oldUserinfo.getUserroles());
			userinfo.setState(Integer.parseInt("1"));
			ExpirationTimeService expirationTimeService = new ExpirationTimeServiceImpl();
			userinfo.setActivationTime(expirationTimeService.getNowTime());
			userinfo.setExpirationTime(expirationTimeService.getExpirationTime(userinfo.getTrem(), new Date()));
			// This lookup sits outside the try, so an exception here propagates to the caller
			// instead of becoming a 系统异常 response.
			List<Userinfo> sons = userinfoDao.findSonByFatherUsername(oldUsername);
			List<Userinfo> disableUserinfo = new ArrayList<Userinfo>();
			// The old holder and all its children are disabled in one call, before any new record
			// is added.
			disableUserinfo.add(oldUserinfo);
			if(sons != null && sons.size() != 0){
				disableUserinfo.addAll(sons);
			}
			try {
				//需要删除再添加
				userinfoDao.disable(disableUserinfo);
				List<Userinfo> regs = new ArrayList<Userinfo>();
				regs.add(userinfo);
				// One replacement is generated per old child. Each is a copy of the new holder
				// with rolesId 0 and the new holder as father, and its username and nickname are
				// the new username plus the index. So newname with two old children yields
				// newname, newname0 and newname1, and none of the old children's own fields carry
				// over.
				int len = sons.size();
				for (int i = 0; i < len; i++) {
					Userinfo reg = new Userinfo();
					BeanUtils.copyProperties(userinfo, reg);
					Userroles userroles = new Userroles();
					userroles.setRolesId(Integer.parseInt("0"));
					reg.setUserroles(userroles);
					reg.setFatherUsername(userinfo.getUsername());
					reg.setUsername(userinfo.getUsername()+i);
					reg.setNickname(reg.getUsername());
					regs.add(reg);
				}
				// The new holder and its generated children are inserted in a single addUsers
				// call.
				userinfoDao.addUsers(regs);
				baseResponse.setResult(true);
				baseResponse.setResponseValue("操作成功");
			} catch (Exception e) {
				System.out.println(e);
				baseResponse.setResponseValue("系统异常");
				baseResponse.setResult(false);
			}
		}else {
			baseResponse.setResponseValue("您输入的信息有误");
			baseResponse.setResult(false);
		}
		return baseResponse;
	}
	/**
	 * 激活居民
	 */
	@Override
	public BaseResponse activateResidents(Userinfo userinfo,String oldUserName) {
		BaseResponse baseResponse = new BaseResponse();
		Userinfo resident = new Userinfo();
		// Requires a non-null userinfo and a non-blank old username. Otherwise it answers 请输入正确的信息
		// and nothing is written.
		if(userinfo != null && oldUserName != null && !"".equals(oldUserName.trim())){
			Userinfo oldUserinfo = new Userinfo();
			try {
				// If the lookup returns null, Spring's BeanUtils.copyProperties rejects the null
				// source, and the call ends with 系统异常.
				oldUserinfo = userinfoDao.findUserinfoByUsername(oldUserName);
				//赋值基本信息
				BeanUtils.copyProperties(oldUserinfo, resident);
			} catch (Exception e) {
				System.out.println(e);
				baseResponse.setResponseValue("系统异常");
				baseResponse.setResult(false);
				return baseResponse;
			}
			//赋值激活资料
			resident.setUsername(userinfo.getUsername());
			// Credentials and contact data come from userinfo. The nickname, however, is set to
			// the old record's username, unlike owner activation, where it becomes the new
			// username.
			resident.setPassword(userinfo.getPassword());
			resident.setRealName(userinfo.getRealName());
			resident.setIdcard(userinfo.getIdcard());
			resident.setPhone(userinfo.getPhone());
			resident.setEmail(userinfo.getEmail());
			resident.setNickname(oldUserinfo.getUsername());
			resident.setState(Integer.parseInt("1"));
			resident.setMicrocChannel(userinfo.getMicrocChannel());
			resident.setCommunityShops(null);
			resident.setEquipments(null);
			ExpirationTimeService expirationTimeService = new ExpirationTimeServiceImpl();
			// The term is counted from now, using the trem carried on userinfo.
			resident.setExpirationTime(expirationTimeService.getExpirationTime(userinfo.getTrem(), new Date()));
			resident.setActivationTime(expirationTimeService.getNowTime());
			try {
				// The active record is added first and the old record deleted second. Either call
				// failing yields 系统异常.
				userinfoDao.add(resident);
				userinfoDao.delete(oldUserinfo);
				baseResponse.setResponseValue("激活成功");
				baseResponse.setResult(true);
			} catch (Exception e) {
				System.out.println(e);
				baseResponse.setResponseValue("系统异常");
				baseResponse.setResult(false);
			}
		}else {
			baseResponse.setResponseValue("请输入正确的信息");
			baseResponse.setResult(false);
		}
		return baseResponse;
	}

}
