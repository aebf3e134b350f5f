package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Selection on the grid: hit tests, the on-screen keyboard of an open word, and scoring.
 */
public class SelectionMethods {

	private GdxLauncher launcher;
	private GamePlayScreen screen;

	// The open word's cells, kept apart from the screen's lists, which a new touch clears
	private ArrayList<Cell> openWordCells = new ArrayList<Cell>();
	private boolean overwrite;
	private Image cursorImage;

	public SelectionMethods(GdxLauncher launcher, GamePlayScreen screen) {
		this.launcher = launcher;
		this.screen = screen;
	}

	/**
	 * Whether the stage point lies in the cell.
	 */
	public boolean IsButtonClicked(int x, int y, Group cell) {
		Vector2 corner = cell.localToStageCoordinates(new Vector2(0, 0));
		return x >= corner.x && x < corner.x + cell.getWidth() && y >= corner.y && y < corner.y + cell.getHeight();
	}

	/**
	 * Opens the word through the cell on the keyboard: across when the screen shows the across
	 * hint, else down, and the other way when the cell has no such word. A word already open is
	 * closed first, unchecked; one whose check is pending keeps the keyboard until it is checked.
	 */
	public void enableKeyboard(int row, int column, Stage stage, Stage dialogueStage) {
		// A word waiting for its check stays open until the check has closed it
		if (screen.keyboardView != null && screen.keyboardView.hasParent() && screen.keyboardView.getTouchable() == Touchable.disabled) {
			return;
		}
		int acrossPos = -1, downPos = -1, wordPos = -1;
		Word across = null, down = null;
		for (LinkedHashMap<String, Word> placedWord : screen.placedWords) {
			for (Word word : placedWord.values()) {
				wordPos++;
				for (Cell cell : word.getPositionAndAplha()) {
					if (cell.getRow() == row && cell.getColumn() == column) {
						if (word.getOrientation().equals(ThemeConstant.ORIENTATION_SIMPLE_HORIZONTAL)) {
							across = word;
							acrossPos = wordPos;
						} else {
							down = word;
							downPos = wordPos;
						}
					}
				}
			}
		}
		boolean showAcross = across != null && (screen.showAcrossHint || down == null);
		Word word = showAcross ? across : down;
		wordPos = showAcross ? acrossPos : downPos;

		if (screen.lastWordPosKeyboardEnable != -1 && screen.keyboardView != null && screen.keyboardView.hasParent()) {
			screen.callCheckFinalWordFormed(false, new ArrayList<Cell>(openWordCells), screen.cursorLastPosX, screen.cursorLastPosY,
					new ArrayList<Cell>(screen.cursorProceedCellList), screen.lastwordPosGridRect, false);
		}

		screen.lastWordPosKeyboardEnable = wordPos;
		screen.lastwordPosGridRect = wordPos;
		screen.selectedWordsSingleList.clear();
		openWordCells.clear();
		for (Cell cell : word.getPositionAndAplha()) {
			screen.onClickCheck(cell.getRow(), cell.getColumn());
			openWordCells.add(cell);

			Image box = new Image(screen.transparentBgImage.getDrawable());
			box.setSize(screen.actualButtonWidth, screen.actualButtonHeight);
			box.getColor().a = 0.35f;
			box.setTouchable(Touchable.disabled);
			screen.gridGroup[cell.getRow()][cell.getColumn()].addActorAt(2, box);
		}

		// The cursor starts on the first box from the tapped one that the player can fill. A word
		// whose boxes are all filled, and so wrong, opens for overwriting from the tapped box on.
		int tapped = positionOf(row, column);
		overwrite = false;
		Cell start = nextCell(tapped - 1);
		overwrite = start == null;
		if (cursorImage != null) {
			cursorImage.remove();
		}
		cursorImage = new Image(screen.evCursorImage.getDrawable());
		cursorImage.setSize(screen.actualButtonWidth, screen.actualButtonHeight / 8f);
		cursorImage.setTouchable(Touchable.disabled);
		moveCursor(start != null ? start : openWordCells.get(tapped));

		showKeyboard(stage, ThemeLauncher.getInstance().allWordsList.get(wordPos).getClue(), showAcross);
	}

	/**
	 * The position of the cell in the open word.
	 */
	private int positionOf(int row, int column) {
		int position = 0;
		while (openWordCells.get(position).getRow() != row || openWordCells.get(position).getColumn() != column) {
			position++;
		}
		return position;
	}

	/**
	 * The box the cursor goes to after the given position in the open word: the next empty one,
	 * wrapping round, or when overwriting the next one up to the word's end; null when there is
	 * none. Boxes of solved words and iced boxes are passed over.
	 */
	private Cell nextCell(int position) {
		int end = overwrite ? openWordCells.size() : position + 1 + openWordCells.size();
		for (int k = position + 1; k < end; k++) {
			Cell cell = openWordCells.get((k + openWordCells.size()) % openWordCells.size());
			if ((overwrite || screen.alphabetLabel[cell.getRow()][cell.getColumn()].getText().length() == 0)
					&& !screen.textButton[cell.getRow()][cell.getColumn()].isChecked()
					&& !screen.textButton[cell.getRow()][cell.getColumn()].getName().equals("ice")) {
				return cell;
			}
		}
		return null;
	}

