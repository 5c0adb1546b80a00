/*
 * Handles a profile update by passing the bound Userinfo to the update service and writing a JSON
 * reply straight to the servlet response. On success it rebuilds the HTTP session so that it holds
 * a freshly loaded copy of the user. The framework must inject the response through
 * setServletResponse, and both services through their setters, before update() runs.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.GetUserService;
import com.fendarel.zhihui.usermanager.service.UpdateSinglemsgService;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

public class UpdateSingleMsgAction extends ActionSupport implements ServletResponseAware{
	private static final long serialVersionUID = 1L;
	/**
	 * Set through setUserinfo before update() runs; update() also reads its username to reload the
	 * saved user.
	 */
	private Userinfo userinfo;
	private UpdateSinglemsgService updateSinglemsgService;
	private GetUserService getUserService;
	/**
	 * Set only by setServletResponse; update() uses it with no null check.
	 */
	private HttpServletResponse response;
	/**
	 * update() overwrites this with the ActionContext session, so any value given through
	 * setSession is replaced.
	 */
	private Map<String, Object> session;
	public Userinfo getUserinfo() {
		return userinfo;
	}
	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}
	public UpdateSinglemsgService getUpdateSinglemsgService() {
		return updateSinglemsgService;
	}
	public void setUpdateSinglemsgService(
			UpdateSinglemsgService updateSinglemsgService) {
		this.updateSinglemsgService = updateSinglemsgService;
	}
	
	public GetUserService getGetUserService() {
		return getUserService;
	}
	public void setGetUserService(GetUserService getUserService) {
		this.getUserService = getUserService;
	}
	
	public Map<String, Object> getSession() {
		return session;
	}
	public void setSession(Map<String, Object> session) {
		this.session = session;
	}
	public String update(){
		//设置编码方式
		response.setCharacterEncoding("utf-8");
		// Encoding and content type are set before getWriter is called, because the servlet writer
		// takes its charset at that point.
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		//初始化json数据
		json.put("statusCode", "200");
		json.put("navTabId", "main");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "closeCurrent");
		session = ActionContext.getContext().getSession();
		//服务层返回修改boolean值
		boolean result=updateSinglemsgService.updateUser(userinfo);
		if(result){
			// clear() removes every session attribute, not only "userinfo". The user is then
			// reloaded by username, so the session holds the stored values rather than the
			// submitted object.
			session.clear();
			Userinfo sessionUser = getUserService.getUser(userinfo.getUsername());
			session.put("userinfo", sessionUser);
			json.put("message", "修改成功");
		}else{
			json.put("message", "修改失败");
		}
		
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			// An IOException is only printed, and SUCCESS is still returned.
			writer.write(json.toString());
		} catch (IOException e) {
			
			e.printStackTrace();
		}finally {
			writer.close();
		}
		return SUCCESS;
	}
	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response=response;
	}
}
