/*
 * Three static checks on an Excel row: whether nine key text fields are all blank, whether none of
 * them is blank, and whether the numeric fields parse as int.
 */
package com.ellefen.readxls;

import com.ellefen.entity.Excel;

public class CheckExcelData {
	
	
	/**
	 * True only when all nine fields are null or empty; a single filled room number makes it
	 * false.
	 */
	public static boolean isExistData(Excel e) {	
		if(	   ((e.getThird_comId()==null||e.getThird_comId().equals(""))
				&&(e.getFifth_build()==null||e.getFifth_build().equals(""))
				&&(e.getSixth_unit()==null||e.getSixth_unit().equals(""))
				&&(e.getSeventh_layer()==null||e.getSeventh_layer().equals(""))
				&&(e.getEightth_room()==null||e.getEightth_room().equals(""))
				&&(e.getTenth_idy()==null||e.getTenth_idy().equals(""))	
				&&(e.getFourteenth_idypath()==null||e.getFourteenth_idypath().equals(""))
				&&(e.getFifteenth_housepath()==null||e.getFifteenth_housepath().equals(""))
				&&(e.getSixteenth_expirationTime()==null||e.getSixteenth_expirationTime().equals("")))
				) {
			return true;
		}
		return false;
		
	}
	
	
	
	/**
	 * A null or empty value in any of the same nine fields gives false, so a partly filled row
	 * fails both this and isExistData.
	 */
	public static boolean checkData(Excel e) {	
		boolean f=true;
		if(	 (e.getThird_comId()==null||e.getThird_comId().equals(""))
			||(e.getFifth_build()==null||e.getFifth_build().equals(""))
			||(e.getSixth_unit()==null||e.getSixth_unit().equals(""))
			||(e.getSeventh_layer()==null||e.getSeventh_layer().equals(""))
			||(e.getEightth_room()==null||e.getEightth_room().equals(""))
			||(e.getTenth_idy()==null||e.getTenth_idy().equals(""))	
			||(e.getFourteenth_idypath()==null||e.getFourteenth_idypath().equals(""))
			||(e.getFifteenth_housepath()==null||e.getFifteenth_housepath().equals(""))
			||(e.getSixteenth_expirationTime()==null||e.getSixteenth_expirationTime().equals(""))
				) {
			f=false;
		}
		return f;
		
	}
	
	
	public static boolean  checkType(Excel e) {
		try {
		
			Integer.parseInt(e.getThird_comId());
			{
				// Fourth_compart is optional: a blank value skips parsing and still passes.
				if(e.getFourth_compart()!=null&&!e.getFourth_compart().equals(""))
				{
					Integer.parseInt(e.getFourth_compart());
				}
			}
			Integer.parseInt(e.getFifth_build());
			Integer.parseInt(e.getSixth_unit());
			Integer.parseInt(e.getSeventh_layer());
			Integer.parseInt(e.getEightth_room());
			return true;
		} catch (NumberFormatException ex) {
			 
			// Any failed parse lands here, including a null field, since Integer.parseInt throws
			// NumberFormatException on null; a build of "12a" gives false.
			ex.printStackTrace();
			return false;
		}
	}

}