	private void moveCursor(Cell cell) {
		screen.gridGroup[screen.cursorLastPosX][screen.cursorLastPosY].addAction(Actions.scaleTo(1f, 1f, 0.1f));
		cursorImage.remove();
		screen.cursorLastPosX = cell.getRow();
		screen.cursorLastPosY = cell.getColumn();
		screen.cursorProceedCellList.add(cell);
		screen.gridGroup[cell.getRow()][cell.getColumn()].addActorAt(3, cursorImage);
		screen.gridGroup[cell.getRow()][cell.getColumn()].addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
	}

	/**
	 * The QWERTY keyboard with the word's clue above it and a dismiss key.
	 */
	private void showKeyboard(Stage stage, String clue, boolean across) {
		Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;
		if (screen.keyboardView != null) {
			screen.keyboardView.remove();
		}
		screen.keyboardView = new Table();
		screen.keyboardView.setBackground(skin.getDrawable("keyboardBg"));
		float left = EvConstant.SCREEN_GRAPHICS_WIDTH / 8.2f;
		float keyWidth = (EvConstant.SCREEN_GRAPHICS_WIDTH - left) / 10.5f;
		screen.keyboardView.setBounds(left, 0, EvConstant.SCREEN_GRAPHICS_WIDTH - left, EvConstant.SCREEN_GRAPHICS_HEIGHT / 3f);

		screen.keybardHintLabel = EvWidget.getInstance().createTextlabel(skin, clue, "default-font", Color.WHITE, null, 0.35f, Align.left);
		screen.keybardHintLabel.setWrap(true);
		Table hintRow = new Table();
		hintRow.add(new Image((across ? screen.acrossTextImage : screen.downTextImage).getDrawable())).width(keyWidth * 1.5f).height(keyWidth / 2);
		hintRow.add(screen.keybardHintLabel).growX().padLeft(EvCommon.getInstance().getPropotionateWidth(4f));
		screen.keyboardView.add(hintRow).growX().pad(EvCommon.getInstance().getPropotionateWidth(4f)).row();

		int[] rowEnds = {10, 19, 26};
		int key = 0;
		for (int rowEnd : rowEnds) {
			Table keyRow = new Table();
			for (; key < rowEnd; key++) {
				final String letter = ThemeConstant.ALPHABETS[key];
				TextButton keyButton = EvWidget.getInstance().createTextButton(skin, letter, skin.getDrawable("keboardKeyBg"),
						"default-font", Color.BLACK, 0.45f, Align.center);
				keyButton.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						typeLetter(letter);
					}
				});
				keyRow.add(keyButton).width(keyWidth).height(keyWidth * 1.2f).pad(1);
			}
			if (rowEnd == ThemeConstant.ALPHABETS.length) {
				Image dismissKey = new Image(screen.dismissTextTexture);
				dismissKey.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						screen.callCheckFinalWordFormed(false, new ArrayList<Cell>(openWordCells), screen.cursorLastPosX, screen.cursorLastPosY,
								screen.cursorProceedCellList, screen.lastwordPosGridRect, false);
					}
				});
				keyRow.add(dismissKey).width(keyWidth * 2.5f).height(keyWidth * 1.2f).pad(1);
			}
			screen.keyboardView.add(keyRow).row();
		}
		stage.addActor(screen.keyboardView);
	}

	/**
	 * Puts the letter in the cursor's box and moves the cursor on. Once no box is left to fill, or
	 * an overwritten word's last box is typed, the keyboard stops taking keys and the word is
	 * checked a moment later.
	 */
	public void typeLetter(String letter) {
		if (screen.keyboardView == null || screen.keyboardView.getTouchable() == Touchable.disabled) {
			return;
		}
		Label label = screen.alphabetLabel[screen.cursorLastPosX][screen.cursorLastPosY];
		label.getStyle().fontColor = screen.brownColor;
		label.setText(letter);
		ThemeLauncher.getInstance().keyPressSound(launcher);

		Cell next = nextCell(positionOf(screen.cursorLastPosX, screen.cursorLastPosY));
		if (next != null) {
			moveCursor(next);
			return;
		}

		screen.keyboardView.setTouchable(Touchable.disabled);
		final ArrayList<Cell> wordCells = new ArrayList<Cell>(openWordCells);
		final ArrayList<Cell> cursorCells = new ArrayList<Cell>(screen.cursorProceedCellList);
		final int cursorX = screen.cursorLastPosX, cursorY = screen.cursorLastPosY, wordPos = screen.lastwordPosGridRect;
		new Timer().scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				screen.callCheckFinalWordFormed(true, wordCells, cursorX, cursorY, cursorCells, wordPos, true);
			}
		}, 0.2f);
	}

	/**
	 * Scores the word just solved and marks its cells checked, so they are not opened or iced
	 * again.
	 */
	public void calculateScore() {
		for (ArrayList<Cell> cells : screen.selectedWordsSingle.values()) {
			for (Cell cell : cells) {
				screen.textButton[cell.getRow()][cell.getColumn()].setChecked(true);
			}
		}
		screen.incUserScoreOnLevel(ThemeConstant.SINGLE_WORD_SCORE);
	}
}
