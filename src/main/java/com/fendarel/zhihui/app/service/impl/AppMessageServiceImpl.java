/*
 * Stores community messages and push messages as Pushmessage records through a single
 * PushMessageDao, and loads them back converted to the two app-facing types. Saves report success
 * as a boolean. On failure the community load returns an empty list, while the push load returns
 * null.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.AppComminityMessage;
import com.fendarel.zhihui.app.bean.AppPushMessage;
import com.fendarel.zhihui.app.bean.Pushmessage;
import com.fendarel.zhihui.app.dao.PushMessageDao;
import com.fendarel.zhihui.app.service.AppMessageService;

import java.util.ArrayList;
import java.util.List;

public class AppMessageServiceImpl implements AppMessageService {

	private PushMessageDao pushMessageDao;
	
	@Override
	public boolean saveMessage(AppComminityMessage message) {
		try{
			// Both save methods convert their input to the same Pushmessage entity and end in the
			// same DAO add call, so both kinds of message share one store.
			Pushmessage pushmessage = new Pushmessage(message);
			pushMessageDao.add(pushmessage);
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public List<AppComminityMessage> loadMessageByComminity(int comminityId,
			long serialNum,int num) {
		// Created up front so every path, including a failed query, returns a non-null list.
		List<AppComminityMessage> appComminityMessages=new ArrayList<AppComminityMessage>();
		List<Pushmessage> pushmessages =new ArrayList<Pushmessage>();
		try{
			 pushmessages = pushMessageDao.loadMessageByComminity(comminityId,serialNum,num);
		}catch(Exception e){
			System.out.println(e.getStackTrace());
			return appComminityMessages;
		}
		// Both branches return the same list; with zero records it is simply empty.
		if(pushmessages.size() != 0){
			int len = pushmessages.size();
			for (int i = 0;i < len;i++){
				// Each record is converted one by one, in the order the DAO returned them.
				AppComminityMessage appComminityMessage = new AppComminityMessage(pushmessages.get(i));
				appComminityMessages.add(appComminityMessage);
			}
			return appComminityMessages;
		}else{
			return appComminityMessages;
		}
				
	}

	public PushMessageDao getPushMessageDao() {
		return pushMessageDao;
	}

	public void setPushMessageDao(PushMessageDao pushMessageDao) {
		this.pushMessageDao = pushMessageDao;
	}

	
	
	@Override
	public boolean savePushMessage(AppPushMessage message) {
		try{
			Pushmessage pushmessage = new Pushmessage(message);
			pushMessageDao.add(pushmessage);
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public List<AppPushMessage> loadPushMessage(int comminityId,
			String username, int pageNo) {
		try{
			List<Pushmessage> pms = pushMessageDao.loadPushMessage(comminityId, username, pageNo);
			List<AppPushMessage> apms = new ArrayList<AppPushMessage>();
			// A null DAO result gives an empty list, whereas an exception gives null.
			if(pms!=null){
				for(Pushmessage pm:pms){
					apms.add(new AppPushMessage(pm));
				}
			}
			return apms;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	
	
}
