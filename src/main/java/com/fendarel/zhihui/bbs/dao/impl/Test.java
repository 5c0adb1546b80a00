/*
 * Loads the Spring context from applicationContext.xml once before the tests and fetches four
 * service beans by name into static fields that the test methods share. The single test prints the
 * title of each notice returned for community 1, page 1, and it asserts nothing.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.service.CommunityNotices;
import com.fendarel.zhihui.bbs.service.CommunityOnemenuNotices;
import com.fendarel.zhihui.bbs.service.NoticeDetail;
import com.fendarel.zhihui.bbs.service.NoticeRoply;

import java.util.List;

import org.junit.BeforeClass;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Test {
	
	private static NoticeRoply n ;
	private static NoticeDetail nd;
	private static CommunityNotices cn;
	private static CommunityOnemenuNotices cns;
	
	/**
	 * Runs once for the whole class, which is why the bean fields are static.
	 */
	@BeforeClass
	public static void load(){
		ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		n= (NoticeRoply) context.getBean("noticeRoply");
		nd =(NoticeDetail) context.getBean("noticeDetail");
		cn=(CommunityNotices) context.getBean("communityNotices");
		cns = (CommunityOnemenuNotices) context.getBean("communityOnemenuNotices");
	}
	
	@org.junit.Test
	public void test(){
		List <Notice> list = cn.getCommunityNotices(1,1);
		for(int i=0;i<list.size();i++){
			System.out.println(list.get(i).getNoticeTitle());
		}
		
	}
}
