/*
 * Declares fetching the image URL strings attached to one notice id.
 */
package com.fendarel.zhihui.bbs.dao;

import java.util.List;

/**
 * 
 *查看图片（居委会通知用）
 */
public interface UserImageDao {

	public List<String> imageUrls(int noticeId);
}
