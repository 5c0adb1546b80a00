/*
 * Returns a new default-constructed AppComminityInfo for every community id, without reading any
 * store.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.AppComminityInfo;

public class FadeACMS implements AppComminityInfoManagerService {

	@Override
	public AppComminityInfo getCominityInfo(int comminityId) {
		return new AppComminityInfo();
	}

}
