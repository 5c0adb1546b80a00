/*
 * Creates resident accounts in bulk from building descriptions and writes them through
 * UserinfoDao. getListBuilds turns parallel per-building arrays into Building objects, but only
 * after checking that none of those buildings already has users. It then calls bulkGeneraterUser,
 * which gathers the accounts generateUserName produces for every unit, layer, room and person and
 * stores them in one addUsers call. addAUserByRoom does the same for a single room, with its own
 * lookup and insert. In each room the first person becomes the head account and the rest point to
 * it as their father, all sharing one six-digit password from GeneratedPassword.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.Userroles;
import com.fendarel.zhihui.usermanager.helper.ValidationHelper;
import com.fendarel.zhihui.usermanager.service.BulkGenerateUserService;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class BulkGenerateUserServiceImpl implements BulkGenerateUserService{
	
	/**
	 * Injected through setUserinfoDao; every method that reads or writes users needs it set before
	 * it is called.
	 */
	private UserinfoDao userinfoDao;

	/**
	 * 数据插入
	 */
	public BaseResponse bulkGeneraterUser(List<Building> builds,
			String cummunityId, String communitypart) {
		BaseResponse baseResponse = new BaseResponse();
		List<Userinfo> users = new ArrayList<Userinfo>();
		List<Userinfo> newUsers = new ArrayList<Userinfo>();
		// Users from all buildings are collected first, so a parse failure in any building returns
		// before anything is written.
		int len = builds.size();
		for(int i=0;i<len;i++){
			// generateUserName throws through Integer.parseInt when a unit, layer, room, people or
			// building number is not numeric, and that turns into the system error response.
			try {
				newUsers = generateUserName(builds.get(i), cummunityId, communitypart);
			} catch (Exception e) {
				baseResponse.setResult(false);
				baseResponse.setResponseValue("对不起，系统异常");
				return baseResponse;
			}
			for (Userinfo userinfo : newUsers) {
				users.add(userinfo);
			}
		}
		// With no buildings, or none producing users, addUsers is skipped but the response still
		// reports success.
		if(users.size() != 0){
			userinfoDao.addUsers(users);
		}
		baseResponse.setResult(true);
		baseResponse.setResponseValue("数据添加成功");
		return baseResponse;
	}
	
	/**
	 * 生产用户
	 * @param building
	 * @param cummunityId
	 * @param communitypart
	 * @return
	 */
	public List<Userinfo> generateUserName(Building building,String cummunityId,String communitypart){
		List<Userinfo> users = new ArrayList<Userinfo>();
		// Each count is parsed from its string field, so the number of accounts is unit × layer ×
		// room × people; e.g. 2 units, 3 layers, 4 rooms and 2 people give 48 users.
		Integer unit = Integer.parseInt(building.getUnit());
		Integer layer = Integer.parseInt(building.getLayer());
		Integer room = Integer.parseInt(building.getRoom());
		Integer people = Integer.parseInt(building.getPeople());
		// The community id is left-padded with zeros to four characters and the building number to
		// three, giving fixed-width prefixes such as "12" to "0012" and "5" to "005".
		while (cummunityId.length()!=4) {
			cummunityId = "0" + cummunityId;
		}
		String buildingNumStr = building.getBuildingNum();
		while (buildingNumStr.length()!=3) {
			buildingNumStr = "0" + buildingNumStr;
		}
		for(int u = 1, uLen = unit;u<=uLen;u++){
			String unitStr = u + "";
			// Unit and layer get at most one leading zero, so 3 becomes "03" while 12 stays as is;
			// the room number is not padded.
			if(unitStr.length()!=2){
				unitStr = "0" + unitStr;
			}
			for(int l = 1,lLen = layer;l<=lLen;l++){
				String layerStr = l + "";
				if(layerStr.length()!=2){
					layerStr = "0" + layerStr;
				}
				for (int r = 1 ,rLen = room; r <= rLen; r++) {
					String roomStr = r + "";
					String father = "";
					// One password is drawn per room and reused for every person in it.
					String password = GeneratedPassword();
					for(int p = 0, pLen = people; p < pLen; p++){
						// A null communitypart adds no segment. With community "12", part "1",
						// building "5", unit 2, layer 3, room 4 and p 0 the username is
						// "00121005020340".
						String username = cummunityId + (communitypart == null ? "" : communitypart.trim())
								+ buildingNumStr + unitStr + layerStr + roomStr + p;
						Userinfo userinfo = new Userinfo();
						userinfo.setUsername(username);
						userinfo.setNickname(username);
						userinfo.setState(Integer.parseInt("0"));
						userinfo.setBuilding(Integer.parseInt(building.getBuildingNum()));
						userinfo.setUnit(u);
						userinfo.setLayer(l);
						userinfo.setRoom(r);
						userinfo.setPassword(password);
						Community community = new Community();
						// The padded id is parsed back to an int, so the stored community id is
						// numeric, e.g. "0012" becomes 12.
						community.setCommunityid(Integer.parseInt(cummunityId));
						userinfo.setCommunity(community);
						// A null or blank part is not stored, though the trimmed part still feeds
						// the username; here the untrimmed string is parsed.
						if(communitypart != null && !communitypart.trim().equals("")){
							userinfo.setCommunitypart(Integer.parseInt(communitypart));
						}
						Userroles userrole = new Userroles();
						// Person 0 gets role id 1 and becomes father for the later people of the
						// same room, who get role id 0 and that username as fatherUsername; father
						// is reset for each room.
						if(p == 0){
							userrole.setRolesId(Integer.parseInt("1"));
							userinfo.setUserroles(userrole);
							father = username;
						}else {
							userrole.setRolesId(Integer.parseInt("0"));
							userinfo.setUserroles(userrole);
							userinfo.setFatherUsername(father);
						}
						users.add(userinfo);
					}
				}
			}
		}
		return users;
	}

	/**
	 * 生产密码
	 * @return
	 */
	public String GeneratedPassword() {
		SecureRandom random = new SecureRandom();
		// nextInt(899999) yields 0 to 899998, so the shifted value lies in 100000..999998 and
		// always has six digits.
		int x = random.nextInt(899999);
		x = x + 100000;
		return x + "";
	}

	/**
	 * 数据合法性校验
	 */
	public boolean dataLegitimateVerification(Building building) {
		ValidationHelper helper = ValidationHelper.getValidationHelper();
		// All four helper checks must pass for true; the people field is not checked here.
		if(helper.validationIsNaNThree(building.getBuildingNum()) 
				&& helper.validationIsNaNDouble(building.getLayer())
				&& helper.validationIsNaNDouble(building.getUnit())
				&& helper.validationIsNaN(building.getRoom())){
			return true;
		}else {
			return false;
		}
	}

	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}

	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}

	/**
	 * Checks a raw community id string before it is used.
	 */
	public boolean dataLegitimateVerification_Community(String cummunityId) {
		// Accepts one to four digits that are not all zero, e.g. "0012" and "10" are accepted
		// and "0" is rejected. A null id throws.
		if(!cummunityId.isEmpty() && cummunityId.matches("^(?!0+$)[0-9]{1,4}$")){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 生产用户
	 */
	public BaseResponse getListBuilds(Integer[] buildings, Integer[] units,
			Integer[] layers, Integer[] rooms, Integer[] nums,
			Integer communityId,String communitypart) {
		// Any user already found for this community, part and building list blocks the whole
		// request, so no building is partly regenerated.
		List<Userinfo> userinfos = userinfoDao.getUserinfoByBuilding(communityId, communitypart, buildings);
		BaseResponse baseResponse = new BaseResponse();
		if(userinfos.size() == 0){
			List<Building> builds = new ArrayList<Building>();
			// The arrays are read in parallel by the index into buildings, so units, layers, rooms
			// and nums must each hold at least buildings.length entries.
			for(int i=0;i<buildings.length;i++){
				Building building = new Building();
				if(communitypart != null && !communitypart.trim().equals("")){
					building.setCommunitypart(communitypart);
				}
				building.setBuildingNum(buildings[i] + "");
				building.setLayer(layers[i] + "");
				building.setPeople(nums[i] +"");
				building.setRoom(rooms[i] + "");
				building.setUnit(units[i] + "");
				builds.add(building);
			}
			// The numeric id is turned into a string here and padded to four characters inside
			// generateUserName.
			baseResponse = bulkGeneraterUser(builds, communityId + "", communitypart);
			return baseResponse;
		}else {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("当前用户已存在");
			return baseResponse;
		}
	}

	public BaseResponse addAUserByRoom(Building building, Integer communityId) {
		BaseResponse baseResponse = new BaseResponse();
		Community community = new Community();
		community.setCommunityid(communityId);
		List<Userinfo> userinfos = null;
		try {
			// A lookup failure is reported as a system error before any account is built.
			userinfos = userinfoDao.findUserinfosByBuilding(communityId, building);
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResult(false);
			baseResponse.setResponseValue("系统异常");
			return baseResponse;
		}
		// Only a room with no users gets new accounts. Padding and head/member roles follow
		// generateUserName, but the username carries no community part and no part is stored.
		if(userinfos == null || userinfos.size() == 0){
			String communityid = communityId + "";
			while (communityid.length()!=4) {
				communityid = "0" + communityid;
			}
			String buildingNumStr = building.getBuildingNum();
			while (buildingNumStr.length()!=3) {
				buildingNumStr = "0" + buildingNumStr;
			}
			String unitStr = building.getUnit() + "";
			if(unitStr.length()!=2){
				unitStr = "0" + unitStr;
			}
			String layerStr = building.getLayer() + "";
			if(layerStr.length()!=2){
				layerStr = "0" + layerStr;
			}
			String roomStr = building.getRoom() + "";
			String father = "";
			String password = GeneratedPassword();
			List<Userinfo> users = new ArrayList<Userinfo>();
			int people = Integer.parseInt(building.getPeople());
			// A people count of zero or less creates no users, yet addUsers is still called, with
			// the empty list.
			for(int i=0;i<people;i++){
				String username = communityid + buildingNumStr + unitStr + layerStr
						+ roomStr + i;
				Userinfo userinfo = new Userinfo();
				userinfo.setUsername(username);
				userinfo.setNickname(username);
				userinfo.setState(Integer.parseInt("0"));
				userinfo.setBuilding(Integer.parseInt(building.getBuildingNum()));
				userinfo.setUnit(Integer.parseInt(building.getUnit()));
				userinfo.setLayer(Integer.parseInt(building.getLayer()));
				userinfo.setRoom(Integer.parseInt(building.getRoom()));
				userinfo.setPassword(password);
				Community community1 = new Community();
				community1.setCommunityid(communityId);
				userinfo.setCommunity(community1);
				Userroles userrole = new Userroles();
				if(i == 0){
					userrole.setRolesId(Integer.parseInt("1"));
					userinfo.setUserroles(userrole);
					father = username;
				}else {
					userrole.setRolesId(Integer.parseInt("0"));
					userinfo.setUserroles(userrole);
					userinfo.setFatherUsername(father);
				}
				users.add(userinfo);
			}
			try {
				userinfoDao.addUsers(users);
				baseResponse.setResult(true);
				baseResponse.setResponseValue("添加成功");
				return baseResponse;
			} catch (Exception e) {
				System.out.println(e);
				baseResponse.setResult(false);
				baseResponse.setResponseValue("系统异常");
				return baseResponse;
			}
		}else {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("用户已存在");
			return baseResponse;
		}
	}
	
	
}
