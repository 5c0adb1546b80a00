/*
 * Adds, lists, edits and deletes Phone records through PhoneDaos. Before an add or an update, the
 * img field arrives as a text map and is cut down to one image name. add also sets the phone's
 * community from the user in the Struts session, and the write methods turn DAO exceptions into
 * false.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.app.bean.Phone;
import com.fendarel.zhihui.usermanager.dao.PhoneDaos;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.PhonesService;

import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class PhoneServiceImpl implements PhonesService{
	private PhoneDaos phoneDaos;
	
	
	public PhoneDaos getPhoneDaos() {
		return phoneDaos;
	}


	public void setPhoneDaos(PhoneDaos phoneDaos) {
		this.phoneDaos = phoneDaos;
	}




	@Override
	public boolean add(Phone phone) {
		Map<String, Object> session = ServletActionContext.getContext().getSession();
		Userinfo userinfo = (Userinfo) session.get("userinfo");
		// A user must be in the session. The community is set before img is parsed, so it stays on
		// the object even when add returns false.
		phone.setCommunity(userinfo.getCommunity());
		
		//前台传过来的是图片信息，需要处理一下，取出未取消的图片名字。
		if(phone.getImg()!=null && !phone.getImg().equals("")){
			//图片信息须为{键=图片名,...}的形式，否则添加失败；图片全部取消时不保存图片。
			if(phone.getImg().indexOf("}")<1){
				return false;
			}
			// Text with no '}', or with '}' as its first character, was rejected above. What
			// remains runs from the second character to the first '}', which drops the opening
			// brace and anything after the closing one.
			String str =phone.getImg().substring(1, phone.getImg().indexOf("}"));
			String[] strs =str.split(",");
			phone.setImg(null);
			// Every entry must contain '=', and the last entry whose value is not cancel wins. For
			// {a=x.jpg, b=cancel} the entries are a=x.jpg and ' b=cancel', so img becomes x.jpg.
			// If every entry is cancel, img stays null. img is cleared before the loop, so a bad
			// entry returns false after img has already changed.
			for(int i=0;i<strs.length;i++){
				if(strs[i].split("=").length<2){
					return false;
				}
				if(!strs[i].split("=")[1].equals("cancel")){
					phone.setImg(strs[i].split("=")[1]);
				}
			}
		}
		try {
			phoneDaos.save(phone);
			return true;
		} catch (Exception e) {
			System.out.println("PhoneServiceImpl。。。"+e);
			return false;
		}
	}


	@Override
	public List<Phone> findAll() {
		return phoneDaos.findAll();
	}


	@Override
	public boolean updatePhone(Phone phone) {
		if(phone.getImg()!=null && !phone.getImg().equals("")){
			//图片信息须为{键=图片名,...}的形式，否则修改失败；图片全部取消时保留原图片。
			if(phone.getImg().indexOf("}")<1){
				return false;
			}
			String str =phone.getImg().substring(1, phone.getImg().indexOf("}"));
			String[] strs =str.split(",");
			// This is the same parsing as in add, with no community set.
			phone.setImg(null);
			for(int i=0;i<strs.length;i++){
				if(strs[i].split("=").length<2){
					return false;
				}
				if(!strs[i].split("=")[1].equals("cancel")){
					phone.setImg(strs[i].split("=")[1]);
				}
			}
		}
		try {
			phoneDaos.updatePhone(phone);
			return true;
		} catch (Exception e) {
			System.out.println("PhoneServiceImpl。。。"+e);
			return false;
		}
	}


	@Override
	public Phone findPhoneById(int id) {
		return phoneDaos.findPhoneById(id);
	}


	@Override
	public boolean deletePhone(Phone phone) {
		try {
			// Reloads the phone by id and deletes the loaded instance. Any exception from the
			// lookup or the delete returns false.
			Phone p = phoneDaos.findPhoneById(phone.getId());
			phoneDaos.deletePhone(p);
			return true;
		} catch (Exception e) {
			System.out.println("PhoneServiceImpl。。。"+e);
			return false;
		}
		
	}


	@Override
	public List<Phone> findPhoneByCommunityId(int communityId) {
		return phoneDaos.findPhoneByCommunityId(communityId);
	}

}
