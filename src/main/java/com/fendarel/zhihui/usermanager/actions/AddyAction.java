/*
 * Adds one Phone bound from the request through PhonesService and reports the result as a JSON
 * object written directly to the response, which Struts injects through setServletResponse before
 * add runs.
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

public class AddyAction extends ActionSupport implements ServletResponseAware {

	private static final long serialVersionUID = 1L;
	private Phone phone;

	private PhonesService phonesService;

	private HttpServletResponse response;

	public PhonesService getPhonesService() {
		return phonesService;
	}

	public void setPhonesService(PhonesService phonesService) {
		this.phonesService = phonesService;
	}

	public Phone getPhone() {
		return phone;
	}

	public void setPhone(Phone phone) {
		this.phone = phone;
	}

	public String add() {

		JSONObject json = new JSONObject();
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");
		// The service's boolean is the only outcome signal here; the try block below covers only
		// the writer, so an exception from the service is not caught in this method.
		boolean bool = phonesService.add(phone);
		// On success callbackType "closeCurrent" is sent and navTabId is set to "phone"; on
		// failure a generic system-error message is sent with an empty callbackType, so nothing is
		// closed.
		if(bool){
			json.put("callbackType", "closeCurrent");
			json.put("message", "添加成功");
			json.put("navTabId", "phone");
		}else{
			json.put("callbackType", "");
			json.put("message", "系统异常");
		}
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
			return SUCCESS;
		} finally {
			// The writer is closed after the single write, so nothing else can be appended to this
			// response body.
			writer.close();
		}
		return SUCCESS;
	}

	@Override
	public void setServletResponse(HttpServletResponse httpServletResponse) {
		this.response = httpServletResponse;

	}

}
