/*
 * Loads the Spring context from applicationContext.xml once for the class, casts the
 * advertisingbiz bean to AdvertisingBizImpl, and prints what gete_img returns for id 31.
 */
package com.fendarel.zhihui;

import com.fendarel.zhihui.activity.biz.impl.AdvertisingBizImpl;

import org.junit.BeforeClass;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class cupdateTest {
	
	private static AdvertisingBizImpl  as;
	
	
	
	@BeforeClass
	public static void load(){
		ApplicationContext ctx =new ClassPathXmlApplicationContext("applicationContext.xml");
		
		as=(AdvertisingBizImpl) ctx.getBean("advertisingbiz");
		
	}
	
	@org.junit.Test
	public void test(){
		System.out.println(as.gete_img(31));
	}

}
