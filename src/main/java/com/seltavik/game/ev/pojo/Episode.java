package com.seltavik.game.ev.pojo;

/**
 * An episode of levels: its category, the score gathered over its levels and the level to play.
 */
public class Episode {

	private int categoryID;
	private int score;
	private int currentLevel;

	public Episode(int categoryID, int score, int currentLevel) {
		this.categoryID = categoryID;
		this.score = score;
		this.currentLevel = currentLevel;
	}

	public int getCategoryID() {
		return categoryID;
	}

	public int getScore() {
		return score;
	}

	public int getCurrentLevel() {
		return currentLevel;
	}
}
