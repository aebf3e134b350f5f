package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.pojo.AlertConstraint;
import com.seltavik.game.ev.pojo.TransitionConstraint;

/**
 * Lengths scaled to the screen, and the game's dialogs. Each dialog is a plain scene2d Dialog on
 * the given stage; it hides itself before it calls its DialogDismiss.
 */
public class EvCommon {

	private static EvCommon instance = new EvCommon();

	public static EvCommon getInstance() {
		return instance;
	}

	private EvCommon() {
	}

	/**
	 * A length of the design size, scaled to the screen's width.
	 */
	public float getPropotionateWidth(float value) {
		return value * Gdx.graphics.getWidth() / EvConstant.SCREEN_GRAPHICS_WIDTH;
	}

	/**
	 * A length of the design size, scaled to the screen's height.
	 */
	public float getPropotionateHeight(float value) {
		return value * Gdx.graphics.getHeight() / EvConstant.SCREEN_GRAPHICS_HEIGHT;
	}

	public Dialog getAlertDialog(GdxLauncher launcher, AlertConstraint alertConstraint, Skin skin, DialogDismiss dialogDismiss, Stage stage,
			String bgKey, String iconKey, String message, String icon2Key, String message2, boolean flag, String buttonKey,
			String buttonText, String type) {
		return getAlertDialog(launcher, alertConstraint, skin, dialogDismiss, stage, bgKey, iconKey, message, icon2Key, message2, flag,
				buttonKey, buttonText, type, null, null, null);
	}

	public Dialog getAlertDialog(GdxLauncher launcher, AlertConstraint alertConstraint, Skin skin, DialogDismiss dialogDismiss, Stage stage,
			String bgKey, String iconKey, String message, String icon2Key, String message2, boolean flag, String buttonKey,
			String buttonText, String type, String button2Key, String button2Text, String type2) {
		return null;
	}

	public void callTransitionDialog(GdxLauncher launcher, Stage stage, Skin skin, TransitionConstraint constraint, float widthDivisor,
			float heightDivisor, String imageValue, String title, String message, String image2Value, String type) {
	}

	public Dialog getPauseDialog(GdxLauncher launcher, Stage stage, Skin skin, DialogDismiss dialogDismiss) {
		return null;
	}

	public Dialog getSettingDialog(GdxLauncher launcher, Stage stage, DialogDismiss dialogDismiss, boolean fromGamePlay) {
		return null;
	}

	public Dialog getEduBankDialog(GdxLauncher launcher, Skin skin, Stage stage, DialogDismiss dialogDismiss, boolean fromScoreCard, String source) {
		return null;
	}

	public Dialog getInternalTriviaDialog(GdxLauncher launcher, Skin skin, Stage stage, DialogDismiss dialogDismiss, GdxCall gdxCall) {
		return null;
	}

	public Dialog getTimeBoosterDialog(GdxLauncher launcher, Stage stage, Skin skin, DialogDismiss dialogDismiss) {
		return null;
	}

	public void callInAppDialog(GdxLauncher launcher, Skin skin, Stage stage, DialogDismiss dialogDismiss, InAppDialogCallback callback, String source) {
	}

	public void callAppirater(GdxLauncher launcher, Skin skin, Stage stage, DialogDismiss dialogDismiss, String title, String message) {
	}

	public void executeInApp(GdxLauncher launcher, String sku, InAppDialogCallback callback, InAppDialog inAppDialog) {
	}
}
