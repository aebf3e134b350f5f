package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the level's grid, places its words, and builds the clue buttons, the filter buttons and
 * the hint list.
 */
public class GridFormation_Placement {

	private GdxLauncher launcher;
	private Stage dialogueStage;
	private GamePlayScreen screen;

	/**
	 * Listener of the help alerts: "cancleDialog" closes the screen's alert and lifts the pause a
	 * premium clue set.
	 */
	public DialogDismiss dialogDismiss = new DialogDismiss() {
		@Override
		public void dismiss() {
		}

		@Override
		public void dismiss(String type) {
			if (type.equals("cancleDialog") && screen.alertDialog != null) {
				screen.alertDialog.hide(null);
				screen.alertDialog.remove();
				screen.alertDialog = null;
				if (screen.pauseForPremiumClueDialog) {
					screen.pauseForPremiumClueDialog = false;
					ThemeLauncher.getInstance().pause = false;
				}
			}
		}
	};

	private TextButton.TextButtonStyle editableTileStyle, blankTileStyle;

	public GridFormation_Placement(GdxLauncher launcher, Stage dialogueStage, Stage stage, GamePlayScreen screen) {
		this.launcher = launcher;
		this.dialogueStage = dialogueStage;
		this.screen = screen;
	}

	/**
	 * Builds the empty grid: every cell a blank, disabled tile until wordsPlacement puts a word
	 * through it.
	 */
	public void GridFormation() {
		int dimens = ThemeLauncher.getInstance().gridDimens;
		Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;

		screen.actualButtonWidth = (EvConstant.SCREEN_GRAPHICS_WIDTH - 2 * screen.tableMArginFromLeft) / (float) dimens;
		screen.actualButtonHeight = screen.actualButtonWidth;
		screen.buttonW = screen.actualButtonWidth;
		screen.buttonH = screen.actualButtonHeight;
		screen.currentLetters = new char[dimens][dimens];

		editableTileStyle = new TextButton.TextButtonStyle(skin.getDrawable("tilesTexture0"), null, null, skin.getFont("default-font"));
		editableTileStyle.fontColor = screen.transparentColor;
		blankTileStyle = new TextButton.TextButtonStyle(skin.getDrawable("tilesTexture1"), null, null, skin.getFont("default-font"));
		blankTileStyle.fontColor = screen.transparentColor;

		screen.gridGroup = new Group[dimens][dimens];
		screen.textButton = new TextButton[dimens][dimens];
		screen.alphabetLabel = new Label[dimens][dimens];
		screen.gridTemp = new Table();

		for (int i = 0; i < dimens; i++) {
			for (int j = 0; j < dimens; j++) {
				TextButton tile = new TextButton("", blankTileStyle);
				tile.setName("cell" + i + j);
				tile.setDisabled(true);
				tile.setSize(screen.buttonW, screen.buttonH);

				Label letter = EvWidget.getInstance().createTextlabel(skin, "", "default-font", screen.brownColor, null, 0.6f, Align.center);
				letter.setSize(screen.buttonW, screen.buttonH);

				Group cell = new Group();
				cell.setSize(screen.buttonW, screen.buttonH);
				cell.setOrigin(screen.buttonW / 2, screen.buttonH / 2);
				cell.addActor(tile);
				cell.addActor(letter);

				screen.gridGroup[i][j] = cell;
				screen.textButton[i][j] = tile;
				screen.alphabetLabel[i][j] = letter;
				screen.gridTemp.add(cell).width(screen.buttonW).height(screen.buttonH);
			}
			screen.gridTemp.row();
		}

		screen.table = new Table();
		screen.table.add(screen.gridTemp).width(dimens * screen.buttonW).height(dimens * screen.buttonH);
	}

	/**
	 * Lays every word of the level out on the grid, across or down, crossing other words where
	 * their letters agree (as often as a place allows) and never touching them otherwise. The
	 * longest words go first, and
	 * allWordsList takes the placement order, so counting through placedWords gives each word's
	 * index in allWordsList and hintLabels. A layout that leaves a word out is thrown away and
	 * tried again.
	 */
	public void wordsDistribution() {
		ArrayList<ObjectMaster> words = ThemeLauncher.getInstance().allWordsList;
		Collections.sort(words, new Comparator<ObjectMaster>() {
			@Override
			public int compare(ObjectMaster first, ObjectMaster second) {
				return second.getSortName().length() - first.getSortName().length();
			}
		});

		while (!distributeWords(words)) {
			System.out.println("Word distribution left a word out, trying again");
		}
	}

