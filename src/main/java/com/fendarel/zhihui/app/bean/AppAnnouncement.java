/*
 * Builds the detailed app-facing view of one Notice. The constructor copies author, counter, text,
 * time and menu data, sorts the notice's images into a photo list and a single head image, and
 * wraps each Vote as an AppVote. The getters and setters then expose these values. useAddress can
 * later overwrite address with sorceContent, which the constructor leaves unset. The constructor
 * reads the notice's user info, menu, image list and vote list with no null checks, so all of them
 * must be present.
 */
package com.fendarel.zhihui.app.bean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppAnnouncement {
    
    private int id;
    int menuId;
    private String name;
    private String address;
    private String authorname;

    private Date publishedTime;
    private String autherPortrait;
    private String titleContent;
   

    
    private Integer clickNum;
    private Integer collectNum;
    private Integer replyNum;
    private int typeId;
    private String telNum;
    private  String headImage;
    private  String headContext;
    

    
    public int getMenuId() {
		return menuId;
	}

	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}
    
    

    public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

    /**
     * @return the publishedTime
     */
    public Date getPublishedTime() {
        return publishedTime;
    }

    /**
     * @return the titleContent
     */
    public String getTitleContent() {
        return titleContent;
    }

    /**
     * @param titleContent the titleContent to set
     */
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
     * Created empty so the constructor can append photo URLs; setImage replaces the list object
     * itself rather than its contents.
     */
    private List<String> image=new ArrayList<String>();
    
    public void setImage(List<String> image) {
        this.image = image;
    }
    private List<AppVote> votes=new ArrayList<AppVote>();
    private String context;

    private boolean isMutiVote;

    private Integer isFocusOn;

    private Integer sorce;

    private String sorceContent;
    private Integer progress;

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

    

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

   
    public String getHeadImage() {
    	return headImage;
    }

    public void setHeadImage(String headImage) {
    	this.headImage = headImage;
    }

    public String getHeadContext() {
        return headContext;
    }

    public void setHeadContext(String headContext) {
        this.headContext = headContext;
    }

    /**
     * Returns the raw list, whose elements are the photo URL strings the constructor added or
     * whatever list setImage installed.
     */
    public List getImage() {
        return this.image;
    }

    

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public boolean isMutiVote() {
        return isMutiVote;
    }

    public void setMutiVote(boolean isMutiVote) {
        this.isMutiVote = isMutiVote;
    }

    /**
     * Every field except sorceContent is filled from the notice, so sorceContent stays null until
     * setSorceContent is called.
     */
    public AppAnnouncement(Notice announcement) {
    	this.authorname=announcement.getUserinfo().getUsername();
    	this.autherPortrait=announcement.getUserinfo().getPortrait();
        this.clickNum=announcement.getClickNum();
        this.collectNum=announcement.getCollectNum();
        this.context=announcement.getContent();
        this.headContext=announcement.getTitleContent();
        this.publishedTime=announcement.getPublished();
        // Reset to the empty string so the check after the image loop can tell whether any HEAD
        // image was found.
        this.headImage="";

        // Each image is routed by its type id: PHOTO URLs are appended in order, and among HEAD
        // images the last one seen wins. Images of any other type are ignored. For example, [HEAD
        // a, PHOTO b, HEAD c] gives image=[b] and headImage=c.
        for(Image img: announcement.getImages()){
            if(img.getImagetype().getImageTypeId()==Imagetype.PHOTO){
                image.add(img.getUrl());
            }else if(img.getImagetype().getImageTypeId()==Imagetype.HEAD){
            	this.headImage=img.getUrl();
            }
        }
        
        // With no HEAD image, the notice's thumbnail URL is used instead, and that URL may itself
        // be null.
        if(this.headImage.equals("")){
        	this.headImage=announcement.getThumbimg();
        }
        
        this.menuId=announcement.getMenu().getMenuId();
        this.id=announcement.getNoticeId();
        this.isMutiVote=announcement.getIsMultipleChoice();
        this.name=announcement.getNoticeTitle();
        this.replyNum=announcement.getRoplyNum();
        this.telNum=announcement.getPhone();
        this.typeId=announcement.getNoticetype();
        // The notice's title content is stored twice, once in headContext above and again here in
        // titleContent.
        this.titleContent=announcement.getTitleContent();
        // Only menus with ids 3 through 12 inclusive get an address, taken from the notice's
        // sorceContent; for any other menu, address stays null. For example, menuId 12 sets it and
        // 13 does not.
        if(this.menuId>=3&&this.menuId<=12){
                this.address=announcement.getSorceContent();
            }
        // Each Vote is converted and appended to the pre-created votes list, keeping the notice's
        // order.
        for(Vote vote:announcement.getVotes()){
            AppVote appVote=new AppVote(vote);
            votes.add(appVote);
        }
        this.isFocusOn=announcement.getIsFocusOn();
        this.sorce=announcement.getSorce();
        this.progress=announcement.getProgress();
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

    public String getSorceContent() {
        return sorceContent;
    }

    public void setSorceContent(String sorceContent) {
        this.sorceContent = sorceContent;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<AppVote> getVotes() {
        return votes;
    }

    public void setVotes(List<AppVote> votes) {
        this.votes = votes;
    }

    /**
     * Copies sorceContent into address through the setters. Since the constructor never fills
     * sorceContent, this yields null unless setSorceContent was called first.
     */
    public void useAddress() {
        this.setAddress(this.getSorceContent());
    }

}
