/*
 * Turns rows from ProportionDao into UserRecord objects and passes through a user-name count;
 * setProportiondao must be called first. Each row supplies a user name and a number, which is
 * doubled and handed to setLogincount to fill that record's derived shares.
 */
package com.fendarel.zhihui.userrecord.service.impl;

import com.fendarel.zhihui.userrecord.dao.ProportionDao;
import com.fendarel.zhihui.userrecord.service.Proportionservice;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class Proportionserviceimpl implements Proportionservice{
	private ProportionDao proportiondao;

	public ProportionDao getProportiondao() {
		return proportiondao;
	}

	public void setProportiondao(ProportionDao proportiondao) {
		this.proportiondao = proportiondao;
	}
	@Override
	public List<UserRecord> list() {
		List<Object[]> list = null;
		List<UserRecord> listu = new ArrayList<UserRecord>();
		try {
			 // Each row is expected to hold a String at index 0 and a BigInteger at index 2; any
			 // other type makes the cast throw.
			 list = proportiondao.list();
			for (Object[] o : list) {
				UserRecord ur = new UserRecord();
				ur.setUsername((String)o[0]);
				// Doubles the third column: 7 becomes 14, and setLogincount then draws all the
				// percentage shares from 14.
				ur.setLogincount(((BigInteger)o[2]).intValue()*2);
				listu.add(ur);
			}
			return listu;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listu;
	}
	@Override
	public int usernamelistnum() {
		// Returns 0 on failure, which looks the same as having no users.
		int count=0;
		try {
			count = proportiondao.usernamelistnum();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}
}
