/*
 * Search contract over Pages. Each method filters by exact menu id, author, topic or a combination
 * of these, and returns a raw List.
 */
package com.fendarel.zhihui.community.dao;

import java.util.List;

public interface WebManagementdao {
    public List Listbymenu(int menuinfo) throws Exception;
    public List Listbyauthor(String authorinfo) throws Exception;
    public List Listbytitle(String titleinfo) throws Exception;
    public List Listbyauthorandtitle(String titleinfo,String authorinfo) throws Exception;
    public List Listbymenuandauthor(int menuid,String authorinfor)throws Exception;
    public List Listbymenuandtitle(int menuid,String titleinfor)throws Exception;
    /**
     * Author comes before title here, which is the reverse of the order in Listbyauthorandtitle.
     */
    public List Listbymenuandtitleandauthor(int menuid,String authorinfor,String titleinfor)throws  Exception;
}