	private boolean distributeWords(ArrayList<ObjectMaster> words) {
		int dimens = ThemeLauncher.getInstance().gridDimens;
		char[][] letters = new char[dimens][dimens];
		boolean[][] across = new boolean[dimens][dimens];
		boolean[][] down = new boolean[dimens][dimens];
		ArrayList<LinkedHashMap<String, Word>> placed = new ArrayList<LinkedHashMap<String, Word>>();

		for (int w = 0; w < words.size(); w++) {
			String name = words.get(w).getSortName();
			// Each candidate is {row, column, 1 for across or 0 for down}; those crossing the
			// most placed letters are kept.
			ArrayList<int[]> candidates = new ArrayList<int[]>();
			int bestCrossings = 0;
			for (int horizontal = 0; horizontal < 2; horizontal++) {
				for (int row = 0; row < dimens; row++) {
					for (int column = 0; column < dimens; column++) {
						int crossings = crossings(letters, across, down, name, row, column, horizontal == 1);
						if (crossings > bestCrossings) {
							bestCrossings = crossings;
							candidates.clear();
						}
						if (crossings >= 0 && crossings == bestCrossings) {
							candidates.add(new int[]{row, column, horizontal});
						}
					}
				}
			}
			if (candidates.isEmpty()) {
				return false;
			}

			int[] choice = candidates.get(ThemeLauncher.getInstance().random.nextInt(candidates.size()));
			boolean horizontal = choice[2] == 1;
			ArrayList<Cell> cells = new ArrayList<Cell>();
			for (int k = 0; k < name.length(); k++) {
				int row = choice[0] + (horizontal ? 0 : k);
				int column = choice[1] + (horizontal ? k : 0);
				letters[row][column] = name.charAt(k);
				if (horizontal) {
					across[row][column] = true;
				} else {
					down[row][column] = true;
				}
				cells.add(new Cell(row, column, name.charAt(k)));
			}
			LinkedHashMap<String, Word> placedWord = new LinkedHashMap<String, Word>();
			placedWord.put(name, new Word(name, horizontal ? ThemeConstant.ORIENTATION_SIMPLE_HORIZONTAL : ThemeConstant.ORIENTATION_SIMPLE_VERTICAL, cells));
			placed.add(placedWord);
		}

		screen.currentLetters = letters;
		screen.placedWords.clear();
		screen.placedWords.addAll(placed);
		return true;
	}

	/**
	 * How many placed letters the word would cross at this position, or -1 where it does not fit:
	 * off the grid, on a different letter, along a word of the same direction, or touching a
	 * placed letter anywhere but at a crossing.
	 */
	private int crossings(char[][] letters, boolean[][] across, boolean[][] down, String name, int row, int column, boolean horizontal) {
		int dimens = letters.length;
		int rowStep = horizontal ? 0 : 1;
		int columnStep = horizontal ? 1 : 0;
		int endRow = row + rowStep * (name.length() - 1);
		int endColumn = column + columnStep * (name.length() - 1);
		if (endRow >= dimens || endColumn >= dimens) {
			return -1;
		}
		if (isLetter(letters, row - rowStep, column - columnStep) || isLetter(letters, endRow + rowStep, endColumn + columnStep)) {
			return -1;
		}
		int crossings = 0;
		for (int k = 0; k < name.length(); k++) {
			int r = row + rowStep * k;
			int c = column + columnStep * k;
			if (letters[r][c] != 0) {
				if (letters[r][c] != name.charAt(k) || (horizontal ? across[r][c] : down[r][c])) {
					return -1;
				}
				crossings++;
			} else if (isLetter(letters, r + columnStep, c + rowStep) || isLetter(letters, r - columnStep, c - rowStep)) {
				return -1;
			}
		}
		return crossings;
	}

	private boolean isLetter(char[][] letters, int row, int column) {
		return row >= 0 && column >= 0 && row < letters.length && column < letters.length && letters[row][column] != 0;
	}

	/**
	 * Puts the distributed words on the grid: their cells hold the hidden solution letters and
	 * become enabled, editable tiles.
	 */
	public void wordsPlacement() {
		for (LinkedHashMap<String, Word> placedWord : screen.placedWords) {
			for (Word word : placedWord.values()) {
				for (Cell cell : word.getPositionAndAplha()) {
					TextButton tile = screen.textButton[cell.getRow()][cell.getColumn()];
					tile.setText(String.valueOf(cell.getAlphabet()));
					tile.setStyle(editableTileStyle);
					tile.setDisabled(false);
				}
			}
		}
	}

