/*
 * Loads applicationContext.xml once before the tests and keeps several service beans in static
 * fields. Among them are the points service under id pointresouceservice and the activity service
 * under id advertisingbiz. The single test asks the points service for the type-1 sum of a fixed
 * username and prints it; per the PointsService javadoc, type 1 means points gained.
 */
package com.fendarel.zhihui.app.service1.impl;

import com.fendarel.zhihui.app.service1.AppActivityService;
import com.fendarel.zhihui.app.service1.AppComminityInfoManagerService;
import com.fendarel.zhihui.app.service1.AppTopLinkService;
import com.fendarel.zhihui.app.service1.AppUserInfoManagerService;
import com.fendarel.zhihui.app.service1.PointsService;
import com.fendarel.zhihui.stick.service.StickImageService;
import com.fendarel.zhihui.userrecord.service.Userrecordservice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Test1 {
	private static AppComminityInfoManagerService appComminityInfoManagerService;
	private static AppUserInfoManagerService appUserInfoManagerService;
	private static StickImageService stickImageService;
	private static AppActivityService appActivityService;
	public static Userrecordservice userrecordservice;
	public static PointsService pointsservice;
	private static AppTopLinkService appTopLinkService;

	@BeforeClass
	public static void load() {

		// Each getBean call must find its id and a bean castable to the declared interface;
		// otherwise the lookup throws and no test in the class runs.
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appComminityInfoManagerService=(AppComminityInfoManagerService) context.getBean("appComminityInfoManagerService");
		appUserInfoManagerService=(AppUserInfoManagerService) context.getBean("appUserInfoManagerService");
		stickImageService=(StickImageService) context.getBean("stickImageService");
		appActivityService=(AppActivityService) context.getBean("advertisingbiz");
		userrecordservice=(Userrecordservice) context.getBean("userrecordservice");
		pointsservice=(PointsService) context.getBean("pointresouceservice");
		appTopLinkService=(AppTopLinkService) context.getBean("appTopLinkService");

	}


	@Test
	public void test() {
		int s=pointsservice.sumpoint("sampleadmin", 1);
		System.out.println(s);
	}

}
