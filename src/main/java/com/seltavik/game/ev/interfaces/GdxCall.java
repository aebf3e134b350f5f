package com.seltavik.game.ev.interfaces;

/**
 * Callbacks from the platform's ads.
 */
public interface GdxCall {

	void giveRewardToUser(boolean status);

	void interstitialClosed(boolean adLoaded);
}
