/*
 * Starts a Spring context from `applicationContext.xml` once before the tests. It fetches the
 * `wifiValidate` bean from that context and prints the password it returns for the username `aa`.
 */
package com.fendarel.zhihui.wifi.dao.impl;

import com.fendarel.zhihui.wifi.service.WifiValidate;

import org.junit.BeforeClass;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Test {
	private static WifiValidate w ;
	/**
	 * 在测试前先调用load方法
	 * @Title: load 
	 * @Description: 初始化service
	 * @return void
	 */
	@BeforeClass
	public static void load(){  
		// 初始化Spring容器， 加载spring配置文件  
        ApplicationContext context = new ClassPathXmlApplicationContext(  
                "applicationContext.xml");  		
		// The bean name must match the one declared in `applicationContext.xml`.
		w = (WifiValidate) context.getBean("wifiValidate");
	}  
	@org.junit.Test
	public void test(){
		
		String m = w.getPassword("aa");
		
		System.out.println(m);
	}
}
