package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.theme.screen.GamePlayScreen;

/**
 * Builds the level's grid, places its words, and builds the clue buttons, the filter buttons and
 * the hint list.
 */
public class GridFormation_Placement {

	private GdxLauncher launcher;
	private Stage dialogueStage, stage;
	private GamePlayScreen screen;

	public DialogDismiss dialogDismiss;

	public GridFormation_Placement(GdxLauncher launcher, Stage dialogueStage, Stage stage, GamePlayScreen screen) {
		this.launcher = launcher;
		this.dialogueStage = dialogueStage;
		this.stage = stage;
		this.screen = screen;
	}

	public void GridFormation() {
	}

	public void wordsDistribution() {
	}

	public void wordsPlacement() {
	}

	public void generateClueButtons() {
	}

	public void generateFilterButtons() {
	}

	public void hintScrollPane(int filter) {
	}
}
