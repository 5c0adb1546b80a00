/*
 * Holds a Boolean result flag and an untyped response value, each read and set through its own
 * getter and setter.
 */
package com.fendarel.zhihui;

public class BaseResponse {
	
	
	private Boolean result;
	
	private Object  responseValue;

	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}


	public Object getResponseValue() {
		return responseValue;
	}

	public void setResponseValue(Object responseValue) {
		this.responseValue = responseValue;
	}


	


	
	

}
