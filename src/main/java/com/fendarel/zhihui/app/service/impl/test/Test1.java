/*
 * Starts a Spring context from applicationContext.xml once per class and copies several service
 * beans into static fields. The one test then changes a user's nickname through the user-info
 * service, parses a small JSON text, and does a list lookup, printing the results to standard
 * output. Only appUserInfoManagerService is called by the test, but every bean id looked up in
 * load must exist for the class to start.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppAddClickNumforNotice;
import com.fendarel.zhihui.app.service.AppAddCollectNumforNotice;
import com.fendarel.zhihui.app.service.AppAddReply;
import com.fendarel.zhihui.app.service.AppAddvote;
import com.fendarel.zhihui.app.service.Appnoticelistbyconnection;
import com.fendarel.zhihui.app.service.Appnoticetypelist;
import com.fendarel.zhihui.app.service.GetparametersService;
import com.fendarel.zhihui.app.service1.AppLifeEssentialService;
import com.fendarel.zhihui.app.service1.AppUserInfoManagerService;
import com.fendarel.zhihui.app.service1.PointsService;
import com.fendarel.zhihui.appdata.service.AppdataService;
import com.fendarel.zhihui.usermanager.service.CommunityService;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Test1 {
	private static AppAddClickNumforNotice appAddClickNumforNotice;
	private static AppAddCollectNumforNotice appAddCollectNumforNotice;
	private static AppAddReply appAddReply;
	private static AppAddvote appAddvote;
	public static CommunityService communityService;
	public static PointsService pointresouceservice;
	public static AppLifeEssentialService AppLifeEssentialService;
	public static GetparametersService getparameterservice;
	public static AppdataService appdataservice;
	public static Appnoticetypelist appnoticetypelistservice;
	public static Appnoticelistbyconnection appconnectionservice;
	private static AppUserInfoManagerService appUserInfoManagerService;
	@BeforeClass
	public static void load() {

		// getBean throws when an id is missing or the bean cannot be cast, so one bad id below
		// stops every test in the class from running.
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		getparameterservice=(GetparametersService) context.getBean("getparameterservice");
		appdataservice=(AppdataService) context.getBean("appdataservice");
		appnoticetypelistservice=(Appnoticetypelist) context.getBean("appnoticetypelistservice");
		appconnectionservice=(Appnoticelistbyconnection) context.getBean("appconnectionservice");
		pointresouceservice=(PointsService) context.getBean("pointresouceservice");
		pointresouceservice=(PointsService) context.getBean("pointresouceservice");
		AppLifeEssentialService= (AppLifeEssentialService) context.getBean("AppLifeEssentialService");
		appUserInfoManagerService=(AppUserInfoManagerService) context.getBean("appUserInfoManagerService");
	}

	@org.junit.Test
	public void test() {
		// Calls the service wired in the context, so the nickname change goes through its DAOs;
		// the boolean it returns is not checked.
		appUserInfoManagerService.modifyNickeyname("testuser", "雷克塞");
		String s="{ad:'这是一个测试'}";
		// json-lib's JSONObject.fromObject accepts this single-quoted text with an unquoted key,
		// and optString returns the value under ad instead of throwing when a key is absent.
		s=JSONObject.fromObject(s).optString("ad");
		s.toString();
		System.out.println(s);
		List t=new ArrayList<>();
		t.add(s);
		// indexOf compares with equals, and the only element is the parsed text, so this prints
		// -1.
		System.out.println(t.indexOf("123"));
	}

}
