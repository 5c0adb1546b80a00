/*
 * Declares one lookup that returns the top-link entries for a community id.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.AppTopBean;

import java.util.List;

public interface AppTopLinkService {
	
	public List<AppTopBean> getTopLink(int comminityId);

}
