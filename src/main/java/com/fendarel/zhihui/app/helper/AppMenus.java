/*
 * Holds one process-wide AppMenu list in a static field. AppFirstTouchImpl fills it when it is
 * null or empty, and reads it after that. The list accessors are static, so the instance from
 * getAppMenys plays no part in them.
 */
package com.fendarel.zhihui.app.helper;

import com.fendarel.zhihui.app.bean.AppMenu;

import java.util.List;

/**
 * app首页功能按钮图标帮助类
 * 结构：{@code List<AppMenu> appMenuss};
 * <p>方法简介：
 * <p>{@link #getAppMenuss() getAppMenuss()}：获取静态对象appMenuss
 * <p>{@link #setAppMenuss(List) setAppMenuss(List)}：设置静态对象appMenuss
 *
 */
public class AppMenus {
	
	private AppMenus(){};
	
	/** 本类中的单例对象 */
	private static AppMenus appMenus=null;
	
	private static List<AppMenu> appMenuss=null;
	
	/**
	 * Creates the single instance lazily while holding the class lock, so concurrent first calls
	 * still get one object.
	 */
	public static AppMenus getAppMenys(){
		synchronized (AppMenus.class) {
			if(appMenus==null){
				appMenus=new AppMenus();
			}
		}
		return appMenus;
	}

	public static List<AppMenu> getAppMenuss() {
		return appMenuss;
	}

	public static void setAppMenuss(List<AppMenu> appMenuss) {
		AppMenus.appMenuss = appMenuss;
	}
}
