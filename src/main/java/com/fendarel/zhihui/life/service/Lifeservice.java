/*
 * Declares the life-tip operations offered to callers as plain results: booleans for writes and
 * the entity, list or count for reads, with no checked exceptions.
 */
package com.fendarel.zhihui.life.service;

import com.fendarel.zhihui.life.entity.Lifeessential;

import java.util.List;

/**
 * 生活常识service层
 */
public interface Lifeservice {
	boolean Addlife(Lifeessential life);

	List<Lifeessential> Listlifeall(int pageIndex, int pageSize);

	int Countlife();

	boolean dellife(int id);

	boolean updlife(int id, int click, String desc, String name, String url,
                    int weight);

	Lifeessential lifebyid(int id);
}
