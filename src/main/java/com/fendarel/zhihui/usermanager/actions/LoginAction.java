/*
 * Struts fills username and password from request parameters, and loginService by injection,
 * before login runs. login asks the service to check the pair and writes a JSON reply straight to
 * the response.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Json;
import com.fendarel.zhihui.usermanager.service.LoginService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * 登录系统
 */
public class LoginAction extends ActionSupport implements ServletResponseAware {

	private static final long serialVersionUID = 1L;
	private String username;
	private String password;
	private LoginService loginService;
	private HttpServletResponse response;

	public String login() {
		BaseResponse baseResponse = loginService.login(username, password);

		// The encoding is set before getWriter because the writer takes its charset when it is
		// obtained; settings made after that call would not apply to it.
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		// Success writes status 200 with a fixed message; failure writes 300 with whatever text
		// the service returned.
		if (baseResponse.getResult()) {
			json.put(Json.STATUSCODE, "200");
			json.put(Json.MESSAGE, "登录成功");
		} else {
			json.put(Json.STATUSCODE, "300");
			json.put(Json.MESSAGE, baseResponse.getResponseValue());
		}
		// These four keys are written empty in both outcomes, so every reply has the same set of
		// fields.
		json.put(Json.NAVTABID, "");
		json.put(Json.REL, "");
		json.put(Json.CALLBACKTYPE, "");
		json.put(Json.FORWARDURL, "");
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				writer.close();
			}
		}
		// Returns SUCCESS whatever the login outcome; the outcome lives only in the JSON status
		// code.
		return SUCCESS;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setLoginService(LoginService loginService) {
		this.loginService = loginService;
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}
}
