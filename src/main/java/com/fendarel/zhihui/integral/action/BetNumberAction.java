/*
 * Returns the two numbers stored for the current betting day as JSON. `findnumbers` maps the clock
 * to a yyyy-MM-dd key using an 18:00 cutoff, loads the `BetNumber` for that key through
 * `BetNumberService`, and copies `number1` and `number2` into `result`.
 */
package com.fendarel.zhihui.integral.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.integral.entity.BetNumber;
import com.fendarel.zhihui.integral.service.BetNumberService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 *下注时候的随机范围数字获取
 *
 */
public class BetNumberAction extends ActionSupport {

    private static final long serialVersionUID = 1L;
    private int number_id;
    private int number1;
    private int number2;
    /**
     * Set only through `setTime`; `findnumbers` uses a local variable of the same name that hides
     * this field.
     */
    private String time;

    private JSONObject result;

    /**
     * Holds the last row loaded by `findnumbers`, or null when none was found.
     */
    private BetNumber betNumber;
    private BetNumberService betNumberService;

    public String findnumbers() {

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 0);
        c.set(Calendar.HOUR_OF_DAY, 18);//时
        c.set(Calendar.MINUTE, 0);//分
        c.set(Calendar.SECOND, 0);
        Date date1 = c.getTime();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String time;
        // After today's 18:00 the key is today's date; before it, the key is yesterday's date. For
        // example, 20:00 on D gives "D", and 09:00 on D gives the date of D-1. The `yyyy-MM-dd`
        // pattern drops the time of day.
        if (new Date().after(date1)) {
            time = formatter.format(date1);
            System.out.println("1111111");
        } else {
            Calendar c1 = Calendar.getInstance();// 获得一个日历的实例
            c1.add(Calendar.DATE, -1);// 日期减去一天，取得昨天的时间
            time = formatter.format(c1.getTime());// 将时间格式转换为yyyy-MM-dd
            System.out.println(time);
            System.out.println("2222");
        }

        betNumber = betNumberService.findByTime(time);

        // When no row exists for the key, `result` is not assigned and keeps its previous value,
        // which is null unless it was set earlier.
        if (betNumber != null) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("number1", betNumber.getNumber1());
            m.put("number2", betNumber.getNumber2());
            // The reply has the form {"number1":n1,"number2":n2}.
            result = JSONObject.fromObject(m);
        }

        return SUCCESS;
    }

    /**
     * @return the number_id
     */
    public int getNumber_id() {
        return number_id;
    }

    /**
     * @param number_id the number_id to set
     */
    public void setNumber_id(int number_id) {
        this.number_id = number_id;
    }

    /**
     * @return the number1
     */
    public int getNumber1() {
        return number1;
    }

    /**
     * @param number1 the number1 to set
     */
    public void setNumber1(int number1) {
        this.number1 = number1;
    }

    /**
     * @return the number2
     */
    public int getNumber2() {
        return number2;
    }

    /**
     * @param number2 the number2 to set
     */
    public void setNumber2(int number2) {
        this.number2 = number2;
    }

    /**
     * @return the time
     */
    public String getTime() {
        return time;
    }

    /**
     * @param time the time to set
     */
    public void setTime(String time) {
        this.time = time;
    }

    public BetNumber getBetNumber() {
        return betNumber;
    }

    public void setBetNumber(BetNumber betNumber) {
        this.betNumber = betNumber;
    }

    public BetNumberService getBetNumberService() {
        return betNumberService;
    }

    public void setBetNumberService(BetNumberService betNumberService) {
        this.betNumberService = betNumberService;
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
