/*
 * Loads the Spring context from applicationContext.xml once, before all tests, and takes the
 * getNotice bean as an AppGetNotice. The single test asks it for announcement 14 and prints
 * whether the result was null, without asserting anything.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.AppAnnouncement;
import com.fendarel.zhihui.app.service.AppGetNotice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class NoticeDaoImplTest {
	private static AppGetNotice appGetNotice;
	@BeforeClass
	public static void load(){
		ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		appGetNotice =(AppGetNotice) context.getBean("getNotice");
	}
	
	@Test
	public void test(){
		AppAnnouncement notice =appGetNotice.getNotice(14);
		System.out.println(notice==null);
	}

}
