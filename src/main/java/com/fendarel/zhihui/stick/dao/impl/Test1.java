/*
 * Integration test that builds the Spring context from applicationContext.xml once, takes the
 * stickImageService bean and calls stickactivity for community 45, writing to the configured
 * database.
 */
package com.fendarel.zhihui.stick.dao.impl;

import com.fendarel.zhihui.stick.service.StickImageService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Test1 {

	private static StickImageService s ;
	@BeforeClass
	public static void load(){
		ApplicationContext context =new ClassPathXmlApplicationContext("applicationContext.xml");
		 s = (StickImageService) context.getBean("stickImageService");
		
	}
	@Test
	public void test(){
		
		s.stickactivity("LOCALHOST", "LOCALHOST", "LOCALHOST", 45);
		
	}
	
}
