/*
 * Reads a notice, its image URLs rewritten to thumbnail paths, and the communities it is linked
 * to. Each is one DAO call keyed on the notice id.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.bbs.dao.DetailNoticeDao;
import com.fendarel.zhihui.bbs.service.DetailNoticeService;

import java.util.ArrayList;
import java.util.List;

public class DetailNoticeServiceImpl implements DetailNoticeService {
	private DetailNoticeDao detailNoticeDao;

	public DetailNoticeDao getDetailNoticeDao() {
		return detailNoticeDao;
	}

	public void setDetailNoticeDao(DetailNoticeDao detailNoticeDao) {
		this.detailNoticeDao = detailNoticeDao;
	}

	public Notice getNotice(int noticeId) {
		return detailNoticeDao.getNotice(noticeId);
	}

	@SuppressWarnings("unchecked")
	//根据noticeId 返回缩略图imageurls
	public List<String> imageUrls(int noticeId) {
		List<String> urls = new ArrayList<String>();
		List<String> list = detailNoticeDao.imageUrls(noticeId);
		String str1;
		String str2;
		String thumb;
		for(int i = 0; i < list.size(); i++){
			thumb = list.get(i);
			// Splits at the last slash and inserts "thumb/" before the file name, so "a/b/c.jpg"
			// becomes "a/b/thumb/c.jpg"; a URL with no slash becomes "thumb/" followed by the
			// whole string.
			str1 = thumb.substring(0,thumb.lastIndexOf("/")+1);
			str2 = thumb.substring(thumb.lastIndexOf("/")+1,thumb.length());
			thumb = str1.concat("thumb/") + str2;
			urls.add(thumb);
		}
		return urls;
	}
	
	public List<NoticeCommunity> shopCommunities(int noticeId){
    	return detailNoticeDao.shopCommunities(noticeId);
    }
}
