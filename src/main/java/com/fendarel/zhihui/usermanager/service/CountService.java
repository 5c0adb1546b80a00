/*
 * Statistics queries that return BaseResponse: one count keyed on a state value, and two counts
 * over a start and end date range.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;

import java.util.Date;

public interface CountService {

	 //首页统计（不按小区ID）
    public BaseResponse getActivationNumber(Integer state);

    //统计街道的激活数量
    public BaseResponse getNumberByTime(Date start, Date end);
    
  //统计一段时间中值的数量
    public BaseResponse getCountByTime(Date start, Date end);
}
