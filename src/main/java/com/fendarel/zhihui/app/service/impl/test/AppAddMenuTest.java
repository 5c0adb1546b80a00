/*
 * Builds the Spring context from applicationContext.xml and fetches the bean named sordMenus as an
 * AppAddMenu before the test runs.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppAddMenu;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppAddMenuTest {

	private static AppAddMenu appaddMenu;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		// Startup and lookup run in @BeforeClass, so a missing bean fails the whole class.
		appaddMenu = (AppAddMenu) context.getBean("sordMenus");
	}

	@Test
	public void test() {
		String s = "\\Ud83d";
	}
}
