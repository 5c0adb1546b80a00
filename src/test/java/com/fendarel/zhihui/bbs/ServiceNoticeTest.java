/*
 * Runs the bbs service-notice actions through the mock request cycle of BbsTestBase and checks
 * which notice ids come back in "dnotices" for each filter. The first test lists notices of type
 * 3, which also stores that type in the session as "noticetype", and then runs advanced searches
 * by dealt state, title and username. The second test covers the committee list and its repair,
 * help and complaint filters.
 */
package com.fendarel.zhihui.bbs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ServiceNoticeTest extends BbsTestBase<Object> {

	@Test
	public void listsOpenNoticesOfTheTypeAndSearchesThem() throws Exception {
		run("/getServiceNotices.action", "noticeTypeId", "3");
		assertEquals("/bbs/getServiceNotices.jsp", response.getForwardedUrl());
		assertEquals(Arrays.asList(6101, 6102), ids("dnotices"));
		assertEquals(2, findValueAfterExecute("page.totleCount"));
		assertEquals(3, request.getSession().getAttribute("noticetype"));

		run("/advancedSearch.action", "pageNum", "1", "dealed", "1");
		assertEquals(Arrays.asList(6103), ids("dnotices"));
		run("/advancedSearch.action", "pageNum", "1", "notice.noticeTitle", "噪", "notice.sorce", "");
		assertEquals(Arrays.asList(6102), ids("dnotices"));
		// Giving undeal and dealed together widens the search to both states for that user, so
		// 6101 and 6103 both come back and totleCount is 2.
		run("/advancedSearch.action", "pageNum", "1", "username", "bbsowner1", "undeal", "1", "dealed", "1");
		assertEquals(Arrays.asList(6101, 6103), ids("dnotices"));
		assertEquals(2, findValueAfterExecute("page.totleCount"));
	}

	@Test
	public void committeeSeesComplaintsHelpAndRepairs() throws Exception {
		run("/committeeQuery.action");
		assertEquals("/bbs/committeeQuery.jsp", response.getForwardedUrl());
		assertEquals(Arrays.asList(6105), ids("dnotices"));
		run("/committeeSearch.action", "pageNum", "1", "repair", "1", "dealed", "1");
		assertEquals(Arrays.asList(6106), ids("dnotices"));
		// Help and complaint notices that are dealt do not exist in the fixture, so the count is
		// zero rather than an empty page of stale ids.
		run("/committeeSearch.action", "pageNum", "1", "help", "1", "complain", "1", "dealed", "1");
		assertEquals(0, findValueAfterExecute("page.totleCount"));
	}
}
