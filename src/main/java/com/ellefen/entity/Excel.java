/*
 * Holds one user row as sixteen String fields, along with shared constants: status messages and
 * the sixteen column header texts that CreateXls writes in row 0. The number word in each field
 * name gives its column, from first at column 0 to sixteenth at column 15, and the header
 * constants follow the same numbering. Adding or reordering a field therefore means changing the
 * field, its header constant and both the header and data blocks in CreateXls together. Objects
 * are plain mutable beans filled through a constructor or the setters, and no method checks or
 * changes the values it stores.
 */
package com.ellefen.entity;

public class Excel {
	/**
	 * Every field is a String, and CreateXls writes each one as a text Label, so no cell is stored
	 * as a number or a date.
	 */
	private String first_name;
	private String second_pwd;
	private String third_comId;
	private String fourth_compart;
	private String fifth_build;
	private String sixth_unit;
	private String seventh_layer;
	private String eightth_room;
	private String ninth_realname;
	private String tenth_idy;
	private String eleventh_pho;
	private String twelveth_em;
	private String thirteenth_wc;
	private String fourteenth_idypath;
	private String fifteenth_housepath;
	private String sixteenth_expirationTime;
	
	/**
	 * These are status strings kept with the entity: the first five are messages written in
	 * Chinese, and SUCCESS is the literal lowercase word success.
	 */
	public static final String NULLERROR="用户缺少必要数据，请核对后再激活！";
	public static final String TYPEERROR="用户地址需为数字，请核对后再激活！";
	public static final String NULLUSER="用户地址存在错误，找不到匹配的用户！";
	public static final String EXPORTFAIL="用户已激活，提供用户表下载异常！";
	public static final String EXCELNULLDATA="请检查上传的Excel表数据是否正确！";
	public static final String SUCCESS="success"; 
	//Excel表头
	public static final String FIRSTCOLUMNTITLE="用户名";
	public static final String SECONDCOLUMNTITLE="密码";
	public static final String THIRDCOLUMNTITLE="小区ID";
	public static final String FOURTHCOLUMNTITLE="分区";
	public static final String FIFTHCOLUMNTITLE="幢";
	public static final String SIXTHCOLUMNTITLE="单元";
	public static final String SENVENTHCOLUMNTITLE="层";
	public static final String EIGHTHCOLUMNTITLE="室";
	public static final String NINTHCOLUMNTITLE="真实姓名";
	public static final String TENTHCOLUMNTITLE="身份证号";
	public static final String ELEVENTHCOLUMNTITLE="电话";
	public static final String TWELVETHCOLUMNTITLE="邮箱";
	public static final String THIRTEENTHCOLUMNTITLE="微信";
	public static final String FOURTEENTHCOLUMNTITLE="身份证照存储地址";
	public static final String FIFTEENTHCOLUMNTITLE="房产证照存储地址";
	public static final String SIXTEENTHCOLUMNTITLE="使用期限";
	
	/**
	 * Leaves all sixteen fields null, so callers must fill them through the setters.
	 */
	public Excel(){
		
	}
	
	/**
	 * Sets every field except first_name and second_pwd, which stay null until setFirst_name and
	 * setSecond_pwd are called. The parameters follow field order from third to sixteenth, and
	 * since all of them are Strings, two swapped arguments still compile and go into the wrong
	 * columns.
	 */
	public Excel(String third_comId, String fourth_compart, String fifth_build, String sixth_unit,
			String seventh_layer, String eightth_room, String ninth_realname, String tenth_idy, String eleventh_pho,
			String twelveth_em, String thirteenth_wc, String fourteenth_idypath, String fifteenth_housepath,
			String sixteenth_expirationTime) {
		// Explicitly calls the Object constructor, which has the same effect as the implicit call.
		super();
		this.third_comId = third_comId;
		this.fourth_compart = fourth_compart;
		this.fifth_build = fifth_build;
		this.sixth_unit = sixth_unit;
		this.seventh_layer = seventh_layer;
		this.eightth_room = eightth_room;
		this.ninth_realname = ninth_realname;
		this.tenth_idy = tenth_idy;
		this.eleventh_pho = eleventh_pho;
		this.twelveth_em = twelveth_em;
		this.thirteenth_wc = thirteenth_wc;
		this.fourteenth_idypath = fourteenth_idypath;
		this.fifteenth_housepath = fifteenth_housepath;
		this.sixteenth_expirationTime = sixteenth_expirationTime;
	}
	/**
	 * The accessors below only read or assign their field, and CreateXls calls the sixteen getters
	 * in field order to build each data row.
	 */
	public String getFirst_name() {
		return first_name;
	}
	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}
	public String getSecond_pwd() {
		return second_pwd;
	}
	public void setSecond_pwd(String second_pwd) {
		this.second_pwd = second_pwd;
	}
	public String getThird_comId() {
		return third_comId;
	}
	public void setThird_comId(String third_comId) {
		this.third_comId = third_comId;
	}
	public String getFourth_compart() {
		return fourth_compart;
	}
	public void setFourth_compart(String fourth_compart) {
		this.fourth_compart = fourth_compart;
	}
	public String getFifth_build() {
		return fifth_build;
	}
	public void setFifth_build(String fifth_build) {
		this.fifth_build = fifth_build;
	}
	public String getSixth_unit() {
		return sixth_unit;
	}
	public void setSixth_unit(String sixth_unit) {
		this.sixth_unit = sixth_unit;
	}
	public String getSeventh_layer() {
		return seventh_layer;
	}
	public void setSeventh_layer(String seventh_layer) {
		this.seventh_layer = seventh_layer;
	}
	public String getEightth_room() {
		return eightth_room;
	}
	public void setEightth_room(String eightth_room) {
		this.eightth_room = eightth_room;
	}
	public String getNinth_realname() {
		return ninth_realname;
	}
	public void setNinth_realname(String ninth_realname) {
		this.ninth_realname = ninth_realname;
	}
	public String getTenth_idy() {
		return tenth_idy;
	}
	public void setTenth_idy(String tenth_idy) {
		this.tenth_idy = tenth_idy;
	}
	public String getEleventh_pho() {
		return eleventh_pho;
	}
	public void setEleventh_pho(String eleventh_pho) {
		this.eleventh_pho = eleventh_pho;
	}
	public String getTwelveth_em() {
		return twelveth_em;
	}
	public void setTwelveth_em(String twelveth_em) {
		this.twelveth_em = twelveth_em;
	}
	public String getThirteenth_wc() {
		return thirteenth_wc;
	}
	public void setThirteenth_wc(String thirteenth_wc) {
		this.thirteenth_wc = thirteenth_wc;
	}
	public String getFourteenth_idypath() {
		return fourteenth_idypath;
	}
	public void setFourteenth_idypath(String fourteenth_idypath) {
		this.fourteenth_idypath = fourteenth_idypath;
	}
	public String getFifteenth_housepath() {
		return fifteenth_housepath;
	}
	public void setFifteenth_housepath(String fifteenth_housepath) {
		this.fifteenth_housepath = fifteenth_housepath;
	}
	/**
	 * This value fills column 15, the last cell in each exported row.
	 */
	public String getSixteenth_expirationTime() {
		return sixteenth_expirationTime;
	}
	public void setSixteenth_expirationTime(String sixteenth_expirationTime) {
		this.sixteenth_expirationTime = sixteenth_expirationTime;
	}
}
