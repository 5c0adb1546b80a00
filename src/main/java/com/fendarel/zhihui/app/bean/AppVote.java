/*
 * Holds one vote option for the client: its id, name, image URL and vote count, copied from a Vote
 * by the package-private constructor.
 */
package com.fendarel.zhihui.app.bean;

public class AppVote {
	
	private int id;
	
	private String voteName;
	
	private String voteImage;
	
	private int votedNum;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getVoteName() {
		return voteName;
	}

	public void setVoteName(String voteName) {
		this.voteName = voteName;
	}

	public String getVoteImage() {
		return voteImage;
	}

	public void setVoteImage(String voteImage) {
		this.voteImage = voteImage;
	}

	public int getVotedNum() {
		return votedNum;
	}

	public void setVotedNum(int votedNum) {
		this.votedNum = votedNum;
	}
	
	/**
	 * A Vote with no image gets voteImage "" instead of null, so the field is never null after
	 * this constructor; getVateName is read as it stands.
	 */
	AppVote(Vote vote) {
		this.id = vote.getVoteId();
		this.votedNum = vote.getVoteResult();
		if (vote.getImage() != null) {
			this.voteImage = vote.getImage().getUrl();
		} else {
			this.voteImage = "";
		}
		this.voteName = vote.getVateName();
	}
}
