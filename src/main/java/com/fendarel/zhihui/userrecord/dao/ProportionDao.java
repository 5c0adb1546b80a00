/*
 * Declares two reports: per-user pass counts and the number of distinct users.
 */
package com.fendarel.zhihui.userrecord.dao;

import java.util.List;

public interface ProportionDao {
    //查询相应用户名称并统计在相应通行点通行了多少次
   List<Object[]> list() throws Exception ;
    //统计总人数
    int usernamelistnum() throws Exception ;
}
