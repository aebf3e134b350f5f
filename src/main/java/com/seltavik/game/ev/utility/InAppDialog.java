package com.seltavik.game.ev.utility;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

/**
 * The in-app purchase dialog: the dracoin balance, the dracoin packs and the watch-video offer.
 * EvCommon.callInAppDialog builds its content.
 */
public class InAppDialog extends Dialog {

	// The balance line, set by EvCommon.callInAppDialog
	Label balanceLabel;

	public InAppDialog(String title, Window.WindowStyle windowStyle) {
		super(title, windowStyle);
	}

	/**
	 * Refreshes the balance shown after a video reward.
	 */
	public void addVideoRewardsDracoins() {
		balanceLabel.setText(balanceText());
	}

	/**
	 * The balance line for the player's current dracoins.
	 */
	static String balanceText() {
		return "Balance: " + UserDBProvider.getInstance().getUserController().getDracoinsBalance() + " dracoins";
	}
}
