/*
 * Uses the "searchService" bean to look up usernames read line by line from a local text file and
 * writes one line per name to an output file. A match gives the username, real name and phone; a
 * null from findUserList gives the input name with a not-found note. The other tests have no body.
 */
package com.fendarel.zhihui.usermanager.service.impl.test;

import com.fendarel.zhihui.usermanager.entity.UserList;
import com.fendarel.zhihui.usermanager.service.SearchService;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStreamWriter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SearchServiceImplTest {
	private static SearchService searchService;
	@BeforeClass
	public static void load(){
		ApplicationContext context=new ClassPathXmlApplicationContext("applicationContext.xml");
		searchService = (SearchService) context.getBean("searchService");
	}

	@Test
	public void test() {
		try{
			 BufferedReader br = new BufferedReader(new FileReader("d:/1.txt"));
			 OutputStreamWriter osw = new OutputStreamWriter(
	                    new FileOutputStream("D:/Test1.txt"));
			String data = br.readLine();
			while(data!=null){
				UserList user = searchService.findUserList(data);
				String s;
				if(user == null){
					s = data+":查无此人"+"\r\n";
				}else{
					s = user.getUsername()+":"+user.getRealName()+","+user.getPhone()+"\r\n";
				}
				// Flushing after every line puts each result in the file as soon as it is
				// produced, so lines written before any exception remain.
				osw.write(s,0,s.length());
	            osw.flush();
				data=br.readLine();
			}
			osw.close();
			br.close();
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Test
	public void testFindAllCommunity() {
		
	}

	@Test
	public void testFindCommunityByFy() {
	}

	@Test
	public void testFindShopByFy() {
	}

	@Test
	public void testFindShopByMe() {
	}
	

	@Test
	public void testFindCommUserByFy() {
	}

}
