/*
 * Loads the Spring context once, fetches the appAddCollectNumforNotice bean, calls
 * addCollectNumforNotice with fixed arguments and prints the returned number.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppAddCollectNumforNotice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppAddCollectNumforNoticeImplTest {
	private static AppAddCollectNumforNotice appAddCollectNumforNotice;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appAddCollectNumforNotice = (AppAddCollectNumforNotice) context
				.getBean("appAddCollectNumforNotice");
	}

	@Test
	public void test() {
		// The result is an int, printed as is; the last argument is passed as false.
		int bool = appAddCollectNumforNotice.addCollectNumforNotice(221,
				"testuser",false);
		System.out.println(bool);
	}

}
