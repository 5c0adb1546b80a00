/*
 * Builds one Statistics record with fixed counts and today's date, passes it to the
 * statisticsService bean from applicationContext.xml, and prints the Boolean the service returns.
 * The @BeforeClass method must run first because it fills the shared static service field that the
 * test method reads.
 */
package com.fendarel.zhihui.app.service.impl.test;

import com.fendarel.zhihui.app.bean.Statistics;
import com.fendarel.zhihui.app.service.StatisticsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class StatisticsServiceImplTest {
	private static StatisticsService statisticsService;
	@BeforeClass
	public static void load() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");
		statisticsService =(StatisticsService) context.getBean("statisticsService");

	}

	@org.junit.Test
	public void add() {
		Statistics statistics=new Statistics();
		statistics.setNoticeNumber(1111);
		statistics.setRoplyNumber(1111);
		statistics.setSessionNumber(1111);
		statistics.setBussiness(111);
		statistics.setAdvice(111);
		statistics.setNeigh(111);
		statistics.setTel(111);
		// Formatting today's date as yyyy-MM-dd and parsing it back gives a Date at midnight of
		// the current day in the default time zone, so the stored time carries no hour or minute.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String str = df.format(new Date());
		Date nowDate = null;
		try {
			nowDate = df.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		statistics.setTime(nowDate);
		Boolean bool =statisticsService.addStatisticss(statistics);
		
		System.out.println(bool);
	}
}
