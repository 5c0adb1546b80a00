/*
 * Supplies AppCommunity records through one getCommunitys query that takes no filter.
 */
package com.fendarel.zhihui.usermanager.app.dao;

import com.fendarel.zhihui.usermanager.app.entity.AppCommunity;

import java.util.List;

public interface AppCommunityDao {
	
	List<AppCommunity> getCommunitys();
}
