/*
 * Holds the shared string constants of the user manager: page sizes, session and attribute keys,
 * role and state codes, validation patterns and messages shown to users. Numeric codes are kept as
 * strings, so callers parse them before comparing, as the wifi log DAO does with NUMBER_MAX and
 * UserList does with the state and role codes. Changing one of these strings therefore changes
 * paging and comparisons as well as text. The class has no behaviour beyond these final fields.
 */
package com.fendarel.zhihui.usermanager.entity;

/**
 * 基础常量
 */

public class BaseBean
{


    /**
     * 页面显示数据条数
     */
    public static final String NUMBER_MAX = "30";

    /**
     * 用户信息Session
     */
    public static final String SESSIFONUSERINFO = "userinfo";

    /**
     * 登录成功页面
     */
    public static final String INDEXACTION = "/index.action";

    /**
     * Same value as SESSIFONUSERINFO, so in the same scope both name one attribute.
     */
    public static final String USERINFO = "userinfo";


    /**
     * communitys
     */
    public static final String COMMUNITYS = "community";
    /**
     * bb页面控制
     */
    public static final String ACTIVATIONNUMBER = "activationNumber";
    /**
     * Plain attribute keys, looked up by name like the other keys here.
     */
    public static final String NUMBERBYTIME = "numberByTime";
    public static final String COUNTBYTIME = "countByTime";

    /**
     * Login results: success, and wrong username or password.
     */
    public static final String LOGINSUCCESS = "登录成功";
    public static final String LOGINERROE = "用户名或密码错误";

    /**
     * Shown when the username or password was not entered.
     */
    public static final String LOGINNO = "请输入用户名或密码";
    /**
     * 用户身份状态
     */
    public static final String USERSTATE_INACTIVE = "0";
    /**
     * UserList parses these codes and compares them with Userinfo.getState; any value other than
     * 1, 0 or 3 falls through to the expired label, so code 2 is reached only as that fallback.
     */
    public static final String USERSTATE_ACTIVATE = "1";
    public static final String USERSTATE_EXPIRED = "2";
    public static final String USERSTATE_DISABLE = "3";
    /**
     * Role codes are compared with Userroles.getRolesId after parsing; UserList builds an address
     * only for codes 3, 1 and 0.
     */
    public static final String USERROLES_OWNERS = "1";
    public static final String USERROLES_RESIDENTS = "0";
    /**
     * Admin and property roles get no address in UserList.
     */
    public static final String USERROLES_ADMIN = "4";
    public static final String USERROLES_PROPERTY = "2";
    public static final String USERROLES_SHOP = "3";
    // 业委会
    public static final String USERORLES_COMMITTEE = "5";
    // 社区管理员
    public static final String USERROLES_COMMUNITY_MANAGER = "6";
    /**
     * userList工具类
     */
    public static final String PAGE = "page";
    /**
     * Both bounds have six digits, so lexical and numeric order agree between them.
     */
    public static final String MAX_PASSWORD = "999999";
    public static final String MIN_PASSWORD = "100000";
    public static final String USERS = "USERS";//用户列表session
    /**
     * tree 跳转方式
     */
    public static final String LIST_BSLOG = "bslog";
    /**
     * Keys that choose which list a tree link opens; this one selects the wifi log list.
     */
    public static final String LIST_WIFILOG = "wifilog";
    public static final String LIST_COMMS = "comms";
    public static final String LIST_SHOPS = "shops";
    public static final String LIST_USERINFO = "users";
    public static final String LIST_INITCOMMS = "initComms";
    // 用户列表每页大小
    public static final String USERS_MAX_SIZE = "30";

    /**
     * Generic message for a system fault.
     */
    public static final String SYS_ERROR = "对不起，系统异常";

    /**
     * 正则表达式
     */
    // 小区ID极限
    public static final String REGEX_COMMUNITYID = "^[0-9]{0,3}[1-9]$";
    // 楼幢信息极限
    public static final String REGEX_BUILDIMGNUM = "^[0-9]{0,2}[1-9]$";
    // 层数极限
    public static final String REGEX_LAYER = "^[0-9]{0,1}[1-9]$";
    // 单元数极限
    public static final String REGEX_UNIT = "^[0-9]{0,1}[1-9]$";
    // 每层房间数极限
    public static final String REGEX_ROOM = "^[1-9]$";
    // 判断是否是数字
    public static final String REGEX_IS_NUM = "[0-9]*";
    /**
     * 公共用词
     */

    public static final String SATISFACTION = "满意";
    /**
     * Rating words: satisfied, unsatisfied and average.
     */
    public static final String UNSATISFACTION = "不满意";
    public static final String GENERAL = "一般";

    /**
     * Attribute key named title.
     */
    public static final String TITLE = "title";

