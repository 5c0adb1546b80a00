/*
 * Loads the context, fetches appDelReply, deletes two replies by fixed ids one after the other and
 * prints each result.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppDelReply;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppDelRoplyTest {
	private static AppDelReply appDelReply;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appDelReply = (AppDelReply) context.getBean("appDelReply");

	}

	@Test
	public void test() {
		// Each call prints its own line, so the output holds one result per id.
		System.out.println(appDelReply.delAppReply(122));
		System.out.println(appDelReply.delAppReply(123));
	}
}
