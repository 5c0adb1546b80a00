/*
 * Serves point ranking, point history and point granting. The paged listings set the current page
 * and a fixed page size of 30 on the shared `pages` object before querying through
 * `Integralservice`. Results are left in `list`, `lists`, `conlist`, `appuserinfo` or `data` for
 * the getters to expose. `Addpoint` instead writes a JSON status object straight to the servlet
 * response, so `setServletResponse` must have run first. Inputs such as `username`, `pageNum`,
 * `points` and `datetime` arrive through setters.
 */
package com.fendarel.zhihui.integral.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.service1.PointsService;
import com.fendarel.zhihui.integral.entity.Integraldetail;
import com.fendarel.zhihui.integral.service.Integralservice;
import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

public class Integralaction extends ActionSupport implements ServletResponseAware {
    private static final long serialVersionUID = 1L;

    private HttpServletResponse response;

    private Integralservice integralservice;

    private JSONObject data;

    private int pageNum;

    /**
     * Created once per action instance and mutated in place by `Listpoint` and `pointschange`.
     */
    private Page pages = new Page();

    private PointsService pointresouceservice;

    private String username;


    private Integraldetail integraldetail;

    private String points;

    private String point;

    private String describe;

    private String datetime;

    private String record;

    private String recordTime;

    /**
     * Rows of `Object[]` from `listpoints` or `listdegreepointchange`; `SearchByDate` reads the
     * first two columns.
     */
    private List<Object[]> lists;

    private List<Object[]> conlist;

    private AppUserinfo appuserinfo;

    private int pageNo;

    public AppUserinfo getAppuserinfo() {
        return appuserinfo;
    }

    public void setAppuserinfo(AppUserinfo appuserinfo) {
        this.appuserinfo = appuserinfo;
    }


    public List<Object[]> getConlist() {
        return conlist;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setConlist(List<Object[]> conlist) {
        this.conlist = conlist;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }


    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }


    public Integraldetail getIntegraldetail() {
        return integraldetail;
    }

    public void setIntegraldetail(Integraldetail integraldetail) {
        this.integraldetail = integraldetail;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public PointsService getPointresouceservice() {
        return pointresouceservice;
    }

    public void setPointresouceservice(PointsService pointresouceservice) {
        this.pointresouceservice = pointresouceservice;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public Page getPages() {
        return pages;
    }

    public void setPages(Page pages) {
        this.pages = pages;
    }

    public Integralservice getIntegralservice() {
        return integralservice;
    }

    public void setIntegralservice(Integralservice integralservice) {
        this.integralservice = integralservice;
    }

    private List list;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }


    //积分商城展示积分排名
    public String Listpoint() {

        pages.setCurrentPage(pageNum);
        pages.setPageSize(Integer.parseInt("30"));
        // The total comes from a separate count query. The page number is taken from the request
        // as given, and page and size are read back through the getters for the list query.
        pages.setTotleCount(integralservice.Pointcount());
        list = integralservice.Listappuserinfo(pages.getCurrentPage(), pages.getPageSize());

        return SUCCESS;
    }

    //查询积分用户名，积分变化，描述，时间

    public String pointschange() {


        pages.setCurrentPage(pageNum);
        pages.setPageSize(Integer.parseInt("30"));
        pages.setTotleCount(integralservice.Pointcountbyusername(username));
        list = integralservice.Findpointbyusernmae(pages.getCurrentPage(), pages.getPageSize(), username);
        // Each `Integraldetail` becomes a `String[]` of username, record, describe and recordTime,
        // in that order. The record number is turned into text by concatenating it with "".
        List con = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Integraldetail in = (Integraldetail) list.get(i);
            record = in.getRecord() + "";
            // Writing to the fields here means that after the loop, `username`, `record` and
            // `recordTime` hold the last row's values rather than the request's username.
            username = in.getUsername();
            recordTime = in.getRecordTime();
            String str = in.getDescribe();
            // A description containing "{" is parsed as JSON and only its "ad" value is kept. For
            // example, {"ad":"game"} becomes "game", and `optString` gives "" when "ad" is absent.
            // Plain text is kept as is. The description must be non-null, or `indexOf` throws.
            if (str.indexOf("{") >= 0) {
                describe = JSONObject.fromObject(str).optString("ad");
            } else {
                describe = str;
            }
            String[] s = {username, record, describe, recordTime};
            con.add(s);
        }
        conlist = con;
        if (conlist == null || conlist.size() <= 0) {

        } else {
            // This loop reassigns the four fields row by row, so they end up holding the last row
            // of `conlist`. An empty list leaves them unchanged.
            for (Object[] o : conlist) {
                username = o[0].toString();
                record = o[1].toString();
                describe = o[2].toString();
                recordTime = o[3].toString();
            }

        }
        return SUCCESS;
    }

    //积分变化
    public String pointchange() {


        // `pageNo` is passed to the service as received; how it maps to rows is up to
        // `pointlistbyusername`.
        list = integralservice.pointlistbyusername(username, pageNo);
        ArrayList lists = new ArrayList();
        // A null list gives a reply whose "lists" entry is null, which differs from an empty page;
        // an empty list gives an empty array.
        if (list == null) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("lists", null);
            data = JSONObject.fromObject(m);
            return SUCCESS;

        } else {
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> jsonMap = new HashMap<String, Object>();
                Integraldetail in = (Integraldetail) list.get(i);
                String str = in.getDescribe();
                String s;
                if (str.indexOf("{") >= 0) {
                    s = JSONObject.fromObject(str).optString("ad");
                } else {
                    s = str;
                }
                jsonMap.put("describe", s);
                // Positive records are sent as strings with a "+" prefix, e.g. 20 becomes "+20".
                // Zero and negative records stay numeric, e.g. -5 stays -5.
                if (in.getRecord() <= 0) {
                    jsonMap.put("record", in.getRecord());
                } else {
                    jsonMap.put("record", "+" + in.getRecord());
                }

                jsonMap.put("recordTime", in.getRecordTime());
                lists.add(jsonMap);
            }
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("lists", lists);
            data = JSONObject.fromObject(m);

