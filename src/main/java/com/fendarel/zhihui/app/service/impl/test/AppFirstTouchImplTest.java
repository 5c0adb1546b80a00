/*
 * Loads the context and calls getFirstTouch on the bean named activateAndDisableService, cast to
 * AppFirstTouch.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppFirstTouch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppFirstTouchImplTest {
	private static AppFirstTouch appFirstTouch;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appFirstTouch = (AppFirstTouch) context
				.getBean("activateAndDisableService");
	}

	@Test
	public void test() {
		// The result is neither printed nor checked, so the test passes unless the call throws.
		appFirstTouch.getFirstTouch(1, "testuser");
	}
}
