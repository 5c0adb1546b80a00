/*
 * Loads applicationContext.xml once and fetches the "registerService" and "loginService" beans
 * into public static fields. The one test calls appLogin with fixed credentials and prints only
 * the result flag of the response, asserting nothing.
 */
package com.fendarel.zhihui.usermanager.service.impl.test;

import com.fendarel.zhihui.usermanager.service.LoginService;
import com.fendarel.zhihui.usermanager.service.RegisterService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class RegisterServcieImplTest {
	public static RegisterService registerService;
	public static LoginService loginService;
	
	@BeforeClass
	public static void load(){
		ApplicationContext context =new ClassPathXmlApplicationContext("applicationContext.xml");
		registerService = (RegisterService)context.getBean("registerService");
		loginService = (LoginService) context.getBean("loginService");
	}

	@Before
	public void setUp() throws Exception {
	}

	@Test
	public void testRegisterUser() {
		
		// Uses print without a newline, so the flag shares its console line with whatever is
		// printed next.
		System.out.print(loginService.appLogin("Demoadmin", "<password>").getResult());
		
	}

}
