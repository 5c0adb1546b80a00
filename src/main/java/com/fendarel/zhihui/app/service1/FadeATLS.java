/*
 * Answers every top-link request with a list that holds exactly one default-constructed
 * AppTopBean, whatever the community id.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.AppTopBean;

import java.util.ArrayList;
import java.util.List;

public class FadeATLS implements AppTopLinkService {

	@Override
	public List<AppTopBean> getTopLink(int comminityId) {
		List<AppTopBean> aas=new ArrayList<>();
		aas.add(new AppTopBean());
		return aas;
	}

}
