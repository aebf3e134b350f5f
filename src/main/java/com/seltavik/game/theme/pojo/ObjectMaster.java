package com.seltavik.game.theme.pojo;

/**
 * A word of the game data: its id, the word itself in upper case, its clue and its
 * detail.
 */
public class ObjectMaster {

	private int id;
	private String sortName;
	private String clue;
	private String detail;

	public ObjectMaster(int id, String sortName, String clue, String detail) {
		this.id = id;
		this.sortName = sortName;
		this.clue = clue;
		this.detail = detail;
	}

	public int getId() {
		return id;
	}

	public String getSortName() {
		return sortName;
	}

	public String getClue() {
		return clue;
	}

	public String getDetail() {
		return detail;
	}
}
