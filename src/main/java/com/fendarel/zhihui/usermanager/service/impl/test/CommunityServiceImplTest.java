/*
 * Loads applicationContext.xml once before the tests and fetches the "communityService" bean; the
 * single test has no body, so it only checks that the context and bean load.
 */
package com.fendarel.zhihui.usermanager.service.impl.test;

import com.fendarel.zhihui.usermanager.service.CommunityService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CommunityServiceImplTest {
	
	private static CommunityService communityService;
	
	@BeforeClass
	public static void load(){
		ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		communityService = (CommunityService) context.getBean("communityService");
	}

	@Test
	public void test() {
		
	}

}
