/*
 * Turns the image URLs stored for a notice into thumbnail URLs by putting a "thumb/" folder before
 * the file name, keeping the DAO's order.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.bbs.dao.UserImageDao;
import com.fendarel.zhihui.bbs.service.UserImageService;

import java.util.ArrayList;
import java.util.List;

public class UserImageServiceImpl implements UserImageService {
	private UserImageDao userImageDao;

	public UserImageDao getUserImageDao() {
		return userImageDao;
	}
	
	public void setUserImageDao(UserImageDao userImageDao) {
		this.userImageDao = userImageDao;
	}

	@Override
	public List<String> imageUrls(int noticeId) {
		List<String> list = userImageDao.imageUrls(noticeId);
		List<String> urls = new ArrayList<String>();
		for(int i=0;i<list.size();i++){
			String imgUrl =list.get(i);
			// For example, "img/a/1.jpg" becomes "img/a/" + "thumb/" + "1.jpg". A URL with no
			// slash has lastIndexOf -1, so str1 is empty and the result is "thumb/1.jpg".
			String str1 =imgUrl.substring(0, imgUrl.lastIndexOf("/")+1);
			String str2 = imgUrl.substring(imgUrl.lastIndexOf("/")+1, imgUrl.length());
			String thumbUrl = str1.concat("thumb/")+str2;
			urls.add(thumbUrl);
		}
		return urls;
	}
	
	
}
