package com.seltavik.game.theme.pojo;

/**
 * A word of the game data: its id, the word itself in upper case and its clue.
 */
public class ObjectMaster {

	private int id;
	private String sortName;
	private String clue;

	public ObjectMaster(int id, String sortName, String clue) {
		this.id = id;
		this.sortName = sortName;
		this.clue = clue;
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
}
