package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.screen.GamePlayScreen;

/**
 * The level's own strips and dialogs.
 */
public class CustomDialogs {

	private GdxLauncher launcher;
	private GamePlayScreen screen;
	private Stage dialogueStage;

	public CustomDialogs(GdxLauncher launcher, GamePlayScreen screen, Stage dialogueStage) {
		this.launcher = launcher;
		this.screen = screen;
		this.dialogueStage = dialogueStage;
	}

	public void initEnableExternalTriviaTransition(GamePlayScreen screen, Stage stage) {
	}
}
