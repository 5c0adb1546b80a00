/*
 * Builds the compact list-item view of a Notice for app listings. Two constructors fill it from
 * the same notice. The two-argument form copies the core fields and picks a TOP image. The
 * one-argument form also works out a relative display time, the thumbnail image, address, the top
 * flag, the raw author username and a homepage that is never null. Both cut the content into
 * abstractText the same way and prefer the user's nickname over the username for authorname. The
 * remaining members are plain accessors, with getProgress turning null into 0.
 */
package com.fendarel.zhihui.app.bean;

import java.util.Date;

public class AppAnnouncementThumbnail {

	private int id;
    private String name;
    private Date publishedTime;
    private String displayTime;
    private String noticetitle;
    /**
     * Public as well as reachable through its getter and setter, so callers can set it either way.
     */
    public String titleContent;
    private String address;
    public String autherPortrait;
    public String autherTel;
    public String autherAddress;
    private String abstractText;
    private String distant;
    private String authorname;
    private String author;
    private boolean isTop;

    private String thumbnailImage;
    private String topImage;
    private Integer clickNum;
    private Integer collectNum;
    private boolean privately;
    private Integer replyNum;
    private int typeId;
    private boolean isfatherMenu;


    private String menu;

    private Integer isFocusOn;
    private Integer sorce;
    /**
     * Defaults to false; neither constructor sets it, so only setIscollected changes it.
     */
    private boolean iscollected=false;
    private Integer progress;
    /**
     * Defaults to the empty string. The two-argument constructor can replace it with null from
     * getIndexpage, while the one-argument constructor substitutes "" for null.
     */
    private String homepage="";

    private String telNum;
    int menuId;
    
    
    
	/**
	 * @return the noticetitle
	 */
	public String getNoticetitle() {
		return noticetitle;
	}

	/**
	 * @param noticetitle the noticetitle to set
	 */
	public void setNoticetitle(String noticetitle) {
		this.noticetitle = noticetitle;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}

	/**
     * @return the publishedTime
     */
    public Date getPublishedTime() {
        return publishedTime;
    }


    


    public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
     * @return the titleContent
     */
    public String getTitleContent() {
        return titleContent;
    }

    public String getAutherTel() {
		return autherTel;
	}

	public void setAutherTel(String autherTel) {
		this.autherTel = autherTel;
	}

	public String getAutherAddress() {
		return autherAddress;
	}

	public void setAutherAddress(String autherAddress) {
		this.autherAddress = autherAddress;
	}

	/**
     * @return the autherPortrait
     */
    public String getAutherPortrait() {
        return autherPortrait;
    }

    /**
     * @param autherPortrait the autherPortrait to set
     */
    public void setAutherPortrait(String autherPortrait) {
        this.autherPortrait = autherPortrait;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    /**
     * @param publishedTime the publishedTime to set
     */
    public void setPublishedTime(Date publishedTime) {
        this.publishedTime = publishedTime;
    }

    /**
     * @return the abstractText
     */
    public String getAbstractText() {
        return abstractText;
    }

    /**
     * @param abstractText the abstractText to set
     */
    public void setAbstractText(String abstractText) {
        this.abstractText = abstractText;
    }

    /**
     * @return the distant
     */
    public String getDistant() {
        return distant;
    }

    /**
     * @param distant the distant to set
     */
    public void setDistant(String distant) {
        this.distant = distant;
    }


    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean isTop) {
        this.isTop = isTop;
    }

    /**
     * @return the author
     */
    public String getAuthor() {
        return author;
    }

    /**
     * @param author the author to set
     */
    public void setAuthor(String author) {
        this.author = author;
    }



    /**
     * 判断公告是否是私密的
     * @return the privately
     */
    public boolean isPrivately() {
        return privately;
    }

    /**
     * @param privately the privately to set
     */
    public void setPrivately(boolean privately) {
        this.privately = privately;
    }

    public boolean isIsfatherMenu() {
        return isfatherMenu;
    }

    public void setIsfatherMenu(boolean isfatherMenu) {
        this.isfatherMenu = isfatherMenu;
    }

    public boolean isIscollected() {
		return iscollected;
	}

	public void setIscollected(boolean iscollected) {
		this.iscollected = iscollected;
	}

