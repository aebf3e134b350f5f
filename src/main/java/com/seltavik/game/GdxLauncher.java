/*
 * Starts and runs the game: create reads the saved sound setting, fetches the record of episode 1,
 * loads the event sounds and the looping music, then enters LOADING. That state queues the level's
 * assets through ThemeLauncher, waits until they load, draws the level's words into
 * ThemeLauncher's shared list and shows a new GamePlayScreen. Screens and the EvCommon dialogs
 * work through the public fields. playSounds gates each play and start-music call, preferences
 * keeps the sound and ad-free flags across runs, and the dialog fields point at the in-app or
 * rating dialog while it is open. Ad, purchase, event-log, toast and store requests go to the
 * platform object.
 */
package com.seltavik.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.pojo.Episode;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.InAppDialog;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.stubs.PlatformStandIn;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The game: holds the shared sounds, the episode being played and the dialogs the screens share,
 * and switches between the game's states. Only the level screen is part of this program; the
 * other states load the episode's current level again.
 */
public class GdxLauncher extends Game {

	/**
	 * setState branches on LOADING alone, so asking for any of the other three values restarts the
	 * current level instead of showing another screen.
	 */
	public enum STATE {
		LOADING, LEVELS, SCORECARDSCREEN, EXTERNALTRIVIA
	}

	/**
	 * Defaults to true when no preference is saved. The stop methods ignore it, so music can still
	 * be stopped after sounds are switched off.
	 */
	public boolean playSounds;
	// The episode's category id
	public int episodeNumber;
	public Episode episode;
	public Preferences preferences;
	/**
	 * Set by EvCommon.callInAppDialog and nulled by that dialog's Close button.
	 */
	public InAppDialog inAppDialog;
	/**
	 * appRateDialog is set by callAppirater and nulled whenever that dialog is removed from its
	 * stage.
	 */
	public Dialog getInTouchDialog, appRateDialog;
	public boolean viewAdfreeAlert, levelCleared;

	// The phone platform's services: ads, billing, analytics, toasts and the store page
	public PlatformStandIn platform = new PlatformStandIn();

	private AssetManager manager;
	private Sound coinReduceSound, timerSound, rightAnswerSound, wrongAnswerSound, stickerNegativeSound, displayTriviaSound, popSound;
	private Music gameMusic, gamePlayMusic;

	@Override
	public void create() {
		preferences = Gdx.app.getPreferences("gamePreference");
		playSounds = preferences.getBoolean("playSounds", true);

		episodeNumber = 1;
		episode = UserDBProvider.getInstance().getEpisodeController().getDetail(episodeNumber);

		coinReduceSound = Gdx.audio.newSound(eventSound("coinreduce"));
		timerSound = Gdx.audio.newSound(eventSound("timer"));
		rightAnswerSound = Gdx.audio.newSound(eventSound("rightanswer"));
		wrongAnswerSound = Gdx.audio.newSound(eventSound("wronganswer"));
		stickerNegativeSound = Gdx.audio.newSound(eventSound("stickernegative"));
		displayTriviaSound = Gdx.audio.newSound(eventSound("displaytrivia"));
		popSound = Gdx.audio.newSound(eventSound("popsound"));
		gameMusic = Gdx.audio.newMusic(eventSound("gamemusic"));
		gameMusic.setLooping(true);
		gamePlayMusic = Gdx.audio.newMusic(eventSound("gameplaymusic"));
		gamePlayMusic.setLooping(true);

		// Created before setState(LOADING), which hands it to ThemeLauncher to fill.
		manager = new AssetManager();
		setState(STATE.LOADING);
	}

