package com.seltavik.game.stubs;

import com.badlogic.gdx.Gdx;
import com.seltavik.game.ev.interfaces.GdxCall;

/**
 * STAND-IN for the phone platform's services, which are not part of this program: ads, billing,
 * analytics, toasts and the app store. It does no real work: the interstitial is only logged and
 * reported closed, a rewarded video is reported watched, every purchase answers unpaid and no
 * product is owned, since nothing was ever paid for, events and toasts go to the log, and the
 * store page is logged with the app paused and resumed around it, as a phone does when the player
 * comes back.
 */
public class PlatformStandIn {

	/**
	 * Shows an interstitial ad and reports it closed, as a closed ad would. Returns whether one was
	 * shown.
	 */
	public boolean showInterstitialAd(GdxCall gdxCall) {
		Gdx.app.log("PlatformStandIn", "interstitial ad shown and closed");
		gdxCall.interstitialClosed(true);
		return true;
	}

	public void showRewardedVideo(GdxCall gdxCall) {
		Gdx.app.log("PlatformStandIn", "rewarded video watched");
		gdxCall.giveRewardToUser(true);
	}

	/**
	 * Billing: whether the product was paid for. The stand-in never takes a payment.
	 */
	public boolean purchase(String sku) {
		Gdx.app.log("PlatformStandIn", "purchase of " + sku + " not paid");
		return false;
	}

	/**
	 * Billing: whether the product was bought before. The stand-in took no payment, so it owns none.
	 */
	public boolean isOwned(String sku) {
		Gdx.app.log("PlatformStandIn", sku + " not owned");
		return false;
	}

	public void logEvent(String event) {
		Gdx.app.log("PlatformStandIn", "event: " + event);
	}

	public void showToast(String message) {
		Gdx.app.log("PlatformStandIn", "toast: " + message);
	}

	public void openStorePage() {
		Gdx.app.log("PlatformStandIn", "store page opened");
		Gdx.app.getApplicationListener().pause();
		Gdx.app.getApplicationListener().resume();
	}
}
