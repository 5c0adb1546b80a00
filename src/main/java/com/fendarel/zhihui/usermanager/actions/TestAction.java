/*
 * Holds an injected BulkGenerateUserService and a test action that fills one Building with fixed
 * string values for building number, unit, layer, room and people. It puts that Building in a list
 * and returns "success" without calling the service.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.service.BulkGenerateUserService;

import java.util.ArrayList;
import java.util.List;

public class TestAction extends ActionSupport {

	private BulkGenerateUserService bulkGenerateUserService;

	public String test() {
		List<Building> builds = new ArrayList<Building>();
		Building building1 = new Building();
		building1.setBuildingNum("1");
		building1.setUnit("2");
		building1.setLayer("5");
		building1.setRoom("2");
		building1.setPeople("2");
		builds.add(building1);

		String cummunityId = "2";
		return "success";
	}

	public BulkGenerateUserService getBulkGenerateUserService() {
		return bulkGenerateUserService;
	}

	public void setBulkGenerateUserService(
			BulkGenerateUserService bulkGenerateUserService) {
		this.bulkGenerateUserService = bulkGenerateUserService;
	}

}
