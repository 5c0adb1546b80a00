/*
 * Storage contract for Cuser records: save one, read a 1-based page of them, and count them all.
 */
package com.fendarel.zhihui.community.dao;

import com.fendarel.zhihui.community.entity.Cuser;

import java.util.List;

public interface CuserDao {

    public void Savecuser(Cuser cuser)throws Exception;
    public List<Cuser> Listcuser(int pageindex,int pagesize)throws Exception;
    public int totalCount()throws Exception;

}
