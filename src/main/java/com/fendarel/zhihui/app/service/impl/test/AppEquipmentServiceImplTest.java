/*
 * Loads the Spring context once, fetches the appEquipmentService bean and prints what
 * equipmentRegister returns.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppEquipmentService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppEquipmentServiceImplTest {
	private static AppEquipmentService appEquipmentService;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appEquipmentService = (AppEquipmentService) context
				.getBean("appEquipmentService");
	}

	@Test
	public void test() {
		// The arguments are a fixed username and a fixed code string. Whatever comes back is
		// printed through its toString.
		System.out.println(appEquipmentService.equipmentRegister("testuser",
				"1111"));
	}

}
