package com.fendarel.zhihui.stick.service;

/**
 * Places a new image into a community's rotation, removing an older image when the slots are full.
 */
public interface StickImageService {
	
	 /**
	  * 把社团的图片设置为活动的滚动图片
	  * @param imageURL
	  * @param link
	  * @param topic
	  * @param communityId
	  */
	 void stickactivity(String imageURL, String link, String topic,int communityId);
	 /**
	  *	把社团的图片设置为通知的滚动图片
	  * @param imageURL
	  * @param link
	  * @param topic
	  * @param communityId
	  */
	 
	 void sticknotice(String imageURL, String link, String topic,int communityId);
	
}
