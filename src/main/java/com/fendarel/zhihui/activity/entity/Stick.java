/*
 * Describes an item pinned for a community, such as an activity or notice entry with its image,
 * link, topic, time and weight, plus flags for deleted and stuck. It is a serializable bean with
 * two positional constructors and getters and setters; the public constants spell out property
 * names and the dotted path to the community's id so other code can name those properties without
 * literal strings.
 */
package com.fendarel.zhihui.activity.entity;

import com.fendarel.zhihui.usermanager.entity.Community;

import java.io.Serializable;
import java.util.Date;

public class Stick implements Serializable {
	/**
	 * Fixed by hand so the serialization id does not shift when fields are edited.
	 */
	private static final long serialVersionUID = 1L;
	private Integer stickId;
	private String imageURL;
	private String link;
	private String topic;
	private boolean isActivity;
	private boolean isNotice;
	private boolean isDelete;
	private Date sticktime;
	private boolean isStick;
	private Integer weight;
	private Community community;

	/**
	 * A dotted path: it reaches the communityid property of the linked Community, not a field of
	 * this class.
	 */
	public static final String COMMUNITYID = "community.communityid";

	public static final String ISACTIVITY = "isActivity";

	public static final String ISNOTICE = "isNotice";

	public static final String ISDELETE = "isDelete";

	public static final String ISSTICK = "isStick";


	public Stick() {
		super();
	}

	/**
	 * Leaves isStick false and stickId null; note that community and isDelete come in the opposite
	 * order from the field list, so positional callers must follow this signature.
	 */
	public Stick(String imageURL, String link, String topic,
			boolean isActivity, boolean isNotice, Date sticktime,
			Community community, boolean isDelete, Integer weight) {
		super();
		this.imageURL = imageURL;
		this.link = link;
		this.topic = topic;
		this.isActivity = isActivity;
		this.isNotice = isNotice;
		this.sticktime = sticktime;
		this.community = community;
		this.isDelete = isDelete;
		this.weight = weight;
	}

	public Stick(String imageURL, String link, String topic,
			boolean isActivity, boolean isNotice, Date sticktime,
			Community community, boolean isDelete, boolean isStick,
			Integer weight) {
		super();
		this.imageURL = imageURL;
		this.link = link;
		this.topic = topic;
		this.isActivity = isActivity;
		this.isNotice = isNotice;
		this.sticktime = sticktime;
		this.community = community;
		this.isDelete = isDelete;
		this.isStick = isStick;
		this.weight = weight;
	}

	public Integer getStickId() {
		return stickId;
	}

	public void setStickId(Integer stickId) {
		this.stickId = stickId;
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	/**
	 * Boolean getters are named getIsX, which under JavaBeans naming gives property names such as
	 * isActivity, matching the constants above.
	 */
	public boolean getIsActivity() {
		return isActivity;
	}

	public void setIsActivity(boolean isActivity) {
		this.isActivity = isActivity;
	}

	public boolean getIsNotice() {
		return isNotice;
	}

	public void setIsNotice(boolean isNotice) {
		this.isNotice = isNotice;
	}

	public Date getSticktime() {
		return sticktime;
	}

	public void setSticktime(Date sticktime) {
		this.sticktime = sticktime;
	}

	public Community getCommunity() {
		return community;
	}

	public void setCommunity(Community community) {
		this.community = community;
	}

	public boolean getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public boolean getIsStick() {
		return isStick;
	}

	public void setIsStick(boolean isStick) {
		this.isStick = isStick;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

}
