/*
 * Declares id lookups of a community name and a Reservation, and a Reservation update.
 */
package com.fendarel.zhihui.activity.biz;

import com.fendarel.zhihui.activity.entity.Reservation;

public interface ActivityBiz {

	String getcomm(int id);

	Reservation search_xxgl(int id);

	boolean update_xxgl(Reservation res);

}
