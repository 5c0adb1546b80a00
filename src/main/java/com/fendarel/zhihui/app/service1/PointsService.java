/*
 * Declares the points operations, keyed by username or order number: reading the current total,
 * adding points with a remark and optionally an order id, listing point records, consuming points
 * for an order, and rolling an order back. It also covers daily sign-in, awarding points over a
 * date range given as string parameters, and summing a user's points by type. Consumption returns
 * a status code rather than a boolean; its javadoc lists 0 for failure, 1 for success and 2 for
 * too few points.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.AppPointsRecord;
import com.fendarel.zhihui.integral.entity.Integraldetail;

import java.util.List;
import java.util.Map;

/**
 * @ClassName: PointsService
 * @Description: 积分对外服务接口
 *
 */
public interface PointsService {
	/**
	 * 获取用户当前积分总和
	 * @Title: getPointsByUsername
	 * @param username
	 * @return
	 */
	public int getPointsByUsername(String username);
	public boolean addPointByUsername(String username,int point,String remark);
	public boolean addPointByUsernameorderid(String username,int point,String remark,String orderid);

	public List<AppPointsRecord> getPointList(String username);

	public boolean rollbackByOrderNum(String orderNum);

	/**
	 * 消费积分，须在确认订单是生成
	 * <p>
	 * Title: consumePointByUsername
	 * </p>
	 * 
	 * @param username
	 * @param point
	 * @param remark
	 * @param orderNum
	 * @return 状态码 0时表示，失败。1表示成功。2，积分不够
	 */
	public int consumePointByUsername(String username, int point, String remark, String orderNum);
	
    /**
     * 每日签到获取一积分
     */
	public int addPointbysgin(String username);

	public Integraldetail getpoint(String userpoint);

	public boolean ordernum(String order);
	
	/**
	 * 
	 * @param times  各种参数
	 *startTime  开始时间  endTime   结束时间   community   comminityId  remark  备注（暂时忽略）
	 * @param point
	 * @param remark
	 */
	public boolean addPointByDate(Map<String,String> times,int point,String remark);
	/**
	 * 统计用户的积分前后。type1=获得积分。type2=消费积分。
	 */
	public int sumpoint(String username,int type);

}
