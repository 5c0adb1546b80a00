/*
 * Lists the phone entries of the signed-in user's community. The community id comes from the
 * "userinfo" session entry, and the phones found are exposed through getPhones.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Phone;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.PhonesService;

import java.util.List;

import org.apache.struts2.ServletActionContext;

public class ListAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private PhonesService phonesService;
	private List<Phone> phones;

	public PhonesService getPhonessService() {
		return phonesService;
	}

	public void setPhonesService(PhonesService phonesService) {
		this.phonesService = phonesService;
	}

	public List<Phone> getPhones() {
		return phones;
	}

	public void setPhones(List<Phone> phones) {
		this.phones = phones;
	}

	public String list() {
		// Nothing is caught here, so a session without userinfo makes list throw a
		// NullPointerException instead of returning SUCCESS.
		Userinfo userinfo = (Userinfo) ServletActionContext.getContext().getSession().get("userinfo");
		phones = phonesService.findPhoneByCommunityId(userinfo.getCommunity().getCommunityid());
		return SUCCESS;
	}
}
