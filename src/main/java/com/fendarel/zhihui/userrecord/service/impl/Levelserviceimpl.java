/*
 * Delegates level lookups to a LevelDao, which must be injected through setLeveldao before either
 * method is called. Any exception from the DAO is printed and swallowed, not rethrown.
 */
package com.fendarel.zhihui.userrecord.service.impl;

import com.fendarel.zhihui.userrecord.bean.Level;
import com.fendarel.zhihui.userrecord.dao.LevelDao;
import com.fendarel.zhihui.userrecord.service.Levelservice;

import java.util.List;

public class Levelserviceimpl implements Levelservice{
	private LevelDao leveldao;
	public LevelDao getLeveldao() {
		return leveldao;
	}
	public void setLeveldao(LevelDao leveldao) {
		this.leveldao = leveldao;
	}
	
	public List<Level> levellist() {
		List<Level> list = null;
		try {
			list = leveldao.levellist();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	@Override
	public Level levelbyid(int id) {
		// Stays null if the DAO throws, so callers must check for null.
		Level level = null;
		try {
			level = leveldao.levelbyid(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return level;
	}
}
