/*
 * Plain holder of three strings for one carousel entry: an image, a link to the detail and a
 * topic.
 */
package com.fendarel.zhihui.app.bean1;

public class AppTopBean {
	String top_Image;
	String top_link;// 轮播滚动图中的 连接图片详情
	String top_topic;// 主题

	public String getTop_Image() {
		return top_Image;
	}

	public void setTop_Image(String top_Image) {
		this.top_Image = top_Image;
	}

	public String getTop_link() {
		return top_link;
	}

	public void setTop_link(String top_link) {
		this.top_link = top_link;
	}

	public String getTop_topic() {
		return top_topic;
	}

	public void setTop_topic(String top_topic) {
		this.top_topic = top_topic;
	}

}
