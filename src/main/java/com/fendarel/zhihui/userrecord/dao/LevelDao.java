/*
 * Declares read access to permission levels: fetch all of them, or one by int id.
 */
package com.fendarel.zhihui.userrecord.dao;

import com.fendarel.zhihui.userrecord.bean.Level;

import java.util.List;

/**
 * 权限等级Dao接口
 */
public interface LevelDao {
      //权限等级列表
      List<Level> levellist() throws  Exception ;

      Level levelbyid(int id) throws  Exception ;

}
