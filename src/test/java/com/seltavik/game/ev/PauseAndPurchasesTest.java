/*
 * Drives the running game through the base class helpers (startPlay, tap, pressBack, waitSeconds,
 * render) and checks the effects of each dialog choice: the pause flag on the ThemeLauncher
 * singleton, the countdown, the saved preferences and the user database. Purchases depend on the
 * platform double's paid and owned fields, which are set just before the tap that reads them.
 * Balances are checked against the starting balance of 50, and screen changes against the recorded
 * states list.
 */
package com.seltavik.game.ev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.pojo.Episode;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The pause dialog on the back key, the settings and EduBank of the top strip, the in-app dialog
 * with its packs and video, the rating prompt, and the ad-free offer after an interstitial.
 */
public class PauseAndPurchasesTest extends GameTestBase {

	@Test
	public void pauseStopsTheCountdownAndResumeRestartsIt() {
		startPlay();
		pressBack();
		assertTrue(ThemeLauncher.getInstance().pause);
		// The countdown is read while paused. A 2.2 s wait covers at least two one-second ticks,
		// so an unchanged value shows the timer is stopped.
		int paused = countdown();
		waitSeconds(2.2f);
		assertEquals(paused, countdown());

		tap(button(lastDialog(), "Resume"));
		// One 1/30 s frame is rendered before the 1.5 s wait, and at least one tick must land in
		// that wait.
		render(1 / 30f);
		waitSeconds(1.5f);
		assertFalse(ThemeLauncher.getInstance().pause);
		assertTrue(countdown() < paused);
	}

	@Test
	public void restartLoadsTheLevelAgainWithTheSavedLevelUnchanged() {
		startPlay();
		// Solving a word first gives the level a nonzero score. The zero score read after Restart
		// then shows that nothing from this run was saved.
		openWord(0);
		typeOpenWord(words().get(0));
		GamePlayScreen level = screen();
		pressBack();
		tap(button(lastDialog(), "Restart"));
		render(1);

		// The list must hold exactly one state, LOADING, and Restart must build a new
		// GamePlayScreen.
		assertEquals(Collections.singletonList(GdxLauncher.STATE.LOADING), states);
		assertNotSame(level, screen());
		Episode episode = UserDBProvider.getInstance().getEpisodeController().getDetail(1);
		assertEquals(1, episode.getCurrentLevel());
		assertEquals(0, episode.getScore());
	}

	@Test
	public void restartReleasesTheReplacedLevelsArt() {
		startPlay();
		GamePlayScreen level = screen();
		// The texture is kept from the old level so it can be checked after the screen is
		// replaced. A texture object handle of 0 means its GL texture was released.
		Texture tile = ThemeLauncher.getInstance().themeLauncherSkin.get("tilesTexture0", Texture.class);
		pressBack();
		tap(button(lastDialog(), "Restart"));
		render(1);

		assertNotSame(level, screen());
		assertTrue(level.pixmapTranlucentGreyBg.isDisposed());
		assertEquals(0, tile.getTextureObjectHandle());
	}

	@Test
	public void soundSetOffIsSavedAndCloseRestartsTheCountdown() {
		startPlay();
		// The settings button of the top strip
		tap(screen().topStripTable.getChildren().get(3));
		Dialog settings = lastDialog();
		// The button is found by its label, so sound must start on. The getBoolean default of true
		// means the assertion passes only if false was actually written to gamePreference.
		tap(button(settings, "Sound: ON"));
		assertFalse(launcher.playSounds);
		assertFalse(Gdx.app.getPreferences("gamePreference").getBoolean("playSounds", true));
		// Opening settings also paused the game, which is why Close must restart the countdown.
		assertTrue(ThemeLauncher.getInstance().pause);

		int paused = countdown();
		tap(button(settings, "Close"));
		waitSeconds(1.5f);
		assertTrue(countdown() < paused);
	}

