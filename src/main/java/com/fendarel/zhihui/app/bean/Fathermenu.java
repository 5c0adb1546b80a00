/*
 * Holds a parent menu's id and name; the int constants name two parent menus by their trailing
 * comments, demand requests (1) and owners' home (2).
 */
package com.fendarel.zhihui.app.bean;

import java.io.Serializable;

public class Fathermenu implements Serializable {

	// Fields

	/**父范围**/
	private static final long serialVersionUID = 1L;
	private Integer fatherMenuId;
	private String fatherName;
    
    public static final int XQSQ = 1;//需求申请
    public static final int YZZJ = 2;//业主之家

	// Constructors

	/** default constructor */
	public Fathermenu() {
	}

	/** minimal constructor */
	public Fathermenu(String fatherName) {
		this.fatherName = fatherName;
	}

	// Property accessors
	public Integer getFatherMenuId() {
		return fatherMenuId;
	}

	public void setFatherMenuId(Integer fatherMenuId) {
		this.fatherMenuId = fatherMenuId;
	}

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

}
