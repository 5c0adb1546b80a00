/*
 * Integration tests that load the Spring context from applicationContext.xml once and call
 * stickService against the configured database. One adds a stick for community 45 and looks up id
 * 3; the other rewrites the topic of every live stick in community 45 and saves each back. Results
 * are printed rather than asserted, so the tests fail only when an exception escapes the service.
 */
package com.fendarel.zhihui.stick.service.impl;

import com.fendarel.zhihui.activity.entity.Stick;
import com.fendarel.zhihui.stick.service.StickService;
import com.fendarel.zhihui.usermanager.entity.Community;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class StickServiceImplTest {

	
	Logger log = Logger.getLogger(getClass());
	private static StickService stickService;
	
	@BeforeClass
	public static void load(){
		ApplicationContext context=new ClassPathXmlApplicationContext("applicationContext.xml");
		stickService = (StickService) context.getBean("stickService");
		
	}
	@Test
	
	public void stick(){
		Date now =new Date();
		Community community = new Community();
		community.setCommunityid(45);
		Stick stick =new Stick("1231", "123", "放学", false, false,now , community, false,1);
		System.out.println("添加"+stickService.addOrUpdateStick(stick));
		Stick s1 = stickService.findById(3);
		System.out.println("查找Id"+s1);
	}
	@Test
	public void sticks(){
		List<Stick> lists = stickService.findAll(45);
		for(int i=0;i<lists.size();i++){
			Stick s  = lists.get(i);
			s.setTopic("测试");
			stickService.addOrUpdateStick(s);
		}
	}
	
	
	
 }
