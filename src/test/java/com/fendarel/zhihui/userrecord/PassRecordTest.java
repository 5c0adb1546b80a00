/*
 * Runs the level, pass-record and statistics actions through RecordTestBase and reads their
 * results from the value stack with findValueAfterExecute. @Before seeds level 901 and two points,
 * with 902 soft-deleted. It adds four records: rec_a twice at 901 on one day, rec_b at 901 on the
 * next day, and rec_a at 902 a month later.
 */
package com.fendarel.zhihui.userrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.userrecord.action.Queryaction;
import com.fendarel.zhihui.userrecord.bean.Level;
import com.fendarel.zhihui.userrecord.bean.Usepoint;
import com.fendarel.zhihui.userrecord.bean.Userrecord;

import net.sf.json.JSONObject;

/** Levels, pass records, their statistics and their deletion, as the admin console runs them. */
public class PassRecordTest extends RecordTestBase {

	@Before
	public void data() throws Exception {
		jdbc.update("DELETE FROM userrecord WHERE usepointid IN (901, 902)");
		jdbc.update("DELETE FROM usepoint WHERE id IN (901, 902)");
		jdbc.update("DELETE FROM Level WHERE id = 901");
		jdbc.update("INSERT INTO Level (id) VALUES (901)");
		// delstatu 1 soft-deletes point 902. Its record still counts in the statistics, but it is
		// not offered as a filter.
		jdbc.update("INSERT INTO usepoint (id, usepointname, level, delstatu) VALUES (901, 'rec东门', 901, 0), (902, 'rec西门', 901, 1)");
		jdbc.update("INSERT INTO userrecord (usepointid, username, `date`) VALUES (901, 'rec_a', '2031-05-01 08:00:00'),"
				+ " (901, 'rec_a', '2031-05-01 19:00:00'), (901, 'rec_b', '2031-05-02 08:00:00'), (902, 'rec_a', '2031-06-03 10:00:00')");
	}

	@Test
	public void levelListShowsLevelsAndServer() throws Exception {
		run("/levellist.action");
		assertEquals("/userrecord/levellist.jsp", response.getForwardedUrl());
		assertEquals("http://localhost:8091/", findValueAfterExecute("levelserver"));
		boolean found = false;
		for (Object l : (List<?>) findValueAfterExecute("list")) {
			found |= ((Level) l).getId() == 901;
		}
		assertTrue(found);
	}

	@Test
	public void recordListFiltersByPointNameAndDays() throws Exception {
		// The same day as both start and end covers that whole day, so both of rec_a's rows at 901
		// on that day match.
		run("/userrecordlist.action", "usepointid", "901", "username", "rec_a", "yom", "2031-05-01", "date", "2031-05-01", "pageNum", "1");
		assertEquals("/userrecord/userrecord.jsp", response.getForwardedUrl());
		List<?> records = (List<?>) findValueAfterExecute("userrecordlist");
		assertEquals(2, records.size());
		assertEquals("rec东门", ((Userrecord) records.get(0)).getUsepoint().getUsepointname());
		assertEquals(2, ((Page) findValueAfterExecute("pages")).getTotleCount());
		// the soft-deleted point is not offered as a filter
		for (Object p : (List<?>) findValueAfterExecute("list")) {
			assertTrue(!"rec西门".equals(((Usepoint) p).getUsepointname()));
		}
	}

	@Test
	public void recordListBranches() throws Exception {
		// With an empty point and empty days only the username filters, giving rec_a's three rows
		// across both points.
		run("/userrecordlist.action", "usepointid", "", "username", "rec_a", "yom", "", "date", "");
		assertEquals(3, ((List<?>) findValueAfterExecute("userrecordlist")).size());
		// Point 0 means any point. The range from the second day to the end of the next month
		// holds rec_b's row and the 902 row.
		run("/userrecordlist.action", "usepointid", "0", "username", "", "yom", "2031-05-02", "date", "2031-06-30");
		assertEquals(2, ((Page) findValueAfterExecute("pages")).getTotleCount());
		// a start day without an end day matches no branch
		run("/userrecordlist.action", "usepointid", "0", "username", "", "yom", "2031-05-02", "date", "");
		assertNull(((Queryaction) getAction()).getUserrecordlist());
	}

	@Test
	public void statisticsGroupByDayMonthAndYear() throws Exception {
		run("/staticalslist.action", "usepointid", "901", "username", "", "yom", "", "date", "");
		assertEquals("/userrecord/staticalslist.jsp", response.getForwardedUrl());
		// Grouped by day, point 901 has 2 records on the first day and 1 on the second.
		assertEquals("[[rec东门, 2031-05-01, 2], [rec东门, 2031-05-02, 1]]", rows());
		run("/staticalslistmonth.action", "usepointid", "0", "username", "rec_a", "yom", "", "date", "");
		// By month, rec_a's rows split across the two points.
		assertEquals("[[rec东门, 2031-05, 2], [rec西门, 2031-06, 1]]", rows());
		run("/staticalslistyear.action", "usepointid", "0", "username", "", "yom", "2031-05-01", "date", "2031-12-31");
		// By year within the range, there are 3 at 901 and 1 at 902.
		assertEquals("[[rec东门, 2031, 3], [rec西门, 2031, 1]]", rows());
	}

	@Test
	public void statisticsWithoutFilterOrPointGiveNothing() throws Exception {
		// Point 0 with no other filter, or no point parameter at all, leaves lists null.
		run("/staticalslist.action", "usepointid", "0", "username", "", "yom", "", "date", "");
		assertNull(((Queryaction) getAction()).getLists());
		run("/staticalslistyear.action", "username", "rec_a");
		assertNull(((Queryaction) getAction()).getLists());
	}

	@Test
	public void deleteRemovesTheRecord() throws Exception {
		// rec_b has only one row, so MIN(id) picks it.
		int id = jdbc.queryForObject("SELECT MIN(id) FROM userrecord WHERE username = 'rec_b'", Integer.class);
		JSONObject json = runJson("/deluserrecord.action", "id", String.valueOf(id));
		assertEquals("删除成功", json.getString("message"));
		assertEquals("userrecord/userrecord.jsp", json.getString("forwardUrl"));
		assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM userrecord WHERE username = 'rec_b'", Integer.class));
	}

	/**
	 * Each row is turned into text and the list sorted, so the comparison does not depend on the
	 * query's row order.
	 */
	private String rows() {
		List<String> out = new ArrayList<String>();
		for (Object[] o : (List<Object[]>) findValueAfterExecute("lists")) {
			out.add(Arrays.toString(o));
		}
		Collections.sort(out);
		return out.toString();
	}
}
