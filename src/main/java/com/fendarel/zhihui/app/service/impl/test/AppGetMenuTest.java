/*
 * Loads the context, fetches the getMenus bean as an AppGetMenu, looks up a space by a fixed
 * username and prints its attention sum.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.service.AppGetMenu;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppGetMenuTest {
	private static AppGetMenu appGetMenu;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appGetMenu = (AppGetMenu) context.getBean("getMenus");

	}

	@Test
	public void test() {
		AppMenu appmenu = appGetMenu.getSpace("demoadmin");
		// The attention sum is read straight from the result, so a null result from getSpace fails
		// with NullPointerException.
		System.out.println(appmenu.getAttentionsum());

	}
}