            return SUCCESS;
        }
    }

    //添加积分
    public String Addpoint() {
        // A missing `points` parameter is treated as "0".
        if (points == null) {
            points = "0";
        }
        ;
        boolean blag = true;

        boolean flag = true;

        // Non-numeric text makes `parseInt` throw `NumberFormatException` before anything is
        // written to the response.
        int point = Integer.parseInt(points);
        // Only values above 5000 skip the service call. 5000 is accepted, while 6000 sets both
        // flags false and produces the over-limit message.
        if (point <= 5000) {
            blag = pointresouceservice.addPointByUsername(username, point, describe);
        } else {
            flag = false;
            blag = false;
        }


        JSONObject json = new JSONObject();//创建json对象
        response.setCharacterEncoding("utf-8");
        response.setContentType("text/html; charset=utf-8");

        // `navTabId`, `forwardUrl` and `rel` start empty; `navTabId` is replaced with "point" only
        // on success.
        json.put("navTabId", "");
        json.put("forwardUrl", "");
        json.put("rel", "");

        // There are three outcomes: statusCode 200 when the service reports success; 300 "系统异常"
        // when it returns false; and 300 with the over-limit message when `point` exceeds 5000.
        if (flag == true) {
            if (blag == true) {

                json.put("statusCode", "200");
                json.put("callbackType", "closeCurrent");
                json.put("message", "增加积分成功");
                json.put("navTabId", "point");
            } else {
                json.put("statusCode", "300");
                json.put("callbackType", "");
                json.put("message", "系统异常");
            }
        } else {
            json.put("statusCode", "300");
            json.put("message", "添加失败,积分大于5000分");
        }

        // The writer is closed in `finally` whatever happens. An `IOException` is only printed,
        // and SUCCESS is still returned.
        PrintWriter writer = null;
        try {
            writer = response.getWriter();
            writer.write(json.toString());
        } catch (IOException e) {
            e.printStackTrace();
            return SUCCESS;
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
        return SUCCESS;
    }

    //根据时间查询积分增加和减少的用户
    public String SearchByDate() {

        System.out.println("datetime" + datetime);

        // Only an exact empty string triggers the default of today's date; any other value, null
        // included, is used as given.
        if ("".equals(datetime)) {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            datetime = sdf.format(date) + "%";
        }

        // The date text plus a trailing "%" forms the pattern `yyyy-MM-dd%` handed to
        // `listpoints`.
        String date = datetime + "%";
        //查询时间和积分
        lists = integralservice.listpoints(date);
        if (lists == null || lists.size() <= 0) {


        } else {
            // After the loop, the `username` and `point` fields hold the first two columns of the
            // last row. An empty result leaves them unchanged.
            for (Object[] o : lists) {
                username = o[0].toString();
                point = o[1].toString();
            }

        }
        return SUCCESS;
    }

    //查询今日
    public String SearchByNow() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Same pattern shape as `SearchByDate`, but always for today; the rows are exposed only
        // through `lists`.
        String now = sdf.format(date) + "%";
        lists = integralservice.listpoints(now);
        if (lists == null || lists.size() <= 0) {

        } else {
            for (Object[] o : lists) {
                String username = o[0].toString();
                String time = o[1].toString();
            }

        }
        return SUCCESS;
    }

    //增加积分查询等级
    public String Blockaddpoint() {
        try {
            // Any exception is printed and swallowed, so `appuserinfo` keeps its earlier value and
            // the action still returns SUCCESS.
            appuserinfo = integralservice.Findbyusername(username);

        } catch (Exception e) {

            e.printStackTrace();
        }
        ;
        return SUCCESS;
    }

    //跳转到主页面
    public String Pointbyusername() {
        appuserinfo = integralservice.Findbyusername(username);
        return SUCCESS;
    }

    //查询积分

    public String Pointsbyusername() {
        appuserinfo = integralservice.Findbyusername(username);
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        // `appuserinfo` is dereferenced directly, so a null lookup result throws
        // `NullPointerException` here. The reply has the form {"point":value}.
        jsonMap.put("point", appuserinfo.getPoint());
        data = JSONObject.fromObject(jsonMap);
        return SUCCESS;
    }

    ;

    //查询所有的次数

    public String countbyusername() {

        int count = integralservice.countbyusername(username);
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        // The reply has the form {"count":n}.
        jsonMap.put("count", count);
        data = JSONObject.fromObject(jsonMap);
        return SUCCESS;

    }


    //度数和积分变化
    public String degreepointchange() {
        //根据时间查询度数增加和减少的用户
        System.out.println("datetime" + datetime);

        if ("".equals(datetime)) {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            datetime = sdf.format(date) + "%";
        }

        String date = datetime + "%";
        //查询度数
        lists = integralservice.listdegreepointchange(date);

        return SUCCESS;
    }

    /**
     * Struts calls this for `ServletResponseAware` actions before the action method runs, which is
     * how `Addpoint` gets a response to write to.
     */
    @Override
    public void setServletResponse(HttpServletResponse response) {
        this.response = response;

    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public List<Object[]> getLists() {
        return lists;
    }

    public void setLists(List<Object[]> lists) {
        this.lists = lists;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * @return the pageNo
     */
    public int getPageNo() {
        return pageNo;
    }

    /**
     * @param pageNo the pageNo to set
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }


}
