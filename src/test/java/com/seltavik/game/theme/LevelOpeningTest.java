/*
 * Checks that a started level lays out its picked words on the grid consistently with the
 * launcher's allWordsList, the hint labels and the score label. The grid checks run inside the
 * onGl callback, which hands back the spelled names. Those names are then compared with the words
 * of a level built by newLevel from another seed.
 */
package com.seltavik.game.theme;

import com.seltavik.game.GameTestBase;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class LevelOpeningTest extends GameTestBase {

	/**
	 * Each placed word's cells spell it, so crossing cells agree; only word cells are enabled;
	 * counting through placedWords follows allWordsList, which the hint labels show. Another seed
	 * gives another level.
	 */
	@Test
	public void aLevelPlacesEveryPickedWordOnTheGrid() {
		ArrayList<String> first = onGl(() -> {
			GamePlayScreen screen = screen();
			ArrayList<ObjectMaster> words = ThemeLauncher.getInstance().allWordsList;
			int dimens = ThemeLauncher.getInstance().gridDimens;
			assertEquals(ThemeConstant.AVG_ENTITY_PER_LEVEL, words.size());

			boolean[][] wordCell = new boolean[dimens][dimens];
			ArrayList<String> names = new ArrayList<String>();
			int index = 0;
			// index runs across all the ordered maps in placedWords, so their values, walked in
			// order, must line up with allWordsList one to one.
			for (LinkedHashMap<String, Word> placedWord : screen.placedWords) {
				for (Word word : placedWord.values()) {
					StringBuilder spelled = new StringBuilder();
					for (Cell cell : word.getPositionAndAplha()) {
						// Each cell's button text is appended to spell the word. A cell shared by
						// two words must fit both, or one spelling fails.
						spelled.append(screen.textButton[cell.getRow()][cell.getColumn()].getText());
						wordCell[cell.getRow()][cell.getColumn()] = true;
					}
					assertEquals(words.get(index).getSortName(), spelled.toString());
					assertTrue(screen.hintLabels[index].getText().toString().contains(words.get(index).getClue()));
					names.add(spelled.toString());
					index++;
				}
			}
			assertEquals(words.size(), index);
			// A cell must be enabled exactly when some placed word covers it.
			for (int i = 0; i < dimens; i++) {
				for (int j = 0; j < dimens; j++) {
					assertEquals(wordCell[i][j], !screen.textButton[i][j].isDisabled());
				}
			}
			// The score label starts at 0 out of 100 per word; for example, 7 words give "0/700".
			assertEquals("0/" + ThemeConstant.AVG_ENTITY_PER_LEVEL * 100, screen.scoreLabel.getText().toString().trim());
			return names;
		});
		// newLevel(7) builds another level from seed 7, and its word names must differ from the
		// first level's.
		newLevel(7);
		ArrayList<String> second = new ArrayList<String>();
		for (Word word : words()) {
			second.add(word.getName());
		}
		assertNotEquals(first, second);
	}
}
