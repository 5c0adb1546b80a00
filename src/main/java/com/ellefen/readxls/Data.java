/*
 * Turns the first sheet of a jxl workbook into a list of Excel records, but only when its top row
 * matches the expected column titles exactly. getData checks the header with hasTitles, then walks
 * every row below it and builds one Excel from columns 2 to 15. Each record is filtered through
 * CheckExcelData.isExistData before it is kept. Every cell is read through cell(), so values and
 * titles are always compared with surrounding spaces removed.
 */
package com.ellefen.readxls;

import com.ellefen.entity.Excel;

import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

public class Data {
	/**
	 * Header row in column order, sixteen entries; hasTitles compares entry i with cell (i, 0), so
	 * reordering this array changes which sheets are accepted.
	 */
	private static final String[] TITLES = { Excel.FIRSTCOLUMNTITLE, Excel.SECONDCOLUMNTITLE,
			Excel.THIRDCOLUMNTITLE, Excel.FOURTHCOLUMNTITLE, Excel.FIFTHCOLUMNTITLE,
			Excel.SIXTHCOLUMNTITLE, Excel.SENVENTHCOLUMNTITLE, Excel.EIGHTHCOLUMNTITLE,
			Excel.NINTHCOLUMNTITLE, Excel.TENTHCOLUMNTITLE, Excel.ELEVENTHCOLUMNTITLE,
			Excel.TWELVETHCOLUMNTITLE, Excel.THIRTEENTHCOLUMNTITLE, Excel.FOURTEENTHCOLUMNTITLE,
			Excel.FIFTEENTHCOLUMNTITLE, Excel.SIXTEENTHCOLUMNTITLE };

	/**
	 * Reads the rows under the header of the first sheet (the layout CreateXls writes). User name
	 * and password (columns 1-2) are not read; rows without any key data are skipped. A sheet
	 * without that header gives an empty list.
	 */
	public List<Excel> getData(Workbook work) {
		List<Excel> list = new ArrayList<Excel>();
		Sheet sheet = work.getSheet(0);
		if (!hasTitles(sheet)) {
			return list;
		}
		// Row 0 is the header, so data starts at row 1; columns 0 and 1 are never passed to Excel,
		// and columns 2 to 15 give its fourteen constructor arguments in order.
		for (int row = 1; row < sheet.getRows(); row++) {
			Excel excel = new Excel(cell(sheet, 2, row), cell(sheet, 3, row), cell(sheet, 4, row),
					cell(sheet, 5, row), cell(sheet, 6, row), cell(sheet, 7, row), cell(sheet, 8, row),
					cell(sheet, 9, row), cell(sheet, 10, row), cell(sheet, 11, row), cell(sheet, 12, row),
					cell(sheet, 13, row), cell(sheet, 14, row), cell(sheet, 15, row));
			// A row is added only when isExistData returns false for the built record.
			if (!CheckExcelData.isExistData(excel)) {
				list.add(excel);
			}
		}
		return list;
	}

	private boolean hasTitles(Sheet sheet) {
		// Ensures the sheet has at least one row and all sixteen title columns before any getCell
		// call, so a narrower or empty sheet returns false.
		if (sheet.getRows() < 1 || sheet.getColumns() < TITLES.length) {
			return false;
		}
		for (int col = 0; col < TITLES.length; col++) {
			if (!TITLES[col].equals(cell(sheet, col, 0))) {
				return false;
			}
		}
		return true;
	}

	private String cell(Sheet sheet, int col, int row) {
		// Trimming lets a padded title such as " x " still match the constant "x".
		return sheet.getCell(col, row).getContents().trim();
	}
}
