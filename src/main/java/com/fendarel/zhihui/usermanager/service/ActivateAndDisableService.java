/*
 * Declares the account lifecycle operations on owners and residents: activation from a pending
 * record, renewal of a term, transfer to a new holder. Each one answers with a BaseResponse.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.ActivateUserBean;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

public interface ActivateAndDisableService {
	//激活物业账户
	public BaseResponse activateOwners(ActivateUserBean activateUserBean);
	//续费，激活之后的续费
	public BaseResponse renewals(String username,Integer trem);
	//更名
	public BaseResponse transfer(String username,Userinfo userinfo);
	//激活居民账户
	public BaseResponse activateResidents(Userinfo userinfo,String oldUserName);
}
