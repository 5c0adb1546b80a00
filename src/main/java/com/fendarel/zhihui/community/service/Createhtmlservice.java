/*
 * Declares the read operations for pages, menus and noticetop rows, plus one user save.
 * Createhtmlserviceimpl implements each one by forwarding to Createhtmldao.
 */
package com.fendarel.zhihui.community.service;

import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Cuser;
import com.fendarel.zhihui.community.entity.Noticetop;
import com.fendarel.zhihui.community.entity.Pages;

import java.util.List;

public interface Createhtmlservice {
	
 /**
  * In Createhtmlserviceimpl, each read returns null when the dao throws, so callers must check for
  * null before use.
  */
 public	Pages listpage(int communityid);//根据社区id获取page数据
 
 public List<Pages> listall();//获取所有的page数据
 
 public List<Pages> listbymenuid(int menuid);//根据menuid获取该menu下的所有page
 
 public List<Cmenu> listmenu();//获取该社区下的所有menu
 
 public Cmenu menubyid(int id);//根据id获取menu
 
 public List<Noticetop> listnoticetopall();//获取noticetop的数据
 
 public List<Pages> Ordernotice();//获取项目简介图片数据
 
 public boolean Saveuser(Cuser user);//保存用户数据到数据库
 

}
