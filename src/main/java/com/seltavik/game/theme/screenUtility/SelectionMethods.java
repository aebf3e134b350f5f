package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.screen.GamePlayScreen;

/**
 * Selection on the grid: hit tests, the on-screen keyboard of an open word, and scoring.
 */
public class SelectionMethods {

	private GdxLauncher launcher;
	private GamePlayScreen screen;

	public SelectionMethods(GdxLauncher launcher, GamePlayScreen screen) {
		this.launcher = launcher;
		this.screen = screen;
	}

	public boolean IsButtonClicked(int x, int y, Group cell) {
		return false;
	}

	public void enableKeyboard(int row, int column, Stage stage, Stage dialogueStage) {
	}

	public void calculateScore() {
	}
}
