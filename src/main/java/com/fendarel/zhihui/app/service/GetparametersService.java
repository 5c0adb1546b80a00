package com.fendarel.zhihui.app.service;

import com.fendarel.zhihui.app.bean.Getparameters;

import java.util.List;

/**返回获取参数list接口
 *
 */
public interface GetparametersService {
	/**返回获取参数列表
	*/
	public List<Getparameters> parameterslist();

	/**返回获取注册参数
	*/
	public Getparameters getregister();
}
