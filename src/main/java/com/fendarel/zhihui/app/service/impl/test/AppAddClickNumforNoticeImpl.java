/*
 * Loads the Spring context from applicationContext.xml once for the class. It then calls
 * addClickNumforNotice on the appAddClickNumforNotice bean with fixed arguments and prints the
 * boolean result.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppAddClickNumforNotice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppAddClickNumforNoticeImpl {

	private static AppAddClickNumforNotice addClickNumforNotice;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		// The cast throws ClassCastException if the bean under this name does not implement
		// AppAddClickNumforNotice.
		addClickNumforNotice = (AppAddClickNumforNotice) context
				.getBean("appAddClickNumforNotice");
	}

	@Test
	public void test() {
		boolean bool = addClickNumforNotice.addClickNumforNotice(14, 3);
		System.out.println(bool);
	}

}
