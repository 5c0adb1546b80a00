/*
 * Loads the context, fetches the upddegree bean and prints what upddegree returns for a fixed
 * username and number.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.service.AppUpdDegree;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppUpdDegreeTest {
	private static AppUpdDegree appUpdDegree;

	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		appUpdDegree = (AppUpdDegree) context.getBean("upddegree");

	}

	@Test
	public void test() {
		// The result is printed without a check, so only an exception fails the test.
		System.out.println(appUpdDegree.upddegree("tester", 3));
	}

}
