/*
 * Creates notices, links them to communities, and reads and updates stored notices through two
 * injected DAOs. propertyAddNotice picks a notice factory by the publisher's role id and stores
 * the notice with AddNoticeDao. It then links the notice either to the communities a shop selected
 * or to the user's communities through AddNoticeCommunityDao. addnotice builds a Notice directly
 * from its arguments, including parsed image URLs, and then follows the same store-then-link
 * order. Both setters must be called before any method, and caught failures are reported as false.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.app.bean.Image;
import com.fendarel.zhihui.app.bean.Imagetype;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.notice.factory.NoticeFactory;
import com.fendarel.zhihui.notice.factory.impl.CommitteeNoticeFactory;
import com.fendarel.zhihui.notice.factory.impl.CommonNoticeFactory;
import com.fendarel.zhihui.notice.factory.impl.PropertyNoticeFactory;
import com.fendarel.zhihui.notice.factory.impl.ShopNoticeFactory;
import com.fendarel.zhihui.usermanager.dao.AddNoticeCommunityDao;
import com.fendarel.zhihui.usermanager.dao.AddNoticeDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.AddNoticeService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class AddNoticeServiceImpl implements AddNoticeService {
	private AddNoticeDao addNoticeDao;

	private AddNoticeCommunityDao addNoticeCommunityDao;

	public AddNoticeDao getAddNoticeDao() {
		return addNoticeDao;
	}

	public void setAddNoticeDao(AddNoticeDao addNoticeDao) {
		this.addNoticeDao = addNoticeDao;
	}

	public AddNoticeCommunityDao getAddNoticeCommunityDao() {
		return addNoticeCommunityDao;
	}

	public void setAddNoticeCommunityDao(AddNoticeCommunityDao addNoticeCommunityDao) {
		this.addNoticeCommunityDao = addNoticeCommunityDao;
	}

	/* 按用户角色创建推送及详情并添加
	 * @see com.fendarel.zhihui.usermanager.service.AddNoticeService#propertyAddNotice(java.lang.String, com.fendarel.zhihui.usermanager.entity.Userinfo, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, int, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean propertyAddNotice(String imageUrls, Userinfo user, String title, String noticeContent, String date,
			String comid_distant, String telNum, String sorceContent, String titleContent, String score, int menuId,
			String indexPage, String thumbImg) {

		Notice notice = null;
		NoticeFactory noticeFactory = null;
		// Role ids are compared as strings. Ids 6, 5 and 2 each get their own factory, and every
		// other id, including 4, falls through to ShopNoticeFactory; every branch passes the same
		// arguments.
		String roleId = String.valueOf(user.getUserroles().getRolesId());
		if (roleId.equals("6")) {
			noticeFactory = new CommonNoticeFactory();
			notice = noticeFactory.createFactory().newNotice(imageUrls, user, title, noticeContent, date, telNum,
					sorceContent, titleContent, score, menuId, indexPage, thumbImg);
		} else if (roleId.equals("5")) { //业委会
			noticeFactory = new CommitteeNoticeFactory();
			notice = noticeFactory.createFactory().newNotice(imageUrls, user, title, noticeContent, date, telNum,
					sorceContent, titleContent, score, menuId, indexPage, thumbImg);

		} else if (roleId.equals("2")) { //物业
			noticeFactory = new PropertyNoticeFactory();
			notice = noticeFactory.createFactory().newNotice(imageUrls, user, title, noticeContent, date, telNum,
					sorceContent, titleContent, score, menuId, indexPage, thumbImg);
		} else {
			noticeFactory = new ShopNoticeFactory();
			notice = noticeFactory.createFactory().newNotice(imageUrls, user, title, noticeContent, date, telNum,
					sorceContent, titleContent, score, menuId, indexPage, thumbImg);
		}
		try {
			// The notice is stored first so that it exists before any community link that refers
			// to it is written.
			addNoticeDao.addNotice(notice);
			// 以下是将该消息推送给住户，商家按所选小区及距离推送
			if (user.getUserroles().getRolesId() == 4) {
				// comid_distant is read as a brace-wrapped list of key=value pairs. For
				// {12=3,15=remove}, the text between the first character and the first } splits
				// into 12=3 and 15=remove. The second pair is skipped, and addShopCommunity
				// receives the notice, "3" and 12.
				String str = comid_distant.substring(1, comid_distant.indexOf("}"));
				String[] d_c = str.split(",");
				for (int i = 0; i < d_c.length; i++) {
					if (!d_c[i].split("=")[1].equals("remove"))
						addNoticeCommunityDao.addShopCommunity(notice, d_c[i].split("=")[1],
								Integer.parseInt(d_c[i].split("=")[0]));

				}
				return true;
			} else {
				addNoticeCommunityDao.addNoticeCommunity(user, notice);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	@Override
	public boolean addnotice(int noticetype, Userinfo user, String content, String date, String imageUrls,
			String indexpage,Menu menu,String noticetitle) {
		Notice notice=new Notice();
		// A null or empty date publishes the notice now. Otherwise the date must be yyyy-MM-dd,
		// and an unparsable value returns false before anything is stored.
		if(date!=null&& !date.equals("")){
			SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
			Date published=null;
			try {
				published = sd.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
				return false;
			}
			notice.setPublished(published);
		}else{
			notice.setPublished(new Date());
		}
		
		notice.setContent(content);
		notice.setIndexpage(indexpage);
		// Only the username is copied into a fresh Userinfo, so the notice's author object carries
		// nothing but that username.
		Userinfo userinfo = new Userinfo();
		userinfo.setUsername(user.getUsername());
		notice.setUserinfo(userinfo);
		notice.setNoticetype(noticetype);
		notice.setMenu(menu);
		notice.setNoticeTitle(noticetitle);
		if (imageUrls != null && !imageUrls.equals("")) {
			Set<Image> images=new HashSet<>();
			// imageUrls is split on commas, lone } tokens are skipped, and the text after the
			// first = becomes the URL. For a=x.jpg,b=cancel, only x.jpg becomes an Image, because
			// cancel entries are dropped.
			String[] str = imageUrls.split(",");
			for (int i = 0; i < str.length; i++) {
				if (!str[i].equals("}")) {
					String url = str[i].substring(str[i].indexOf("=") + 1);
					if(url.equals("cancel")){
						continue;
					}
					Image image = new Image();
					Imagetype imagetype = new Imagetype();
					imagetype.setImageTypeId(3);
					image.setImagetype(imagetype);
					image.setUrl(url);
					images.add(image);
					// Each image points back to this notice, so both sides of the relation are set
					// before saving.
					image.setNotice(notice);
				}
			}
			notice.setImages(images);
		}
		try {
			addNoticeDao.addNotice(notice);
			addNoticeCommunityDao.addNoticeCommunity(user, notice);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	
	}

	@Override
	public Notice getnotice(int noticeid) {
		// Passes straight through to the DAO, so the result for an unknown id is whatever
		// getNotice returns.
		return addNoticeDao.getNotice(noticeid);
	}

	@Override
	public boolean updnotice(Notice notice) {
		// Any exception from updNotice is printed and turned into false; success leaves the flag
		// true.
		boolean blag=true;
		try {
			addNoticeDao.updNotice(notice);
		} catch (Exception e) {
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

}
