package com.seltavik.game.ev.utility;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

/**
 * The in-app purchase dialog: the dracoin balance, the dracoin packs and the watch-video offer.
 */
public class InAppDialog extends Dialog {

	public InAppDialog(String title, Window.WindowStyle windowStyle) {
		super(title, windowStyle);
	}

	/**
	 * Refreshes the balance shown after a video reward.
	 */
	public void addVideoRewardsDracoins() {
	}
}
