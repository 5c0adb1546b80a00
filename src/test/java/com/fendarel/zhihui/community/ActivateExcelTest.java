/*
 * Checks the bulk activation of owner accounts from an uploaded Excel sheet. Before each test,
 * three inactive owners (xlsowner901 to xlsowner903) are inserted at building 9, unit 9, layer 9
 * of community 1, and the sheet is written with CreateXls into the excel folder that the action
 * reads from. A good sheet activates every row and leaves a result sheet for /download.action. A
 * bad row stops the run with a message naming its sheet row, counting the header as row 1.
 */
package com.fendarel.zhihui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.ellefen.createxls.CreateXls;
import com.ellefen.entity.Excel;
import com.fendarel.zhihui.ActionTestBase;

import jxl.Sheet;
import jxl.Workbook;

public class ActivateExcelTest extends ActionTestBase<Object> {
	/**
	 * Reads and writes the database the actions use, obtained from the Spring context in the
	 * setup.
	 */
	private JdbcTemplate jdbc;
	/**
	 * Folder that holds the input Excel.xls and the result NewExcel.xls.
	 */
	private File folder;

	@Before
	public void ownersAndExcelFolder() throws Exception {
		jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		// Removes owners left by an earlier test so that the inserts below start from inactive
		// accounts (state 0).
		jdbc.update("DELETE FROM userinfo WHERE username LIKE 'xlsowner%'");
		for (int room = 901; room <= 903; room++) {
			jdbc.update("INSERT INTO userinfo (username, password, state, userroles, communityId, building, unit, layer, room)"
					+ " VALUES (?, 'pw', 0, 1, 1, 9, 9, 9, ?)", "xlsowner" + room, room);
		}
		// the mock servlet context finds the web app's excel folder on the classpath
		folder = new File(new File(getClass().getClassLoader().getResource("").toURI()), "excel");
		folder.mkdirs();
		// Deleting an old result sheet lets a failing run be checked by the file's absence.
		new File(folder, "NewExcel.xls").delete();
	}

	/**
	 * Writes Excel.xls with one row per room, each addressed to community 1, building 9, unit 9,
	 * layer 9, so a room that is not 901 to 903 matches no user.
	 */
	private void sheet(String... rooms) throws Exception {
		List<Excel> rows = new ArrayList<Excel>();
		for (String room : rooms) {
			Excel e = new Excel("1", "", "9", "9", "9", room, "业主", "110101199001010011", "13800000000", "a@b.c", "",
					"/idy.png", "/house.png", "12");
			e.setFirst_name("");
			e.setSecond_pwd("");
			rows.add(e);
		}
		CreateXls.create(rows, new File(folder, "Excel.xls").getPath());
	}

	private int state(String username) {
		return jdbc.queryForObject("SELECT state FROM userinfo WHERE username = ?", Integer.class, username);
	}

	@Test
	public void threeRowsActivateAndTheResultSheetDownloads() throws Exception {
		sheet("901", "902", "903");
		assertEquals("success", runJson("/activate.action").getString("title"));
		assertEquals(1, state("xlsowner903"));
		assertEquals(Integer.valueOf(3), jdbc.queryForObject("SELECT COUNT(*) FROM userinfo"
				+ " WHERE username LIKE 'xlsowner%' AND realName = '业主' AND expirationTime > activationTime", Integer.class));

		run("/download.action");
		Sheet result = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		// One header row plus the three activated users.
		assertEquals(4, result.getRows());
		// Cell (0, 2) is column 0 of the second data row, which holds the username of room 902;
		// column 1 of that row is empty.
		assertEquals("xlsowner902", result.getCell(0, 2).getContents());
		assertEquals("", result.getCell(1, 2).getContents());
	}

	@Test
	public void aBadRowStopsTheRunAndGivesNoResultSheet() throws Exception {
		// The second data row is sheet row 3, and "9x3" is not a number.
		sheet("901", "9x3");
		assertEquals("文档第3行的用户地址需为数字，请核对后再激活！", runJson("/activate.action").getString("title"));
		// Room 901 comes before the bad row, so it is activated before the run stops.
		assertEquals(1, state("xlsowner901"));
		assertFalse(new File(folder, "NewExcel.xls").exists());

		sheet("902", "999");
		assertEquals("文档第3行的用户地址存在错误，找不到匹配的用户！", runJson("/activate.action").getString("title"));
		// A row with an empty room lacks required data, and it is the first data row, sheet row 2.
		sheet("");
		assertEquals("文档第2行的用户缺少必要数据，请核对后再激活！", runJson("/activate.action").getString("title"));

		// With no input sheet at all, activation fails with the generic error and room 903, never
		// activated in this test, stays at state 0.
		new File(folder, "Excel.xls").delete();
		assertEquals("系统异常", runJson("/activate.action").getString("title"));
		assertEquals(0, state("xlsowner903"));
	}
}
