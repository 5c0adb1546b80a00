/*
 * Loads applicationContext.xml once and takes the "loginService" bean; the only test with a body
 * calls appLogin with a fixed account and password and prints what comes back, asserting nothing.
 */
package com.fendarel.zhihui.usermanager.service.impl.test;

import com.fendarel.zhihui.usermanager.service.FindLogService;
import com.fendarel.zhihui.usermanager.service.LoginService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FindLogServiceImplTest {
	private static FindLogService findLogService;
	private static LoginService login;
	@BeforeClass
	public static void load(){
		ApplicationContext context=new ClassPathXmlApplicationContext("applicationContext.xml");
		login = (LoginService) context.getBean("loginService");
	}

	@Test
	public void testGetBsLogByUsername() {
		
	}

	@Test
	public void testGetWifiLogByUsername() {
	}

	@Test
	public void testGetBsLogFirst() {
		String username = "demouser";
		// What gets printed is the object appLogin returns, shown through its toString.
		System.out.println(login.appLogin("demoadmin", "<password>"));
	}

	@Test
	public void testGetWifiLogFirst() {
		String username = "demouser";
		
	}

}
