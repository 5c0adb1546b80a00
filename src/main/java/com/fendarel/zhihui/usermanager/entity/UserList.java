/*
 * Builds one row of the user list from a Userinfo. Most fields are copied as they are, the numeric
 * state becomes a Chinese label, the identity image path is pointed at its thumbnail, and a
 * contact address is chosen by role. State and role codes are compared after parsing the string
 * constants in BaseBean, so those constants and the stored integers must agree. The no-argument
 * constructor leaves every field null, to be filled through the setters.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;
import java.util.Date;

//用户列表信息
public class UserList  implements Serializable{

	private static final long serialVersionUID = 1L;


	//用户名
	private String username;
	
	//联系地址
	private String address;


	// 身份管理
	private Userroles userroles;

	// 用户密码

	private String password;

	// 自定义昵称

	private String nickname;

	// 真实姓名
	private String realName;
	// 身份证号
	private String idcard;
	// 用户电话
	private String phone;
	// 父用户名
	private String fatherUsername;
	// 激活状态
	private String  state;
	// 激活时间
	private Date activationTime;

	// 系统邮箱

	private String email;
	/**
	 * 微信公众号渠道
	 */
	private String microcChannel;

	// 过期时间

	private Date expirationTime;

	// 停用时间
	private Date disableTime;

	// 身份认证图片
	private String identity;
	public UserList() {
	}

	/**
	 * The Userinfo needs a non-null state and userroles, and owners and residents also need a
	 * community; otherwise this throws NullPointerException.
	 */
	public UserList(Userinfo userinfo) {
		this.username = userinfo.getUsername();
		this.userroles = userinfo.getUserroles();
		this.password = userinfo.getPassword();
		this.nickname = userinfo.getNickname();
		this.realName = userinfo.getRealName();
		this.idcard = userinfo.getIdcard();
		this.phone = userinfo.getPhone();
		this.fatherUsername = userinfo.getFatherUsername();
		this.activationTime = userinfo.getActivationTime();
		this.email = userinfo.getEmail();
		this.microcChannel= userinfo.getMicrocChannel();
		// intValue unboxes the state, so a null state throws here.
		Integer s = userinfo.getState();
		
		if (s.intValue() ==Integer.parseInt(BaseBean.USERSTATE_ACTIVATE)) {
			
			this.state = "已激活";
		}else if (s.intValue() ==Integer.parseInt(BaseBean.USERSTATE_INACTIVE)) {
			this.state = "未激活";
		}else if (s.intValue() ==Integer.parseInt(BaseBean.USERSTATE_DISABLE)) {
			this.state = "停用";
		}else {
			// Reached for 2 and for any unknown code, so every other value is labelled 过期.
			this.state = "过期";
		}
	
		this.expirationTime = userinfo.getExpirationTime();
		this.disableTime = userinfo.getDisableTime();
		// A null or empty identity leaves the field null.
		if(userinfo.getIdentity()!=null)
		{
			if(!userinfo.getIdentity().equals(""))
			{
				// 缩略图位于原图同目录下的 thumb 子目录
				String imgUrl = userinfo.getIdentity();
				// For img/a/b.jpg, dirPath is img/a/ and fileName is b.jpg, giving
				// img/a/thumb/b.jpg. With no slash, lastIndexOf returns -1, so dirPath is empty
				// and the result is thumb/b.jpg.
				String dirPath = imgUrl.substring(0, imgUrl.lastIndexOf("/")+1);
				String fileName = imgUrl.substring(imgUrl.lastIndexOf("/")+1, imgUrl.length());
				this.identity=dirPath.concat("thumb/")+fileName;
			}
		}
		
		// Shops take their shop address, owners and residents get an address built from their
		// parts, and every other role leaves address null.
		if(userinfo.getUserroles().getRolesId() ==Integer.parseInt(BaseBean.USERROLES_SHOP)){

			address = userinfo.getShopAddress();
		}else if (userinfo.getUserroles().getRolesId() ==Integer.parseInt(BaseBean.USERROLES_OWNERS) ||userinfo.getUserroles().getRolesId() ==Integer.parseInt(BaseBean.USERROLES_RESIDENTS)) {
			//联系地址拼接
			String fullAddress = userinfo.getCommunity().getCommunityName()+userinfo.getBuilding()+"幢";
			
			// Only the unit is optional. Community X, building 3, unit null, layer 5 and room 2
			// give X3幢5层2室. A null building, layer or room is printed as the text null by string
			// concatenation.
			if (userinfo.getUnit()!=null) {
				fullAddress += userinfo.getUnit()+"单元";
				
			}
			fullAddress += userinfo.getLayer()+ "层" + userinfo.getRoom()+"室";	
			this.address = fullAddress;
		}

	}
	
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Userroles getUserroles() {
		return userroles;
	}

	public void setUserroles(Userroles userroles) {
		this.userroles = userroles;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFatherUsername() {
		return fatherUsername;
	}

	public void setFatherUsername(String fatherUsername) {
		this.fatherUsername = fatherUsername;
	}

	

	public Date getActivationTime() {
		return activationTime;
	}

	public void setActivationTime(Date activationTime) {
		this.activationTime = activationTime;
	}


	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMicrocChannel() {
		return microcChannel;
	}

	public void setMicrocChannel(String microcChannel) {
		this.microcChannel = microcChannel;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Date getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(Date expirationTime) {
		this.expirationTime = expirationTime;
	}

	public Date getDisableTime() {
		return disableTime;
	}

	public void setDisableTime(Date disableTime) {
		this.disableTime = disableTime;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

}
