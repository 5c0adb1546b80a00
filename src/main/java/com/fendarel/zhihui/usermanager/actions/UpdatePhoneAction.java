/*
 * Saves an edited phone record bound from the request and reports the outcome as a JSON body
 * written directly to the servlet response. Struts supplies that response through
 * setServletResponse before updatePhone runs.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Phone;
import com.fendarel.zhihui.usermanager.service.PhonesService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

public class UpdatePhoneAction extends ActionSupport implements ServletResponseAware {

	private static final long serialVersionUID = 1L;

	private Phone phone;
	
	private PhonesService phonesService;
	
	private HttpServletResponse response;
	
	public Phone getPhone() {
		return phone;
	}

	public void setPhone(Phone phone) {
		this.phone = phone;
	}

	public PhonesService getPhonesService() {
		return phonesService;
	}

	public void setPhonesService(PhonesService phonesService) {
		this.phonesService = phonesService;
	}
	
	public String updatePhone(){
		System.out.println("nnn");
		// phone must carry a community here, since this print dereferences it before the update
		// runs.
		System.out.println(phone.getCommunity().getCommunityid());
		boolean fg = phonesService.updatePhone(phone);
		
		JSONObject json = new JSONObject();
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		// statusCode is "200" either way. Success sets callbackType to closeCurrent and replaces
		// navTabId with "phone", while failure leaves callbackType empty.
		json.put("statusCode", "200");// 状态码
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");
		if (fg) {
			// 修改成功,关闭当前窗口
			json.put("callbackType", "closeCurrent");
			json.put("message", "修改成功");
			json.put("navTabId", "phone");
		} else {
			// 修改失败,操作停留在当前页面
			json.put("callbackType", "");
			json.put("message", "系统异常");
		}
		PrintWriter writer = null;
		try {
			// The JSON string is the whole reply; returning "success" only selects the Struts
			// result.
			writer = this.response.getWriter();
			writer.write(json.toString());

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	public void setServletResponse(HttpServletResponse httpServletResponse) {
		response=httpServletResponse;
	}
}
