/*
 * Key-value pair given to the app, copied from one Appdata row.
 */
package com.fendarel.zhihui.app.bean;

import com.fendarel.zhihui.appdata.bean.Appdata;

/**
 * A front-end parameter as the app reads it: the key and value of an Appdata row.
 */
public class Getparameters {

	private String key;

	private String value;

	/**
	 * appdata must not be null; its id and descr are not carried over.
	 */
	public Getparameters(Appdata appdata) {
		this.key = appdata.getKey();
		this.value = appdata.getValue();
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
