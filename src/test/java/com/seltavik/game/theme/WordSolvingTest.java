/*
 * Tests solving crossword words on the game screen: each test starts play, opens a word at one of
 * its cells and types through the on-screen keyboard. It then checks the score, the name of the
 * word's hint label, the cell buttons, whether the keyboard closed and what the edubank holds. One
 * test taps the filter buttons and compares the listed hint labels with each word's orientation.
 */
package com.seltavik.game.theme;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WordSolvingTest extends GameTestBase {

	@Test
	public void aRightWordIsScoredMarkedAndBanked() {
		startPlay();
		Word word = words().get(0);
		openWord(0, word.getPositionAndAplha().get(0));
		typeLetters(word.getName());

		assertEquals(ThemeConstant.SINGLE_WORD_SCORE, score());
		// A solved word's hint label is named "500" here, while a wrong answer leaves it at "100",
		// as the next test asserts.
		assertEquals("500", screen().hintLabels[0].getName());
		assertTrue(screen().textButton[word.getPositionAndAplha().get(0).getRow()][word.getPositionAndAplha().get(0).getColumn()].isChecked());
		assertTrue(UserDBProvider.getInstance().getEdubankController().getEntities().contains(GameDbProvider.getInstance()
				.getObjectMasterController().getDetailForEdubank(ThemeLauncher.getInstance().allWordsList.get(0).getId())));
	}

	@Test
	public void aWrongWordScoresNothingAndCloses() {
		startPlay();
		Word word = words().get(0);
		openWord(0, word.getPositionAndAplha().get(0));
		// Every character becomes Q, so "CAT" becomes "QQQ": the answer has the right length but
		// is wrong.
		typeLetters(word.getName().replaceAll(".", "Q"));

		assertEquals(0, score());
		assertEquals("100", screen().hintLabels[0].getName());
		assertFalse(screen().keyboardView.hasParent());
	}

	/**
	 * A down word typed up to the cell an across word crosses it at is completed by the across
	 * word's letter, and is scored on its own a moment later.
	 */
	@Test
	public void aCrossingWordCompletedByAnothersLettersIsScored() {
		startPlay();
		ArrayList<Word> words = words();
		for (int down = 0; down < words.size(); down++) {
			ArrayList<Cell> downCells = words.get(down).getPositionAndAplha();
			for (int x = 0; x < downCells.size(); x++) {
				int across = crossingWord(words, down, downCells.get(x));
				// This skips cells no other word shares and any word that is not down, so only a
				// down word's crossing cell goes on.
				if (across == -1 || !words.get(down).getOrientation().equals(ThemeConstant.ORIENTATION_SIMPLE_VERTICAL)) {
					continue;
				}
				// Every box of the down word but the crossing one, from the box after it round
				String name = words.get(down).getName();
				// Typing starts at the box after the crossing one and wraps round. For a 4-letter
				// word with x = 1 it fills boxes 2, 3 and 0 and leaves box 1 blank.
				openWord(down, downCells.get((x + 1) % downCells.size()));
				for (int k = 1; k < downCells.size(); k++) {
					tap(keyboardKey(String.valueOf(name.charAt((x + k) % name.length()))));
				}
				// This taps the last actor of the keyboard's last child table, and the keyboard
				// must then have left the stage.
				tap(((Table) screen().keyboardView.getChildren().peek()).getChildren().peek());
				assertFalse(screen().keyboardView.hasParent());

				openWord(across, words.get(across).getPositionAndAplha().get(0));
				typeLetters(words.get(across).getName());
				// The down word is scored only after a delay, so the test waits before checking
				// its label and the doubled score.
				waitSeconds(1.5f);
				assertEquals("500", screen().hintLabels[down].getName());
				assertEquals(2 * ThemeConstant.SINGLE_WORD_SCORE, score());
				// Only the first crossing pair found is tested.
				return;
			}
		}
		throw new AssertionError("no crossing words in the level");
	}

	/**
	 * Returns the index of the first word other than wordPos with a cell at the same row and
	 * column, or -1 if there is none.
	 */
	private int crossingWord(ArrayList<Word> words, int wordPos, Cell cell) {
		for (int other = 0; other < words.size(); other++) {
			for (Cell otherCell : words.get(other).getPositionAndAplha()) {
				if (other != wordPos && otherCell.getRow() == cell.getRow() && otherCell.getColumn() == cell.getColumn()) {
					return other;
				}
			}
		}
		return -1;
	}

	@Test
	public void theFiltersListOnlyAcrossOrDownWordsAndAllListsEveryWordAgain() {
		startPlay();
		String[] orientations = {ThemeConstant.ORIENTATION_SIMPLE_HORIZONTAL, ThemeConstant.ORIENTATION_SIMPLE_VERTICAL};
		// Filter children 1 and 2 match orientations[0] and [1], and child 0, tapped afterwards,
		// lists every word.
		for (int filter = 1; filter <= 2; filter++) {
			tap(screen().filterTable.getChildren().get(filter));
			ArrayList<Label> listed = listedHints();
			int expected = 0;
			for (int i = 0; i < words().size(); i++) {
				if (words().get(i).getOrientation().equals(orientations[filter - 1])) {
					assertTrue(listed.contains(screen().hintLabels[i]));
					expected++;
				}
			}
			// Matching the count shows no label of the other orientation is listed.
			assertEquals(expected, listed.size());
		}
		tap(screen().filterTable.getChildren().get(0));
		assertEquals(words().size(), listedHints().size());
	}

	private ArrayList<Label> listedHints() {
		ArrayList<Label> labels = new ArrayList<Label>();
		// The hint list is the table inside the scroll pane that is hintTable's first child, and
		// only its Label children are collected.
		Table list = (Table) ((ScrollPane) screen().hintTable.getChildren().first()).getActor();
		for (Actor actor : list.getChildren()) {
			if (actor instanceof Label) {
				labels.add((Label) actor);
			}
		}
		return labels;
	}
}
