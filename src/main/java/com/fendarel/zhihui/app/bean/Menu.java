package com.fendarel.zhihui.app.bean;

import com.fendarel.zhihui.aerritory.entity.MenuCollection;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A menu section under a Fathermenu. It holds its notices and its MenuCollection links.
 */
public class Menu implements Serializable {

	/**菜单表 **/
	private static final long serialVersionUID = 1L;
	private Integer menuId;
	private String menuName; 
	private Fathermenu fathermenu;
	/**
	 * Both sets start empty, but the four-argument constructor and the setters store whatever set
	 * they are given, including null.
	 */
	private Set<Notice> notices = new HashSet<Notice>();
	private Set<MenuCollection> MenuCollections = new HashSet<MenuCollection>();
	private String url;
	/**
	 * author and degree default to 0 when no constructor supplies them.
	 */
	private Integer	author = 0;
	private String describe;
	private String username;
	private Integer degree = 0;
	/**
	 * Kept as a String and not a Date, so no format is checked here.
	 */
	private String start_time;//区域的时间
	
	/**
	 * Property names for queries by menu id, parent menu id and owning username.
	 */
	public static final String MENUID = "menuId";
	
	public static final String FATHERMENU="fathermenu.fatherMenuId";
	
	public static final String USERNAME = "username";
	
	//范围menuid
	public static final int WDSC = 1;//我的收藏
	public static final int CYFW = 3;//菜肴范围
	public static final int ZJFW = 4;//主角范围
	public static final int YLXX = 5;//元老信息
	public static final int RCGW = 6;//日常购物
	public static final int YLYP = 7;//用料烟谱
	public static final int CSC = 8;//厨神秘籍
	
	public static final int ACFW = 9;//爱车范围
	public static final int YEFW = 10;//亲子范围-用
	public static final int ZRSP = 11;//治人食谱
	public static final int QT = 12;
	
	public static final int WDHF = 2;//我的回复
	public static final int YWHGG = 13;//有问必共公告
	public static final int WYGG= 14;//物业公告
	
	public static final int YZLT = 15;//业主论坛
	public static final int SQFW= 16;//社区范围
	public static final int LLZJ= 17;//邻里走动

	/**
	 * @return menuCollections : return the property menuCollections.
	 */
	public Set<MenuCollection> getMenuCollections() {
		// The field is spelled MenuCollections, but the accessors expose the property as
		// menuCollections.
		return MenuCollections;
	}

	/**
	 * @param menuCollections : set the property menuCollections.
	 */
	public void setMenuCollections(Set<MenuCollection> menuCollections) {
		MenuCollections = menuCollections;
	}

	/**
	 * @return author : return the property author.
	 */
	public Integer getAuthor() {
		return author;
	}

	/**
	 * @param author : set the property author.
	 */
	public void setAuthor(Integer author) {
		this.author = author;
	}
	
	/**
	 * @return degree : return the property degree.
	 */
	public Integer getDegree() {
		return degree;
	}

	/**
	 * @param degree : set the property degree.
	 */
	public void setDegree(Integer degree) {
		this.degree = degree;
	}
	
	/**
	 * @return describe : return the property describe.
	 */
	public String getDescribe() {
		return describe;
	}

	/**
	 * @param describe : set the property describe.
	 */
	public void setDescribe(String describe) {
		this.describe = describe;
	}

	/**
	 * @return username : return the property username.
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param username : set the property username.
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * @return start_time : return the property start_time.
	 */
	public String getStart_time() {
		return start_time;
	}

	/**
	 * @param start_time : set the property start_time.
	 */
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	/** default constructor */
	public Menu() {
	}
	
	/**
	 * Builds a menu without notices or links. Both sets keep their empty defaults and menuId stays
	 * null.
	 */
	public Menu(String menuName, Integer author, Fathermenu fathermenu,
			String describe, String username,String start_time,int degree) {
		this.menuName = menuName;
		this.author = author;
		this.fathermenu = fathermenu;
		this.describe = describe;
		this.username = username;
		this.start_time = start_time;
		this.degree = degree;
	}
	
	/** minimal constructor */
	public Menu(String menuName,Fathermenu fathermenu,Set<Notice> notices,Set<MenuCollection> MenuCollections) {
		// Stores the given sets directly, so a null argument leaves that set null.
		this.menuName = menuName;
		this.fathermenu = fathermenu;
		this.notices = notices;
		this.MenuCollections = MenuCollections;
	}
	
	// Property accessors
	public Integer getMenuId() {
		return menuId;
	}

	public void setMenuId(Integer menuId) {
		this.menuId = menuId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public Set<Notice> getNotices() {
		return notices;
	}

	public void setNotices(Set<Notice> notices) {
		this.notices = notices;
	}

	public Fathermenu getFathermenu() {
		return fathermenu;
	}

	public void setFathermenu(Fathermenu fathermenu) {
		this.fathermenu = fathermenu;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
