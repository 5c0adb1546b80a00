/*
 * Pairs one notice image's id with its URL for the app.
 */
package com.fendarel.zhihui.app.bean;

/**
 * One image of a notice: its id and url.
 */
public class Appnoticeimage {

	private Integer imageId;

	private String url;

	/**
	 * There is no no-argument constructor; an instance is always made with both values.
	 */
	public Appnoticeimage(Integer imageId, String url) {
		this.imageId = imageId;
		this.url = url;
	}

	public Integer getImageId() {
		return imageId;
	}

	public void setImageId(Integer imageId) {
		this.imageId = imageId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
