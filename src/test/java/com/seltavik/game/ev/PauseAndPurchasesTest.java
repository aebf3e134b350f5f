package com.seltavik.game.ev;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The pause dialog on the back key, the in-app dialog with its packs and video, and the ad-free
 * offer after an interstitial.
 */
public class PauseAndPurchasesTest extends GameTestBase {

	@Test
	public void pauseStopsTheCountdownAndResumeRestartsIt() {
		startPlay();
		pressBack();
		assertTrue(ThemeLauncher.getInstance().pause);
		int paused = countdown();
		waitSeconds(2.2f);
		assertEquals(paused, countdown());

		tap(button(lastDialog(), "Resume"));
		render(1 / 30f);
		waitSeconds(1.5f);
		assertFalse(ThemeLauncher.getInstance().pause);
		assertTrue(countdown() < paused);
	}

	@Test
	public void aVideoRewardCreditsTheBalance() {
		startPlay();
		// The "+" beside the balance
		tap(((Group) screen().dracoinTextButton.getParent().getChildren().get(1)).getChildren().first());
		assertNotNull(launcher.inAppDialog);
		int reward = Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins"));
		tap(button(launcher.inAppDialog, "Watch a video: +" + reward));
		waitSeconds(0.1f);
		assertEquals(50 + reward, balance());
		assertEquals(String.valueOf(50 + reward), screen().dracoinTextButton.getText().toString().trim());
	}

	@Test
	public void aPackIsCreditedOnlyWhenPaidAndThenOffersTheRating() {
		startPlay();
		tap(screen().dracoinTextButton);
		tap(button(launcher.inAppDialog, "100 Dracoins"));
		assertEquals(50, balance());
		assertNotNull(launcher.inAppDialog);

		platform.paid = true;
		tap(button(launcher.inAppDialog, "100 Dracoins"));
		assertEquals(150, balance());
		assertNotNull(launcher.appRateDialog);
	}

	@Test
	public void theAdFreeOffersCancelMovesOnToTheLevels() {
		startPlay();
		GamePlayScreen level = screen();
		pressBack();
		tap(button(lastDialog(), "Home"));
		waitSeconds(0.1f);
		Dialog offer = lastDialog();
		tap(button(offer, "CANCEL"));
		render(1);

		assertTrue(states.contains(GdxLauncher.STATE.LEVELS));
		assertNotSame(level, screen());
	}
}
