/*
 * Loads the context and fetches the appNoticeList bean before the test method runs.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppNoticeList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppNoticeListImplTest {
	private static AppNoticeList appNoticeList;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		// Because the lookup runs in @BeforeClass, a missing bean or a bean of another type fails
		// the class before any test runs.
		appNoticeList = (AppNoticeList) context.getBean("appNoticeList");
	}

	@Test
	public void test() {
	}
}
