/*
 * Prepares a phone record for editing. The request binds at least phone.id, and toupdatepage
 * replaces the bound Phone with the full record PhonesService finds for that id, for the view to
 * show.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.bean.Phone;
import com.fendarel.zhihui.usermanager.service.PhonesService;

public class UpdateAction extends ActionSupport{

	private static final long serialVersionUID = 1L;
	
	private PhonesService phonesService;
	
	private Phone phone;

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
	public String  toupdatepage(){
		phone = phonesService.findPhoneById(phone.getId());
		return SUCCESS;
	}
     
}
