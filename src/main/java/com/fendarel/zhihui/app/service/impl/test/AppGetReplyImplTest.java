/*
 * Loads the context, fetches the appAddReply bean and calls its addMark method with fixed numbers
 * and strings, printing the result.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppAddReply;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppGetReplyImplTest {
	private static AppAddReply appAddReply;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appAddReply = (AppAddReply) context.getBean("appAddReply");
	}

	@Test
	public void test() {
		// The result is printed unchecked, so only an exception fails the test.
		System.out.println(appAddReply.addMark(13, 1, "sampleuser", "ww"));
	}
}
