/*
 * Implements the activity operations with fixed answers and no data access: the list always holds
 * exactly one default-constructed AppActivity, booking and the booking check always return false,
 * and the total is always 0.
 */
package com.fendarel.zhihui.app.service1;

import com.fendarel.zhihui.app.bean1.AppActivity;

import java.util.ArrayList;
import java.util.List;

public class FadeAAS implements AppActivityService {

	@Override
	public List<AppActivity> getActivityList(int comminityId) {
		List<AppActivity> aas=new ArrayList<>();
		aas.add(new AppActivity());
		return aas;
	}

	@Override
	public boolean makeApointment(String username, int comminity_activityId,
			String tel) {
		return false;
	}

	@Override
	public boolean getApointment(String username, int comminity_activityId) {
		return false;
	}

	@Override
	public int getTotalApointment(int comminity_activityId) {
		return 0;
	}

}
