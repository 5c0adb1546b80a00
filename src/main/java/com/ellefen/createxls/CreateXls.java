/*
 * Exports a list of Excel records to a one-sheet .xls file using the JExcel API (jxl). It writes a
 * bold, centred header row built from the Excel title constants, then one row per record with
 * sixteen text cells. Column order is fixed by hand in both the header block and the loop, so the
 * two must stay in step with each other and with the numbered Excel getters. The workbook holds
 * its cells in memory and only writes them to the stream when write() is called, and it is closed
 * after that.
 */
package com.ellefen.createxls;

import com.ellefen.entity.Excel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Has no state; everything happens in the static create call.
 */
public class CreateXls {
	/**
	 * Writes the given rows to an .xls file at the given path, with a bold header row.
	 */
    public static void create(List<Excel> datas,String path) throws IOException, WriteException {
		//创建sheet
		OutputStream ops = new FileOutputStream(path);
		// Creating the FileOutputStream already creates or empties the file at path, before any
		// cell exists.
		WritableWorkbook workbook = Workbook.createWorkbook(ops);
		// Index 0 makes this the first and only sheet in the workbook.
		WritableSheet sheet = workbook.createSheet("First Sheet", 0);
		//设置列头样式
		WritableFont bold = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
		// One format object is shared by all sixteen header cells, while data cells get none and
		// so keep the default style.
		WritableCellFormat titleFormate = new WritableCellFormat(bold);
		titleFormate.setAlignment(Alignment.CENTRE);
		titleFormate.setVerticalAlignment(VerticalAlignment.CENTRE);
		//设置第一行列值
		Label t1 = new Label(0,0,Excel.FIRSTCOLUMNTITLE,titleFormate);
		// Label takes the column first and the row second, so the header runs across row 0 from
		// column 0 to column 15.
		sheet.addCell(t1);
		Label t2 = new Label(1,0,Excel.SECONDCOLUMNTITLE,titleFormate);
		sheet.addCell(t2);
		Label t3 = new Label(2,0,Excel.THIRDCOLUMNTITLE,titleFormate);
		sheet.addCell(t3);
		Label t4 = new Label(3,0,Excel.FOURTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t4);
		Label t5 = new Label(4,0,Excel.FIFTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t5);
		Label t6 = new Label(5,0,Excel.SIXTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t6);
		Label t7 = new Label(6,0,Excel.SENVENTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t7);
		Label t8 = new Label(7,0,Excel.EIGHTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t8);
		Label t9 = new Label(8,0,Excel.NINTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t9);
		Label t10 = new Label(9,0,Excel.TENTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t10);
		Label t11 = new Label(10,0,Excel.ELEVENTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t11);
		Label t12 = new Label(11,0,Excel.TWELVETHCOLUMNTITLE,titleFormate);
		sheet.addCell(t12);
		Label t13 = new Label(12,0,Excel.THIRTEENTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t13);
		Label t14 = new Label(13,0,Excel.FOURTEENTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t14);
		Label t15 = new Label(14,0,Excel.FIFTEENTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t15);
		Label t16 = new Label(15,0,Excel.SIXTEENTHCOLUMNTITLE,titleFormate);
		sheet.addCell(t16);
		
		// Record i goes on row i+1 because row 0 holds the headers; with three records,
		// datas.get(0) lands on row 1 and datas.get(2) on row 3. An empty list gives a file with
		// only the header row.
		for(int i = 0; i < datas.size(); i++){
			// Each getter goes to the column with the same number as its header constant; for
			// example, getSixteenth_expirationTime fills column 15 under SIXTEENTHCOLUMNTITLE.
			Label l1 = new Label(0,i+1,datas.get(i).getFirst_name());
			sheet.addCell(l1);
			Label l2 = new Label(1,i+1,datas.get(i).getSecond_pwd());
			sheet.addCell(l2);
			Label l3 = new Label(2,i+1,datas.get(i).getThird_comId());
			sheet.addCell(l3);
			Label l4 = new Label(3,i+1,datas.get(i).getFourth_compart());
			sheet.addCell(l4);
			Label l5 = new Label(4,i+1,datas.get(i).getFifth_build());
			sheet.addCell(l5);
			Label l6 = new Label(5,i+1,datas.get(i).getSixth_unit());
			sheet.addCell(l6);
			Label l7 = new Label(6,i+1,datas.get(i).getSeventh_layer());
			sheet.addCell(l7);
			Label l8 = new Label(7,i+1,datas.get(i).getEightth_room());
			sheet.addCell(l8);
			Label l9 = new Label(8,i+1,datas.get(i).getNinth_realname());
			sheet.addCell(l9);
			Label l10 = new Label(9,i+1,datas.get(i).getTenth_idy());
			sheet.addCell(l10);
			Label l11 = new Label(10,i+1,datas.get(i).getEleventh_pho());
			sheet.addCell(l11);
			Label l12 = new Label(11,i+1,datas.get(i).getTwelveth_em());
			sheet.addCell(l12);
			Label l13 = new Label(12,i+1,datas.get(i).getThirteenth_wc());
			sheet.addCell(l13);
			Label l14 = new Label(13,i+1,datas.get(i).getFourteenth_idypath());
			sheet.addCell(l14);
			Label l15 = new Label(14,i+1,datas.get(i).getFifteenth_housepath());
			sheet.addCell(l15);
			Label l16 = new Label(15,i+1,datas.get(i).getSixteenth_expirationTime());
			sheet.addCell(l16);
		}
		
		// Nothing reaches the stream before write(), so it must come after every addCell and
		// before close().
		workbook.write();
		workbook.close();
		// The output stream is closed separately once the workbook is closed.
		ops.close();
	}
}
