/*
 * Asks RegisterService for the state of the account named by username and writes a JSON reply to
 * the injected response. When the BaseResponse result is true, the reply forwards the client to
 * getUserinfoByUserinfo for that user. Otherwise it closes the current view and shows the
 * service's responseValue as the message.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.service.RegisterService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * 验证用户状态
 */
public class YzUsernameState extends ActionSupport implements ServletResponseAware{
	private static final long serialVersionUID = 1L;
	/**
	 * Used both for the service call and, unchanged, inside the forward query string.
	 */
	private String username;
	private RegisterService registerService;
	private HttpServletResponse response;

	/**
	 * 验证用户状态：方法
	 * @return String
	 */
	public String yzUserstate(){
		//调用服务层方法，返回用户状态验证结果
		BaseResponse baseResponse=registerService.yzActvateUserinfoState(username);
		//设置编码方式
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		//初始化json数据
		json.put("statusCode", "200");
		json.put("navTabId", "");
		// Defaults to empty and is overwritten only in the success branch.
		json.put("forwardUrl", "");
		if(baseResponse.getResult()){
			json.put("message", "");
			// For username "a1", rel and forwardUrl both become
			// "getUserinfoByUserinfo?username=a1&type=1".
			json.put("rel", "getUserinfoByUserinfo?username="+username+"&type=1");
			json.put("callbackType", "forward");
			json.put("forwardUrl", "getUserinfoByUserinfo?username="+username+"&type=1");
		}else{
			json.put("callbackType", "closeCurrent");
			json.put("message", baseResponse.getResponseValue());
			json.put("rel", "");
		}
		//返回json数据
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
			// The finally block still runs before this return.
			return SUCCESS;
		}finally {
			writer.close();
		}
		return SUCCESS;
	}
	
	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param username
	 *            the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}


	/**
	 * @return the registerService
	 */
	public RegisterService getRegisterService() {
		return registerService;
	}
	/**
	 * @param registerService the registerService to set
	 */
	public void setRegisterService(RegisterService registerService) {
		this.registerService = registerService;
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response=response;
		
	}
}
