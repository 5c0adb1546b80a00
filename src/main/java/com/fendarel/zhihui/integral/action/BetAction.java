/*
 * Handles a client's bet requests and puts the answer for each in `result` as a JSON object.
 * `add_bet` first deducts the staked points through the points service and records the bet only
 * when that deduction reports a positive value. `execute`, `isAfter` and `lastTimes` build one or
 * more 18:00:00 cutoffs (today, yesterday and, for `lastTimes`, two days back). Each picks a
 * window between two cutoffs and asks `BetService.findinfo` for the user's bet in it, always
 * passing the later bound first and the earlier bound third. `username`, `bet_type` and
 * `bet_integral` must be set through their setters before an action method runs.
 */
package com.fendarel.zhihui.integral.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.app.service1.PointsService;
import com.fendarel.zhihui.integral.entity.Bet;
import com.fendarel.zhihui.integral.service.BetService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * bet控制器
 *
 */
public class BetAction extends ActionSupport {
    private static final long serialVersionUID = 1L;

    /*传过来的值*/
    private int bet_id;
    private String bet_type;
    private int bet_integral;
    private String username;
    private boolean is_add;
    /**
     * Built afresh by every action method from a small map and exposed through `getResult`; it is
     * the only output of this action.
     */
    private JSONObject result;
    private BetService betService;
    private PointsService pointresouceservice;

    /*
    安卓传过来用户id，投币数
    保存到数据库
    */
    public String add_bet() throws ParseException {
        //减去积分
        int consumed = pointresouceservice.consumePointByUsername(username, bet_integral, "游戏消耗", "");
        // The && short-circuits: when `consumePointByUsername` returns 0 or less, `betService.add`
        // is never called and the reply is false. A new bet is always stored with `is_add` set to
        // false.
        boolean boo = consumed > 0 && betService.add(username, bet_type, false, bet_integral);
        Map<String, Object> m = new HashMap<String, Object>();

        // The client gets only the boolean, e.g. {"result":true}.
        m.put("result", boo);
        result = JSONObject.fromObject(m);
        return SUCCESS;
    }

    // 查询 我要玩左右点击事件的信息
    public String execute() {
        Calendar c = Calendar.getInstance();
        // Adding 0 days leaves the date unchanged, so `c` is today at 18:00:00. Milliseconds are
        // not reset, but the formatted strings below only keep whole seconds.
        c.add(Calendar.DAY_OF_MONTH, 0);
        c.set(Calendar.HOUR_OF_DAY, 18);//时
        c.set(Calendar.MINUTE, 0);//分
        c.set(Calendar.SECOND, 0);
        Date date1 = c.getTime();

        SimpleDateFormat formater1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String bet_time = formater1.format(date1);

        Calendar calendar2 = Calendar.getInstance();
        // Same cutoff moved back one day, i.e. yesterday at 18:00:00.
        calendar2.add(Calendar.DAY_OF_MONTH, -1);
        calendar2.set(Calendar.HOUR_OF_DAY, 18);//时
        calendar2.set(Calendar.MINUTE, 0);//分
        calendar2.set(Calendar.SECOND, 0);
        Date date = calendar2.getTime();

        String bet_before = formater1.format(date);

        SimpleDateFormat formate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Current time in the same second-precision format, used as the upper bound once today's
        // cutoff has passed.
        String nows = formate2.format(new Date());

        Bet bet;//查询有没有 我要玩的数据

        Map<String, Object> m = new HashMap<String, Object>();
        // The window depends on the clock. At 20:30 on day D the call is findinfo("D 20:30:00",
        // user, "D 18:00:00"). At 10:00 on D it is findinfo("D 18:00:00", user, "D-1 18:00:00").
        if (new Date().after(date1)) {
            bet = betService.findinfo(nows, username, bet_time);
        } else {
            bet = betService.findinfo(bet_time, username, bet_before);
        }
        // null means no bet in the chosen window; the reply then carries only result=false.
        if (bet == null) {
            m.put("result", false);
        } else {
            m.put("result", true);
            // Type and stake are added only when a bet was found, so clients must check `result`
            // before reading them.
            m.put("bet_type", bet.getBet_type());
            m.put("bet_integral", bet.getBet_integral());
        }

        result = JSONObject.fromObject(m);

        return SUCCESS;
    }

    // 是否允许我要玩的修改按钮（我要玩 是不允许修改 type的值）
    public String isAfter() {

        Map<String, Object> m = new HashMap<String, Object>();

        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 0);
        c.set(Calendar.HOUR_OF_DAY, 18);//时
        c.set(Calendar.MINUTE, 0);//分
        c.set(Calendar.SECOND, 0);
        Date date = c.getTime();

