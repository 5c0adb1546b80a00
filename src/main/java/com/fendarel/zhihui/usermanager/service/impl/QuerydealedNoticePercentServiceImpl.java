/*
 * Counts and averages complain and seekhelp notices for the session user's community, limited to
 * one year and a set of months. Each method fetches a full list from QuerydealedNoticePercentDao
 * by community id and filters it in memory by splitting the text of the published value on '-'.
 * The score methods reuse the dealt lists behind the dealt counts and return the integer mean of
 * their getSorce values.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.opensymphony.xwork2.ActionContext;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.dao.QuerydealedNoticePercentDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.QuerydealedNoticePercentService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询投诉本月/年的满意度
 */

public class QuerydealedNoticePercentServiceImpl implements QuerydealedNoticePercentService {
	private QuerydealedNoticePercentDao querydealedNPDao;

	public QuerydealedNoticePercentDao getQuerydealedNPDao() {
		return querydealedNPDao;
	}

	public void setQuerydealedNPDao(QuerydealedNoticePercentDao querydealedNPDao) {
		this.querydealedNPDao = querydealedNPDao;
	}

	@Override
	public int getComplainCount(String year,String[] months) {
		// The session must hold a Userinfo under userinfo with a community. Otherwise a
		// NullPointerException is thrown.
		Map<String, Object> session = ActionContext.getContext().getSession();
		Userinfo userinfo =  (Userinfo) session.get("userinfo");
		// Piece 0 of the split text is compared to year and piece 1 to each month, as exact
		// strings. Text that starts with a four-digit year, '-' and a two-digit month only matches
		// months in that same two-digit form, so "3" never matches "03".
		List<Notice> notices= this.querydealedNPDao.getComplainNotice(userinfo.getCommunity().getCommunityid());
		List<Notice> newNotices= new ArrayList<Notice>();
		for(int i=0;i<notices.size();i++){
			String []str= notices.get(i).getPublished().toString().split("-");
			if(str[0].equals(year)){
				// A notice is added once for each matching entry in months, so a repeated month
				// counts it twice. An empty months array counts nothing.
				for(int j=0;j<months.length;j++){
					if(str[1].equals(months[j])){
						newNotices.add(notices.get(i));
					}
				}				
			}
		}
		return newNotices.size();
	}

	@Override
	public int getSeekhelpCount(String year,String[] months) {
		Map<String, Object> session = ActionContext.getContext().getSession();
		Userinfo userinfo =  (Userinfo) session.get("userinfo");
		// Applies the same year and month filter to the seekhelp notices.
		List<Notice> notices= this.querydealedNPDao.getSeekhelpNotice(userinfo.getCommunity().getCommunityid());
		List<Notice> newNotices= new ArrayList<Notice>();
		for(int i=0;i<notices.size();i++){
			String []str= notices.get(i).getPublished().toString().split("-");
			if(str[0].equals(year)){
				for(int j=0;j<months.length;j++){
					if(months[j].equals(str[1])){
						newNotices.add(notices.get(i));
					}
				}
			}
		}
		return newNotices.size();
	}

	@Override
	public int getDealedComplainCount(String year,String[] months) {
		Map<String, Object> session = ActionContext.getContext().getSession();
		Userinfo userinfo =  (Userinfo) session.get("userinfo");
		// Applies the same filter to the dealt complain list.
		List<Notice> notices= this.querydealedNPDao.getDealedComplainCount(userinfo.getCommunity().getCommunityid());
		List<Notice> newNotices= new ArrayList<Notice>();
		for(int i=0;i<notices.size();i++){
			String []str= notices.get(i).getPublished().toString().split("-");
			if(str[0].equals(year)){
				for(int j=0;j<months.length;j++){
					if(months[j].equals(str[1])){
						newNotices.add(notices.get(i));
					}
				}
			}
		}
		return newNotices.size();
	}

	@Override
	public int getDealedSeekhelpCount(String year,String[] months) {
		Map<String, Object> session = ActionContext.getContext().getSession();
		Userinfo userinfo =  (Userinfo) session.get("userinfo");
		// Applies the same filter to the dealt seekhelp list.
		List<Notice> notices= this.querydealedNPDao.getDealedSeekhelpCount(userinfo.getCommunity().getCommunityid());
		List<Notice> newNotices= new ArrayList<Notice>();
		for(int i=0;i<notices.size();i++){
			String []str= notices.get(i).getPublished().toString().split("-");
			if(str[0].equals(year)){
				for(int j=0;j<months.length;j++){
					if(months[j].equals(str[1])){
						newNotices.add(notices.get(i));
					}
				}
			}
		}
		return newNotices.size();
	}

	@Override
	public int getComplainScore(String year,String[] months) {
		Map<String, Object> session = ActionContext.getContext().getSession();
		Userinfo userinfo =  (Userinfo) session.get("userinfo");
		// Uses the same list as getDealedComplainCount, so for the same arguments the divisor here
		// equals that count, repeated months included.
		List<Notice> notices= this.querydealedNPDao.getDealedComplainCount(userinfo.getCommunity().getCommunityid());
		List<Integer> scores= new ArrayList<Integer>();	
		int sum = 0;
		for(int i=0;i<notices.size();i++){
			String []str= notices.get(i).getPublished().toString().split("-");
			if(str[0].equals(year)){
				for(int j=0;j<months.length;j++){
					if(months[j].equals(str[1])){
						scores.add(notices.get(i).getSorce());
						sum+=notices.get(i).getSorce();
					}
				}
			}
		}
		System.out.println(sum+" "+ scores.size());
		if(scores.size()==0){
			return 0;
		}
		// Integer division truncates: scores 5, 4 and 5 sum to 14, and 14 / 3 gives 4. With no
		// matches, the guard above returns 0 instead of dividing by zero.
		return sum/scores.size();
	}

	@Override
	public int getSeekhelpScore(String year,String[] months) {
		Map<String, Object> session = ActionContext.getContext().getSession();
		Userinfo userinfo =  (Userinfo) session.get("userinfo");
		// Averages over the dealt seekhelp list, the same list that getDealedSeekhelpCount counts.
		List<Notice> notices= this.querydealedNPDao.getDealedSeekhelpCount(userinfo.getCommunity().getCommunityid());
		List<Integer> scores= new ArrayList<Integer>();	
		int sum = 0;
		for(int i=0;i<notices.size();i++){
			String []str= notices.get(i).getPublished().toString().split("-");
			if(str[0].equals(year)){
				for(int j=0;j<months.length;j++){
					if(months[j].equals(str[1])){
						scores.add(notices.get(i).getSorce());
						sum+=notices.get(i).getSorce();
					}
				}
			}
		}
		System.out.println(sum+" "+ scores.size());
		if(scores.size()==0){
			return 0;
		}
		// Takes the same truncated mean as getComplainScore and returns 0 when nothing matches.
		return sum/scores.size();
	}


}