	/**
	 * The five clue buttons: 0 wildcard, 1 peek-a-boo, 2 premium clue, 3 auto complete and 4
	 * smasher, whose listener the screen adds itself. Each clue works on the word open on the
	 * keyboard.
	 */
	public void generateClueButtons() {
		Image[] images = {screen.commonPopupClueImage, screen.commonPeekABooClueImage, screen.commonPremiumClueImage,
				screen.commonAutoClueImage, screen.commonSmasherClueImage};
		screen.clueButtons = new Button[ThemeConstant.NO_OF_CLUES];
		screen.clueButtonTable = new Table();
		for (int i = 0; i < images.length; i++) {
			images[i].setOrigin(Align.center);
			screen.clueButtons[i] = EvWidget.getInstance().createButton(screen.circularButtonBgDrawable, images[i]);
			screen.clueButtonTable.add(screen.clueButtons[i]).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 10f)
					.height(EvConstant.SCREEN_GRAPHICS_WIDTH / 10f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));
			screen.clueButtonTable.row();
		}

		screen.clueButtons[0].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (wordOpen() && (!screen.popDracoinDeduct || payClue("Wildcard Price", 0))) {
					screen.popDracoinDeduct = false;
					ThemeLauncher.getInstance().wildCardClownSound(launcher);
					screen.selectionMethods.typeLetter(screen.textButton[screen.cursorLastPosX][screen.cursorLastPosY].getText().toString());
				}
			}
		});

		screen.clueButtons[1].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (wordOpen()) {
					peekABoo();
				}
			}
		});

		screen.clueButtons[2].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				int wordPos = screen.lastWordPosKeyboardEnable;
				if (wordOpen() && (screen.premiumClueDracoinDeductArraylist.get(wordPos) || payClue("Premium Clue Price", 2))) {
					screen.premiumClueDracoinDeductArraylist.set(wordPos, true);
					ThemeLauncher.getInstance().pause = true;
					screen.pauseForPremiumClueDialog = true;
					screen.alertDialog = EvCommon.getInstance().getAlertDialog(launcher, ThemeConstant.ALERT_CONSTANT_HINT_DIALOG,
							ThemeLauncher.getInstance().themeLauncherSkin, dialogDismiss, dialogueStage, "alertbgforhelp", null,
							ThemeLauncher.getInstance().allWordsList.get(wordPos).getDetail(), null, null, false, "alertbtnforhelp",
							"OK", "cancleDialog");
				}
			}
		});

		screen.clueButtons[3].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!screen.disableHints && wordOpen() && payClue("Auto Complete Price", 3)) {
					autoComplete();
				}
			}
		});
	}

	/**
	 * Whether a word is open on the keyboard; if not, the player is told to select one.
	 */
	private boolean wordOpen() {
		if (screen.lastWordPosKeyboardEnable != -1 && screen.keyboardView != null && screen.keyboardView.hasParent()) {
			return true;
		}
		launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgCellNotSelected"));
		return false;
	}

	/**
	 * Charges a clue's configured price and flies a dracoin to its button; false when the balance
	 * is short, in which case the screen offers dracoins.
	 */
	private boolean payClue(String priceKey, int cluePos) {
		int price = Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getValue(priceKey));
		if (!screen.dracoinCalculation(price, cluePos, false)) {
			return false;
		}
		screen.dracoinAnimationPos = cluePos;
		screen.startDracoinAnimation = true;
		return true;
	}

	/**
	 * Shows the open word's answer over its empty boxes for a moment, on labels of its own, so
	 * nothing reads it as typed; a box's answer hides once the box holds a letter. With no empty
	 * box the bucket is full and nothing is charged.
	 */
	private void peekABoo() {
		final ArrayList<Cell> emptyCells = new ArrayList<Cell>();
		for (Cell cell : screen.selectedWordsSingleList) {
			if (screen.alphabetLabel[cell.getRow()][cell.getColumn()].getText().length() == 0) {
				emptyCells.add(cell);
			}
		}
		if (emptyCells.isEmpty()) {
			launcher.stickerNegativeSound();
			launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgBucketFilled"));
			return;
		}
		if (screen.peekDracoinDeduct && !payClue("Peek A Boo Price", 1)) {
			return;
		}
		screen.peekDracoinDeduct = false;
		ThemeLauncher.getInstance().peekABooSound(launcher);
		final ArrayList<Label> answers = new ArrayList<Label>();
		for (Cell cell : emptyCells) {
			final Label typed = screen.alphabetLabel[cell.getRow()][cell.getColumn()];
			Label answer = new Label(screen.textButton[cell.getRow()][cell.getColumn()].getText(),
					new Label.LabelStyle(typed.getStyle().font, screen.lightGreyColor)) {
				@Override
				public void act(float delta) {
					super.act(delta);
					setVisible(typed.getText().length() == 0);
				}
			};
			answer.setFontScale(typed.getFontScaleX());
			answer.setAlignment(Align.center);
			answer.setSize(typed.getWidth(), typed.getHeight());
			Vector2 position = typed.localToStageCoordinates(new Vector2());
			answer.setPosition(position.x, position.y);
			answer.setTouchable(Touchable.disabled);
			screen.table.getStage().addActor(answer);
			answers.add(answer);
		}
		new Timer().scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				for (Label answer : answers) {
					answer.remove();
				}
			}
		}, 1.5f);
	}

	/**
	 * Closes the keyboard and freezes the level, then fills one unsolved word a second and checks
	 * it, until every word is solved.
	 */
	private void autoComplete() {
		screen.callCheckFinalWordFormed(false, screen.selectedWordsSingleList, screen.cursorLastPosX, screen.cursorLastPosY,
				screen.cursorProceedCellList, screen.lastwordPosGridRect, false);
		screen.freezScreen = true;
		screen.disableHints = true;
		screen.revelTimer = new Timer();
		screen.revelTimer.scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				int wordPos = -1;
				for (LinkedHashMap<String, Word> placedWord : screen.placedWords) {
					for (Word word : placedWord.values()) {
						wordPos++;
						String state = screen.hintLabels[wordPos].getName();
						if (!state.equals("500") && !state.equals("200")) {
							ArrayList<Cell> cells = new ArrayList<Cell>();
							for (Cell cell : word.getPositionAndAplha()) {
								screen.alphabetLabel[cell.getRow()][cell.getColumn()].setText(String.valueOf(cell.getAlphabet()));
								cells.add(new Cell(cell.getRow(), cell.getColumn(), cell.getAlphabet()));
							}
							ThemeLauncher.getInstance().autoCompleteSound(launcher);
							screen.checkFinalWordFormed(cells, wordPos);
							return;
						}
					}
				}
				cancel();
			}
		}, 1f, 1f);
	}

	/**
	 * The filter buttons of the hint list: all, across and down.
	 */
	public void generateFilterButtons() {
		String[] names = {"ALL", "ACROSS", "DOWN"};
		final int[] filters = {ThemeConstant.CLEAR_FILTER, ThemeConstant.ACROSS_FILTER, ThemeConstant.DOWN_FILTER};
		screen.filterTable = new Table();
		for (int i = 0; i < names.length; i++) {
			final int filter = filters[i];
			TextButton button = EvWidget.getInstance().createTextButton(ThemeLauncher.getInstance().themeLauncherSkin, names[i],
					screen.rectangularButtonBgDrawable, "default-font", Color.WHITE, 0.35f, Align.center);
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					hintScrollPane(filter);
				}
			});
			screen.filterTable.add(button).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 5f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f)
					.pad(EvCommon.getInstance().getPropotionateWidth(2f));
			screen.filterTable.row();
		}
	}

	/**
	 * Lays the hint labels of the filter into a scroll pane in the hint table; the first call
	 * makes the labels. A label shows its word solved ("500", or "200" while the word completed
	 * through crossing letters is being checked).
	 */
	public void hintScrollPane(int filter) {
		Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;
		ArrayList<Word> words = new ArrayList<Word>();
		for (LinkedHashMap<String, Word> placedWord : screen.placedWords) {
			for (Map.Entry<String, Word> entry : placedWord.entrySet()) {
				words.add(entry.getValue());
			}
		}

		if (filter == ThemeConstant.INIT_HINT_SCROLLPANE) {
			for (int i = 0; i < screen.hintLabels.length; i++) {
				screen.hintLabels[i] = new Label((i + 1) + ". " + ThemeLauncher.getInstance().allWordsList.get(i).getClue(),
						new Label.LabelStyle(skin.getFont("default-font"), Color.WHITE)) {
					@Override
					public void act(float delta) {
						super.act(delta);
						getStyle().fontColor = getName().equals("500") || getName().equals("200") ? screen.rightTextColor : Color.WHITE;
					}
				};
				screen.hintLabels[i].setName("100");
				screen.hintLabels[i].setFontScale(0.32f * EvWidget.FONT_SCALE);
				screen.hintLabels[i].setWrap(true);
			}
		}

		Table list = new Table();
		list.top().left();
		for (int i = 0; i < screen.hintLabels.length; i++) {
			boolean across = words.get(i).getOrientation().equals(ThemeConstant.ORIENTATION_SIMPLE_HORIZONTAL);
			if ((filter == ThemeConstant.ACROSS_FILTER && !across) || (filter == ThemeConstant.DOWN_FILTER && across)) {
				continue;
			}
			list.add(new Image(skin.getDrawable(across ? "acrossArrow" : "downArrow"))).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 30f)
					.height(EvConstant.SCREEN_GRAPHICS_WIDTH / 30f).pad(EvCommon.getInstance().getPropotionateWidth(2f)).top();
			list.add(screen.hintLabels[i]).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.8f).pad(EvCommon.getInstance().getPropotionateWidth(2f)).left();
			list.row();
		}

		screen.hintTable.clear();
		screen.hintTable.setBackground(skin.getDrawable("hintBg"));
		screen.hintTable.add(new ScrollPane(list)).grow().pad(EvCommon.getInstance().getPropotionateWidth(4f));
	}
}
