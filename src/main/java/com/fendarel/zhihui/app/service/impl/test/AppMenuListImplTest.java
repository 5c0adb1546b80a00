/*
 * Loads the context, fetches the menuList bean and prints the username of each AppMenu that
 * spaceList returns for a fixed id and name.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.bean.AppMenu;
import com.fendarel.zhihui.app.service.AppMenuList;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppMenuListImplTest {
	private static AppMenuList appMenuList;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appMenuList = (AppMenuList) context.getBean("menuList");

	}

	@Test
	public void test() {
		List<AppMenu> a = appMenuList.spaceList(1, "Demoadmin");
		// An empty list prints nothing, while a null list would throw here.
		for (AppMenu aas : a) {
			System.out.println(aas.getUsername());
		}
	}
}
