/*
 * Adds a user under the logged-in user's community. It reads the session user, passes the
 * form-bound userinfo, building and userroles to AddOneUserinfoService.addYwh, and writes the
 * outcome as a JSON object straight to the response. Struts fills the form fields through the
 * setters and injects the response through setServletResponse before addYwh runs, so both must be
 * in place for the method to work.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.AddOneUserinfoService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.interceptor.ServletResponseAware;

public class AddYwhAction extends ActionSupport implements ServletResponseAware {

	private static final long serialVersionUID = 1L;
	private Userinfo userinfo;
	private Building building;
	private AddOneUserinfoService addOneUserinfoService;
	private int userroles;

	// 返回的消息提示
	private HttpServletResponse response;

	public String addYwh() {

		// The logged-in user is kept in the session under the key "userinfo", and only its
		// community is passed on, so the new record is tied to that user's community.
		Userinfo sessionUser = (Userinfo) ServletActionContext.getContext()
				.getSession().get("userinfo");

		BaseResponse baseResponse = addOneUserinfoService.addYwh(userinfo,
				sessionUser.getCommunity(), userroles, building);

		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();

		// statusCode is "200" even when the service reports failure; the page learns the outcome
		// only from message and callbackType.
		json.put("statusCode", "200");
		json.put("rel", "");
		json.put("message", baseResponse.getResponseValue());
		json.put("forwardUrl", "");
		json.put("navTabId", "");

		// On success the page is told to forward, and rel names addYwhjsp as the target; on
		// failure callbackType stays empty, so the page only shows the message.
		if (baseResponse.getResult()) {
			json.put("callbackType", "forward");
			json.put("rel", "addYwhjsp");
		} else {
			json.put("callbackType", "");
		}
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
			return SUCCESS;
		} finally {
			writer.close();
		}
		// SUCCESS is returned on every path because the body is already written; the returned
		// string never carries the outcome.
		return SUCCESS;
	}

	public Userinfo getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}

	public Building getBuilding() {
		return building;
	}

	public void setBuilding(Building building) {
		this.building = building;
	}

	public AddOneUserinfoService getAddOneUserinfoService() {
		return addOneUserinfoService;
	}

	public void setAddOneUserinfoService(
			AddOneUserinfoService addOneUserinfoService) {
		this.addOneUserinfoService = addOneUserinfoService;
	}

	@Override
	public void setServletResponse(HttpServletResponse httpServletResponse) {
		this.response = httpServletResponse;
	}

	public int getUserroles() {
		return userroles;
	}

	public void setUserroles(int userroles) {
		this.userroles = userroles;
	}

}
