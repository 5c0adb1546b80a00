/*
 * Declares the persistence operations for life-tip records: insert, sorted and paged listing,
 * counting, lookup by name or id, update of listed fields or the whole entity, and delete by id.
 * Every method may throw a checked Exception.
 */
package com.fendarel.zhihui.life.dao;

import com.fendarel.zhihui.life.entity.Lifeessential;

import java.util.List;

/**
 * 生活常识dao层
 */
public interface LifeDao {
	void Addlife(Lifeessential life) throws Exception;

	List<Lifeessential> Listlife() throws Exception;

	void Updlife(int id, int click, String desc, String name, String url, int weight) throws Exception;

	Lifeessential Lifebyname(String name) throws Exception;

	List<Lifeessential> Listlifeall(int pageIndex, int pageSize) throws Exception;

	int Countlife() throws Exception;

	void dellife(int id) throws Exception;

	Lifeessential lifebyid(int id) throws Exception;

	void updlifebyname(Lifeessential life) throws Exception;

}
