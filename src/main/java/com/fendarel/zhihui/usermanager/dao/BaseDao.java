package com.fendarel.zhihui.usermanager.dao;

import java.math.BigInteger;
import java.util.List;

/**
 * 泛型接口
 */
public interface BaseDao<T> {
	/**
	 * @Description: 添加方法
	 * @param t
	 */
	public void add(T t);
	/**
	 * @Description:  删除方法
	 * @param t
	 */
	public void delete(T t);
	/**
	 * @Description:  修改方法
	 * @param t
	 */
	public void update(T t);
	/**
	 * @Description:  根据编号查找方法
	 * @param id
	 * @return
	 */
	public T findById(int id);
	/**
	 * @Description:  根据姓名查找方法
	 * @param name
	 * @return
	 */
	public List<T> findByName(String name,int beginPageIndex,int pageSize);
	
	/**
	 * @Description:  根据sql语句返回方法
	 * @param sql
	 * @return
	 */
	
	public BigInteger findBySql(String sql);
	
	
	/**
	 * @Description:  查询所有记录的方法
	 * @param beginPageIndex
	 * @return
	 */
	public List<T> queryAllByPagination(int beginPageIndex);

}
