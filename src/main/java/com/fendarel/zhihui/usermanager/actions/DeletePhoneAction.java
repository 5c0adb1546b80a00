/*
 * Deletes a phone entry by id for the signed-in user, only when the stored phone belongs to that
 * user's community. It then writes a JSON status object straight to the response. The response is
 * injected through ServletResponseAware before deletePhone runs.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Phone;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.PhonesService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.interceptor.ServletResponseAware;

public class DeletePhoneAction extends ActionSupport implements
		ServletResponseAware {

	private static final long serialVersionUID = 1L;
	private Integer phoneid;
	private PhonesService phonesService;
	private HttpServletResponse response;

	public Integer getPhoneid() {
		return phoneid;
	}

	public void setPhoneid(Integer phoneid) {
		this.phoneid = phoneid;
	}

	public PhonesService getPhonesService() {
		return phonesService;
	}

	public void setPhonesService(PhonesService phonesService) {
		this.phonesService = phonesService;
	}

	public String deletePhone() {
		Phone phone = new Phone();
		phone.setId(phoneid);
		// 只能删除本小区的电话
		Userinfo userinfo = (Userinfo) ServletActionContext.getContext().getSession().get("userinfo");
		// A null id skips the lookup. Because && short-circuits, deletePhone is called only when
		// the phone exists and its community id equals the session's; an unknown id or another
		// community's phone both give false.
		Phone stored = phoneid == null ? null : phonesService.findPhoneById(phoneid);
		boolean bool = stored != null && stored.getCommunity().getCommunityid().equals(userinfo.getCommunity().getCommunityid())
				&& phonesService.deletePhone(phone);
		System.out.println(bool);
		JSONObject json = new JSONObject();
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		// statusCode is always "200". The outcome shows only in message and in navTabId, which
		// becomes "phone" on success and stays empty otherwise.
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");
		json.put("callbackType", "");
		if (bool) {
			json.put("message", "删除成功");
			json.put("navTabId", "phone");
		} else {
			json.put("message", "系统异常");
		}
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		// The JSON body is already written, so the returned SUCCESS does not carry the result.
		return SUCCESS;
	}

	@Override
	public void setServletResponse(HttpServletResponse httpServletResponse) {
		this.response = httpServletResponse;
	}
}
