/*
 * Adds a new stick image to a community, first deleting an existing one when the counts from
 * StickImageDao show the community already holds three sticks or, for activities, already has an
 * activity stick. stickactivity replaces the current activity stick, or the oldest stick of any
 * kind when there is none and the community is full; sticknotice replaces the oldest notice stick
 * when full. Every failure is printed and swallowed, so callers get no sign of whether the add
 * happened.
 */
package com.fendarel.zhihui.stick.service.impl;

import com.fendarel.zhihui.activity.entity.Stick;
import com.fendarel.zhihui.stick.dao.StickImageDao;
import com.fendarel.zhihui.stick.service.StickImageService;
import com.fendarel.zhihui.usermanager.entity.Community;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StickImageSerciceImpl implements StickImageService {
	/**
	 * Injected through setStickImageDao; both methods call it first, so it must be set before use.
	 */
	private StickImageDao stickImageDao;

	public StickImageDao getStickImageDao() {
		return stickImageDao;
	}

	public void setStickImageDao(StickImageDao stickImageDao) {
		this.stickImageDao = stickImageDao;
	}

	@Override
	public void stickactivity(String imageURL, String link, String topic, int communityId) {
		//先判断原本是否有活动
		int activitycount = stickImageDao.getCountInCommunity(communityId, true);
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		if(activitycount==0){//没有活动，则查看
			int totality = stickImageDao.getAllCountInCommunity(communityId);
			// Example: with no activity stick and two live sticks, totality is 2 and the new
			// activity stick is added directly, making three.
			if(totality>=0 && totality<3){
				//如果没有满直接添加
				try{
					Community community = new Community();
					community.setCommunityid(communityId);
					Stick stick=new Stick(imageURL, link, topic, true, false, new Date(), community, false, 1);
					stickImageDao.add(stick);
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}else{
				List<Stick> sticks = stickImageDao.findByCommunityId(communityId);
				Stick delStick=null;
				try {
					// The loop keeps the stick with the earliest sticktime, starting from the
					// parsed bound. With sticks stamped 09:00, 10:00 and 11:00, the 09:00 one is
					// deleted before the new stick is added, so the total stays at three.
					Date earliesttime = df.parse("9999-01-01 00:00:00");
					for(int i=0;i<sticks.size();i++){
						Date d = sticks.get(i).getSticktime();
						if(d.before(earliesttime)){
							earliesttime = d;
							delStick = sticks.get(i);
						}
					}
					stickImageDao.delete(delStick);
					Community community = new Community();
					community.setCommunityid(communityId);
					Stick stick=new Stick(imageURL, link, topic, true, false, new Date(), community, false, 1);
					stickImageDao.add(stick);
					
				} catch (ParseException e) {
					e.printStackTrace();
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
		}else if(activitycount==1){
			//有活动，就把原有的删除添加这个为新的活动
			Stick stick = stickImageDao.getActivityStick(communityId);
			// An existing activity stick is replaced whatever the total, so the count does not
			// change; with two or more activity sticks neither branch runs and nothing is added.
			try{
				stickImageDao.delete(stick);
				Community community = new Community();
				community.setCommunityid(communityId);
				Stick savestick=new Stick(imageURL, link, topic, true, false, new Date(), community, false, 1);
				stickImageDao.add(savestick);
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		
	}

	@Override
	public void sticknotice(String imageURL, String link, String topic, int communityId) {
		// count covers the live non-activity sticks and totality all live sticks of the community.
		int count = stickImageDao.getCountInCommunity(communityId, false);
		int totality = stickImageDao.getAllCountInCommunity(communityId);
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		if(totality>=0){
			// Full means three non-activity sticks, or two plus one other stick. Example: two
			// notices and one activity give count 2 and totality 3, so the oldest notice is
			// deleted first; two notices alone give totality 2 and the new one is simply added.
			if(count==3 || (count==2 && totality-count==1)){
				List<Stick> sticks = stickImageDao.allNoticeStickInCommunity(communityId);
				Stick delStick=null;
				try {
					Date earliesttime = df.parse("9999-01-01 00:00:00");
					for(int i=0;i<sticks.size();i++){
						Date d = sticks.get(i).getSticktime();
						if(d.before(earliesttime)){
							earliesttime = d;
							delStick = sticks.get(i);
						}
					}
					stickImageDao.delete(delStick);
					Community community = new Community();
					community.setCommunityid(communityId);
					// The two flag arguments are swapped relative to the ones stickactivity
					// passes.
					Stick stick=new Stick(imageURL, link, topic, false, true, new Date(), community, false, 1);
					stickImageDao.add(stick);
					
				} catch (ParseException e) {
					e.printStackTrace();
				}catch(Exception e){
					e.printStackTrace();
				}
				//如果有三个就删除时间最早
				
			}else{
				//张数是可控的
				Community community = new Community();
				community.setCommunityid(communityId);
				try{
				Stick stick=new Stick(imageURL, link, topic, false, true, new Date(), community, false, 1);
				stickImageDao.add(stick);
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
		}
		
	}
}
