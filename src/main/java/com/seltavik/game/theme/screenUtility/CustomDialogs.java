package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

/**
 * The level's own strips and dialogs.
 */
public class CustomDialogs {

	// Its strip is given the screen and stage it needs, so it keeps none of these
	public CustomDialogs(GdxLauncher launcher, GamePlayScreen screen, Stage dialogueStage) {
	}

	/**
	 * A short strip telling the player the target score is reached and the level's trivia is
	 * unlocked.
	 */
	public void initEnableExternalTriviaTransition(GamePlayScreen screen, Stage stage) {
		Label strip = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin,
				StaticObjectProvider.getInstance().getAppMessageController().getValue("msgTargetReached"), "default-font", Color.WHITE,
				ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("greenStripBg"), 0.4f, Align.center);
		strip.setWrap(true);
		strip.setBounds(0, EvConstant.SCREEN_GRAPHICS_HEIGHT / 2f, EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT / 10f);
		strip.setTouchable(Touchable.disabled);
		strip.getColor().a = 0;
		stage.addActor(strip);
		strip.addAction(Actions.sequence(Actions.fadeIn(0.3f), Actions.delay(2.5f), Actions.fadeOut(0.3f), Actions.removeActor()));
	}
}
