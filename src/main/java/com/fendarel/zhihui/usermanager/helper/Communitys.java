/*
 * Keeps a list of CommunityInit entries in a static field shared by the whole process, plus one
 * lazily created instance. The list is null until setInitCommunitys is called.
 */
package com.fendarel.zhihui.usermanager.helper;

import com.fendarel.zhihui.usermanager.entity.CommunityInit;

import java.util.List;

/**
 * 项目启动初始化小区信息
 * 
 *
 */
public class Communitys {

	private Communitys() {}
	private static List<CommunityInit> initCommunitys = null;
	private static Communitys community = null;

	public static Communitys getCommunitys() {
		// Creates the instance on the first call only; setCommunity can later replace it or set it
		// to null.
		if (community == null)
			community = new Communitys();
		return community;
	};

	public static Communitys getCommunity() {
		return community;
	}

	public static void setCommunity(Communitys community) {
		Communitys.community = community;
	}

	public static List<CommunityInit> getInitCommunitys() {
		return initCommunitys;
	}

	public static void setInitCommunitys(List<CommunityInit> initCommunitys) {
		Communitys.initCommunitys = initCommunitys;
	}
	

}