    /**
     * 用户管理消息提示
     */
    public static final String MSG_ADDSHOPSUCCESS = "添加商铺成功";
    /**
     * Messages for missing login and missing permission.
     */
    public static final String MSG_LOGIN = "对不起请先登录";
    public static final String MSG_PERMISSIONS = "对不起，您没有该权限";
    public static final String MSG_NOLOGIN = "对不起，您没有登录";
    /**
     * This prefix ends in a colon and MSG_YZDATA_LAST is the word for row, so placed around a row
     * number, such as 5, they read as invalid input at row 5.
     */
    public static final String MSG_YZDATA_FIRST = "对不起，您输入的信息有误：";
    public static final String MSG_YZDATA_LAST = "行";
    public static final String MSG_YZDATA_COMMUNITYID = "您选择的小区有误请重新选择";
    /**
     * Unlike the other messages, this one is the English word success.
     */
    public static final String MSG_SUCCESS = "success";
    public static final String MSG_YZDATA_ERROR = "对不起，您输入的信息有误";
    public static final String MSG_HAS_USERNAME = "对不起该用户名已存在";
    /**
     * Paging messages: the page is past the last page, or below 0.
     */
    public static final String MSG_UPPAGE = "对不起页数已经超过总页数";
    public static final String MSG_DOWNPAGE = "对不起页数不能比0小";
    /**
     * Activation results: failed and succeeded.
     */
    public static final String MSG_ACTIVATE_ERROR = "激活失败";
    public static final String MSG_ACTIVATE_SUCC = "激活成功";

    /**
     * json返回消息
     */
    public static final String JSON_MSG_PUBLISHERROR = "公告标题或内容不能为空!";
    /**
     * Messages for JSON replies: publish, update, stop, delete and pin outcomes.
     */
    public static final String JSON_MSG_PUBLISHSUCCESS = "发布成功";
    public static final String JSON_MSG_SHOPERROR = "请填写小区和距离后发布!";
    public static final String JSON_MSG_PUBLISHEXCEPTION = "系统异常！请稍后再试";
    public static final String JSON_MSG_SYSTEMERROR = "系统异常";
    public static final String JSON_MSG_UPDATESUCCESS = "修改成功";
    public static final String JSON_MSG_UPDATEFAIL = "修改失败";
    public static final String JSON_MSG_STOPSERIVCESUCCESS = "停用成功";
    public static final String JSON_MSG_DELETESUCCESS = "删除成功";
    /**
     * Pinning messages: no image chosen, pinned, pin failed, nothing pinned, pin cancelled.
     */
    public static final String JSON_MSG_SETTOPERROR = "您未选择置顶图片,请选择后再试!";
    public static final String JSON_MSG_SETTOPSUCCESS = "已成功置顶";
    public static final String JSON_MSG_SETTOPERRORS = "置顶失败请重试";
    public static final String JSON_MSG_NOTOP = "您未曾置顶图片";
    public static final String JSON_MSG_CANCELTOPSUCCESS = "成功取消置顶";
    public static final String JSON_MSG_FOCUSON = "操作成功";

    /**
     * 发布公告title
     */
    public static final String TITLE_USERS = "users";

    /**
     * 用户
     */
    public static final String USER = "user";
    /**
     * 用户名：英文字母开头，限定为英文字母、数字、下划线
     **/
    public static final String REGEX_USERNAME = "^[a-zA-Z][a-zA-Z0-9_]{4,15}$";

    /*英文数字限定*/
    public static final String REGEX_PASSWORD = "^[0-9a-zA-Z]{6,16}$";
    /*姓名 汉字限定*/
    public static final String REGEX_NAME = "^[\u4e00-\u9fa5]{0,}$";
    /**
     * Two alternatives: 14 digits plus one word character, or 17 digits plus a digit or X. With no
     * anchors, String.matches requires the whole input to match, while Matcher.find also accepts a
     * longer string that contains a match.
     */
    public static final String REGEX_CARD = "\\d{14}\\w|\\d{17}([0-9]|X)";
    /**
     * With String.matches, this accepts exactly 11 digits and nothing else.
     */
    public static final String REGEX_PHONE = "\\d{11}";
    /**
     * Word characters, optionally joined by -, + or ., then @, a domain that may contain - or .,
     * and a final dot part; for example a.b@c-d.e matches.
     */
    public static final String REGEX_EMAIL = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";

    /*分数*/
    public static final String REGEX_NUMBER = "^[1-9]\\d*$";
    /*初始值*/
    /*初始用户分数*/
    public static final String INITIAL_USERSCORE = "100";
    /*初始用户信用分*/
    public static final String INITIAL_USERCREDITSCORE = "0";
    /**
     * session for page_(***)
     */
    public static final String PAGE_BS = "page_bs";
    /**
     * Session keys for the paging state of the business log, wifi log and community lists.
     */
    public static final String PAGE_WIFI = "page_wifi";
    public static final String PAGE_COMM = "page_comm";

    /**
     * 上传文件url
     */
    public static final String UPLOADURL = "http://www.upload-host.example/img/AppWS/services/test/uploadWithoutSessionImg";
    /**
     * Marker value meaning an upload failed.
     */
    public static final String uploadFail = "fail";

    /**
     * Excel
     */
    public static final String EXCEL = "/Excel.xls";
    /**
     * File names carry a leading slash, so they are appended to a directory path.
     */
    public static final String NEWEXCEL = "/NewExcel.xls";

}