        SimpleDateFormat formater1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String bet_time = formater1.format(date);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.DAY_OF_MONTH, -1);
        calendar2.set(Calendar.HOUR_OF_DAY, 18);//时
        calendar2.set(Calendar.MINUTE, 0);//分
        calendar2.set(Calendar.SECOND, 0);
        Date date2 = calendar2.getTime();

        String bet_before = formater1.format(date2);

        // Unlike `execute`, this always queries yesterday 18:00 to today 18:00, whatever the
        // current time.
        Bet bet = betService.findinfo(bet_time, username, bet_before);

        // The reply is false only when today's 18:00 has passed and a bet exists in that window;
        // `is_add` then carries the bet's flag. For example, at 19:00 with a bet, the reply is
        // {"result":false,"is_add":<flag>}. Before 18:00, or with no bet, the reply is result true
        // and `is_add` an empty string.
        if (now.after(date) && bet != null) {
            m.put("result", false);
            m.put("is_add", bet.getIs_add());
        } else {
            m.put("result", true);
            m.put("is_add", "");
        }

        result = JSONObject.fromObject(m);

        return SUCCESS;

    }

    // 第二天的下注次数刷新了（查 上一天的下注是否中奖）
    public String lastTimes() {
        Map<String, Object> m = new HashMap<String, Object>();
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 0);
        c.set(Calendar.HOUR_OF_DAY, 18);//时
        c.set(Calendar.MINUTE, 0);//分
        c.set(Calendar.SECOND, 0);
        Date date1 = c.getTime();

        SimpleDateFormat formater1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String bet_time = formater1.format(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.DAY_OF_MONTH, -1);
        calendar2.set(Calendar.HOUR_OF_DAY, 18);//时
        calendar2.set(Calendar.MINUTE, 0);//分
        calendar2.set(Calendar.SECOND, 0);
        Date date = calendar2.getTime();

        String bet_before = formater1.format(date);

        // Third cutoff, two days back at 18:00:00, used only as the lower bound of the earlier
        // window.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -2);
        calendar.set(Calendar.HOUR_OF_DAY, 18);//时
        calendar.set(Calendar.MINUTE, 0);//分
        calendar.set(Calendar.SECOND, 0);
        Date date2 = calendar.getTime();

        String bet_be = formater1.format(date2);

        Bet bet = null;
        System.out.println("1" + bet_be);
        System.out.println("2" + bet_before);
        System.out.println("3" + bet_time);

        // This always looks at the most recently closed window. After today's 18:00 that is
        // yesterday 18:00 to today 18:00. Before it, the window moves back a day: at 09:00 on D
        // the call is findinfo("D-1 18:00:00", user, "D-2 18:00:00").
        if (now.after(date1)) {
            System.out.println(")))");
            bet = betService.findinfo(bet_time, username, bet_before);
        } else {
            System.out.println("sssss");
            bet = betService.findinfo(bet_before, username, bet_be);
            System.out.println(bet);
        }

        // Only `is_add` is returned: the bet's flag, or an empty string when no bet was found.
        if (bet != null) {
            m.put("is_add", bet.getIs_add());
        } else {
            m.put("is_add", "");
        }

        result = JSONObject.fromObject(m);

        return SUCCESS;
    }

    /**
     * @return the bet_id
     */
    public int getBet_id() {
        return bet_id;
    }

    /**
     * @param bet_id the bet_id to set
     */
    public void setBet_id(int bet_id) {
        this.bet_id = bet_id;
    }

    /**
     * @return the bet_integral
     */
    public int getBet_integral() {
        return bet_integral;
    }

    /**
     * @param bet_integral the bet_integral to set
     */
    public void setBet_integral(int bet_integral) {
        this.bet_integral = bet_integral;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username the username to set
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return the is_add
     */
    public boolean isIs_add() {
        return is_add;
    }

    /**
     * @param is_add the is_add to set
     */
    public void setIs_add(boolean is_add) {
        this.is_add = is_add;
    }

    /**
     * @return the bet_type
     */
    public String getBet_type() {
        return bet_type;
    }

    /**
     * @param bet_type the bet_type to set
     */
    public void setBet_type(String bet_type) {
        this.bet_type = bet_type;
    }

    /**
     * @return the betService
     */
    public BetService getBetService() {
        return betService;
    }

    /**
     * @param betService the betService to set
     */
    public void setBetService(BetService betService) {
        this.betService = betService;
    }

    /**
     * @return the pointresouceservice
     */
    public PointsService getPointresouceservice() {
        return pointresouceservice;
    }

    /**
     * @param pointresouceservice the pointresouceservice to set
     */
    public void setPointresouceservice(PointsService pointresouceservice) {
        this.pointresouceservice = pointresouceservice;
    }

    /**
     * @return the result
     */
    public JSONObject getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(JSONObject result) {
        this.result = result;
    }


}
