/*
 * Loads the context, fetches the sessioninfoService bean and prints the session found for a fixed
 * id string.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.bean.AppSession;
import com.fendarel.zhihui.app.service.SessionService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SessionServiceImplTest {
	private static SessionService sessionService;

	@BeforeClass
	public static void setUp() throws Exception {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		sessionService = (SessionService) context.getBean("sessioninfoService");
	}

	@Test
	public void test() {

		// With SessionServiceImpl behind this bean, a match also refreshes the stored touch time,
		// and an unknown id prints null.
		AppSession a = sessionService.getAppSession("111");
		System.out.println(a);

	}

}