    public Integer getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(Integer isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public Integer getSorce() {
        return sorce;
    }

    public void setSorce(Integer sorce) {
        this.sorce = sorce;
    }

    /**
     * A null progress is reported as 0, so callers of this getter never see null.
     */
    public Integer getProgress() {
        if(progress==null)return 0;
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public String getMenu() {
    	return menu;
    }

    public void setMenu(String menu) {
    	this.menu = menu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getTopImage() {
        return topImage;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public Integer getClickNum() {
        return clickNum;
    }

    public void setClickNum(Integer clickNum) {
        this.clickNum = clickNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public int getTypeId() {
    	return typeId;
    }

    public void setTypeId(int typeId) {
    	this.typeId = typeId;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }
  
    /**
	 * @return the menuId
	 */
	public int getMenuId() {
		return menuId;
	}

	/**
	 * @param menuId the menuId to set
	 */
	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}

	/**
	 * Fills the fields from a notice without computing displayTime, author, thumbnailImage,
	 * address, isTop or noticetitle, which keep their defaults unless set later. The notice's menu
	 * and user info must be non-null.
	 */
	public AppAnnouncementThumbnail(Notice announcement, boolean fade) {
		this.menuId=announcement.getMenu().getMenuId();
        this.isFocusOn=announcement.getIsFocusOn();
        this.sorce=announcement.getSorce();
        this.publishedTime=announcement.getPublished();
        this.autherPortrait=announcement.getUserinfo().getPortrait();
        this.autherTel=announcement.getUserinfo().getPhone();
        // For the Menu.LLZJ menu, abstractText is the content unchanged. Otherwise, content longer
        // than 100 characters is cut to its first 99, so a 150-character text gives 99 characters
        // and a text of exactly 100 is kept whole. Null content becomes the empty string.
        if(announcement.getContent()!=null){
        	if(this.menuId==Menu.LLZJ){
        		this.abstractText=announcement.getContent();
        	}else{
	            if(announcement.getContent().length()>100){
	                this.abstractText=announcement.getContent().substring(0, 99);
	            }else{
	                this.abstractText=announcement.getContent();
	            }
        	}
        }else{
            this.abstractText="";
        }
        this.progress=announcement.getProgress();
        // The nickname is preferred, and the username is used only when the nickname is null, so
        // an empty nickname is still taken.
        if(announcement.getUserinfo().getNickname()!=null){
        	this.authorname=announcement.getUserinfo().getNickname();
            
        }else{
        	this.authorname=announcement.getUserinfo().getUsername();
        }
		this.clickNum=announcement.getClickNum();
        this.collectNum=announcement.getCollectNum();
        this.id=announcement.getNoticeId();
        this.menu=announcement.getMenu().getMenuName();
        this.name=announcement.getNoticeTitle();
        this.replyNum=announcement.getRoplyNum();
        this.telNum=announcement.getPhone();


        this.homepage=announcement.getIndexpage();
        this.titleContent=announcement.getTitleContent();
        // Images are checked only when the list is non-null. Among TOP-typed images the last one
        // wins, and topImage stays null if there are none.
        if(announcement.getImages()!=null){
        for(Image img:announcement.getImages()){
            if(img.getImagetype().getImageTypeId()==Imagetype.TOP){
                this.topImage=img.getUrl();
            }
        }
      }



        this.privately=announcement.getPrivately();
        this.typeId=announcement.getNoticetype();
    }
    /**
     * Fills every field the list view shows, including a relative publish time. The notice's
     * published date, menu and user info must be non-null.
     */
    public AppAnnouncementThumbnail(Notice announcement) {
    	this.menuId=announcement.getMenu().getMenuId();
        this.privately=announcement.getPrivately();
        this.isFocusOn=announcement.getIsFocusOn();
        this.sorce=announcement.getSorce();
        this.publishedTime=announcement.getPublished();
        
        // The elapsed time is the gap from publish to now in milliseconds, which integer division
        // then truncates into whole seconds, minutes, hours and days.
        Long date1=announcement.getPublished().getTime();
        Long date2=new Date().getTime();
        String publishe=null;
        Long diff=date2-date1;
        Long seconds=diff/1000;
        Long min=seconds/60;
        Long hour=min/60;
        Long day=hour/24;
        // Sorts the gap into buckets: up to 60 s shows one minute ago, up to 3600 s whole minutes,
        // up to 86400 s whole hours, up to 2592000 s (30 days) whole days, and anything older one
        // month ago. For example, 200 s gives 3分钟前 and 5400 s gives 1小时前. A publish time in the
        // future gives a negative gap and falls into the first bucket.
        if(seconds<=60){
        	publishe="1分钟前";
        }else if(seconds>60&&seconds<=3600){
        	publishe=""+min+"分钟前";
        }else if(seconds>3600&&seconds<=86400){
        	publishe=""+hour+"小时前";
        }else if(seconds>86400&&seconds<=2592000){
        	publishe=""+day+"天前";
        }else{
        	publishe="1个月前";
        }
        this.displayTime=publishe;
        // A null portrait becomes the empty string here, whereas the two-argument constructor
        // copies null through.
        if(announcement.getUserinfo().getPortrait()==null){
        	 this.autherPortrait="";
        }else{
        	this.autherPortrait=announcement.getUserinfo().getPortrait();
        }
       
        this.autherTel=announcement.getUserinfo().getPhone();
        // Same abstract rule as the other constructor: the full text for Menu.LLZJ, otherwise the
        // first 99 characters when longer than 100, and "" for null content.
        if(announcement.getContent()!=null){
        	if(this.menuId==Menu.LLZJ){
        		this.abstractText=announcement.getContent();
        	}else{
	            if(announcement.getContent().length()>100){
	                this.abstractText=announcement.getContent().substring(0, 99);
	            }else{
	                this.abstractText=announcement.getContent();
	            }
        	}
        }else{
            this.abstractText="";
        }
        this.progress=announcement.getProgress();
        if(announcement.getUserinfo().getNickname()!=null){
        this.authorname=announcement.getUserinfo().getNickname();
        }else{
        	this.authorname=announcement.getUserinfo().getUsername();
        }
        // author keeps the raw username even when authorname shows the nickname.
        this.author=announcement.getUserinfo().getUsername(); 
        this.clickNum=announcement.getClickNum();
        this.collectNum=announcement.getCollectNum();
        this.id=announcement.getNoticeId();
        this.menu=announcement.getMenu().getMenuName();
        this.name=announcement.getNoticeTitle();
        this.replyNum=announcement.getRoplyNum();
        this.telNum=announcement.getPhone();

        // A null homepage becomes "", so the field never holds null after this constructor.
        String ht=announcement.getIndexpage();
        if(ht==null)ht="";
        this.homepage=ht;
        this.titleContent=announcement.getTitleContent();
        // The thumbnail comes straight from the notice; this constructor does not fill topImage,
        // which stays null.
        this.thumbnailImage=announcement.getThumbimg();
        
        this.typeId=announcement.getNoticetype();
        this.address=announcement.getSorceContent();
        this.isTop=announcement.getIsTop();
        this.noticetitle=announcement.getNoticeTitle();
    }

}