	/**
	 * Maps an event-sound key to its file name through the event-sound values, then reads that
	 * file from the internal "Event Sound/" folder.
	 */
	private FileHandle eventSound(String key) {
		return Gdx.files.internal("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue(key));
	}

	/**
	 * Takes a state. LOADING loads the episode's current level and shows it.
	 */
	public void setState(STATE state) {
		if (state == STATE.LOADING) {
			// finishLoading blocks until every queued asset is loaded, so loadDataFromManager can
			// read them straight away. The words are drawn after that and before the screen is
			// built.
			ThemeLauncher.getInstance().loadObjectsToManager(manager);
			manager.finishLoading();
			ThemeLauncher.getInstance().loadDataFromManager(manager, this);
			pickLevelWords();
			setScreen(new GamePlayScreen(this));
		} else {
			Gdx.app.log("GdxLauncher", state + ": that screen is not part of this program, so the level loads again");
			setState(STATE.LOADING);
		}
	}

	/**
	 * Picks the level's words at random from the episode's category: AVG_ENTITY_PER_LEVEL words
	 * that fit in a grid row.
	 */
	private void pickLevelWords() {
		ArrayList<ObjectMaster> words = new ArrayList<ObjectMaster>();
		for (ObjectMaster word : GameDbProvider.getInstance().getObjectMasterController().getObjectsOfCategory(episode.getCategoryID())) {
			if (word.getSortName().length() <= ThemeLauncher.getInstance().gridDimens) {
				words.add(word);
			}
		}
		Collections.shuffle(words, ThemeLauncher.getInstance().random);
		// subList is only a view of words, so it is copied into a new list, and Math.min keeps the
		// end index in range when fewer words fit than the limit. For example, if 3 words fit and
		// the limit is larger, all 3 are kept and wordsPicked is 3. If no word fits, the list is
		// empty and wordsPicked is 0.
		ThemeLauncher.getInstance().allWordsList = new ArrayList<ObjectMaster>(words.subList(0, Math.min(ThemeConstant.AVG_ENTITY_PER_LEVEL, words.size())));
		ThemeLauncher.getInstance().wordsPicked = ThemeLauncher.getInstance().allWordsList.size();
	}

	public void coinReduceSound() {
		if (playSounds) {
			coinReduceSound.play(1f);
		}
	}

	public void timerSound() {
		if (playSounds) {
			timerSound.play(1f);
		}
	}

	public void rightAnswerSound() {
		if (playSounds) {
			rightAnswerSound.play(1f);
		}
	}

	public void wrongAnswerSound() {
		if (playSounds) {
			wrongAnswerSound.play(1f);
		}
	}

	public void stickerNegativeSound() {
		if (playSounds) {
			stickerNegativeSound.play(1f);
		}
	}

	public void displayTriviaSound() {
		if (playSounds) {
			displayTriviaSound.play(1f);
		}
	}

	public void popSoundClicked() {
		if (playSounds) {
			popSound.play(1f);
		}
	}

	public void startGameMusic() {
		if (playSounds) {
			gameMusic.play();
		}
	}

	public void stopGameMusic() {
		gameMusic.stop();
	}

	public void starGamePlayMusic() {
		if (playSounds) {
			gamePlayMusic.play();
		}
	}

	public void stopGamePlayMusic() {
		gamePlayMusic.stop();
	}

	/**
	 * flush writes the flag at once, and showInterstitialAd reads it on every call, so ads stop
	 * from the next request.
	 */
	public void setAppAdFree() {
		preferences.putBoolean("adFree", true);
		preferences.flush();
	}

	/**
	 * Returns whether an interstitial ad was shown; none is once the app is ad free.
	 */
	public boolean showInterstitialAd(GdxCall gdxCall, boolean force) {
		if (preferences.getBoolean("adFree", false)) {
			return false;
		}
		return platform.showInterstitialAd(gdxCall);
	}

	public void callVideoAdDialog(GdxCall gdxCall) {
		platform.showRewardedVideo(gdxCall);
	}

	public void setEvent(String event) {
		platform.logEvent(event);
	}

	/**
	 * Sent as a single logged event of the form "event: param".
	 */
	public void setEventWithParam(String event, String param) {
		platform.logEvent(event + ": " + param);
	}

	public void showToast(String message) {
		platform.showToast(message);
	}
}
