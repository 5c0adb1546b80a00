/*
 * App-facing bean for one community activity, holding only display strings.
 */
package com.fendarel.zhihui.app.bean1;

/**
 * A community activity as the app lists it.
 */
public class AppActivity {
	/**
	 * Fields are package-private, so classes in this package can set them directly without the
	 * setters.
	 */
	String name;
	String context;// 活动描述
	String place;
	String time;// 开始时间
	String link;// 活动页面
	/**
	 * A display string rather than a numeric state code.
	 */
	String status;// 活动进行中 / 活动结束
	/**
	 * A single image string, not a list.
	 */
	String image;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

}
