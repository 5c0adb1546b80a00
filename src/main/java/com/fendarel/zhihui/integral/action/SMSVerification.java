/*
 * Sends a four-character code by template SMS and later checks a code entered by the client
 * against it. `execute` generates the code, sends it to `phone`, and only on success stores it in
 * the session under "smscode". `validatecode` reads the same session key and writes "true" or
 * "false" as plain text. A match therefore requires a successful `execute` earlier in the same
 * session. `execute` reports its outcome through `responseMap`, while `validatecode` writes
 * straight to the injected response.
 */
package com.fendarel.zhihui.integral.action;

import com.cloopen.rest.sdk.CCPRestSDK;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.property.PropertiesFactory;
import com.fendarel.zhihui.integral.entity.RandomStr;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.log4j.Logger;
import org.apache.struts2.interceptor.ServletResponseAware;

public class SMSVerification extends ActionSupport implements ServletResponseAware {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to the "pointphone" property value; `setPhone` can replace it before `execute`
     * runs.
     */
    private String phone = PropertiesFactory.getInstance().getValue("pointphone");
    /**
     * Not set by `execute`, whose local variable of the same name holds the SDK reply instead.
     */
    private JSONObject result;

    private Map<String, Object> responseMap;

    private HttpServletResponse response;

    private String identifyingcode;

    Logger log = Logger.getLogger(this.getClass());

    private String code;

    /**
     * The template id and the connection settings below are passed to `init`, `setAccount`,
     * `setAppId` and `sendTemplateSMS`.
     */
    public static final String smstempletid = "46983"; //短信模板ID

    public static final String server = "app.cloopen.com";//短信服务器地址
    public static final String port = "8883";//端口
    public static final String accountSid = "YOUR_ACCOUNT_SID";//主账号ID
    public static final String auth_token = "YOUR_AUTH_TOKEN";//主账号令牌
    public static final String appId = "YOUR_APP_ID";//应用ID

    public Map<String, Object> getResponseMap() {
        return responseMap;
    }

    public void setResponseMap(Map<String, Object> responseMap) {
        this.responseMap = responseMap;
    }

    /**
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone the phone to set
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String execute() {
        responseMap = new HashMap<String, Object>();
        HashMap<String, Object> result = null;

        //初始化SDK
        CCPRestSDK restAPI = new CCPRestSDK();
        // A new SDK instance is built and configured on every call, and must have server, port,
        // account and app id set before it sends.
        restAPI.init(server, port);
        restAPI.setAccount(accountSid, auth_token);
        restAPI.setAppId(appId);

        //生产随机验证码
        code = new RandomStr().createRandomCode(4, false);
        //发送模板短信
        result = restAPI.sendTemplateSMS(phone, smstempletid, new String[]{code, "1"});
        log.info("SDKTestSendTemplateSMS result=" + result);
        // statusCode为 "000000"表示短信发送成功
        if ("000000".equals(result.get("statusCode"))) {
            // 正常返回输出data包体信息（map）
            HashMap<String, Object> data = (HashMap<String, Object>) result.get("data");
            Set<String> keySet = data.keySet();
            for (String key : keySet) {
                Object object = data.get(key);
                log.info(key + " = " + object);
            }

            responseMap.put("resp", "success");
            //验证码存入会话，供同一客户端的验证请求比较
            ActionContext.getContext().getSession().put("smscode", code);
            return SUCCESS;
        } else {
            // Both branches return SUCCESS, so callers must read "resp". On failure the gateway's
            // `statusMsg` is also passed back under "sms".
            log.error("错误码=" + result.get("statusCode") + " 错误信息= " + result.get("statusMsg"));
            responseMap.put("resp", "fail");
            responseMap.put("sms", result.get("statusMsg"));
            return SUCCESS;
        }
    }

    //判断手机号是否为空
    public static boolean nophonerror(String phone) {
        if (phone == null || phone.equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns nothing and writes the answer directly to the response. A null `identifyingcode`, or
     * no code in the session, yields "false". Otherwise the comparison is an exact, case-sensitive
     * `equals` against the stored value.
     */
    public void validatecode() throws IOException {

        //前台传过来的值和 验证码比较
        boolean result = identifyingcode != null && identifyingcode.equals(ActionContext.getContext().getSession().get("smscode"));
        //设置输出格式
        response.setContentType("text/html");
        //字符流输出
        PrintWriter out = response.getWriter();
        String str = null;
        if (result) {
            //验证成功
            str = "true";
        } else {
            str = "false";

        }
        out.write(str);
    }

    /**
     * @return the identifyingcode
     */
    public String getIdentifyingcode() {
        return identifyingcode;
    }

    /**
     * @param identifyingcode the identifyingcode to set
     */
    public void setIdentifyingcode(String identifyingcode) {
        this.identifyingcode = identifyingcode;
    }

    /**
     * Injected by Struts before the action method runs; `validatecode` needs it to write its
     * answer.
     */
    @Override
    public void setServletResponse(HttpServletResponse res) {
        response = res;
    }

    /**
     * @return the response
     */
    public HttpServletResponse getResponse() {
        return response;
    }

    /**
     * @param response the response to set
     */
    public void setResponse(HttpServletResponse response) {
        this.response = response;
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
