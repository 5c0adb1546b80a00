/*
 * Loads the Spring context once, asks the appMessageService bean for push messages with fixed
 * arguments, and prints each message's info together with its send date.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.bean.AppPushMessage;
import com.fendarel.zhihui.app.service.AppMessageService;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppMessageServiceImplTest {
	private static AppMessageService appMessageService;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appMessageService = (AppMessageService) context
				.getBean("appMessageService");
	}

	@Test
	public void test() {
		int comminityId = 1;
		Long time = new Date().getTime();
		int num = 10;
		List<AppPushMessage> appMessages = appMessageService.loadPushMessage(1,
				"zhangsan", 3);
		for (AppPushMessage apm : appMessages) {
			// Each line joins the info, the literal time: and the send date with no space before
			// time:, for example "hello" gives "hellotime:" followed by the date.
			System.out.println(apm.getInfo() + "time:" + apm.getSendDate());
		}
	}
}
