package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.screen.GamePlayScreen;

import java.util.ArrayList;

/**
 * The level's animations: dracoin flights, the smasher and ice break, and the word formation.
 */
public class CustomAnimations {

	private GdxLauncher launcher;
	private GamePlayScreen screen;

	public CustomAnimations(GdxLauncher launcher, GamePlayScreen screen) {
		this.launcher = launcher;
		this.screen = screen;
	}

	public void initialiseAnimations() {
	}

	public void dracoinAnimation(Stage stage) {
	}

	public void hammerHitAnim(ArrayList<String> names, ArrayList<Integer> iceI, ArrayList<Integer> iceJ) {
	}

	public void drawIceBreakAnim(ArrayList<String> names, ArrayList<Integer> iceI, ArrayList<Integer> iceJ) {
	}

	public void rightAnswerAnimation(int row, int column, Stage stage) {
	}

	public void wordFormationAnimation(Stage dialogueStage, int wordIndex) {
	}

	public void wordFormationBurstingAnimation() {
	}
}
