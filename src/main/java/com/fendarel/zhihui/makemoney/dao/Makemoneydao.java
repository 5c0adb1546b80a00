/*
 * Declares persistence for money-making tips: add, delete and update whole entities, look one up
 * by id, count them, and list one page by page number.
 */
package com.fendarel.zhihui.makemoney.dao;

import com.fendarel.zhihui.makemoney.bean.Makemoney;

import java.util.List;

/**
 * 赚钱小窍门dao层
 */
public interface Makemoneydao {
	void addmakemoney(Makemoney makemoney) throws Exception;

	void delmakemoney(Makemoney makemoney) throws Exception;

	Makemoney findmakemoneybyid(int id) throws Exception;

	List<Makemoney> listmakemoney(int pageNo) throws Exception;

	int countmakemoney() throws Exception;

	void updmakemoney(Makemoney makemoney) throws Exception;

}
