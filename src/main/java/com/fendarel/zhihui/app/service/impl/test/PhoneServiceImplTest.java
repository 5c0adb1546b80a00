/*
 * Loads the context, fetches the phoneService bean and prints the name of every ComminityTel
 * returned for a fixed community id.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.bean.ComminityTel;
import com.fendarel.zhihui.app.service.ComminityTelService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class PhoneServiceImplTest {
	private static ComminityTelService comminityTelService;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		comminityTelService = (ComminityTelService) context
				.getBean("phoneService");

	}

	@Test
	public void add() {
		// With ComminityTelServiceImpl behind this bean, a DAO failure gives an empty array rather
		// than null, so the loop then prints nothing.
		ComminityTel[] tek = comminityTelService.getComminityTel(45);
		for (ComminityTel ct : tek) {
			System.out.println(ct.getName());
		}
	}

}
