/*
 * Loads the context, fetches the getNotice bean and prints the notice name returned for a fixed
 * id.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppGetNotice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppGetNoticeTest {
	private static AppGetNotice appGetNotice;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appGetNotice = (AppGetNotice) context.getBean("getNotice");

	}

	@Test
	public void test() {
		// Any returned value, including null, is printed and the test passes.
		System.out.println(appGetNotice.getNoticeName(1));

	}

}
