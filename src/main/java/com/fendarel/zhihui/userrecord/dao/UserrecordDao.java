package com.fendarel.zhihui.userrecord.dao;

import com.fendarel.zhihui.userrecord.bean.Usepoint;
import com.fendarel.zhihui.userrecord.bean.Userrecord;

import java.util.List;

/**
 * Record lookups come as one method per combination of filters: point id, user name, and a start
 * and end date pair. The paged methods take pageIndex and pageSize first. The statistics
 * methods return raw Object arrays grouped by hour of a day, by day over thirty days, or by month
 * of a year. Their column order is fixed by the implementation's query, so callers must index the
 * arrays to match it. Dates travel as plain strings, so their format is whatever that query
 * accepts. The count methods declare no checked exception, unlike the rest, so letting them throw
 * one changes every caller.
 */
public interface UserrecordDao {



    /**
     * Returns usepoints, not user records.
     */
    public  List<Usepoint> list() throws  Exception ;

    /**
     * 展示用户通行记录
     */
    List<Userrecord> userrecord(int pageIndex, int pageSize) throws  Exception ;
    /**
     *根据id 查询用户记录
     */
    List<Userrecord> userrecordid(int pageIndex, int pageSize,int usepointid) throws  Exception ;
    /**
     * 删除
     */
    public void delUserrecord(int id) throws  Exception ;
    /**
     * 根据用户名查询用户记录
     */
    List<Userrecord> userrecordname(int pageIndex, int pageSize,String username) throws  Exception ;
    /**
     * 根据开始结束时间查询用户记录
     */
    List<Userrecord> userrecorddate(int pageIndex, int pageSize,String startDate,String endDate) throws  Exception ;
    /**
     * 根据id、用户名查询用户记录
     */
    List<Userrecord> userrecordin(int pageIndex, int pageSize,int usepointid,String username) throws  Exception ;
    /**
     * 根据id、开始结束时间查询用户记录
     */
    List<Userrecord> userrecordidate(int pageIndex, int pageSize,int usepointid,String startDate,String endDate) throws  Exception ;
    /**
     * 根据用户名、开始结束时间查询用户记录
     */
    List<Userrecord> userrecordud(int pageIndex, int pageSize,String username,String startDate,String endDate) throws  Exception ;
    /**
     * 根据id、用户名、开始结束时间查询用户记录
     */
    List<Userrecord> userrecordind(int pageIndex, int pageSize,int usepointid,String startDate,String endDate,String username) throws  Exception ;
    /**
     * 统一获取一天24小的进入人数
     * （id）
     */
    List<Object[]> statisticsid(int usepointid)throws Exception;
    /**
     * 统一获取一天24小的进入人数
     * （id,username）
     */
    List<Object[]> statisticsidname(int usepointid,String username)throws Exception;
    /**
     * 统一获取一天的进入人数
     * (username)
     */
    List<Object[]> statisticsusername (String username)throws Exception;
    /**
     * 统一获取一天24小的进入人数
     * (开始时间，结束时间)
     */
    List<Object[]> statisticsdate (String startDate,String endDate)throws Exception;
    /**
     * 统一获取一天24小的进入人数
     * （id,开始时间，结束时间）
     */
    List<Object[]> statisticsiddate (int usepointid,String startDate,String endDate)throws Exception;
    /**
     * 统一获取一天24小的进入人数
     * (username,开始时间，结束时间)
     */
    List<Object[]> statisticsnamedate (String username, String startDate,String endDate)throws Exception;
    /**
     * 统一获取一天24小的进入人数
     * (id,username,开始时间，结束时间)
     */
    List<Object[]> statisticsidnd(int usepointid,String username, String startDate,String endDate)throws Exception;
    /**
     * 统一获取一天30天（一个月）/（30天）
     * （1个参数，id）
     */
    List<Object[]> statisticsidmonth(int usepointid)throws Exception;
    /**
     * 统一获取一天30天（一个月）
     * （1个参数,username）
     */
    List<Object[]> statisticsusernamemonth (String username)throws Exception;
    /**
     *（2个参数, 开始时间，结束时间）
     * 统一获取一天30天（一个月）
     */
    List<Object[]> statisticsdatemonth (String startDate,String endDate)throws Exception;
    /**
     * （2个参数, id,用户名）
     * 统一获取一天30天（一个月）用户进入人数
     */
    List<Object[]> statisticsidnamemonth(int usepointid,String username)throws Exception;
    /**
     * （3个参数, id,开始时间，结束时间）
     * 统一获取一天30天（一个月）用户进入的人数
     */
    List<Object[]> statisticsiddatemonth(int id,String startDate,String endDate)throws Exception;
    /**
     * (3个参数, username,开始时间，结束时间)
     * 统一获取一天30天（一个月）用户进入的人数
     */
    List<Object[]> statisticsnamedatemonth(String username, String startDate,String endDate)throws Exception;
    /**
     * (4个参数, id,username,开始时间，结束时间)
     * 获取30天的一个月的每天的进入用户人数
     */
    List<Object[]> statisticsidndmonth(int usepoinid,String username, String startDate,String endDate)throws Exception;
    /**
     * 获取一年每个月的用户进入人数（id）
     */
    List<Object[]> statisticsidyear(int usepoinid)throws Exception;
    /**
     * 获取一年每个月的用户进入人数（username）
     */
    List<Object[]> statisticsusernameyear (String username)throws Exception;
    /**
     * 获取一年每个月的用户进入人数（开始时间，结束时间）
     */
    List<Object[]> statisticsdateyear (String startDate,String endDate)throws Exception;
    /**
     * 获取一年每个月的用户进入人数（id,username）
     */
    List<Object[]> statisticsidnameyear(int usepoinid,String username)throws Exception;
    /**
     * 获取一年每个月的用户进入人数（id,开始时间，结束时间）
     */
    List<Object[]> statisticsiddateyear(int id,String startDate,String endDate)throws Exception;
    /**
     * 获取一年每个月的用户进入人数（username,开始时间，结束时间）
     */
    List<Object[]> statisticsnamedateyear(String username, String startDate,String endDate)throws Exception;
    /**
     * 综合查询
     */
    List<Object[]> statisticsidndyear(int usepoinid,String username, String startDate,String endDate)throws Exception;
    /**
     * 总用户数
     * （id）
     */
    int countid(int usepoinid);
    /**
     * 总用户数
     * （username）
     */
    int countname (String username);
    /**
     * 总用户数
     * （用户的开始结束时间
     */
    int countdate(String startDate,String endDate);
    /**
     * 总用户数
     * （username、id）
     */
    int countidname(int usepoinid,String username);
    /**
     * 总用户数
     * (开始结束时间、id）
     */
    int countiddate (int usepoinid,String startDate,String endDate);
    /**
     * 总用户数
     * （username、开始结束时间）
     */
    int countnamedate (String username, String startDate,String endDate);
    /**
     * 总用户数
     * （username、开始结束时间、id
     */
    int countidndate(int usepoinid,String username, String startDate,String endDate);
    //统计通行记录数
    int userrecordlistnum() throws  Exception ;
    /*添加用户通行记录*/
    public void adduserrecord(Userrecord userrecord) throws Exception;

}
