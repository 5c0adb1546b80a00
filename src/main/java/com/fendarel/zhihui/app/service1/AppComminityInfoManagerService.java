/*
 * Declares a single lookup that returns the community information for a community id.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.AppComminityInfo;

public interface AppComminityInfoManagerService {

	public AppComminityInfo getCominityInfo(int comminityId);
	
}
