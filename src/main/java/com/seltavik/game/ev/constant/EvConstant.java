/*
 * Holds the fixed values the framework reads when it sizes the desktop window, places the
 * transition strips and sizes the alert dialogs.
 */
package com.seltavik.game.ev.constant;

import com.seltavik.game.ev.pojo.AlertConstraint;
import com.seltavik.game.ev.pojo.TransitionConstraint;

/**
 * Framework constants: the design size of the screen, the layout of the transition strips and of
 * the framework's alert dialogs.
 */
public interface EvConstant {

	// The desktop window has exactly this size and cannot be resized
	public static final int SCREEN_GRAPHICS_WIDTH = 480;

	/**
	 * EvCommon scales design lengths against this pair. For example, getPropotionateHeight(80) on
	 * a screen 1600 pixels tall gives 80 * 1600 / 800 = 160.
	 */
	public static final int SCREEN_GRAPHICS_HEIGHT = 800;

	/**
	 * The float is the strip's centre as a fraction of the design height: 0.55 * 800 = 440, which
	 * places this strip above the trivia strip (400) and the sticker strip (360).
	 */
	public static final TransitionConstraint TRANSITION_DIALOG_CONSTRAINT_LEVEL_INDICATOR = new TransitionConstraint("Standard_component/GAMEPLAY/", 0.55f);

	public static final TransitionConstraint TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR = new TransitionConstraint("Standard_component/SCORE CARD/", 0.5f);

	public static final TransitionConstraint TRANSITION_DIALOG_CONSTRAINT_STICKER_INDICATOR = new TransitionConstraint("Standard_component/STICKER/", 0.45f);

	/**
	 * AlertConstraint keeps only the first two values, so only those change the dialog. Here that
	 * gives 480 / 1.4 ≈ 343 by 800 / 2.8 ≈ 286, against about 369 by 308 for block-ads and about
	 * 343 by 267 for restore.
	 */
	public static final AlertConstraint ALERT_CONSTRAINT_PREMIUM_FEATURE = new AlertConstraint(1.4f, 2.8f, 1.3f, 6.3f, 0f, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, 5, 1.6f, 12.0f, SCREEN_GRAPHICS_HEIGHT / 7.5f, 0.0f, 0.0f, 0.0f, 1.5f, 4.5f, 0f, 0, 5, 2.9f, 7.2f, SCREEN_GRAPHICS_HEIGHT / 8.0f, 0.0f, 0.0f, 0.0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 4.0f, 19.0f, 1, SCREEN_GRAPHICS_HEIGHT / 100.0f, 0.0f, 0f, 0f, 1f, true);

	public static final AlertConstraint ALERT_CONSTRAINT_BLOCK_ADS = new AlertConstraint(1.3f, 2.6f, 1.3f, 6.3f, 0f, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, 5, 1.6f, 12.0f, SCREEN_GRAPHICS_HEIGHT / 7.5f, 0.0f, 0.0f, 0.0f, 1.5f, 4.5f, 0f, 0, 5, 2.9f, 7.2f, SCREEN_GRAPHICS_HEIGHT / 8.0f, 0.0f, 0.0f, 0.0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 4.0f, 19.0f, 1, SCREEN_GRAPHICS_HEIGHT / 100.0f, 0.0f, 0f, 0f, 1f, false);

	public static final AlertConstraint ALERT_CONSTRAINT_RESTORE = new AlertConstraint(1.4f, 3.0f, 1.3f, 6.3f, 0f, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, 5, 1.6f, 12.0f, SCREEN_GRAPHICS_HEIGHT / 7.5f, 0.0f, 0.0f, 0.0f, 1.5f, 4.5f, 0f, 0, 5, 2.9f, 7.2f, SCREEN_GRAPHICS_HEIGHT / 8.0f, 0.0f, 0.0f, 0.0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 4.0f, 19.0f, 1, SCREEN_GRAPHICS_HEIGHT / 100.0f, 0.0f, 0f, 0f, 1f, true);
}