	@Test
	public void theEduBankListsTheBankedWordAndFactAndCloseLiftsThePause() {
		startPlay();
		openWord(0);
		typeOpenWord(words().get(0));
		// 86 s of extra-element time brings the EV fact tile. Tapping it banks the fact that the
		// EduBank must list.
		passExtraElementTime(86);
		tapCell(cellNamed("ev"));
		tap(screen().groupEdubank);
		Dialog eduBank = lastDialog();
		assertTrue(ThemeLauncher.getInstance().pause);
		String listed = labelText(eduBank);
		// The listing must contain the EduBank detail of the first word and the first banked fact
		// message.
		assertTrue(listed.contains(GameDbProvider.getInstance().getObjectMasterController()
				.getDetailForEdubank(ThemeLauncher.getInstance().allWordsList.get(0).getId())));
		assertTrue(listed.contains(UserDBProvider.getInstance().getEdubankController().getMessages().get(0)));

		tap(button(eduBank, "Close"));
		assertFalse(ThemeLauncher.getInstance().pause);
	}

	@Test
	public void aVideoRewardCreditsTheBalance() {
		startPlay();
		// The "+" beside the balance
		tap(((Group) screen().dracoinTextButton.getParent().getChildren().get(1)).getChildren().first());
		assertNotNull(launcher.inAppDialog);
		// The reward is read from the "Earn Dracoins" config value, and the button label is built
		// from it, so the two stay in step.
		int reward = Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins"));
		tap(button(launcher.inAppDialog, "Watch a video: +" + reward));
		waitSeconds(0.1f);
		// After a 0.1 s wait, both the stored balance and the trimmed button text must show 50
		// plus the reward.
		assertEquals(50 + reward, balance());
		assertEquals(String.valueOf(50 + reward), screen().dracoinTextButton.getText().toString().trim());
	}

	/**
	 * A paid pack offers the rating: Later lifts the pause, and so does the game's own resume()
	 * when the player comes back from the store page that Rate opens.
	 */
	@Test
	public void aPackIsCreditedOnlyWhenPaidAndThenOffersTheRating() {
		startPlay();
		tap(screen().dracoinTextButton);
		// With platform.paid still false, the purchase is not credited: the balance stays 50 and
		// the in-app dialog stays open.
		tap(button(launcher.inAppDialog, "100 Dracoins"));
		assertEquals(50, balance());
		assertNotNull(launcher.inAppDialog);

		// Once paid, the same pack adds 100, pauses the game and opens the rating prompt.
		platform.paid = true;
		tap(button(launcher.inAppDialog, "100 Dracoins"));
		assertEquals(150, balance());
		assertTrue(ThemeLauncher.getInstance().pause);
		tap(button(launcher.appRateDialog, "Later"));
		assertFalse(ThemeLauncher.getInstance().pause);

		// A second paid pack opens the prompt again. Rate must record appRateCompleted in the
		// launcher preferences and leave the game unpaused.
		tap(screen().dracoinTextButton);
		tap(button(launcher.inAppDialog, "100 Dracoins"));
		tap(button(launcher.appRateDialog, "Rate"));
		assertTrue(launcher.preferences.getBoolean("appRateCompleted", false));
		assertFalse(ThemeLauncher.getInstance().pause);
	}

	@Test
	public void theAdFreeOffersCancelMovesOnToTheLevels() {
		startPlay();
		GamePlayScreen level = screen();
		pressBack();
		// After Home, the offer is read as the last dialog once 0.1 s has passed.
		tap(button(lastDialog(), "Home"));
		waitSeconds(0.1f);
		Dialog offer = lastDialog();
		tap(button(offer, "CANCEL"));
		render(1);

		// Checked with contains, so other states recorded on the way do not fail the test.
		assertTrue(states.contains(GdxLauncher.STATE.LEVELS));
		assertNotSame(level, screen());
	}

	@Test
	public void anAdFreePackAlreadyOwnedIsRestored() {
		startPlay();
		// The platform double reports the remove-ads product as owned, so accepting the offer with
		// OK must show "Already Purchased!".
		platform.owned = "com.seltavik.game.removeads";
		pressBack();
		tap(button(lastDialog(), "Home"));
		waitSeconds(0.1f);
		tap(button(lastDialog(), "OK"));
		Dialog restore = lastDialog();
		assertTrue(labelText(restore).contains("Already Purchased!"));
		tap(button(restore, "OK"));
		render(1);

		// Confirming the restore stores adFree in the launcher preferences and moves on to LEVELS.
		assertTrue(launcher.preferences.getBoolean("adFree", false));
		assertTrue(states.contains(GdxLauncher.STATE.LEVELS));
	}
}
