/*
 * Taps the clue buttons at indexes 0 to 3 of the screen's clueButtons on a started level. It then
 * checks the letters typed into alphabetLabel, the toasts collected by the platform double, the
 * score, and the balance measured from the starting 50. Prices are read by config key through
 * price(), so the expected balances follow the config.
 */
package com.seltavik.game.theme;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The clue buttons work on the word open on the keyboard, each charged as its rule says.
 */
public class ClueButtonsTest extends GameTestBase {

	private int price(String key) {
		// A non-numeric config value makes Integer.parseInt throw NumberFormatException, failing
		// the test.
		return Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getValue(key));
	}

	private String letterAt(Cell cell) {
		// Returns the letter typed into the grid at the cell's position, not the answer letter the
		// Cell itself holds.
		return screen().alphabetLabel[cell.getRow()][cell.getColumn()].getText().toString();
	}

	@Test
	public void theWildcardPutsTheRightLetterChargedOnceALevel() {
		startPlay();
		// With no cell selected, the wildcard only toasts msgCellNotSelected and charges nothing.
		tap(screen().clueButtons[0]);
		assertEquals(message("msgCellNotSelected"), platform.toasts.get(0));
		assertEquals(50, balance());

		ArrayList<Cell> cells = words().get(0).getPositionAndAplha();
		openWord(0, cells.get(0));
		// The two taps fill the first two letters of the open word, yet the balance drops by one
		// price only.
		tap(screen().clueButtons[0]);
		tap(screen().clueButtons[0]);
		assertEquals(String.valueOf(cells.get(0).getAlphabet()), letterAt(cells.get(0)));
		assertEquals(String.valueOf(cells.get(1).getAlphabet()), letterAt(cells.get(1)));
		assertEquals(50 - price("Wildcard Price"), balance());
	}

	/**
	 * The letters peek-a-boo shows over the grid, in the order of the word's boxes.
	 */
	private String revealed() {
		render(1 / 30f);
		StringBuilder letters = new StringBuilder();
		// Labels are read in stage actor order and hidden ones are skipped, so an empty result
		// means nothing is revealed.
		for (Actor actor : screen().table.getStage().getActors()) {
			if (actor instanceof Label && actor.isVisible()) {
				letters.append(((Label) actor).getText());
			}
		}
		return letters.toString();
	}

	@Test
	public void peekABooShowsTheAnswerForAMomentWithoutTypingItAndNotInAFullWord() {
		startPlay();
		Word word = words().get(0);
		ArrayList<Cell> cells = word.getPositionAndAplha();
		openWord(0, cells.get(0));
		tap(screen().clueButtons[1]);
		assertEquals(word.getName(), revealed());
		assertEquals(50 - price("Peek A Boo Price"), balance());

		// The first letter typed during the reveal is the only one in the word
		String first = word.getName().substring(0, 1);
		typeLetters(first);
		// Typing the first letter removes it from the reveal and leaves the rest. The score stays
		// 0 and the keyboard stays open.
		assertEquals(word.getName().substring(1), revealed());
		assertEquals(0, score());
		assertTrue(screen().keyboardView.hasParent());
		// After 1.2 s the reveal is gone, and only the typed letter remains in the grid.
		waitSeconds(1.2f);
		assertEquals("", revealed());
		assertEquals(first, letterAt(cells.get(0)));
		for (int k = 1; k < cells.size(); k++) {
			assertEquals("", letterAt(cells.get(k)));
		}

		// A word typed wrong opens again with every box filled
		typeLetters(word.getName().substring(1).replaceAll(".", "Q"));
		// The word is reopened with every box filled by the Q letters. Peek-a-boo then toasts
		// msgBucketFilled, leaves the Q in place and charges nothing more.
		openWord(0, cells.get(0));
		tap(screen().clueButtons[1]);
		assertTrue(platform.toasts.contains(message("msgBucketFilled")));
		assertEquals("Q", letterAt(cells.get(1)));
		assertEquals(50 - price("Peek A Boo Price"), balance());
	}

	@Test
	public void thePremiumClueShowsTheDetailChargedOncePerWord() {
		startPlay();
		openWord(0);
		// The first word's detail appears in alertDialog and pauses the game. OK clears
		// alertDialog and lifts the pause.
		tap(screen().clueButtons[2]);
		assertTrue(labelText(screen().alertDialog).contains(ThemeLauncher.getInstance().allWordsList.get(0).getDetail()));
		assertTrue(ThemeLauncher.getInstance().pause);
		tap(button(screen().alertDialog, "OK"));
		assertNull(screen().alertDialog);
		assertFalse(ThemeLauncher.getInstance().pause);

		// Asking again on the same word costs nothing, while opening word 1 charges a second time.
		tap(screen().clueButtons[2]);
		tap(button(screen().alertDialog, "OK"));
		assertEquals(50 - price("Premium Clue Price"), balance());

		openWord(1);
		tap(screen().clueButtons[2]);
		assertEquals(50 - 2 * price("Premium Clue Price"), balance());
	}

	@Test
	public void autoCompleteSolvesEveryWordOneASecond() {
		startPlay();
		openWord(0);
		tap(screen().clueButtons[3]);
		// Auto complete freezes the screen and charges once. Waiting one second per word plus 1.5
		// s lets every hint label be named "500" and the score reach every word times
		// SINGLE_WORD_SCORE.
		assertTrue(screen().freezScreen);
		assertEquals(50 - price("Auto Complete Price"), balance());

		waitSeconds(ThemeConstant.AVG_ENTITY_PER_LEVEL + 1.5f);
		for (int i = 0; i < ThemeConstant.AVG_ENTITY_PER_LEVEL; i++) {
			assertEquals("500", screen().hintLabels[i].getName());
		}
		assertEquals(ThemeConstant.AVG_ENTITY_PER_LEVEL * ThemeConstant.SINGLE_WORD_SCORE, score());
	}
}
