/*
 * Holds one notice with its author, menu, text, display flags, counters and the images, votes,
 * replies, collections and community links attached to it. The String constants give property
 * names and dotted paths such as menu.menuId. Three constructors fill it: a field-wise one, one
 * that also takes the related sets, and one that turns an AppNormalNotice into a new notice. That
 * last one uses stub author and menu objects, zeroed counters and the current time. The related
 * sets start empty rather than null unless a constructor passes null in.
 */
package com.fendarel.zhihui.app.bean;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Notice implements Serializable {
	
	/** 公告表**/
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until set; none of the constructors assign it.
	 */
	private Integer noticeId;
	private String thumbimg;
	/**
	 * A plain int, so an unset notice reads 0 rather than null; the AppNormalNotice constructor
	 * copies getTypeId() into it.
	 */
	private int noticetype;
	private Menu menu;
	private Userinfo userinfo;
	private String noticeTitle;

	/**
	 * Counters start at 0 so a new notice reports zero instead of null; the field-wise
	 * constructors overwrite clickNum with whatever is passed, null included.
	 */
	private Integer clickNum = 0;// 点击数
	private String phone;
	private String titleContent;// 标题内容
	private String content;// 内容
	/**
	 * The flag fields start false, except privately, which starts null; getPrivately turns that
	 * null into false.
	 */
	private Boolean isMultipleChoice = false;// 是否多选
	private Boolean privately;// 是否私有
	private Boolean typeTop = false;// 范围内置顶
	private Boolean recommendTop = false;// 推荐置顶
	private Boolean isTop = false;// 全局置顶

	private Date published;// 发表时间
	private String indexpage;// 首页图片地址
	/**
	 * Each related set starts as an empty HashSet. The long constructor replaces all five with the
	 * caller's sets as given, so passing null there leaves that field null.
	 */
	private Set<NoticeCommunity> noticeCommunitys = new HashSet<NoticeCommunity>();
	private Set<Collection> collections = new HashSet<Collection>();
	private Set<Image> images = new HashSet<Image>();
	private Set<Vote> votes = new HashSet<Vote>();
	private Set<Roply> roplys = new HashSet<Roply>();

	private Integer collectNum = 0;// 收集数
	private Integer roplyNum = 0;// 回复数
	
	/**
	 * sorce and sorceContent default to 0 and ""; AppShopThumb turns sorce into its score text.
	 */
	private Integer sorce = 0;//用于专题相关

	private String sorceContent = "";//用于专题相关
	
	private Integer progress = 0;//凑份 进度条等级
	
	private Integer isFocusOn = 0;
	
	
	/**
	 * Names of this class's properties, and dotted paths through userinfo and menu. MENUUSERNAME
	 * is the bare name username, a field Menu has and Notice does not.
	 */
	public static final String NOTICEID = "noticeId";
	public static final String PRIVATE = "privately";
	public static final String TYPETOP = "typeTop";
	public static final String RECOMMENDTOP = "recommendTop";
	public static final String TITLE = "noticeTitle";
	public static final String SORCE = "sorce";
	public static final String PHONE = "phone";
	public static final String ISTOP = "isTop";
	public static final String USERINFO = "userinfo";
	public static final String USERNAME = "userinfo.username";
	public static final String CLICKNUM = "clickNum";
	
	public static final String MENUUSERNAME = "username";
	public static final String MENUID = "menu.menuId";
	public static final String NOTICETYPE = "noticetype";
	public static final String PUBLISHED = "published";
	
	public static final String PROGRESS = "progress";
	
	public static final String MENU = "menu";

	public int getNoticetype() {
		return noticetype;
	}

	public void setNoticetype(int noticetype) {
		this.noticetype = noticetype;
	}

	/**
	 * @return roplys : return the property roplys.
	 */
	public Set<Roply> getRoplys() {
		return roplys;
	}

	/**
	 * @param roplys : set the property roplys.
	 */
	public void setRoplys(Set<Roply> roplys) {
		this.roplys = roplys;
	}

	/**
	 * @return typeTop : return the property typeTop.
	 */
	public Boolean getTypeTop() {
		return typeTop;
	}

	/**
	 * @param typeTop : set the property typeTop.
	 */
	public void setTypeTop(Boolean typeTop) {
		this.typeTop = typeTop;
	}

	/**
	 * @return recommendTop : return the property recommendTop.
	 */
	public Boolean getRecommendTop() {
		return recommendTop;
	}

	/**
	 * @param recommendTop : set the property recommendTop.
	 */
	public void setRecommendTop(Boolean recommendTop) {
		this.recommendTop = recommendTop;
	}

	/**
	 * @return noticeCommunitys : return the property noticeCommunitys.
	 */
	public Set<NoticeCommunity> getNoticeCommunitys() {
		return noticeCommunitys;
	}

	/**
	 * @param noticeCommunitys : set the property noticeCommunitys.
	 */
	public void setNoticeCommunitys(Set<NoticeCommunity> noticeCommunitys) {
		this.noticeCommunitys = noticeCommunitys;
	}

	/**
	 * @return collections : return the property collections.
	 */
	public Set<Collection> getCollections() {
		return collections;
	}

	/**
	 * @param collections : set the property collections.
	 */
	public void setCollections(Set<Collection> collections) {
		this.collections = collections;
	}

	public String getThumbimg() {
		return thumbimg;
	}

	public void setThumbimg(String thumbimg) {
		this.thumbimg = thumbimg;
	}

	/**
	 * @return privately : return the property privately.
	 */
	public Boolean getPrivately() {
		// The default constructor and both field-wise constructors all leave privately null, and
		// this null reads as false, so callers never unbox a null here.
		if (privately == null)
			return false;
		return privately;
	}

	/**
	 * @param privately : set the property privately.
	 */
	public void setPrivately(Boolean privately) {
		this.privately = privately;
	}

	/** default constructor */
	public Notice() {
	}

	/**
	 * Leaves privately and indexpage null and the related sets as their empty defaults. The flag
	 * arguments replace the false defaults, so a null argument gives a null flag.
	 */
	public Notice(int noticetype, Menu menu, Userinfo userinfo,
			String noticeTitle, Integer clickNum, String phone,
			String titleContent, String content, Boolean isMultipleChoice,
			Boolean isTop, Boolean recommendTop, Boolean typeTop, Date published,String thumbimg) {
		super();
		this.recommendTop = recommendTop;
		this.typeTop = typeTop;
		this.noticetype = noticetype;
		this.menu = menu;
		this.userinfo = userinfo;
		this.noticeTitle = noticeTitle;
		this.clickNum = clickNum;
		this.phone = phone;
		this.titleContent = titleContent;
		this.content = content;
		this.isMultipleChoice = isMultipleChoice;
		this.isTop = isTop;
		this.published = published;
		this.thumbimg = thumbimg;
	}
	
	public Notice(int noticetype, Menu menu, Userinfo userinfo,String noticeTitle, Integer clickNum, String phone,
			String titleContent, String content, Boolean isMultipleChoice,
			Boolean isTop, Date published, String indexpage,
			Set<Image> images,Boolean recommendTop, Boolean typeTop,Set<Roply> roplys,Set<Vote> votes,String thumbimg,Set<Collection> collections, Set<NoticeCommunity> noticeCommunitys) {
		
		// The passed sets are stored by reference, not copied, so later changes made through the
		// caller's references show up here; privately is not set and stays null.
		this.roplys = roplys;
		this.recommendTop = recommendTop;
		this.typeTop = typeTop;
		this.noticeCommunitys = noticeCommunitys;
		this.collections = collections;
		
		this.noticetype = noticetype;
		this.menu = menu;
		this.userinfo = userinfo;
		this.noticeTitle = noticeTitle;
		this.clickNum = clickNum;
		this.phone = phone;
		this.titleContent = titleContent;
		this.content = content;
		this.isMultipleChoice = isMultipleChoice;
		this.isTop = isTop;
		this.published = published;
		this.indexpage = indexpage;
		this.images = images;
		this.votes = votes;
		this.thumbimg = thumbimg;
	}

	/**
	 * Builds a new, unsaved notice from client input. Author and menu are fresh stubs holding only
	 * the username and the menu id, and every counter and top flag is reset.
	 */
	public Notice(AppNormalNotice appNormalNotice) {
		
		Userinfo userinfo = new Userinfo();
		userinfo.setUsername(appNormalNotice.getAuthorname());
		this.userinfo = userinfo;
		
		// privately is the only flag taken from the input; the rest are forced to false below.
		this.privately = new Boolean(appNormalNotice.isPrivately());
		Menu menu = new Menu();
		menu.setMenuId(appNormalNotice.getMenuId());
		this.menu = menu;
		
		this.content = appNormalNotice.getContext();
		
		this.noticeTitle = appNormalNotice.getName();
		
		// Each image gets this notice as its back-reference before joining the set. The same Image
		// object listed twice is kept once, since Image uses identity equality.
		List<Image> images = appNormalNotice.getImage();
		Set<Image> setImages = new HashSet<>();
		for (Image image : images) {
			image.setNotice(this);
			setImages.add(image);
		}
		this.images = setImages;
		// The thumbnail is the first image in list order, not set order: images [a.jpg, b.jpg]
		// give thumbimg a.jpg, and an empty list leaves thumbimg null.
		if (setImages != null && setImages.size() > 0) {
			this.thumbimg = images.get(0).getUrl();
		}
		this.isFocusOn = 0;
		this.progress = 0;
		this.clickNum = 0;
		this.isMultipleChoice = false;
		this.isTop = false;
		this.recommendTop = false;
		this.typeTop = false;
		// published is stamped with the construction time, not a client value.
		this.published = new Date();
		this.collectNum = 0;
		this.roplyNum = 0;
		this.noticetype = appNormalNotice.getTypeId();
	}

	public Integer getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(Integer noticeId) {
		this.noticeId = noticeId;
	}

	public Integer getRoplyNum() {
		return roplyNum;
	}

	public void setRoplyNum(Integer roplyNum) {
		this.roplyNum = roplyNum;
	}

	public Menu getMenu() {
		return menu;
	}

	public void setMenu(Menu menu) {
		this.menu = menu;
	}

	public Userinfo getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public Integer getClickNum() {
		return clickNum;
	}

	public void setClickNum(Integer clickNum) {
		this.clickNum = clickNum;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getTitleContent() {
		return titleContent;
	}

	public void setTitleContent(String titleContent) {
		this.titleContent = titleContent;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Boolean getIsMultipleChoice() {
		return isMultipleChoice;
	}

	public void setIsMultipleChoice(Boolean isMultipleChoice) {
		this.isMultipleChoice = isMultipleChoice;
	}

	public Boolean getIsTop() {
		return isTop;
	}

	public void setIsTop(Boolean isTop) {
		this.isTop = isTop;
	}

	public Date getPublished() {
		return published;
	}

	public void setPublished(Date published) {
		this.published = published;
	}

	public String getIndexpage() {
		return indexpage;
	}

	public void setIndexpage(String indexpage) {
		this.indexpage = indexpage;
	}

	public Integer getCollectNum() {
		return collectNum;
	}

	public void setCollectNum(Integer collectNum) {
		this.collectNum = collectNum;
	}

	public Set<Image> getImages() {
		return images;
	}

	public void setImages(Set<Image> images) {
		this.images = images;
	}

	public Set<Vote> getVotes() {
		return votes;
	}

	public void setVotes(Set<Vote> votes) {
		this.votes = votes;
	}

	public Integer getProgress() {
		return progress;
	}

	public void setProgress(Integer progress) {
		this.progress = progress;
	}

	public Integer getSorce() {
		return sorce;
	}

	public void setSorce(Integer sorce) {
		this.sorce = sorce;
	}

	public String getSorceContent() {
		return sorceContent;
	}

	public void setSorceContent(String sorceContent) {
		this.sorceContent = sorceContent;
	}

	public Integer getIsFocusOn() {
		return isFocusOn;
	}

	public void setIsFocusOn(Integer isFocusOn) {
		this.isFocusOn = isFocusOn;
	}
	
}
