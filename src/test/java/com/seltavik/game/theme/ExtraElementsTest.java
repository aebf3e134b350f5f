package com.seltavik.game.theme;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import java.util.ArrayDeque;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The level's timed tiles. The EV fact first comes at a seventh of the level time, the brain at a
 * quarter and the ice at three tenths (598 s in the first episode).
 */
public class ExtraElementsTest extends GameTestBase {

	@Test
	public void anEvFactTappedAddsTheFactScoreAndBanksAFact() {
		startPlay();
		passExtraElementTime(86);
		tapCell(cellNamed("ev"));

		// 2 % of the level's 7 words at 200 each
		assertEquals(28, score());
		assertEquals(1, UserDBProvider.getInstance().getEdubankController().getMessages().size());
		assertEquals(1, platform.toasts.size());
	}

	@Test
	public void aRightTriviaAnswerAddsTheTriviaScore() {
		// 5 % of the level's 7 words at 200 each
		assertEquals(70, scoreAfterTrivia(true));
	}

	@Test
	public void aWrongTriviaAnswerAddsNothing() {
		assertEquals(0, scoreAfterTrivia(false));
	}

	/**
	 * Taps the brain twice, the first time for its help, and answers the trivia it opens.
	 */
	private int scoreAfterTrivia(boolean right) {
		startPlay();
		passExtraElementTime(150);
		Cell brain = cellNamed("brain");
		tapCell(brain);
		tap(button(screen().alertDialog, "CANCEL"));
		assertNull(screen().alertDialog);

		tapCell(brain);
		assertTrue(ThemeLauncher.getInstance().pause);
		Dialog trivia = lastDialog();
		ObjectMaster answer = null;
		for (ObjectMaster word : ThemeLauncher.getInstance().allWordsList) {
			if (button(trivia, word.getSortName()) != null && right == (answerOf(trivia) == word)) {
				answer = word;
			}
		}
		tap(button(trivia, answer.getSortName()));
		assertFalse(ThemeLauncher.getInstance().pause);
		assertFalse(screen().textButton[brain.getRow()][brain.getColumn()].getName().equals("brain"));
		return score();
	}

	/**
	 * The word whose clue the trivia asks.
	 */
	private ObjectMaster answerOf(Dialog trivia) {
		for (ObjectMaster word : ThemeLauncher.getInstance().allWordsList) {
			if (labelText(trivia).contains(word.getClue())) {
				return word;
			}
		}
		throw new AssertionError("no clue asked");
	}

	/**
	 * The ice comes at 180 s with the EV and the brain on the grid; the EV goes at 192 s and comes
	 * back at 234 s with the brain still there, which goes at 224 s. Each first draws a taken cell.
	 */
	@Test
	public void theTimedTilesNeverShareACell() {
		startPlay();
		passExtraElementTime(150);
		Cell ev = cellNamed("ev"), brain = cellNamed("brain");
		drawNext(ev, brain);
		passExtraElementTime(30);
		assertEquals("ev", screen().textButton[ev.getRow()][ev.getColumn()].getName());
		assertEquals("brain", screen().textButton[brain.getRow()][brain.getColumn()].getName());
		cellNamed("ice");

		passExtraElementTime(12);
		drawNext(brain);
		passExtraElementTime(42);
		Cell evAgain = cellNamed("ev");
		assertFalse(evAgain.getRow() == brain.getRow() && evAgain.getColumn() == brain.getColumn());
		assertEquals(2, screen().gridGroup[brain.getRow()][brain.getColumn()].getChildren().size);
	}

	/**
	 * Has the level's next random draws fall on the cells, in order, then go on at random.
	 */
	private void drawNext(Cell... cells) {
		final ArrayDeque<Integer> draws = new ArrayDeque<Integer>();
		for (Cell cell : cells) {
			draws.add(cell.getRow());
			draws.add(cell.getColumn());
		}
		ThemeLauncher.getInstance().random = new Random(2) {
			@Override
			public int nextInt(int bound) {
				return draws.isEmpty() ? super.nextInt(bound) : draws.poll();
			}
		};
	}

	@Test
	public void theSmasherBreaksTheIceForTenDracoinsAfterItsHelp() {
		startPlay();
		passExtraElementTime(181);
		int iceRow = screen().iceI.get(0), iceColumn = screen().iceJ.get(0);
		String name = screen().iceOriginalName.get(0);
		tapCell(new Cell(iceRow, iceColumn, ' '));
		assertTrue(platform.toasts.contains(message("msgUseHammer")));

		tap(screen().clueButtons[4]);
		tap(button(screen().alertDialog, "CANCEL"));
		assertEquals(50, balance());

		tap(screen().clueButtons[4]);
		assertEquals(50 - ThemeConstant.USE_HAMMER_DRACOINS, balance());
		render(1.5f);
		assertEquals(name, screen().textButton[iceRow][iceColumn].getName());
		assertEquals(2, screen().gridGroup[iceRow][iceColumn].getChildren().size);
		assertTrue(screen().iceI.isEmpty());
		assertFalse(ThemeLauncher.getInstance().pause);
	}

	@Test
	public void theSmasherWithTooFewDracoinsOffersDracoins() {
		startPlay();
		passExtraElementTime(181);
		tap(screen().clueButtons[4]);
		tap(button(screen().alertDialog, "CANCEL"));
		UserDBProvider.getInstance().getUserController().setDracoinsBalance(ThemeConstant.USE_HAMMER_DRACOINS - 1);

		tap(screen().clueButtons[4]);
		assertEquals("ice", screen().textButton[screen().iceI.get(0)][screen().iceJ.get(0)].getName());
		tap(button(screen().alertDialog, "OK"));
		assertNotNull(launcher.inAppDialog);
		assertEquals(ThemeConstant.USE_HAMMER_DRACOINS - 1, balance());
	}
}
