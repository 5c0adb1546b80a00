/*
 * Computes, for a year and a quarter, how many complaint and help-request notices exist and how
 * many were dealt with. It also derives the dealt-with share as a one-decimal percent string and a
 * three-level satisfaction label from a score. dealedNoticePercent maps the quarter to month
 * strings and calls QuerydealedNoticePercentService once per figure with the same year and months.
 * The results go into fields the view reads through getters.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.service.QuerydealedNoticePercentService;

import java.text.DecimalFormat;

public class QuerydealedNoticePercentAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String quarter;
	private String year;
	private int dealedComplainCount;
	private int dealedSeekhelpCount;
	private int ComplainTotleCount;
	private int SeekhelpTotleCount;
	private String dealedComplainPercent;
	private String dealedSeekhelpPercent;
	private QuerydealedNoticePercentService querydealedNPService;
	private String complainSatisfaction;
	private String seekhelpSatisfaction;

	public String getQuarter() {
		return quarter;
	}

	public void setQuarter(String quarter) {
		this.quarter = quarter;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public int getDealedComplainCount() {
		return dealedComplainCount;
	}

	public void setDealedComplainCount(int dealedComplainCount) {
		this.dealedComplainCount = dealedComplainCount;
	}

	public int getDealedSeekhelpCount() {
		return dealedSeekhelpCount;
	}

	public void setDealedSeekhelpCount(int dealedSeekhelpCount) {
		this.dealedSeekhelpCount = dealedSeekhelpCount;
	}

	public int getComplainTotleCount() {
		return ComplainTotleCount;
	}

	public void setComplainTotleCount(int complainTotleCount) {
		ComplainTotleCount = complainTotleCount;
	}

	public int getSeekhelpTotleCount() {
		return SeekhelpTotleCount;
	}

	public void setSeekhelpTotleCount(int seekhelpTotleCount) {
		SeekhelpTotleCount = seekhelpTotleCount;
	}

	public String getDealedComplainPercent() {
		return dealedComplainPercent;
	}

	public void setDealedComplainPercent(String dealedComplainPercent) {
		this.dealedComplainPercent = dealedComplainPercent;
	}

	public String getDealedSeekhelpPercent() {
		return dealedSeekhelpPercent;
	}

	public void setDealedSeekhelpPercent(String dealedSeekhelpPercent) {
		this.dealedSeekhelpPercent = dealedSeekhelpPercent;
	}

	public QuerydealedNoticePercentService getQuerydealedNPService() {
		return querydealedNPService;
	}

	public void setQuerydealedNPService(
			QuerydealedNoticePercentService querydealedNPService) {
		this.querydealedNPService = querydealedNPService;
	}

	public String getComplainSatisfaction() {
		return complainSatisfaction;
	}

	public void setComplainSatisfaction(String complainSatisfaction) {
		this.complainSatisfaction = complainSatisfaction;
	}

	public String getSeekhelpSatisfaction() {
		return seekhelpSatisfaction;
	}

	public void setSeekhelpSatisfaction(String seekhelpSatisfaction) {
		this.seekhelpSatisfaction = seekhelpSatisfaction;
	}

	public String dealedNoticePercent() {
		// Quarter "1" to "4" picks its three two-digit months; for example, "2" gives 04, 05 and
		// 06. Any other value, including an empty string, selects all twelve months.
		String[] months = null;
		if (quarter.equals("1")) {
			months = new String[] { "01", "02", "03" };
		} else if (quarter.equals("2")) {
			months = new String[] { "04", "05", "06" };
		} else if (quarter.equals("3")) {
			months = new String[] { "07", "08", "09" };
		} else if (quarter.equals("4")) {
			months = new String[] { "10", "11", "12" };
		} else {
			months = new String[] { "01", "02", "03", "04", "05", "06", "07",
					"08", "09", "10", "11", "12" };
		}

		// The totals are fetched before the percentages below, which divide by them.
		ComplainTotleCount = querydealedNPService.getComplainCount(year, months);
		SeekhelpTotleCount = querydealedNPService.getSeekhelpCount(year, months);

		dealedComplainCount = querydealedNPService.getDealedComplainCount(year,
				months);

		dealedSeekhelpCount = querydealedNPService.getDealedSeekhelpCount(year,
				months);

		DecimalFormat df = new DecimalFormat("0.0");

		// A zero total yields "0.0" instead of dividing by zero.
		if (ComplainTotleCount == 0) {
			dealedComplainPercent = "0.0";
		} else {
			// The cast makes the division floating point. For example, 3 dealt with out of 7 gives
			// 300/7 = 42.857, which the "0.0" pattern formats as "42.9".
			float num = (float) dealedComplainCount * 100 / ComplainTotleCount;

			dealedComplainPercent = df.format(num);
		}

		if (SeekhelpTotleCount == 0) {
			dealedSeekhelpPercent = "0.0";
		} else {
			float num = (float) dealedSeekhelpCount * 100 / SeekhelpTotleCount;

			dealedSeekhelpPercent = df.format(num);
		}
		// Scores from 8 to 10 give the first label and 6 to 7 the second; everything else,
		// including values above 10 or below 6, gives the third.
		int result1 = querydealedNPService.getComplainScore(year, months);
		if (result1 <= 10 && result1 >= 8) {
			complainSatisfaction = "满意";
		} else if (result1 < 8 && result1 >= 6) {
			complainSatisfaction = "一般";
		} else {
			complainSatisfaction = "不满意";
		}

		// The help-request score uses the same bands as the complaint score.
		int result2 = querydealedNPService.getSeekhelpScore(year, months);
		if (result2 <= 10 && result2 >= 8) {
			seekhelpSatisfaction = "满意";
		} else if (result2 < 8 && result2 >= 6) {
			seekhelpSatisfaction = "一般";
		} else {
			seekhelpSatisfaction = "不满意";
		}
		return SUCCESS;
	}
}
