/*
 * Plays a level to its end, either by solving words or by forcing the countdown down to one
 * second. It checks which screen state follows and what the user database saves for episode 1. The
 * last two tests call ThemeAlgo's scoring methods directly on fields set on the ThemeLauncher
 * singleton, without starting play.
 */
package com.seltavik.game.theme;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.pojo.Episode;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.utility.ThemeAlgo;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LevelEndTest extends GameTestBase {

	/**
	 * Solves the level's words in order, those not yet solved through crossing letters, until the
	 * score reaches the given one.
	 */
	private void solveWordsUntil(int levelScore) {
		// The target must be reachable, since i has no bound of its own. Words whose hint label is
		// already named "500" are skipped.
		for (int i = 0; score() < levelScore; i++) {
			if (!screen().hintLabels[i].getName().equals("500")) {
				openWord(i);
				typeOpenWord(words().get(i));
				waitSeconds(1.2f);
			}
		}
	}

	@Test
	public void solvingEveryWordSavesTheScoreAndOpensTheNextLevel() {
		startPlay();
		// The target is every word times SINGLE_WORD_SCORE, the full level score.
		solveWordsUntil(ThemeConstant.AVG_ENTITY_PER_LEVEL * ThemeConstant.SINGLE_WORD_SCORE);
		int levelScore = score();
		assertEquals(ThemeConstant.AVG_ENTITY_PER_LEVEL * ThemeConstant.SINGLE_WORD_SCORE, levelScore);
		// The countdown's next tick sees every word solved and the trivia strip comes 2.5 s later
		waitSeconds(4.5f);
		// A single 6 s frame then carries play on to EXTERNALTRIVIA.
		render(6);

		assertTrue(states.contains(GdxLauncher.STATE.EXTERNALTRIVIA));
		Episode episode = UserDBProvider.getInstance().getEpisodeController().getDetail(1);
		// The level score is saved, and episode 1 advances to level 2 both in the database and in
		// the launcher's episode.
		assertEquals(levelScore, episode.getScore());
		assertEquals(2, episode.getCurrentLevel());
		assertEquals(2, launcher.episode.getCurrentLevel());
	}

	/**
	 * Lets the countdown run out from one second.
	 */
	private void runOutOfTime() {
		// Setting timerTaskCount to 1 leaves one second. The 2.6 s wait lets the last tick pass,
		// and a short frame follows.
		ThemeLauncher.getInstance().timerTaskCount = 1;
		waitSeconds(2.6f);
		render(1 / 30f);
	}

	@Test
	public void theTargetReachedShowsItsStripAndTimeOverThenLeadsToTheTrivia() {
		startPlay();
		solveWordsUntil(ThemeLauncher.getInstance().targetScore);
		boolean strip = false;
		// The flag ORs over all stage actors, so any one Label reading msgTargetReached passes.
		for (Actor actor : screen().table.getStage().getActors()) {
			strip |= actor instanceof Label && ((Label) actor).getText().toString().equals(message("msgTargetReached"));
		}
		assertTrue(strip);

		runOutOfTime();
		waitSeconds(2.6f);
		render(6);
		assertTrue(states.contains(GdxLauncher.STATE.EXTERNALTRIVIA));
	}

	@Test
	public void aBoughtBoosterRestartsTheCountdownWithItsSeconds() {
		startPlay();
		runOutOfTime();
		assertTrue(ThemeLauncher.getInstance().pause);
		// Price and seconds come from the "Time Booster Low" refill entry, and the button label is
		// built from them. For example, 30 seconds at 10 dracoins give "+30 s for 10 dracoins".
		int price = Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Time Booster Low"));
		int seconds = Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster Low"));
		tap(button(lastDialog(), "+" + seconds + " s for " + price + " dracoins"));
		render(1 / 30f);

		// Buying sets the countdown to exactly the booster's seconds and charges its price. After
		// 1.3 s the countdown has dropped by one.
		assertEquals(seconds, countdown());
		assertEquals(50 - price, balance());
		waitSeconds(1.3f);
		assertEquals(seconds - 1, countdown());
	}

	@Test
	public void closingTheBoosterSavesTheScoreAndEndsInTheScorecard() {
		startPlay();
		openWord(0);
		typeOpenWord(words().get(0));
		runOutOfTime();
		// With one word solved, Close saves SINGLE_WORD_SCORE, keeps level 1 and ends in
		// SCORECARDSCREEN.
		tap(button(lastDialog(), "Close"));
		render(6);

		assertTrue(states.contains(GdxLauncher.STATE.SCORECARDSCREEN));
		Episode episode = UserDBProvider.getInstance().getEpisodeController().getDetail(1);
		assertEquals(ThemeConstant.SINGLE_WORD_SCORE, episode.getScore());
		assertEquals(1, episode.getCurrentLevel());
	}

	@Test
	public void theSpeedMultiplierIsTwoOrAtMostThree() {
		ThemeLauncher level = ThemeLauncher.getInstance();
		level.totalTime = 600;
		level.achevedScore = 400;
		level.externalTriviaScore = 100;
		level.secondsLeftInLevel = 300;
		// Both expectations match (400 + 100) times a multiplier: times 2 with 300 of 600 s left
		// gives 1000, and times 3 with 500 s left gives 1500.
		assertEquals(1000, ThemeAlgo.getInstance().getScoreOnExternalTriviaCrack(0, launcher));
		level.secondsLeftInLevel = 500;
		assertEquals(1500, ThemeAlgo.getInstance().getScoreOnExternalTriviaCrack(0, launcher));
	}

	@Test
	public void theRatingIsThreeTwoOrOneStars() {
		// The star bands are checked at wordsPicked 5 only: 850 gives 3 stars, 750 gives 2 and 500
		// gives 1.
		ThemeLauncher.getInstance().wordsPicked = 5;
		assertEquals(3, ThemeAlgo.getInstance().getRatingOnTriviaCrack(850, launcher));
		assertEquals(2, ThemeAlgo.getInstance().getRatingOnTriviaCrack(750, launcher));
		assertEquals(1, ThemeAlgo.getInstance().getRatingOnTriviaCrack(500, launcher));
	}
}
