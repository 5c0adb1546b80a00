/*
 * Declares the operations over activities, their community bindings, images, end-of-activity
 * images and reservations. These are paged listings taking a page index and size, single lookups
 * by integer id, inserts and updates that report success as a boolean, and integer counts.
 * AdvertisingBizImpl in this document supplies the behaviour, including what each method returns
 * when the data layer fails.
 */
package com.fendarel.zhihui.activity.biz;

import com.fendarel.zhihui.activity.entity.AC;
import com.fendarel.zhihui.activity.entity.RAC;
import com.fendarel.zhihui.activity.entity.Reservation;
import com.fendarel.zhihui.activity.entity.a_Reservation;
import com.fendarel.zhihui.activity.entity.activity;
import com.fendarel.zhihui.activity.entity.activity_community;
import com.fendarel.zhihui.activity.entity.activity_img;
import com.fendarel.zhihui.activity.entity.activityend_img;
import com.fendarel.zhihui.app.bean.Notice;

import java.util.List;

public interface AdvertisingBiz {

	/**
	 * Pages through activities together with their community; pageIndex and pageSize are passed to
	 * the data layer unchanged.
	 */
	public abstract List<AC> listall(int pageIndex, int pageSize);

	public abstract boolean add(activity active);

	public abstract boolean imgadd(activity_img active_img);

	public abstract activity afindbyid(int id);

	public abstract void deleteimg(int id);

	public abstract boolean updatestate(activity active);

	public abstract List<RAC> iactivity(int pageIndex, int pageSize);

	public abstract List<RAC> communitymanage(int pageIndex, int pageSize,
			int id);

	public abstract List<a_Reservation> details(int pageIndex, int pageSize,
			int id);

	/**
	 * Marks the reservation with this id as state 1, while cancel_activity sets state 2.
	 */
	public abstract void checkeds(int id);

	public abstract void cancel_activity(int id);

	public abstract List<activity> admin_listall(int pageIndex, int pageSize,
			int id);

	public abstract boolean a_bind(activity_community ac);

	public abstract List<activity_community> findall(int pageIndex,
			int pageSize, int id);

	/**
	 * Takes a community-activity binding id, while listurl takes the activity id directly.
	 */
	public abstract List<String> findbyimgid(int id);

	/**
	 * Looks up a community-activity binding by its own id.
	 */
	public abstract activity_community acti_id(int id);

	public abstract boolean end(activityend_img e_img);

	public abstract boolean updatelink(activity_community ac);

	public abstract activityend_img gete_img(int id);

	public abstract activity_community getCellActivity(int id);

	public abstract activityend_img getmessage(int id);

	public abstract activity description(int id);

	public abstract void updatee_img(activityend_img e_img);

	/**
	 * Unlike afindbyid, treats id as a binding id and reaches the activity through that binding.
	 */
	public abstract activity findbyid(int id);

	public abstract void hold(Reservation reservation);

	public abstract List<String> listurl(int id);

	public abstract int totalCount();

	public abstract int commCount();

	/** The counts of the rows admin_listall, findall and details list for id. */
	public abstract int totalCount(int id);

	public abstract int commCount(int id);

	public abstract int detailsCount(int id);

	public abstract int ReservationCount();

	public abstract int CommunityReservationCount(int id);

	public abstract Notice getNotice(int id);




}
