/*
 * JUnit tests that load the Spring context once and print the results of points and bet queries
 * instead of asserting on them. The static service fields are filled by the @BeforeClass method
 * and shared by every test. Each test depends on whatever data the configured database holds.
 */
package com.fendarel.zhihui.integral.service.impl;

import com.fendarel.zhihui.integral.entity.Bet;
import com.fendarel.zhihui.integral.entity.Integraldetail;
import com.fendarel.zhihui.integral.service.BetService;
import com.fendarel.zhihui.integral.service.Integralservice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class IntegralServiceImplTest {
	Logger log=Logger.getLogger(getClass());
	private static Integralservice integralservice;
	private static BetService betService;
	@BeforeClass
	public static void load(){
		// Needs applicationContext.xml on the classpath with beans named integralservice and
		// betService, or the lookups and casts fail before any test runs.
		ApplicationContext context=new ClassPathXmlApplicationContext("applicationContext.xml");
		integralservice=(Integralservice)context.getBean("integralservice");
		betService=(BetService)context.getBean("betService");
	}
	
	@Test
	public void integraldetail(){
		String recordTime="2015年09月22日%";
		List<Object[]> lists=integralservice.listpoints(recordTime);
		// listpoints returns null when the DAO throws, hence the null check before looping.
		if(lists!=null&&lists.size()>0){
			String username="";
			String point="0";
			for(Object[] o:lists){
				// Each row is read with the username at index 0 and the points at index 1.
				username=o[0].toString();
				point=o[1].toString();
				System.out.println(username+"|"+point);
			}
		}
	}
	
	@Test
	public void integraldetails(){
		String username="sampleuser";
		// Asks for the second page of this user's records; a is the user's total record count,
		// printed next to the page size.
		List<Integraldetail> list=integralservice.pointlistbyusername(username,2);
		int a=integralservice.countbyusername(username);
		
		for(Integraldetail i:list){
			System.out.println(i.getRecord());
		}
		
		System.out.println(list.size()+"dsfsdf"+a);
	}
	
	@Test
	public void qqqq() throws ParseException{
		// bet_time becomes yesterday at 18:00:00 and bet_before the day before at 18:00:00, both
		// formatted as yyyy-MM-dd HH:mm:ss, so a run on day D queries the window from D-2 18:00:00
		// to D-1 18:00:00.
		Calendar c=Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -1);
		c.set(Calendar.HOUR_OF_DAY,18);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		Date date1=c.getTime();
		SimpleDateFormat formater1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String bet_time=formater1.format(date1);

		Calendar calendar=Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -2);
		calendar.set(Calendar.HOUR_OF_DAY,18);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		Date date=calendar.getTime();
		SimpleDateFormat formater2=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String bet_before=formater2.format(date);
		System.out.println(bet_before+" "+bet_time);
		Bet bet=betService.findinfo(bet_time, "sampleuser", bet_before);
		// findinfo gives null both on a DAO exception and when the DAO returns null, so only a
		// found record is printed.
		if(bet!=null){
			System.out.println(bet.getIs_add());
		}
	}
	
}
