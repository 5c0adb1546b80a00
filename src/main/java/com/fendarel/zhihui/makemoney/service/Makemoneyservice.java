/*
 * Declares the money-making tip operations for callers. Writes report success as a boolean, and
 * reads return the entity, page list or count.
 */
package com.fendarel.zhihui.makemoney.service;

import com.fendarel.zhihui.makemoney.bean.Makemoney;

import java.util.List;

/**
 * 网络赚钱小窍门service层
 */
public interface Makemoneyservice {
	boolean addmakemoney(Makemoney makemoney);

	boolean delmakemoney(Makemoney makemoney);

	Makemoney findmakemoneybyid(int id);

	List<Makemoney> listmakemoney(int pageNo);

	int countmakemoney();

	boolean updmakemoney(Makemoney makemoney);

}
