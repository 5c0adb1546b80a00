/*
 * Declares the life-essential operations: listing every entry, and recording one user's click on
 * an entry, which the javadoc ties to that entry's popularity.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.LifeEssentialBean;

import java.util.List;

/**
 * @ClassName: AppLifeEssentialService
 * @Description: 生活必备服务
 *
 */
public interface AppLifeEssentialService {

	public List<LifeEssentialBean> getLifeEssentialList();
	/**
	 * 更新其热度 
	 * <p>Title: setClick</p>
	 * @param username     用于统计用户热度
	 * @param LifeEssentialId
	 */
	public void setClick(String username,int LifeEssentialId);
}
