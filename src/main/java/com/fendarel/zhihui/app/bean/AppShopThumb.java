/*
 * Builds the summary card shown for a shop or notice listing, either from a Notice or from an
 * AppAnnouncementThumbnail through the two static factories. Every field starts as an empty
 * string, so anything a factory does not fill reads as "" rather than null.
 */
package com.fendarel.zhihui.app.bean;

public class AppShopThumb {

	/*
	 * 商家名称
	 */
	private String name = "";
	
	/*
	 * 缩略图
	 */
	private String thunmbImg = "";
	
	/*
	 * 周围小区距离
	 */
	private String distant = "";
	
	/*
	 * 人均消费
	 */
	private String averageConsume = "";
	
	/*
	 * 积分情况
	 */
	private String score = "";
	/**
	 * 首页图片
	 */
	private String topImage = "";
	
	/**
	 * Puts titleContent into averageConsume and noticeTitle into name. topImage and distant stay
	 * "". The score goes through String.valueOf on the Integer, so a sorce of 5 gives "5" and a
	 * null sorce gives the text "null".
	 */
	public static AppShopThumb createAppShopThumbByNotice(Notice n) {
		AppShopThumb result = new AppShopThumb();
		result.setAverageConsume(n.getTitleContent());
		result.setName(n.getNoticeTitle());
		result.setThunmbImg(n.getThumbimg());
		result.setScore(String.valueOf(n.getSorce()));
		return result;
	}
	
	/**
	 * Same mapping as the Notice factory, plus topImage, which only this path fills; distant still
	 * stays "".
	 */
	public static AppShopThumb createAppShopThumbByAnnouncementThumbnail(AppAnnouncementThumbnail a) {
		AppShopThumb result = new AppShopThumb();
		result.setAverageConsume(a.getTitleContent());
		result.setName(a.getName());
		result.setThunmbImg(a.getThumbnailImage());
		result.setScore(String.valueOf(a.getSorce()));
		result.setTopImage(a.getTopImage());
		return result;
	}
	
	/**
	 * @return topImage : return the property topImage.
	 */
	public String getTopImage() {
		return topImage;
	}

	/**
	 * @param topImage : set the property topImage.
	 */
	public void setTopImage(String topImage) {
		this.topImage = topImage;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getThunmbImg() {
		return thunmbImg;
	}

	public void setThunmbImg(String thunmbImg) {
		this.thunmbImg = thunmbImg;
	}

	public String getDistant() {
		return distant;
	}

	public void setDistant(String distant) {
		this.distant = distant;
	}

	public String getAverageConsume() {
		return averageConsume;
	}

	public void setAverageConsume(String averageConsume) {
		this.averageConsume = averageConsume;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

}
