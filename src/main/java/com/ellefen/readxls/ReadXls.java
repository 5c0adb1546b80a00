/*
 * Opens an .xls file as a jxl Workbook, printing and swallowing BIFF and I/O errors so that
 * callers only ever see a workbook or null.
 */
package com.ellefen.readxls;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.read.biff.BiffException;

public class ReadXls {
	/**
	 * Opens the .xls file at path; null when it is missing or not a readable workbook.
	 */
	public static Workbook read(String path) {
		// The returned workbook stays open; the caller owns it and must test it for null first.
		try {
			return Workbook.getWorkbook(new File(path));
		} catch (BiffException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
