package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.Appnoticeimage;

import java.util.List;

/**
 * 为APP端系统的通知列表提供服务
 * <p>
 * APP端系统从服务器获取通知（包括通知内容，图片相对路径，发布时间，发布人，所属标签，评论数等概要信息）的列表
 * 
 *
 */
public interface AppNoticeList {

	/**
	 * 返回首页显示通知列表
	 * 
	 * @param comminityId
	 *            小区id
	 * @param menuId
	 *            通知所属空间id
	 * @param page
	 *            查询当前页
	 * @param username
	 *            用户在系统中的唯一标识
	 * @return 返回通知列表
	 */
	public List<AppAnnouncementThumbnail> getNoticeList(int comminityId, int menuId, int page, String username);

	/**
	 * 查询首页的头条信息
	 * 
	 * @return 返回当前头条
	 */
	public List<AppAnnouncementThumbnail> getTopNoticeList(int comminityId);

	/**
	 * 查询热点信息
	 * 
	 * @param page
	 *            分页
	 * @return 返回当前热点信息
	 */
	public List<AppAnnouncementThumbnail> getHotNoticeList(int comminityId, int page, String username);

	/**
	 * 查询我的通知，便于查看
	 * 
	 * @param userName
	 *            用户在系统中的唯一标识
	 * @param page
	 *            分页
	 * @return 返回当前用户的通知列表
	 */
	public List<AppAnnouncementThumbnail> getMyNoticeList(String userName, int page);

	/**
	 * 按关键字查询通知列表
	 * 
	 * @param keyword
	 *            查询关键字
	 * @param userName
	 *            用户在系统中的唯一标识
	 * @return 返回匹配的通知列表
	 */
	public List<AppAnnouncementThumbnail> getNoticeListByString(String keyword, int communityId, int menuId, int page,
			String userName);

	/**
	 * 查询我的评论列表，便于查看
	 * 
	 * @param userName
	 *            用户在系统中的唯一标识
	 * @param page
	 *            分页
	 * @return 返回当前用户的评论列表
	 */
	public List<AppAnnouncementThumbnail> getMyReplyNoticeList(String userName, int page, String keyword);

	/**
	 *
	 * @param userName
	 *            用户在系统中的唯一标识
	 * @return 返回当前用户的收藏列表
	 */
	public List<AppAnnouncementThumbnail> getMyCollectNoticeList(String userName, int page);

	/**
	 * The page comes first, then the community id.
	 */
	public List<AppAnnouncementThumbnail> getallNoticeList(int page, int comminityid);
	
	/**
	 * Same paging as getNoticeList, restricted by username within the community.
	 */
	public List<AppAnnouncementThumbnail> noticelistbyusername(int comminityId, int page, String username);
	
	/**
	 * Returns the image entries of one notice, not thumbnails.
	 */
	public List<Appnoticeimage> imageurllistbynoticeid(int noticeid);

	
}
