/*
 * Builds a Notice under Menu.YWHGG, type 1, from raw request strings; CommitteeNoticeFactory hands
 * out this builder. The publish date comes from a yyyy-MM-dd string or else the current time, and
 * the thumbnail and images are cut from key=value text. telNum, sorceContent, titleContent, score,
 * menuId and indexPage are not read.
 */
package com.fendarel.zhihui.notice.factoryproduct.impl;

import com.fendarel.zhihui.app.bean.Image;
import com.fendarel.zhihui.app.bean.Imagetype;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.notice.factoryproduct.NoticeProduct;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class CommitteeNotice implements NoticeProduct{

	@Override
	public Notice newNotice(String imageUrls, Userinfo user,  //imageurls是传过来的img的url地址
			String title, String content, String date,
			String telNum, String sorceContent, String titleContent,
			String score, int menuId, String indexPage, String thumbImg) {
		Notice notice = new Notice();
		notice.setNoticeTitle(title);
		notice.setContent(content);
		notice.setClickNum(0);
		notice.setIsFocusOn(0);
		notice.setRoplyNum(0);
		notice.setCollectNum(0);
		notice.setIsMultipleChoice(false);
		notice.setIsTop(false);
		/** 设置发布时间 */
		if(date != null && !date.equals("")) {
			// Parsing is lenient by default, so 2020-02-30 rolls over to 2020-03-01 instead of
			// failing.
			SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
			Date published = null;
			try {
				// A date not in yyyy-MM-dd form is refused to the caller.
				published = sd.parse(date);
			} catch (ParseException e) {
				throw new IllegalArgumentException(e);
			}
			notice.setPublished(published);
		} else {
			notice.setPublished(new Date());
		}

		/** 设置贴主 */
		Userinfo userinfo = new Userinfo();
		// Only the username is copied; a null user throws NullPointerException here.
		userinfo.setUsername(user.getUsername());
		notice.setUserinfo(userinfo);

		/** 设置菜单 */
		Menu menu = new Menu();
		menu.setMenuId(Menu.YWHGG);
		notice.setMenu(menu);

		/** 设置主贴为1 */
		notice.setNoticetype(1);

		/** 设置缩略图 */
		if(thumbImg != null && !thumbImg.equals("")) {
			// Keeps the text between the first '=' and the next ','; "t=a.jpg,x" gives "a.jpg".
			// Input with no '=', or no ',' after it, throws an index exception.
			String str = thumbImg.split("=")[1];
			String thumb = str.substring(0, str.indexOf(","));
			notice.setThumbimg(thumb);
		}

		/** 将图片链接转换为url图片 */
		if(imageUrls != null && !imageUrls.equals("")) {   //如果获取的图片不为空
			Set<Image> images = new HashSet<Image>();
			// Each piece keeps the text after its first '=' (the whole piece if there is none); a
			// lone "}" and the value "cancel" are dropped, so "a=u1,b=cancel,}" yields only u1.
			String[] str = imageUrls.split(",");
			for (int i = 0; i < str.length; i++) {
				if(!str[i].equals("}")){
					String url = str[i].substring(str[i].indexOf("=")+1);  //图片的url
					if(!url.equals("cancel")) {
						Image image = new Image();
						Imagetype imagetype = new Imagetype();
						imagetype.setImageTypeId(Imagetype.PHOTO);
						image.setImagetype(imagetype);
						image.setUrl(url);
						images.add(image);
						// Back-reference so each image knows its owning notice.
						image.setNotice(notice);
					}
				}
			}
			notice.setImages(images);
			return notice;
		}
		return notice;
	}

}
