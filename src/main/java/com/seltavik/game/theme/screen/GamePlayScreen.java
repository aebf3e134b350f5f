/*
 * Runs one timed level of a letter grid game in which the player taps a cell, types letters and
 * completes the words placed in the grid. show() loads textures through an AssetManager and has
 * GridFormation_Placement build the grid, hints and clue buttons. It then starts a per-second
 * countdown and the tasks that drop ice, ev and brain markers on random cells. Input passes
 * through a multiplexer to the dialog stage, then to this screen's touchDown and touchUp, which
 * pick a cell and open the keyboard through SelectionMethods, then to the main stage. Finished
 * entries reach checkFinalWordFormed, which scores a match, marks its hint label by name and
 * re-checks other words that became full, while render() reads the shared ThemeLauncher pause flag
 * and freezScreen every frame to start or stop the timers and turns flags set by timer tasks and
 * dialogs into level-end transitions.
 */
package com.seltavik.game.theme.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.super_theme.utility.SuperThemeLauncher;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screenUtility.CustomAnimations;
import com.seltavik.game.theme.screenUtility.CustomDialogs;
import com.seltavik.game.theme.screenUtility.GridFormation_Placement;
import com.seltavik.game.theme.screenUtility.SelectionMethods;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

public class GamePlayScreen extends AbstractScreen implements InputProcessor,DialogDismiss,GdxCall {

	/**
	 * Camera sized to SCREEN_GRAPHICS_WIDTH by SCREEN_GRAPHICS_HEIGHT; only the dialog stage's
	 * viewport uses it.
	 */
	private OrthographicCamera orthographicCamera;

	public char currentLetters[][];
	/**
	 * Cells touched to begin an entry. touchDown clears it and adds the touched cell, and touchUp
	 * opens the keyboard on element 0. callCheckFinalWordFormed receives a list of this kind, acts
	 * only when it holds at least one cell, and then clears it.
	 */
	public ArrayList<Cell> cursorProceedCellList;
	/**
	 * Grid position of the cell group last scaled up as the cursor. touchDown scales that group
	 * back to size 1 before a new selection, and callCheckFinalWordFormed compares its passed copy
	 * against these values to choose where child 3 is removed. Both start at 0.
	 */
	public int cursorLastPosX, cursorLastPosY;
	/**
	 * Result of the latest checkFinalWordFormed call. It is reset to false at the start of that
	 * call and set only when the typed letters match an unsolved picked word.
	 */
	public boolean correctWord = false;

	/**
	 * Queue of cell lists for other words found fully and correctly filled while a word was being
	 * checked. selectedWordSingleListLocalCount is the index of the last list already scheduled
	 * for its own check. It starts at -1 in show(), so index 0 is the first list scheduled.
	 */
	public ArrayList<ArrayList<Cell>> selectedWordSingleListLocal;
	public int selectedWordSingleListLocalCount;

	/**
	 * Seconds a transition strip has been up, or -1 when none is. It is set to 0 when the level
	 * strip or the trivia strip is shown and advanced by render(), which at over 5 seconds puts it
	 * back to -1, clears the dialog stage and lifts the pause. The settings and EduBank buttons
	 * open only while it is -1.
	 */
	private float levelStripTimer = -1;

	public Image topStripBgImage;

	public Word word;
	public float finalWordHintHeight;

	private int FirstSelectedI;
	private int FirstSelectedJ;

	private int LatestSelectedI;
	private int LatestSelectedJ;


	private String failureStickerName;

	private boolean dragger = false;

	public float wordFormationBrustAnimationTime;

	/**
	 * Three parallel lists with one entry per placed ice: the cell's button name before it became
	 * "ice", then its row and its column. The freeze branch of render() walks them by shared index
	 * to put each name back, and the ice branch of checkFinalWordFormed reads the row and column
	 * pairs.
	 */
	public ArrayList<String> iceOriginalName;
	public ArrayList<Integer> iceJ;
	public ArrayList<Integer> iceI;
	/**
	 * Button names the brain and ev cells had before the marker replaced them. The name is
	 * restored when the marker is removed by its task, by removeEvBrain or by the freeze branch of
	 * render().
	 */
	private String brainOriginalName;
	private String evOriginalName;
	public int startingI = -1;
	public int startingJ = -1;
	/**
	 * The ice task declares local variables with these names, so ice placement never writes these
	 * two fields.
	 */
	private int jIce = 0;
	private int iIce = 0;
	/**
	 * Row and column of the current brain and ev markers. They are kept between task runs so the
	 * removal run, removeEvBrain and render() can find the marker again.
	 */
	private int jBrain = 0;
	private int iBrain = 0;
	private int jEv = 0;
	private int iEv = 0;

	public Image levelIndicatorBgImage;

	public GridFormation_Placement gridFormation_placement;
	public Group groupEdubank;

	public Group groupScore;
	private Group groupTime;


	public Texture commonTriviaTexture,commonDracoinTexture,commonPlusTexture;
	public Texture commonSettingsIconTexture, commonEdubankIconTexture;
	public Texture commonScoreTexture,commonCloseTexture;
	public Texture commonTimerTexture, commonCountLabelTexture,gamePlayBgTexture;
	public Texture dismissTextTexture,smasherTexture,filledCircleTexture;
	public Texture unfilledCircleTexture,commonPopupClueTexture,commonPeekABooClueTexture;
	public Texture commonAutoClueTexture,commonPremiumClueTexture,commonSmasherClueTexture;

	public Image dracoin2DImage,smileStarImage,sadStarImage;
	public Image commonPlusImage,commonScoreImage,commonTimerImage,commonTriviaImage;
	public Image commonDracoinImage,commonPopupClueImage,commonPeekABooClueImage;
	public Image commonPremiumClueImage,commonAutoClueImage,commonSmasherClueImage;
	public Image dismissTextImage, rewardCharacterImage, rewardBgImage;
	private String rectangularBgRandom;
	private String circularBgRandom;
	private String gamePlayBgRandom;

	/**
	 * touchUp sets this to true when a cell differing in both row and column from the previous tap
	 * is opened, and to false when the same cell is tapped twice. Either change is made before
	 * enableKeyboard is called.
	 */
	public boolean showAcrossHint;
	/**
	 * The countdown turns this on when 10 seconds remain, so each later tick plays the timer
	 * sound, and turns it off when the count runs out.
	 */
	private boolean playClockSound =false;
	public Image internalTriviaIconImage;
	public Image downTextImage,acrossTextImage,evCursorImage;
	public Image hintBgImage,hintTextStripImage;

	/**
	 * Rewards computed in show() from wordsPicked times SINGLE_WORD_SCORE: 5 percent for a correct
	 * internal trivia answer and 2 percent for collecting an ev marker, each truncated to int.
	 * With 10 words at 100 each the base is 1000, giving 50 and 20.
	 */
	public int internalTriviaScore, factsCollectScore;

	public Texture iceBreakTexture, starBurstTexture, evFactsTexture,iceIconTexture;
	public TextButton dracoinTextButton;
	public Button dracoinLabeButton;
	public TextButton[] nameTextButton;

	/**
	 * Tile textures loaded from the pipe-separated list in loadObjectsToManager. They are
	 * registered in the skin as "tilesTexture" plus their list index.
	 */
	public ArrayList<Texture> gameplayTiles;
	public ArrayList<String> gameplayTilesLoadingElements;
	public Image transparentBgImage;

	/**
	 * One label per picked word, indexed like allWordsList and like the running entry count over
	 * placedWords. The label's name holds the word's state: checkFinalWordFormed skips names "500"
	 * and "200", sets "500" on a match and "200" on a word queued for an automatic check, and
	 * callCheckFinalWordFormed sets "100" or "400".
	 */
	public Label hintLabels[];
	/**
	 * Per-cell actor groups in which child positions matter. callCheckFinalWordFormed removes
	 * child 2 from each entered cell and child 3 at the cursor. Markers are inserted at index 5,
	 * and marker removal takes the last child through peek().
	 */
	public Group gridGroup[][];

	public Label scoreLabel;
	public Label timeLabel;

	/**
	 * Placed words, grouped in maps. Walking all maps in order and counting every entry gives the
	 * index used for hintLabels, so this order has to line up with the order of the hint labels.
	 */
	public ArrayList<LinkedHashMap<String, Word>> placedWords;
	public ArrayList<LinkedHashMap<String, ArrayList<Cell>>> selectedWords;
	public LinkedHashMap<String, ArrayList<Cell>> selectedWordsSingle;
	/**
	 * selectedWordsSingleList gathers cells from onClickCheck and is cleared on each new touch.
	 * selectedWordsSingleListRecursive is a single buffer that every chained check task refills
	 * before it calls checkFinalWordFormed.
	 */
	public ArrayList<Cell> selectedWordsSingleList,selectedWordsSingleListRecursive;

	public Color brownColor,lightGreyColor,transparentColor, wrongTextColor;
	public Color rightTextColor, finalTextColor;

	public  Table bottomViewTable;

	public Dialog alertDialog;

	/**
	 * Countdown for the level. timerProcessing stops and clears the old one before building a new
	 * Timer, so a booster purchase replaces the countdown instead of adding a second one.
	 */
	private Timer timerTask;

	/**
	 * Seconds since the back key was last handled. render() acts on the back key only once this
	 * passes 0.4, because the key is polled on every frame while it is held.
	 */
	private float time = 0;

	/**
	 * stage holds the game layout. dialogueStage holds dialogs and transition strips, is drawn
	 * after stage so it sits on top, and receives input first.
	 */
	private Stage stage;
	private Stage dialogueStage;

	private AssetManager manager;
	/**
	 * Set when dismiss receives "apprateOuterAction". The next resume() lifts the pause once and
	 * clears this flag.
	 */
	private boolean isScreenOnFocus = false;
	/**
	 * True from callInternalTrivia until dismiss gets a trivia answer type. While it is true,
	 * closing settings, the pause menu or the in-app dialog does not lift the pause.
	 * pauseForPremiumClueDialog is reset to false in show().
	 */
	public boolean internalTriviaDialogOpen = false, pauseForPremiumClueDialog;
	private boolean evRemoved = false;
	/**
	 * Lets the marker clean-up in the freeze branch of render() run only once per show().
	 */
	private boolean exicuteOnceOnAutoFreez;
	public CustomAnimations customAnimations;
	private Timer evTimer,brainTimer;
	private Timer iceTimer;
	/**
	 * brainRemoved and evRemoved are true while no marker of that kind is on the grid, so the
	 * removal run of each task skips a marker a tap has already taken. show() sets both to true
	 * before any placement.
	 */
	private boolean brainRemoved = false;
	/**
	 * orderBrain and orderEv alternate each task run between placing a marker and removing it,
	 * starting with a placement.
	 */
	private boolean orderBrain = true;
	/**
	 * render() starts the ice task only while enableIceTimer is true. The ice branch of
	 * checkFinalWordFormed sets it back to true when that branch finishes.
	 */
	public boolean enableIceTimer,iceRemoved = false;
	/**
	 * Set when ice is placed and cleared when a hammer is bought. While it is false, the hammer
	 * button shows a no-icicles toast instead of charging.
	 */
	private boolean iceTilePresent;
	/**
	 * When true, the next checkFinalWordFormed call skips the entered-word check and looks instead
	 * for unsolved words through each ice cell. That call clears the flag.
	 */
	public boolean wordFormationcheckFollowedIceBreak;
	private boolean orderEv = true;

	/**
	 * Last pause-menu choice. interstitialClosed uses it to finish a home or restart choice after
	 * an ad, and resume() reopens the pause menu when it is set.
	 */
	private String buttonClickType;
	private boolean showingVideoAd=false;

	/**
	 * When the time booster cannot be paid, its price and time are stored here and the in-app
	 * dialog opens. Closing the pause menu later pays them if the balance is enough, or else goes
	 * to the scorecard, and then resets both to 0.
	 */
	private int inAppThoroughTimeBoosterTime;
	/**
	 * showTimeBoosterDialog carries the out-of-time case from the countdown task to render(),
	 * which opens the booster dialog. openScorecard makes render() go to the scorecard 5 seconds
	 * after the failure sticker.
	 */
	private boolean firstTime,showTimeBoosterDialog=false,openScorecard=false;
	/**
	 * While true, render() keeps the countdown and the ice task stopped. On the first frozen frame
	 * it also takes every ice, ev and brain marker off the grid.
	 */
	public boolean freezScreen;
	private Dialog timeBoosterDialog;
	private Dialog pauseDialog=null;
	private Dialog settingDialog;
	private Dialog eduBankDialog;
	private Table container;

	public SelectionMethods selectionMethods;
	private CustomDialogs customDialogs;

	public SpriteBatch spriteBatch;
	/**
	 * Animation clocks in which -1 means idle. Any other value is advanced by delta in render(),
	 * which calls the matching CustomAnimations method on every frame.
	 */
	public float hammerHitAnimationTime;
	public float tileBreakAnimationTime;
	public boolean disableHints;
	/**
	 * Started again on pause-menu resume and stopped by the back key, both only while freezScreen
	 * is true.
	 */
	public Timer revelTimer;

	public Table hintTable;
	public Table selectedHintTable = null;
	private String textEv = "";
	private String textBrain = "";
	public Label keybardHintLabel = null;

	/**
	 * Seconds since the failure sticker was shown. Past 5 seconds the scorecard screen is entered
	 * and this resets to 0.
	 */
	private float openScorecardTime=0f;

	/**
	 * Both flags are reset to true in show(). premiumClueDracoinDeductArraylist is rebuilt there
	 * with one false per picked word.
	 */
	public boolean popDracoinDeduct,peekDracoinDeduct;
	public ArrayList <Boolean> premiumClueDracoinDeductArraylist;

	/**
	 * One-shot guard so the trivia strip is scheduled only once, whether the countdown or render()
	 * first notices that all words are solved or the target is met.
	 */
	private boolean takeExternalTrivia;
	/**
	 * Index into hintLabels of the word being entered, -1 before any.
	 */
	public int lastwordPosGridRect;
	/**
	 * showExternalTrivia makes the end of the next strip send the player to external trivia.
	 * showEnableExternalTrivia lets incUserScoreOnLevel play its target-reached transition only
	 * once.
	 */
	private boolean showExternalTrivia, showEnableExternalTrivia;
	public Drawable rectangularButtonBgDrawable, circularButtonBgDrawable, pixmapTranslucentGreyBgDrawable;
	public Pixmap pixmapGameScreenBottomStrip, pixmapTranlucentGreyBg;

	/**
	 * Set on each ice placement and cleared after a hammer purchase, so one hammer is sold per
	 * placement.
	 */
	private boolean enableHammerClueClick;

	private int inAppThoroughTimeBoosterPrice;
	/**
	 * -1 while no keyboard is open; callCheckFinalWordFormed does nothing in that state.
	 */
	public int lastWordPosKeyboardEnable;
	public Button[] clueButtons;
	public Table clueButtonTable, filterTable;
	/**
	 * While startDracoinAnimation is true, render() calls dracoinAnimation on every frame.
	 * dracoinAnimationPos records the clue button index, which is 4 for the hammer.
	 */
	public boolean startDracoinAnimation;
	public int dracoinAnimationPos;
	/**
	 * Set after a booster purchase so that render() closes the booster dialog on the next frame.
	 */
	private boolean hideTimeBooster=false;

	public Texture dracoinIconTexture;

	public  float actualButtonHeight;
	public float actualButtonWidth;

	public Table gridTemp, table;
	/**
	 * Layout margins taken from the logical screen size. The auto-check dialogs in
	 * checkFinalWordFormed are placed at 1.5 times the left margin. With a width of 1080, the left
	 * margin is 1080 / 17 = 63 by integer division.
	 */
	public final float tableMArginFromBottom=EvConstant.SCREEN_GRAPHICS_HEIGHT / 3f;
	public final  int tableMArginFromLeft= EvConstant.SCREEN_GRAPHICS_WIDTH / 17;

	public float buttonW =0,buttonH=0;


	public TextButton[][] textButton;
	public Label[][] alphabetLabel;

	private TextButton.TextButtonStyle textButtonStyle,textButtonStyleIce,textButtonStyleEv,textButtonStyleBrain;

	public Table keyboardView = null,topStripTable;

	/**
	 * selectedCount counts onClickCheck calls since the last touchDown. previousI and previousJ
	 * hold the last tapped cell for touchUp and become -1 after a cell is tapped twice; both start
	 * at 0.
	 */
	private int selectedCount;
	private int previousI;
	private int previousJ;

	public GamePlayScreen(GdxLauncher gdxLauncher) {
		super(gdxLauncher);
	}

	@Override
	public void initializeAssets() {


	}

	@Override
	public void loadAssets() {


	}

	/**
	 * Entry point of the screen. Everything below runs on each show(): lists, flags and stages are
	 * rebuilt, and earlier timer tasks are stopped or cleared before new ones are scheduled.
	 */
	@Override
	public void show() {

		// The countdown starts from the level's target time. totalTime copies it further down, so
		// the marker schedules scale with the level length.
		ThemeLauncher.getInstance().timerTaskCount =ThemeLauncher.getInstance().getTargetTime(launcher);

		spriteBatch = new SpriteBatch();

		launcher.setEvent("Game Play Page");

		orthographicCamera = new OrthographicCamera(EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT);
		dialogueStage = new Stage(new ScreenViewport(orthographicCamera));

		stage = new Stage();

		// Textures are queued, then finishLoading blocks until every queued asset is in memory, so
		// the manager.get calls in loadDataFromManager can find them.
		manager = new AssetManager();

		loadObjectsToManager();

		manager.finishLoading();

		loadDataFromManager();

		gridFormation_placement = new GridFormation_Placement(launcher, dialogueStage, stage, this);
		customDialogs = new CustomDialogs(launcher, this, dialogueStage);
		selectionMethods = new SelectionMethods(launcher, this);
		customAnimations = new CustomAnimations(launcher, this);
		customAnimations.initialiseAnimations();

		// Per-level flags. takeExternalTrivia and showEnableExternalTrivia start true, so each of
		// their one-shot transitions can fire once in this level.
		takeExternalTrivia =true ;
		showExternalTrivia = false;

		enableHammerClueClick =false;
		pauseForPremiumClueDialog =false;
		playClockSound =false;

		showAcrossHint = true;
        inAppThoroughTimeBoosterPrice =0;
        inAppThoroughTimeBoosterTime =0;

        lastwordPosGridRect  = -1;
        lastWordPosKeyboardEnable = -1;
		exicuteOnceOnAutoFreez=true;
        enableIceTimer = true;
        showEnableExternalTrivia=true;
        // These use the same base of wordsPicked times SINGLE_WORD_SCORE, and the external trivia
        // share is 10 percent, so a base of 1000 gives 100. The (int) casts truncate: a base of
        // 990 gives 49, 19 and 99.
        internalTriviaScore =(int) (0.05f * (ThemeLauncher.getInstance().wordsPicked * ThemeConstant.SINGLE_WORD_SCORE));
        factsCollectScore =(int) (0.02f * (ThemeLauncher.getInstance().wordsPicked * ThemeConstant.SINGLE_WORD_SCORE));
        ThemeLauncher.getInstance().externalTriviaScore =(int) (0.1f * (ThemeLauncher.getInstance().wordsPicked * ThemeConstant.SINGLE_WORD_SCORE));
        iceTilePresent =false;
        wordFormationcheckFollowedIceBreak =false;


		launcher.stopGameMusic();


		launcher.starGamePlayMusic();


		freezScreen = false;

		// Fresh selection state for the level. selectedWordSingleListLocalCount at -1 means no
		// queued list has been scheduled yet.
		selectedWordsSingleListRecursive = new ArrayList<Cell>();
		selectedWordsSingleList = new ArrayList<Cell>();
		cursorProceedCellList = new ArrayList<Cell>();
		selectedWordsSingle = new LinkedHashMap<String, ArrayList<Cell>>();
		selectedWordSingleListLocal = new ArrayList<ArrayList<Cell>>();
		selectedWordSingleListLocalCount = -1;

		// One hint label slot per picked word.
		hintLabels = new Label[ThemeLauncher.getInstance().wordsPicked];
		hintTable = new Table();

		// No ev or brain marker is on the grid yet, so removal runs and the freeze clean-up have
		// nothing to take.
		brainRemoved = true;
		evRemoved = true;

		ThemeLauncher.getInstance().secondsLeftInLevel =0;
		ThemeLauncher.getInstance().achevedScore =0;

		// The target is half of the total, by integer division: 7 words at 100 gives 350, and 5
		// words at 75 gives 187.
		ThemeLauncher.getInstance().targetScore =ThemeLauncher.getInstance().wordsPicked*ThemeConstant.SINGLE_WORD_SCORE/2;

		// Ice bookkeeping starts empty for the level. nameLabelsPos collects the index of each
		// solved word, and its size is compared with wordsPicked to detect a finished grid.
		iceOriginalName = new ArrayList<String>();

		iceI = new ArrayList<Integer>();
		iceJ = new ArrayList<Integer>();
		nameLabelsPos = new ArrayList<Integer>();

		// Drops any actors left on the dialog stage, before the level strip is added further down.
		dialogueStage.clear();
		// Keeps the back key from leaving the app; render() polls the key instead.
		Gdx.input.setCatchBackKey(true);

		// -1 marks each animation as idle until something sets its clock to 0.
		hammerHitAnimationTime = -1;
		tileBreakAnimationTime = -1;
        wordFormationBrustAnimationTime =-1;

		popDracoinDeduct = true;
        peekDracoinDeduct =true;

		// Rebuilds the list with one false per picked word, reusing the existing list when show()
		// runs again.
		if(premiumClueDracoinDeductArraylist !=null)
		{
			premiumClueDracoinDeductArraylist.clear();

			for(int i=0; i<ThemeLauncher.getInstance().wordsPicked ; i++)
			{
				premiumClueDracoinDeductArraylist.add(false);
			}
		}
		else
		{
			premiumClueDracoinDeductArraylist = new ArrayList<Boolean>();

			for(int i=0; i<ThemeLauncher.getInstance().wordsPicked ; i++)
			{
				premiumClueDracoinDeductArraylist.add(false);
			}
		}

		// The stage made earlier is disposed and replaced by one with a ScreenViewport. The layout
		// container, the input multiplexer and the screen-end actions below all use this new
		// stage.
		stage.dispose();
		stage = new Stage(new ScreenViewport());
		stage.clear();


		disableHints = false;

		// Drops tasks left on the shared timer by an earlier show() before the new ones are
		// scheduled.
		if (Timer.instance() != null)
			Timer.instance().clear();

		placedWords = new ArrayList<LinkedHashMap<String, Word>>();
		selectedWords = new ArrayList<LinkedHashMap<String, ArrayList<Cell>>>();

		// totalTime stays fixed while timerTaskCount counts down; the marker schedules in
		// placeEvBrainIce are fractions of totalTime.
		ThemeLauncher.getInstance().totalTime = ThemeLauncher.getInstance().timerTaskCount;

		bottomViewTable = new Table();
		// Relies on loadDataFromManager having registered "bottomStripBg" in the skin.
		bottomViewTable.setBackground(ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("bottomStripBg"));

		container = new Table();

		container.setBounds(0, 0, EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT);
		container.setFillParent(true);
		container.top();
		container.setBackground(ThemeLauncher.getInstance().pixmapGameBgDrawable);

		// Runs grid formation, then word distribution, then word placement, in that order, before
		// any code below reads the cell arrays.
		gridFormation_placement.GridFormation();
		System.out.println("Grid formation has been completed ");
		gridFormation_placement.wordsDistribution();
		System.out.println("Word distribution has been completed ");
		gridFormation_placement.wordsPlacement();
		System.out.println("word placement has been completed ");
		// Builds the top strip, which also starts the countdown through timerProcessing.
		topStripIcons();

		// clueButtons must exist before the hammer listener is attached to element 4 below.
		gridFormation_placement.generateClueButtons();
		gridFormation_placement.generateFilterButtons();
		gridFormation_placement.hintScrollPane(ThemeConstant.INIT_HINT_SCROLLPANE);


		// The three rows take 1/9.2, 1/1.78 and 1/3 of the screen height. That is about 0.109 +
		// 0.562 + 0.333, so the rows fill roughly the whole height.
		container.add(topStripTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 9.2f).colspan(3);
		container.row();
		container.add(table).width(EvConstant.SCREEN_GRAPHICS_WIDTH).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 1.78f).colspan(3);
		container.row();

		// The bottom strip's columns hold the clue buttons, the hint list and the filter buttons.
		// They take 1/8.2, 1/1.54 and 1/4.7 of the width, about 0.122 + 0.649 + 0.213 = 0.984.
		bottomViewTable.add(clueButtonTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 8.2f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.1f).center().align(Align.bottom);
		bottomViewTable.add(hintTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.54f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.25f).center().align(Align.bottom);
		bottomViewTable.add(filterTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 4.7f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.0f).center();
		container.add(bottomViewTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.0f);


		stage.addActor(container);
		System.out.println("Added container to the stage ");
		// Order matters. The dialog stage sees input first, then this screen's touch handlers,
		// then the main stage. touchDown returns true for any touch inside the grid, so stage
		// widgets in that area never receive it.
		final InputMultiplexer im = new InputMultiplexer(dialogueStage,GamePlayScreen.this,stage);
		Gdx.input.setInputProcessor(im);

		time = 0;



		// Hammer purchase. The very first tap only shows help and records that in preferences.
		// Later taps charge USE_HAMMER_DRACOINS only while ice is present and no hammer has been
		// bought since the last placement, and then start the hammer animation.
		clueButtons[4].addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.app.log("Clue", "Hammer hit button has been clicked");

				// Stored as a float; any value below 1 means the help has not been shown yet.
				double helpShown=ThemeLauncher.getInstance().preferences.getFloat("smasherClueFirstLaunch",0);
				if(helpShown<1)
				{
					ThemeLauncher.getInstance().preferences.putFloat("smasherClueFirstLaunch",1);
					ThemeLauncher.getInstance().preferences.flush();
					// The "%d" in the help text is filled with the price that dracoinCalculation
					// charges below.
					alertDialog = EvCommon.getInstance().getAlertDialog(launcher, ThemeConstant.ALERT_CONSTANT_HINT_DIALOG,
							ThemeLauncher.getInstance().themeLauncherSkin, gridFormation_placement.dialogDismiss,
							dialogueStage, "alertbgforhelp", null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseHammer")
									+" "+StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseDracoins").replace("%d",String.valueOf(ThemeConstant.USE_HAMMER_DRACOINS)),
							null, null, false, "alertbtnforhelp",
							"CANCEL", "cancleDialog");

				}else {

					if (iceTilePresent) {
						Gdx.app.log("Clue", "Ice clue button has been clicked and enableHammerClueClick is " + enableHammerClueClick);

						// dracoinCalculation deducts the price itself. When the balance is short,
						// it returns false after showing the buy-dracoins alert.
						if (enableHammerClueClick) {
							if (dracoinCalculation(ThemeConstant.USE_HAMMER_DRACOINS, 4, false)) {
								Gdx.app.log("Clue", "set enableHammerClueClick to false");
								enableHammerClueClick = false;

								launcher.setEventWithParam("Selected Weapon Type", "Hammer");

								iceTilePresent = false;
								dracoinAnimationPos = 4;
								// startDracoinAnimation makes render() call dracoinAnimation every
								// frame, with position 4 recorded. Setting hammerHitAnimationTime
								// to 0 makes render() start driving the hammer animation over the
								// stored ice cells.
								startDracoinAnimation = true;

								Gdx.app.log("Ice Clue", "Enough dracoins");
								hammerHitAnimationTime = 0;

							}
						}
					}else
					{
						launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgNoIcicles"));
					}
				}
			}
		});

        // Shows the level strip. Setting levelStripTimer to 0 lets render() remove the strip after
        // 5 seconds and lift the pause.
        EvCommon.getInstance().callTransitionDialog(launcher,dialogueStage,ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_LEVEL_INDICATOR, 1.2f, 2.6f,
        StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaylevelindicator"),
        "Level " + launcher.episode.getCurrentLevel(),StaticObjectProvider.getInstance().getConfigController().getLevelGoal(), null, "levelStripTransition");
        levelStripTimer = 0;

       // Schedules the ice, ev and brain tasks. They advance only once render() starts the timers,
       // which it does not do while pause is true.
       placeEvBrainIce();
		System.out.println("Ev, Ice, Brain placement has been completed ");

		// The level starts paused, so the countdown and the markers wait until the level strip
		// closes.
		ThemeLauncher.getInstance().pause = true;

	}

	
	/**
	 * Charges price dracoins for a clue and returns true when the balance covers it; with
	 * onlyCalculatePriceBal it only reports that and charges nothing. Otherwise the new balance is
	 * stored at once, while the label and coin sound follow after 1.7 seconds for clue 4 and 1
	 * second for the others. Example: balance 50 and price 20 store 30 now and show "  30" later.
	 * A short balance opens an alert that is given this screen and the type "buyPremiumFeature",
	 * which dismiss handles by opening the in-app dialog.
	 */
	public boolean dracoinCalculation(int price, int cluePos, boolean onlyCalculatePriceBal){

		int dracBal =UserDBProvider.getInstance().getUserController().getDracoinsBalance();

		if(dracBal >=price)

		{
			if(onlyCalculatePriceBal){
				return true;
			}else {
				UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - price);
			}
			// The delayed text uses dracBal - price as read at call time.
			Timer delayTimer = new Timer();
			
			
			if (cluePos == 4) {
				delayTimer.scheduleTask(new Timer.Task() {
					@Override
					public void run() {
						dracoinTextButton.setText("  " + (dracBal - price));
						launcher.coinReduceSound();
						
					}
				}, 1.7f, 0f, 0);
			}else{
				delayTimer.scheduleTask(new Timer.Task() {
					@Override
					public void run() {
						dracoinTextButton.setText("  " + (dracBal - price));
						launcher.coinReduceSound();
						
					}

				}, 1f, 0f, 0);
				
			}

			return true;

			
		} else {
			alertDialog = EvCommon.getInstance().getAlertDialog(launcher, EvConstant.ALERT_CONSTRAINT_PREMIUM_FEATURE,
					ThemeLauncher.getInstance().themeLauncherSkin, this, dialogueStage, "alertbgforpremiumfeature",
					null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgBuyDracoins"),
					"alertdracoiniconforpremiumfeature", null, false,
					"alertokbtnforpremiumfeature", "OK", "buyPremiumFeature");
			return false;
		}


	}

	/*
        Opens the EduBank dialog and pauses the game until it is dismissed.
     */
	public void callEduBankDialog() {
		// Unlike the settings dismissal, this one lifts the pause directly. Nulling the field
		// matters because the pause-menu and back-key paths test eduBankDialog == null before they
		// unpause.
		DialogDismiss dialogDismiss = new DialogDismiss() {
			@Override
			public void dismiss() {
				if (eduBankDialog != null) {
					ThemeLauncher.getInstance().pause = false;
					eduBankDialog.hide();
					eduBankDialog.clear();
					eduBankDialog.remove();
					eduBankDialog = null;
				}
			}

			@Override
			public void dismiss(String type) {

			}
		};

		eduBankDialog = EvCommon.getInstance().getEduBankDialog(launcher, ThemeLauncher.getInstance().themeLauncherSkin
				, dialogueStage, dialogDismiss, false, "typeExternalTrivia");
		ThemeLauncher.getInstance().pause = true;
	}

	/*
		Opens the in-app purchase dialog from the top strip icons.
	 */
	private void callForInApp() {
		// Any in-app dialog already open is taken down first, so only one exists at a time.
		if (launcher.inAppDialog != null) {
			launcher.inAppDialog.hide();
			launcher.inAppDialog.clear();
			launcher.inAppDialog.remove();
			launcher.inAppDialog = null;
		}
		InAppDialogCallback inAppDialogCallback = new InAppDialogCallback() {
			@Override
			public void purchaseComplete() {

				// After a purchase the balance label is refreshed. If the app has not been rated,
				// the rating prompt opens and the pause stays on until its dismissal; otherwise
				// the pause is lifted here.
				dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
				launcher.inAppDialog = null;
				if (!launcher.preferences.getBoolean("appRateCompleted", false)) {
					// The title replaces "@#@" with the APP_NAME config value, in which each "##"
					// becomes a space. This screen is passed to receive the prompt's dismiss
					// types.
					EvCommon.getInstance().callAppirater(launcher, ThemeLauncher.getInstance().themeLauncherSkin,
							dialogueStage, GamePlayScreen.this, "Enjoying @#@?"
									.replaceAll("@#@", StaticObjectProvider.getInstance().getConfigController().getValue("APP_NAME")
											.replaceAll("##", " ")), StaticObjectProvider.getInstance().getAppMessageController().getValue("msgRateOnDracoinPurchase"));
				} else {
					ThemeLauncher.getInstance().pause = false;
				}
			}

			@Override
			public void purchaseRestore() {

			}

			@Override
			public void dialogDismiss() {

			}
		};

		EvCommon.getInstance().callInAppDialog(launcher, ThemeLauncher.getInstance().themeLauncherSkin,
				dialogueStage, GamePlayScreen.this, inAppDialogCallback, "Game Component Hit");
		ThemeLauncher.getInstance().pause = true;
	}

	/**
	 * Opens settings with the game paused. Its dismiss callback lifts the pause only when no
	 * trivia, in-app or time booster dialog is still open, because any of those needs the game to
	 * stay held.
	 */
	public void callSettingDialog() {
		DialogDismiss dialogDismiss = new DialogDismiss() {
			@Override
			public void dismiss() {
				if (settingDialog != null) {

						if (!internalTriviaDialogOpen && launcher.inAppDialog == null && timeBoosterDialog == null) {
							ThemeLauncher.getInstance().pause = false;
						}


					settingDialog.hide();
					settingDialog.clear();
					settingDialog.remove();
					settingDialog = null;
				}
			}

			@Override
			public void dismiss(String type) {

			}
		};
		ThemeLauncher.getInstance().pause = true;
		settingDialog = EvCommon.getInstance().getSettingDialog(launcher, dialogueStage, dialogDismiss, true);


	}

	/*
		Builds the top strip: dracoin balance, timer, score, settings and EduBank buttons.
	 */
	public void topStripIcons() {
		// Each group in the top strip stacks a label over a positioned icon group. The countdown
		// and scoring code update timeLabel, groupTime, scoreLabel, groupScore and
		// dracoinTextButton, so they are built here before timerProcessing, which this method
		// calls last.
		topStripTable = new Table();
		topStripTable.setBackground(topStripBgImage.getDrawable());

		// The balance text starts with two spaces, and every later setText on this button repeats
		// that prefix.
		dracoinTextButton =EvWidget.getInstance().createTextButton(ThemeLauncher.getInstance().themeLauncherSkin,"  "+UserDBProvider.getInstance().getUserController().getDracoinsBalance(),rectangularButtonBgDrawable,"default-font",Color.WHITE,0.4f,Align.center);
		Table dracoinIconTable = new Table();
		dracoinIconTable.setFillParent(true);
		dracoinLabeButton = new Button(dracoin2DImage.getDrawable());

		Stack dracoinStack = new Stack();

		Button dracoinButton = EvWidget.getInstance().createButton(circularButtonBgDrawable,commonDracoinImage);
		Button plusButton= EvWidget.getInstance().createButton(circularButtonBgDrawable,commonPlusImage);
		// The "+" takes no touch of its own, so a tap on it reaches the balance button beneath
		plusButton.setTouchable(Touchable.disabled);

		dracoinStack.add(dracoinTextButton);
		Table plusTable = new Table();
		plusTable.add(plusButton).width(EvConstant.SCREEN_GRAPHICS_HEIGHT/27f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT /27f);
		plusTable.align(Align.right);
		dracoinStack.add(plusTable);
		dracoinIconTable.add(dracoinButton).width(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);

		dracoinLabeButton.setOrigin(10,EvConstant.SCREEN_GRAPHICS_HEIGHT /28f);

		dracoinIconTable.align(Align.left);
		dracoinStack.add(dracoinIconTable);

		// Both the balance text and the coin icon open the in-app store.
		dracoinTextButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				callForInApp();

			}

		});

		dracoinButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				callForInApp();
			}
		});

		topStripTable.add(dracoinStack).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 4f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 22f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));

		timeLabel = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin,
				"     --:--", "default-font", Color.WHITE,rectangularButtonBgDrawable,0.4f,Align.center);


		Stack timeStack = new Stack();
		timeStack.add(timeLabel);
		Image clockBg=new Image(circularButtonBgDrawable);

		// The timer icon and its round background share a size and a small downward offset so they
		// line up inside groupTime. The countdown rocks groupTime once 10 seconds are left.
		commonTimerImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
		clockBg.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f,EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
		clockBg.setPosition(0,-EvCommon.getInstance().getPropotionateWidth(8));
		commonTimerImage.setPosition(0, -EvCommon.getInstance().getPropotionateWidth(8));
		groupTime=EvWidget.getInstance().createGroup(EvConstant.SCREEN_GRAPHICS_WIDTH,30,clockBg, commonTimerImage);
		timeStack.add(groupTime);
		topStripTable.add(timeStack).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 5f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 22f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));

		scoreLabel = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin,
				"      0/" + ThemeLauncher.getInstance().targetScore, "default-font", Color.WHITE,rectangularButtonBgDrawable,0.4f,Align.center);
		
		Stack scoreStack = new Stack();
		Image scoreBg=new Image(circularButtonBgDrawable);
		
		scoreBg.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
		commonScoreImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
		scoreBg.setPosition(0, -EvCommon.getInstance().getPropotionateWidth(8));
		commonScoreImage.setPosition(0, -EvCommon.getInstance().getPropotionateWidth(8));
		groupScore=EvWidget.getInstance().createGroup(EvConstant.SCREEN_GRAPHICS_WIDTH, 30, scoreBg, commonScoreImage);
		

		scoreStack.add(scoreLabel);
		scoreStack.add(groupScore);
		topStripTable.add(scoreStack).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 3.45f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 22f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));

		Button ev_setting = new Button(circularButtonBgDrawable);
		ev_setting.stack(new Image(commonSettingsIconTexture));
		topStripTable.add(ev_setting).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 10.3f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));

		// touchDown returns true so this listener receives touchUp. Settings open there only when
		// no transition strip is up, that is, while levelStripTimer is -1.
		ev_setting.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				Gdx.app.log("my launcher", "Pressed ");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("my launcher", "Released ");

				if(levelStripTimer == -1) {
					ThemeLauncher.getInstance().pause = true;
					callSettingDialog();
				}

			}

		});

		Image edubankBg=new Image(circularButtonBgDrawable);
		edubankBg.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f);
		Image edubankImage = new Image(commonEdubankIconTexture);
		edubankImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f);
		groupEdubank= EvWidget.getInstance().createGroup(24, 34,edubankBg, edubankImage);
		topStripTable.add(groupEdubank).width(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f)).fill().expand();

		// Uses the same strip check as settings and plays the EduBank sound before opening the
		// dialog.
		groupEdubank.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (levelStripTimer == -1) {
					ThemeLauncher.getInstance().pause = true;
					ThemeLauncher.getInstance().edubankOpenSound(launcher);
					callEduBankDialog();
				}
			}

		});

        timerProcessing();
    }

    /*
        Starts the level countdown: updates the time label every second and decides
        between external trivia and the time booster when the time runs out.
     */
    private void timerProcessing()
    {
		// Stopping and clearing the previous countdown first means a booster purchase restarts
		// from the new count with a single task.
		if(timerTask !=null)
		{
			timerTask.stop();
			timerTask.clear();
		}

        timerTask = new Timer();

        // Each run decrements the shared count before any check. From 2, one run shows 00:01, the
        // next shows 00:00, and the run after that goes below zero and takes the out-of-time
        // branch.
        timerTask.scheduleTask(new Timer.Task() {
            @Override
            public void run() {

                ThemeLauncher.getInstance().timerTaskCount--;

				// At 10 seconds left the clock sound starts, playing on that tick and every later
				// one, and the timer icon rocks without end until the count finishes or time is
				// bought. That tick then updates the label and checks the words like any other.
				if(ThemeLauncher.getInstance().timerTaskCount ==10)
				{
					playClockSound =true;
					groupTime.addAction(Actions.repeat(-1, Actions.sequence(Actions.rotateTo(20, 1.0f), Actions.rotateTo(-35, 1.0f))));
				}
				if (ThemeLauncher.getInstance().timerTaskCount >= 0) {

					if(playClockSound)
					launcher.timerSound();

					// Example: 75 splits into 0, 1 and 15 and shows "01:15"; single digits get a
					// leading zero. Only minutes and seconds are shown, so 3725 shows "02:05".
					int componentTimes[] = splitToComponentTimes(new BigDecimal(ThemeLauncher.getInstance().timerTaskCount));

					String mins = componentTimes[1] + "";
					String secs = componentTimes[2] + "";

					if (mins.length() == 1) {
						mins = "0" + mins;
					}

					if (secs.length() == 1)
						secs = "0" + secs;

					timeLabel.setText( "     " + mins + ":" + secs);
					if (firstTime) {

						firstTime = false;

					}
					// nameLabelsPos gains one index per solved word, so reaching wordsPicked means
					// the grid is done. The trivia strip opens 2.5 seconds later, and every timer
					// is stopped so that no marker or tick runs in between.
					if (nameLabelsPos.size() == ThemeLauncher.getInstance().wordsPicked
							&& takeExternalTrivia) // all words are cracked
					{
						Gdx.app.log("timer processing", "all words has been cracked and take external trivia is true");
						Gdx.app.log("timer processing", "timerTaskValue " + ThemeLauncher.getInstance().timerTaskCount);
						takeExternalTrivia = false;

						showExternalTrivia = true;
						Gdx.app.log("take trivia", "Take trivia dialog has been called");

						Timer timer = new Timer();
						timer.scheduleTask(new Timer.Task() {
							@Override
							public void run() {
								Gdx.app.log("timer processing", "all words has been cracked and take external trivia is true and set level strip timer to 0");
								levelStripTimer = 0;
								EvCommon.getInstance().callTransitionDialog(launcher, dialogueStage, ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR, 1.2f, 3f,
										StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), null,
										StaticObjectProvider.getInstance().getAppMessageController().getValue("msgLevelTriviaCrack"),
										StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), "triviaStripTransition");
							}

						}, 2.5f);


						timerTask.stop();
						timerTask.clear();
						Timer.instance().clear();
						iceTimer.stop();
						iceTimer.clear();
						evTimer.stop();
						evTimer.clear();
						brainTimer.stop();
						brainTimer.clear();

					}

				} else {

					// Below zero the count is held at 0. A met target still leads to trivia;
					// otherwise the booster offer is flagged for render() to open.
					ThemeLauncher.getInstance().timerTaskCount = 0;
					if ((ThemeLauncher.getInstance().achevedScore >= ThemeLauncher.getInstance().targetScore) && takeExternalTrivia) //Time over but target achieved
					{
						Gdx.app.log("timer processing", "threshold score has been achived  and take external trivia is true");
						Gdx.app.log("timer processing", "timerTaskValue " + ThemeLauncher.getInstance().timerTaskCount);

						takeExternalTrivia = false;
						showExternalTrivia = true;

						Gdx.app.log("take trivia", "Take trivia dialog has been called");

						Timer timer = new Timer();
						timer.scheduleTask(new Timer.Task() {
							@Override
							public void run() {
								Gdx.app.log("timer processing", "threshold score has been achived  and take external trivia is true and set level strip timer to 0");
								levelStripTimer=0;
								EvCommon.getInstance().callTransitionDialog(launcher, dialogueStage, ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR, 1.2f, 3f,
										StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), null,
										StaticObjectProvider.getInstance().getAppMessageController().getValue("msgLevelTriviaCrack"),
										StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), "triviaStripTransition");
							}
						}, 2.5f);

						timerTask.stop();
						timerTask.clear();
						Timer.instance().clear();

						iceTimer.stop();
						iceTimer.clear();
						evTimer.stop();
						evTimer.clear();
						brainTimer.stop();
						brainTimer.clear();


					}
					else
                    {
                        Gdx.app.log("timer processing", "threshold score has been achived ");
                        showTimeBoosterDialog = true;
                    }
					// Clean-up shared by both outcomes: the clock sound stops, the icon stops
					// rocking and returns upright, and the countdown and shared timer are stopped.
					playClockSound=false;
					groupTime.clearActions();
					groupTime.addAction(Actions.rotateTo(0));
                    timerTask.stop();
                    timerTask.clear();
                    Timer.instance().clear();
				}
			}
		}, 1, 1);
	}

	/**
	 * Splits whole seconds into hours, minutes and seconds; the cast applies to longVal before the
	 * division. Example: 3725 gives 1 hour with 125 remaining, then 2 minutes and 5 seconds.
	 */
	private int[] splitToComponentTimes(BigDecimal seconds)
    {
        long longVal = seconds.longValue();
        int hours = (int) longVal / 3600;
        int remainder = (int) longVal - hours * 3600;
        int mins = remainder / 60;
        remainder = remainder - mins * 60;
        int secs = remainder;

        return new int[]{hours , mins , secs};
    }

    // The ice, ev and brain tasks are all scheduled on the shared Timer instance
    private void placeEvBrainIce() {

		// Any earlier schedule is stopped and cleared before the three tasks are scheduled again.
		if(iceTimer !=null)
		{
			iceTimer.stop();
			iceTimer.clear();
		}
		if(evTimer !=null)
		{
			evTimer.stop();
			evTimer.clear();
		}
		if(brainTimer !=null)
		{
			brainTimer.stop();
			brainTimer.clear();
		}

		// A one-element array, so the anonymous task can change the flag; a captured local
		// variable must stay effectively final.
		final boolean iceVacantPlace[] ={false};
		iceTimer = Timer.instance();

		// The first run comes at 30 percent of totalTime. The remaining 70 percent is then divided
		// by (int)(wordsPicked * 0.3), and that count less one is the last argument. For totalTime
		// 120 and 10 words this gives about 36, 84 / 3 = 28 and 2.
		iceTimer.scheduleTask(new Timer.Task() {

			@Override
			public void run() {

				Iterator<LinkedHashMap<String, Word>> iteratorMain = placedWords.iterator();

				iceVacantPlace[0] =false;

				// Stops at the first word cell that is empty, unchecked and holds no ice, EV or
				// brain; break findVacantCell leaves all three loops at once.
				findVacantCell: while (iteratorMain.hasNext()) {


					LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();

					Iterator<Map.Entry<String, Word>> iterator = placedWordSingle.entrySet().iterator();



					while (iterator.hasNext()) {

						Map.Entry<String, Word> entry = iterator.next();

						Word word = entry.getValue();

						Gdx.app.log("Ice", "NAme " + entry.getKey());

						Iterator<Cell> iterator1 = word.getPositionAndAplha().iterator();

						while (iterator1.hasNext()) {

							Cell cell1 = iterator1.next();

							if(alphabetLabel[cell1.getRow()][cell1.getColumn()].getText().toString().equalsIgnoreCase("") && !textButton[cell1.getRow()][cell1.getColumn()].isChecked()
                                    && !textButton[cell1.getRow()][cell1.getColumn()].getName().equalsIgnoreCase("ice")
                                    && !textButton[cell1.getRow()][cell1.getColumn()].getName().equalsIgnoreCase("ev") && !textButton[cell1.getRow()][cell1.getColumn()].getName().equalsIgnoreCase("brain")) {

								iceVacantPlace[0] =true;

								break findVacantCell;

							}

						}

					}
				}


				if(iceVacantPlace[0])
				{
					Gdx.app.log("Ice", "VAcant place is greater then 0, So we can place ice");

					int iIce;
					int jIce;
					// Draws random cells until one is enabled, unchecked and holds no ice, EV or
					// brain. The scan above only shows that some word cell is still open; this draw
					// is not limited to such cells.
					do {

						iIce = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
						jIce = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);

					} while (textButton[iIce][jIce].isDisabled() || textButton[iIce][jIce].isChecked()||textButton[iIce][jIce].getName().equalsIgnoreCase("ice")
							|| textButton[iIce][jIce].getName().equalsIgnoreCase("ev") || textButton[iIce][jIce].getName().equalsIgnoreCase("brain"));

					// The name is saved before the cell is renamed "ice", at the same index as the
					// row and column, so the three lists stay aligned.
					iceOriginalName.add(textButton[iIce][jIce].getName());

					iceI.add(iIce);
					iceJ.add(jIce);

					Image ice =new Image(iceIconTexture);
					ice.setSize(actualButtonWidth,actualButtonHeight);
					// The ice image is inserted at child index 5 of the cell group; the freeze
					// clean-up removes the group's last child as the ice.
					gridGroup[iIce][jIce].addActorAt(5,ice);

					textButton[iIce][jIce].setName("ice");

					Gdx.app.log("Ice", " Ice has been placed with pos " + iIce + " and j " + jIce
							+ " and text on the ice is " +textButton[iIce][jIce].getText().toString()+" and time is "+ThemeLauncher.getInstance().timerTaskCount +
                            " and pos is (!Variables.textButton[iIce][jIce].isDisabled()) "+!textButton[iIce][jIce].isDisabled());

					// Each placement re-arms the hammer button.
					enableHammerClueClick =true;
					iceTilePresent =true;

				}else{
					Gdx.app.log("Ice", "No vacant place to place the ice");
				}
			}
		}, ThemeLauncher.getInstance().totalTime*0.3f, ((ThemeLauncher.getInstance().totalTime-ThemeLauncher.getInstance().totalTime*0.3f)/(int)(ThemeLauncher.getInstance().wordsPicked*0.3)), (int)(ThemeLauncher.getInstance().wordsPicked*0.3)-1);

		Gdx.app.log("place EV Brain Ice", "Ice timer instance is "+Timer.instance()+" and main timer instance"+Timer.instance());

		// One image instance serves every ev placement. Adding it to a new cell group takes it out
		// of its old parent.
		final Image evFactsImage = new Image(evFactsTexture);

		evTimer = Timer.instance();

		// The arguments are totalTime/7, totalTime/14 and 13; with totalTime 140 they are 20, 10
		// and 13. Runs alternate between placing and removing, so each marker stays up for one
		// interval.
		evTimer.scheduleTask(new Timer.Task() {


			@Override
			public void run() {

				if (orderEv) {

					// Unlike the ice draw, a checked cell can be picked here; ice, brain and
					// disabled cells cannot.
					do {

						iEv = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
						jEv = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);

					} while (textButton[iEv][jEv].getName().equalsIgnoreCase("ice") || textButton[iEv][jEv].getName().equalsIgnoreCase("brain") || textButton[iEv][jEv].isDisabled());

					evOriginalName = textButton[iEv][jEv].getName();

					evFactsImage.setSize(actualButtonWidth,actualButtonHeight);

					gridGroup[iEv][jEv].addActorAt(5,evFactsImage);
					textButton[iEv][jEv].setName("ev");

					Gdx.app.log("Ev", " Ev has been placed with pos " + iEv + " and j " + jEv);

					orderEv = false;
					evRemoved = false;

				} else {

					// Skips the removal when a tap has already collected the marker, but still
					// switches back to placing.
					if(!evRemoved) {
						evRemoved =true;

						textButton[iEv][jEv].setName(evOriginalName);
						// The marker is taken to be the last child of the cell group.
						Actor ev = gridGroup[iEv][jEv].getChildren().peek();
						gridGroup[iEv][jEv].removeActor(ev);
						Gdx.app.log("Ev", " Ev has been removed with pos " + iEv + " and j " + jEv+" with name "+textButton[iEv][jEv].getName());

					}
					orderEv = true;
				}

			}

		}, ThemeLauncher.getInstance().totalTime/7, ThemeLauncher.getInstance().totalTime/14, 13);

		brainTimer = Timer.instance();


		// The arguments are totalTime/4, totalTime/8 and 7; with totalTime 160 they are 40, 20 and
		// 7. Runs alternate between placing and removing, as in the ev task.
		brainTimer.scheduleTask(new Timer.Task() {


			@Override
			public void run() {

				Gdx.app.log("Brain",  " Brain placement call is made");
				if (orderBrain) {

					do {

						iBrain = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
						jBrain = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);

					} while (textButton[iBrain][jBrain].getName().equalsIgnoreCase("ice") || textButton[iBrain][jBrain].getName().equalsIgnoreCase("ev") || textButton[iBrain][jBrain].isDisabled());

					brainOriginalName = textButton[iBrain][jBrain].getName();


					// The same brain image is reused each time; placing it in a new group detaches
					// it from the old one.
					internalTriviaIconImage.setSize(actualButtonWidth, actualButtonHeight);
					gridGroup[iBrain][jBrain].addActorAt(5, internalTriviaIconImage);
					textButton[iBrain][jBrain].setName("brain");



					orderBrain = false;
					Gdx.app.log("Brain", " Brain has been placed with pos " + iBrain + " and j " + jBrain+" and text on Brain is "+textBrain);
					brainRemoved = false;

				} else {
					if(!brainRemoved) {
						brainRemoved =true;

						Gdx.app.log("Brain", " Brain has been removed with pos " + iBrain + " and j " + jBrain);
						Actor brain = gridGroup[iBrain][jBrain].getChildren().peek();
						gridGroup[iBrain][jBrain].removeActor(brain);
						textButton[iBrain][jBrain].setName(brainOriginalName);


					}
					orderBrain = true;
				}

			}

		}, ThemeLauncher.getInstance().totalTime/4, ThemeLauncher.getInstance().totalTime/8, 7);

	}

    /*
        Adds the clicked cell to the current selection.
     */
    public void onClickCheck(int i, int j) {

		// Appends the cell with the first character of its button text and records it as the
		// latest selection; touchDown clears both the list and the count.
		Gdx.app.log("onClickCheck", " Button has been removed with pos " + i + " and j " + j + " with name " + textButton[i][j].getName());

		Cell selectedCell = new Cell(i, j, textButton[i][j].getText().charAt(0));
		selectedWordsSingleList.add(selectedCell);

		Gdx.app.log("onClickCheck", "Button - current i " + i + " and j " + j + " is checked");



		LatestSelectedI = i;
		LatestSelectedJ = j;
		selectedCount++;

	}

    /*Handles a click on a cell carrying an extra element (brain, ev or ice)*/
	private boolean onClickExtraElementsCheck(int i, int j) {

		// Returns true when the touched cell carries a marker, so touchDown starts no selection
		// there. A brain opens internal trivia, except on the first brain tap recorded in
		// preferences, which only shows help and leaves the marker. An ev is collected: a message
		// goes into the EduBank, factsCollectScore is added and the marker flies to the EduBank
		// icon, with a toast only the first time. Ice only prompts the player to use the hammer.
		Gdx.app.log("onClickCheckEtraEleets", " pos i " + i + " and j " + j + "with name " + textButton[i][j].getName());
		boolean check = false;

		if (textButton[i][j].getName() == "brain") {

			double helpShown=ThemeLauncher.getInstance().preferences.getFloat("brainHintFirstLaunch",0);
			if(helpShown<1)
			{
				ThemeLauncher.getInstance().preferences.putFloat("brainHintFirstLaunch",1);
				ThemeLauncher.getInstance().preferences.flush();
				alertDialog = EvCommon.getInstance().getAlertDialog(launcher, ThemeConstant.ALERT_CONSTANT_HINT_DIALOG,
						ThemeLauncher.getInstance().themeLauncherSkin, gridFormation_placement.dialogDismiss,
						dialogueStage, "alertbgforhelp", null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpInternalTrivia"),
						null, null, false, "alertbtnforhelp",
						"CANCEL", "cancleDialog");


			}
			else {

				Gdx.app.log("brain", " Brain has been clicked with pos " + iBrain + " and j " + jBrain + " and time is " + ThemeLauncher.getInstance().timerTaskCount);

				// The pause is set before the trivia opens, so the countdown stays stopped until
				// dismiss receives the answer.
				ThemeLauncher.getInstance().pause = true;
				callInternalTrivia();


				// The brain marker is removed only on this path; the help path leaves it on the
				// grid.
				removeEvBrain(i, j);
			}

			check = true;
			Gdx.app.log("onClickExtraElementsCheck", "selected button has brain, So return true");


		} else if (textButton[i][j].getName() == "ev") {

			double helpShown=ThemeLauncher.getInstance().preferences.getFloat("evHintFirstLaunch",0);
			if(helpShown<1)
			{
				ThemeLauncher.getInstance().preferences.putFloat("evHintFirstLaunch",1);
				ThemeLauncher.getInstance().preferences.flush();
				launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpEvFacts"));

			}

			launcher.setEvent("Collect Ev Messages Analytics");
			UserDBProvider.getInstance().getEdubankController().insertMessageIntoEdubank();
			incUserScoreOnLevel(factsCollectScore);
			ThemeLauncher.getInstance().additionToEdubankSound(launcher);
			groupScore.addAction(Actions.sequence(
					Actions.scaleTo(1.2f, 1.2f, 0.5f),
					Actions.scaleTo(0.5f, 0.5f, 0.5f),
					Actions.scaleTo(1.0f, 1.0f, 0.5f)
			));

			removeEvBrain(i, j);
			check = true;
			Gdx.app.log("onClickExtraElementsCheck", "selected button has ev, So return true");
		} else if (textButton[i][j].getName() == "ice") {

			launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseHammer"));
			// Wiggles the hammer icon six times at 0.6 seconds each, 3.6 seconds in all.
			commonSmasherClueImage.addAction(Actions.repeat(6,
					Actions.sequence(
							Actions.rotateBy(50, 0.3f), Actions.rotateBy(-50, 0.3f)))
			);

			check = true;
			Gdx.app.log("onClickExtraElementsCheck", "selected button has ice, So return true");
		} else {

			Gdx.app.log("onClickExtraElementsCheck", "selected button no extra element, So return false");
			check = false;
		}

		return check;

	}

	/**
	 * Takes a brain or ev marker off cell (i, j), restores the saved name and marks the marker
	 * removed, so the task's next removal run skips it. For an ev, a copy of the icon flies to the
	 * EduBank button while that button pulses after a 1-second delay. Cells with any other name
	 * are left alone.
	 */
	public void removeEvBrain(int i, int j) {
		if (textButton[i][j].getName() == "brain") {
			Gdx.app.log("Ev", " Brain has been removed with pos " + i + " and j " + j);

			Actor brain = gridGroup[i][j].getChildren().peek();
			gridGroup[i][j].removeActor(brain);
			textButton[i][j].setName(brainOriginalName);
			brainRemoved = true;
		} else if (textButton[i][j].getName() == "ev") {
			Gdx.app.log("Ev", " Ev has been removed with pos " + i + " and j " + j);

			groupEdubank.addAction(
					Actions.sequence(
							Actions.delay(1f),
							Actions.scaleTo(1.2f, 1.2f, 1f),
							Actions.scaleTo(0.5f, 0.5f, 0.5f),
							Actions.scaleTo(1.0f, 1.0f, 1f)
					)
			);

			ThemeLauncher.getInstance().scoreUpSound(launcher);
			Actor ev = gridGroup[i][j].getChildren().peek();
			gridGroup[i][j].removeActor(ev);
			textButton[i][j].setName(evOriginalName);

			Image evFactsImage = new Image(evFactsTexture);

			evFactsImage.setWidth(textButton[i][j].getWidth());
			evFactsImage.setHeight(textButton[i][j].getHeight());

			// The flying copy sits on the main stage. It jumps invisibly in 0.1 seconds to the
			// cell's stage position, which is the cell group's offset plus the gridTemp and table
			// offsets. It then fades in while moving for 1 second to the EduBank icon, fades out
			// over 0.5 seconds and removes itself.
			stage.addActor(evFactsImage);
			evFactsImage.addAction(
					Actions.sequence(
							Actions.parallel(
									Actions.alpha(0),
									Actions.moveTo((gridGroup[i][j].getX()+gridTemp.getX()), ((gridGroup[i][j].getY()+(gridTemp.getY()+table.getY()))), 0.1f)
							),
							Actions.parallel(
									Actions.alpha(1),
									Actions.moveTo((groupEdubank.getX()+groupEdubank.getWidth()/6.5f), (topStripTable.getY()+groupEdubank.getY()+groupEdubank.getHeight()/6.5f), 1)
							),
							Actions.fadeOut(0.5f),
							Actions.removeActor()
					)
			);



			evRemoved = true;


		}

	}

	/*
		Credits the dracoin reward after a rewarded video has been watched.
	 */
	@Override
	public void giveRewardToUser(final boolean status) {
		// Only a successful view pays. postRunnable runs the update on the render thread, where
		// the balance label is changed.
		if (status) {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {

					int dracBalance = UserDBProvider.getInstance().getUserController().getDracoinsBalance();

					// Adds the "Earn Dracoins" config value parsed as an int, so a balance of 40
					// and a value of 25 give 65. A value that is not a number makes parseInt throw
					// NumberFormatException.
					UserDBProvider.getInstance().getUserController().setDracoinsBalance(
							Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins")) + dracBalance);

					dracoinTextButton.setText("  "+UserDBProvider.getInstance().getUserController().getDracoinsBalance());

					showingVideoAd = false;
					if (launcher.inAppDialog != null) {
						launcher.inAppDialog.addVideoRewardsDracoins();
					}

				}

			});
		}
	}

	/*
		Called when an interstitial ad closes. Without a loaded ad the pending pause menu
		action is carried out; otherwise the ad-free offer is shown.
	 */
	@Override
	public void interstitialClosed(boolean adLoaded)
	{
		// With no ad loaded, the pending pause choice is carried out now: home goes to the levels
		// screen with menu music, and restart goes to the loading screen. With an ad,
		// viewAdfreeAlert is flipped and the ad-free offer opens on the render thread. The offer
		// is given the types "buyAdfreeCancelPack" and "buyAdfreePack", which dismiss handles.
		if(!adLoaded)
		{
			switch (buttonClickType)
			{


				case "pauseHomeClick": {
					launcher.stopGamePlayMusic();
					launcher.startGameMusic();
					EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);

					break;
				}

				case "pauseRestartClick": {
					EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LOADING, 0.4f);

					break;
				}

				default:
					break;

			}
		}
		else
		{

			if(launcher.viewAdfreeAlert) {
				launcher.viewAdfreeAlert =false;
			}else{
                launcher.viewAdfreeAlert =true;
            }

			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {

					alertDialog = EvCommon.getInstance().getAlertDialog(
							launcher,
							EvConstant.ALERT_CONSTRAINT_BLOCK_ADS,
							ThemeLauncher.getInstance().themeLauncherSkin, GamePlayScreen.this,
							dialogueStage, "alertbgforadfree",
							"alertblockadiconforadfree",
							StaticObjectProvider.getInstance().getAppMessageController().getValue("msgAdsFree"), null, null,
							false, "alertcancelbtnforadfree", "CANCEL",
							"buyAdfreeCancelPack", "alertokbtnforadfree", "OK","buyAdfreePack");
				}
			});
		}
	}

	/*
		Pauses the game and opens the internal trivia dialog.
	 */
	private void callInternalTrivia() {



		// internalTriviaDialogOpen stays true until dismiss receives "internalTriviaCorrectClick"
		// or "internalTriviaIncorrectClick"; both clear it and lift the pause.
		ThemeLauncher.getInstance().pause = true;
		launcher.displayTriviaSound();
		internalTriviaDialogOpen = true;

		EvCommon.getInstance().getInternalTriviaDialog(launcher, ThemeLauncher.getInstance().themeLauncherSkin, dialogueStage, this, this);
	}

	/*
	Adds to the level score and enables external trivia once the target score is reached.
	 */
	public void incUserScoreOnLevel(int userScoreOnLevel) {

		// The score label reads "achieved/target". The first time the total reaches the target
		// while the screen is not frozen, the enable-external-trivia transition plays, and
		// showEnableExternalTrivia keeps it from repeating. Example: with target 500, a score of
		// 480 plus 20 triggers it, and a later gain does not.
		ThemeLauncher.getInstance().achevedScore += userScoreOnLevel;

		scoreLabel.setText("      " + ThemeLauncher.getInstance().achevedScore + "/" + ThemeLauncher.getInstance().targetScore);

		groupScore.addAction(
				Actions.sequence(
						Actions.scaleTo(1.2f, 1.2f, 0.5f),
						Actions.scaleTo(0.5f, 0.5f, 0.5f),
						Actions.scaleTo(1.0f, 1.0f, 0.5f)
				)
		);
		Gdx.app.log("touch up", " score is " + ThemeLauncher.getInstance().targetScore);

		if (showEnableExternalTrivia && !freezScreen && (ThemeLauncher.getInstance().achevedScore >= ThemeLauncher.getInstance().targetScore)) {
			showEnableExternalTrivia = false;
			customDialogs.initEnableExternalTriviaTransition(this, stage);

		}

		groupScore.addAction(
				Actions.sequence(
						Actions.scaleTo(1.2f, 1.2f, 0.5f),
						Actions.scaleTo(0.5f, 0.5f, 0.5f),
						Actions.scaleTo(1.0f, 1.0f, 0.5f)
				)
		);
	}

	@Override
	public void initializeRandomIconBgColor() {

	}

	/**
	 * Works on the values passed in rather than on the live fields; timerCalling marks calls that
	 * compare against the live cursor position and word index. Nothing happens unless a keyboard
	 * is open and the cursor list holds a cell. The method shrinks the cursor cell, removes child
	 * 3, removes the editable boxes unless the hint is named "300", and removes the keyboard. It
	 * then either checks the word or, on a call that is not from a timer, marks the keyboard
	 * closed.
	 */
	public void callCheckFinalWordFormed(boolean finalWordFormedOption, ArrayList<Cell> tempSelectedWordListSingle, int tempCursorLastPosX, int tempCursorLastPosY, ArrayList<Cell> tempCursorProceedList, int tempLastWordPosGridRect, boolean timerCalling) {
		if (lastWordPosKeyboardEnable != -1) {
			Gdx.app.log("callCheckFinalWordFormed", " callCheckFinalWordFormed is not equal to -1");
			if (tempCursorProceedList.size() >= 1) { //Selected cell is valid
				Gdx.app.log("callCheckFinalWordFormed", "cursor last position " + tempCursorLastPosX + tempCursorLastPosY);
				gridGroup[tempCursorLastPosX][tempCursorLastPosY].addAction(Actions.scaleTo(1f, 1f, 0.1f));
				if (tempCursorLastPosX == cursorLastPosX && tempCursorLastPosY == cursorLastPosY) {

					Gdx.app.log("callCheckFinalWordFormed", "cursor has been removed from the same position");
					// Child 3 is removed only when the group holds exactly 4 children.
					if (gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().size == 4) {
						Actor evCursorRemoveImage = gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().get(3);
						gridGroup[tempCursorLastPosX][tempCursorLastPosY].removeActor(evCursorRemoveImage);
					}

				} else if (timerCalling && tempLastWordPosGridRect == lastwordPosGridRect) {

					Gdx.app.log("callCheckFinalWordFormed", " Variables.gridGroup[cursorLastPosX][cursorLastPosY].getChildren().get(2)" + String.valueOf(gridGroup[cursorLastPosX][cursorLastPosY].getChildren().get(3)));

					Actor evCursorRemoveImage = gridGroup[cursorLastPosX][cursorLastPosY].getChildren().get(3);
					gridGroup[cursorLastPosX][cursorLastPosY].removeActor(evCursorRemoveImage);
					gridGroup[cursorLastPosX][cursorLastPosY].addAction(Actions.scaleTo(1f, 1f, 0.1f));

					Gdx.app.log("callCheckFinalWordFormed", "timer calling and cursor has been removed from cursor last pos cursorLastPosX " + cursorLastPosX + " cursorLastPosY " + cursorLastPosY);

				}


				Iterator<Cell> iteratorCheck2 = tempSelectedWordListSingle.iterator();
				while (iteratorCheck2.hasNext()) {

					Cell cell1 = iteratorCheck2.next();

					Gdx.app.log("callCheckFinalWordFormed", "selected word single list has positions " + cell1.getRow() + cell1.getColumn());

				}
				Gdx.app.log("callCheckFinalWordFormed", "remove editable boxes");

				// A hint named "300" keeps its editable boxes and becomes "400". Any other name
				// has child 2 removed from each entered cell and becomes "100".
				if (!hintLabels[tempLastWordPosGridRect].getName().equalsIgnoreCase("300")) {

					Iterator<Cell> iterator1 = tempSelectedWordListSingle.iterator();
					while (iterator1.hasNext()) {
						Cell cell1 = iterator1.next();

						Gdx.app.log("callCheckFinalWordFormed", "selected word single list has positions " + cell1.getRow() + cell1.getColumn());

						Actor editableBox = gridGroup[cell1.getRow()][cell1.getColumn()].getChildren().get(2);
						gridGroup[cell1.getRow()][cell1.getColumn()].removeActor(editableBox);

					}
					Gdx.app.log("callCheckFinalWordFormed", "set name of last selected hint for last pos" + tempLastWordPosGridRect + " to" + 100);
					hintLabels[tempLastWordPosGridRect].setName("100");

				} else {

					hintLabels[tempLastWordPosGridRect].setName("400");
					Gdx.app.log("callCheckFinalWordFormed", "set name of last selected hint for last pos" + tempLastWordPosGridRect + " to" + 400);
				}
				tempCursorProceedList.clear();
				keyboardView.remove();

				// With finalWordFormedOption the word is checked now. Otherwise a call that is not
				// from a timer marks the keyboard closed, and a timer call leaves
				// lastWordPosKeyboardEnable as it was.
				if (finalWordFormedOption)
					checkFinalWordFormed(tempSelectedWordListSingle, tempLastWordPosGridRect);
				else if (!timerCalling) {
					lastWordPosKeyboardEnable = -1;
				}
			}

		}
	}


	/**
	 * Index of each solved word, in the order they were solved; when its size reaches wordsPicked
	 * the grid is complete.
	 */
	public ArrayList<Integer> nameLabelsPos;

	/**
	 * Checks an entered word against the grid and returns whether it matched a picked word; on a
	 * match it queues any crossing word that is now complete for its own check. The typed letter
	 * of each cell comes from alphabetLabel and the grid letter from textButton. Both must agree
	 * and spell a picked word that is not yet solved. When wordFormationcheckFollowedIceBreak is
	 * set, the entered word is not checked and the words through the ice cells are examined
	 * instead.
	 */
	public boolean checkFinalWordFormed(ArrayList<Cell> tempSelectedWordListSingle, int tempLastWordPosGridRect) {

		Gdx.app.log("checkFinalWordFormation", "check and do other things if the word is correct");
		correctWord = false;
		com.badlogic.gdx.utils.StringBuilder currentSelectedWord = new com.badlogic.gdx.utils.StringBuilder();
		com.badlogic.gdx.utils.StringBuilder currentPosWord = new com.badlogic.gdx.utils.StringBuilder();

		if (!wordFormationcheckFollowedIceBreak && tempSelectedWordListSingle != null && tempSelectedWordListSingle.size() >= 1) {
			//Selected cell is valid
			Gdx.app.log("checkFinalWordFormation", "selectionWordsSingleList is not null ");
			Cell cell = null;
			Iterator<Cell> iterator1 = tempSelectedWordListSingle.iterator();
			while (iterator1.hasNext()) {
				cell = iterator1.next();


				// An empty cell ends the check at once with false, and no further state is
				// changed.
				if (alphabetLabel[cell.getRow()][cell.getColumn()].getText().toString() != "") {
					char ch = alphabetLabel[cell.getRow()][cell.getColumn()].getText().charAt(0);
					currentSelectedWord.append(ch);
					currentPosWord.append(textButton[cell.getRow()][cell.getColumn()].getText().charAt(0));
				} else {
					return false;
				}

				Gdx.app.log("checkFinalWordFormation", "selection has been occured");
			}


			Gdx.app.log("checkFinalWordFormation", "Current selected word is " + currentSelectedWord + " and currentPosWord is " + currentPosWord);
			// Example: C, A, T typed on cells whose grid letters are C, A, T gives "CAT" twice,
			// and case is ignored. The first picked word whose sort name is "CAT" and whose label
			// is not "500" becomes solved. If there is none, correctWord stays false and nothing
			// else happens.
			if (currentPosWord.toString().equalsIgnoreCase(currentSelectedWord.toString())) {

				//we need to check whether there is no label previously placed with that name
				for (int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++) {

					Gdx.app.log("checkFinalWordFormation", "Name label at position " + i + " is " + ThemeLauncher.getInstance().allWordsList.get(i).getSortName());


					if (ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString()) && !hintLabels[i].getName().equalsIgnoreCase("500")) {

						// Clears the hint filter, records the cells under the word, and plays the
						// right-answer animation at the last cell of the entry.
						gridFormation_placement.hintScrollPane(ThemeConstant.CLEAR_FILTER);
						selectedWordsSingle.put(currentSelectedWord.toString(), tempSelectedWordListSingle);
						selectedWords.add(selectedWordsSingle);
						correctWord = true;

						launcher.rightAnswerSound();

						customAnimations.rightAnswerAnimation(cell.getRow(), cell.getColumn(), stage);

						//changing the label name of that correct label so that we will not do any further changes with that label
						hintLabels[i].setName("500");
						nameLabelsPos.add(i);

						customAnimations.wordFormationAnimation(dialogueStage, i);
						break;
					}
				}
			}
			// On a match the cells are recoloured, the word's entry goes into the EduBank, the
			// score is updated, and then crossing words completed by these letters are looked for.
			if (correctWord) {
				Gdx.app.log("coreect word formed", "correct word is formed ");


				iterator1 = tempSelectedWordListSingle.iterator();
				while (iterator1.hasNext()) {
					Cell cell1 = iterator1.next();

					alphabetLabel[cell1.getRow()][cell1.getColumn()].getStyle().fontColor = finalTextColor;

				}

				// The EduBank gets the entry of the first picked word with this sort name, found
				// again by the same comparison.
				for (int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++) {
					if (ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString())) {
						UserDBProvider.getInstance().getEdubankController().insertEntityIntoEdubank(GameDbProvider.getInstance().getObjectMasterController().getDetailForEdubank(ThemeLauncher.getInstance().allWordsList.get(i).getId()));
						break;
					}
				}

				selectionMethods.calculateScore();

				iterator1 = tempSelectedWordListSingle.iterator();
				ListIterator<LinkedHashMap<String, Word>> iteratorMain;

				// For each cell of the solved word, only the first other word in placement order
				// that shares the cell is examined, provided it is not "500", not "200" and not
				// the word just checked. If all its cells hold the right letters it becomes "200"
				// and is queued. Either way, continue nextSolvedCell moves on to the next cell.
				nextSolvedCell: while (iterator1.hasNext()) {

					Cell cell1 = iterator1.next();

					iteratorMain = placedWords.listIterator();

					int wordPoslocal = -1;


					Map.Entry<String, Word> entry;
					while (iteratorMain.hasNext()) {


						LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();

						Iterator<Map.Entry<String, Word>> iterator = placedWordSingle.entrySet().iterator();

						while (iterator.hasNext()) {

							entry = iterator.next();
							wordPoslocal++;

							Gdx.app.log("checkFinalWordFormation", "check word formation for wordPos " + wordPoslocal);

							Gdx.app.log("checkFinalWordFormation", "(!(Variables.hintLabels[wordPoslocal].getName().equalsIgnoreCase(\"500\")) " + !(hintLabels[wordPoslocal].getName().equalsIgnoreCase("500")) + " (!(Variables.hintLabels[wordPoslocal].getName().equalsIgnoreCase(\"200\"))) " + !(hintLabels[wordPoslocal].getName().equalsIgnoreCase("200"))
									+ " (wordPoslocal != app.lastwordPosGridRect) " + (wordPoslocal != tempLastWordPosGridRect));

							// wordPoslocal counts entries across all maps, matching hintLabels.
							// The word just entered is excluded through tempLastWordPosGridRect.
							if (!(hintLabels[wordPoslocal].getName().equalsIgnoreCase("500")) && (!(hintLabels[wordPoslocal].getName().equalsIgnoreCase("200")))
									&& (wordPoslocal != tempLastWordPosGridRect)) {
								Gdx.app.log("checkFinalWordFormation", "formation of the words which are not formed wordPosLocal is " + wordPoslocal);
								Word word = entry.getValue();

								ArrayList<Cell> cellList = word.getPositionAndAplha();
								Iterator<Cell> iteatorSingleWord = cellList.iterator();

								boolean posFound = false;

								while (iteatorSingleWord.hasNext()) {
									Cell wordCell = iteatorSingleWord.next();

									if (cell1.getRow() == wordCell.getRow() && cell1.getColumn() == wordCell.getColumn()) {

										Gdx.app.log("checkFinalWordFormation", "another word with pos " + wordPoslocal + " contains button with pos " + cell1.getRow() + cell1.getColumn());
										posFound = true;
										break;

									}
								}

								if (posFound) {

									Iterator<Cell> iterator2 = cellList.iterator();
									ArrayList<Cell> localWordList = new ArrayList<Cell>();

									Gdx.app.log("checkFinalWordFormation", "position is found and new selected list is created");

									while (iterator2.hasNext()) {

										Cell wordCell = iterator2.next();


										Gdx.app.log("checkFinalWordFormation", "position is while adding to selected word list " + wordCell.getRow() + wordCell.getColumn());
										// Every cell of the crossing word must hold a typed letter
										// equal to its grid letter. A blank or a mismatch abandons
										// this word and moves on to the next solved cell.
										if (alphabetLabel[wordCell.getRow()][wordCell.getColumn()].getText().toString() != "") {

											if (alphabetLabel[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0) == textButton[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0)) {

												Gdx.app.log("checkFinalWordFormation", "added value is not null, correct and that is " + alphabetLabel[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0));
												Cell selectedCell = new Cell(wordCell.getRow(), wordCell.getColumn(), textButton[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0));
												localWordList.add(selectedCell);
											} else {


												Gdx.app.log("checkFinalWordFormation", "added value is does not match and that is " + alphabetLabel[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0));
												continue nextSolvedCell;
											}


										} else {

											Gdx.app.log("checkFinalWordFormation", "added value is blank");
											continue nextSolvedCell;
										}

									}

									Gdx.app.log("checkFinalWordFormation", "changed the name of " + wordPoslocal + " to " + 200);
									hintLabels[wordPoslocal].setName("200");

									selectedWordSingleListLocal.add(localWordList);

									continue nextSolvedCell;


								}

							}

						}

					}

				}

				// New lists beyond the last scheduled index are checked one at a time. Meanwhile a
				// modal, empty dialog named "AutoFreezDialog" covers the grid, and list k is
				// checked k minus the old count seconds later. Example: a count of -1 with two new
				// lists gives checks at 1 and 2 seconds. The second check removes the dialog,
				// because its index plus one equals the size at scheduling time.
				if (selectedWordSingleListLocal.size() > selectedWordSingleListLocalCount + 1) {
					Window.WindowStyle windowStyle = new Window.WindowStyle();

					windowStyle.titleFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arialblackBold");

					Dialog dialog = new Dialog("", windowStyle) {

						@Override
						public float getPrefWidth() {
							// force dialog width
							return EvConstant.SCREEN_GRAPHICS_WIDTH / 1.2f;
						}

						@Override
						public float getPrefHeight() {
							// force dialog height
							return EvConstant.SCREEN_GRAPHICS_WIDTH / 1.3f;
						}
					};
					dialog.setModal(true);
					dialog.setMovable(false);
					dialog.setResizable(false);
					dialog.getContentTable().add().padTop(EvCommon.getInstance().getPropotionateHeight(55)).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.5f).height(EvConstant.SCREEN_GRAPHICS_WIDTH / 2.6f);
					dialog.show(dialogueStage).setPosition(tableMArginFromLeft * 1.5f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 2.5f);
					dialog.setName("AutoFreezDialog");

					final int tempCount = selectedWordSingleListLocalCount;

					for (int k = selectedWordSingleListLocalCount + 1; k < selectedWordSingleListLocal.size(); k++) {
						selectedWordSingleListLocalCount++;
						final Iterator<Cell> innerListITerator = selectedWordSingleListLocal.get(selectedWordSingleListLocalCount).iterator();
						final int finalselectedWordSingleListLocalCount = selectedWordSingleListLocalCount, selectedWordSingleListLocalSize = selectedWordSingleListLocal.size();

						Gdx.app.log("checked final word formed", "selectedWordSingleListLocalCount " + selectedWordSingleListLocalCount);

						// Each check gets its own Timer. Its task refills the shared recursive
						// buffer from its list and calls checkFinalWordFormed, which can in turn
						// queue further words.
						Timer timer = new Timer();
						timer.scheduleTask(new Timer.Task() {
							@Override
							public void run() {
								selectedWordsSingle.clear();
								selectedWordsSingleListRecursive.clear();
								Gdx.app.log("check final word Formed", "Variables.selectedWordsSingleList.clear() ");
								while (innerListITerator.hasNext()) {
									Cell cell1 = innerListITerator.next();

									selectedWordsSingleListRecursive.add(cell1);

								}
								Gdx.app.log("check final word Formed", "selectedWordSingleListLocal.size() " + selectedWordSingleListLocalSize + " and finalselectedWordSingleListLocalCount+1 is " + (finalselectedWordSingleListLocalCount) + "1");

								if (selectedWordSingleListLocalSize == (finalselectedWordSingleListLocalCount + 1)) {

									Gdx.app.log("check final word Formed", "selectedWordsSingleListLocal is accessed fully, need to enable grid interacting now ");

									dialog.clear();
									dialog.remove();

								}

								checkFinalWordFormed(selectedWordsSingleListRecursive, tempLastWordPosGridRect);


							}
						}, selectedWordSingleListLocalCount - tempCount);
					}
				}

			}


		}

		// The flag is cleared first, so the chained checks scheduled below take the normal
		// entered-word path.
		if (wordFormationcheckFollowedIceBreak) {

			Gdx.app.log("checkFinalWordFormation", "word formation check followed ice break has been called ");
			wordFormationcheckFollowedIceBreak = false;


			Iterator<Integer> iterator2 = iceI.iterator();
			Iterator<Integer> iterator3 = iceJ.iterator();
			ListIterator<LinkedHashMap<String, Word>> iteratorMain;


			int wordPoslocal;
			while (iterator2.hasNext() && iterator3.hasNext()) {

				int iMain = iterator2.next();
				int jMain = iterator3.next();

				Gdx.app.log("checkFinalWordFormation", "iteration started for ice pos i and j with current pos " + iMain + jMain);
				iteratorMain = placedWords.listIterator();
				wordPoslocal = -1;
				Map.Entry<String, Word> entry;

				// Within each map, stops at the first unsolved word containing the ice cell. If
				// that word is complete it becomes "200" and is queued. Both break and continue
				// nextPlacedMap move on to the next map.
				nextPlacedMap: while (iteratorMain.hasNext()) {


					LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();

					Iterator<Map.Entry<String, Word>> iterator = placedWordSingle.entrySet().iterator();

					while (iterator.hasNext()) {

						entry = iterator.next();
						wordPoslocal++;

						Gdx.app.log("checkFinalWordFormation", "check word formation for wordPos " + wordPoslocal);

						if (!(hintLabels[wordPoslocal].getName().equalsIgnoreCase("500")) && (!(hintLabels[wordPoslocal].getName().equalsIgnoreCase("200")))) {
							Gdx.app.log("checkFinalWordFormation", "formation of the words which are not formed wordPosLocal is" + wordPoslocal);
							Word word = entry.getValue();

							ArrayList<Cell> cellList = word.getPositionAndAplha();
							Iterator<Cell> iteatorSingleWord = cellList.iterator();

							boolean posFound = false;

							while (iteatorSingleWord.hasNext()) {
								Cell wordCell = iteatorSingleWord.next();

								Gdx.app.log("checkFinalWordFormation", "check current cell" + wordCell.getRow() + wordCell.getColumn() + " is equal to the ice pos" + iMain + jMain + " and (( iMain == cell1.getRow()) && ( jMain == cell1.getColumn())) " + ((iMain == wordCell.getRow()) && (jMain == wordCell.getColumn())));
								if ((iMain == wordCell.getRow()) && (jMain == wordCell.getColumn())) {

									Gdx.app.log("checkFinalWordFormation", "another word with pos " + wordPoslocal + " contains button with pos " + wordCell.getRow() + wordCell.getColumn());
									posFound = true;
									break;

								}
							}

							if (posFound) {

								Iterator<Cell> iterator22 = cellList.iterator();
								ArrayList<Cell> localWordList = new ArrayList<Cell>();

								Gdx.app.log("checkFinalWordFormation", "position is found and new selected list is created");

								while (iterator22.hasNext()) {

									Cell wordCell = iterator22.next();


									Gdx.app.log("checkFinalWordFormation", "position is while adding to selected word list " + wordCell.getRow() + wordCell.getColumn());
									if (alphabetLabel[wordCell.getRow()][wordCell.getColumn()].getText().toString() != "") {

										if (alphabetLabel[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0) == textButton[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0)) {

											Gdx.app.log("checkFinalWordFormation", "added value is not null, correct and that is " + alphabetLabel[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0));
											Cell selectedCell = new Cell(wordCell.getRow(), wordCell.getColumn(), textButton[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0));
											localWordList.add(selectedCell);
										} else {


											Gdx.app.log("checkFinalWordFormation", "added value is does not match and that is " + alphabetLabel[wordCell.getRow()][wordCell.getColumn()].getText().charAt(0));
											continue nextPlacedMap;
										}


									} else {

										Gdx.app.log("checkFinalWordFormation", "added value is blank");
										continue nextPlacedMap;
									}

								}

								hintLabels[wordPoslocal].setName("200");

								selectedWordSingleListLocal.add(localWordList);

								break;


							}

						}

					}
				}


			}

			// Uses the same staggered checks as the word branch; the last one also clears the ice
			// positions, re-enables the ice timer and lifts the pause. When nothing is queued,
			// that clean-up happens right away.
			if (selectedWordSingleListLocal.size() > selectedWordSingleListLocalCount + 1) {
				Window.WindowStyle windowStyle = new Window.WindowStyle();

				windowStyle.titleFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arialblackBold");

				Dialog dialog = new Dialog("", windowStyle) {

					@Override
					public float getPrefWidth() {
						// force dialog width
						return EvConstant.SCREEN_GRAPHICS_WIDTH / 1.2f;

					}

					@Override
					public float getPrefHeight() {
						// force dialog height
						return EvConstant.SCREEN_GRAPHICS_WIDTH / 1.3f;

					}
				};
				dialog.setModal(true);
				dialog.setMovable(false);
				dialog.setResizable(false);
				dialog.getContentTable().add().padTop(EvCommon.getInstance().getPropotionateHeight(55)).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.5f).height(EvConstant.SCREEN_GRAPHICS_WIDTH / 2.6f);
				dialog.show(dialogueStage).setPosition(tableMArginFromLeft * 1.5f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 2.5f);
				dialog.setName("AutoFreezDialog");

				final int tempCount = selectedWordSingleListLocalCount;

				for (int k = selectedWordSingleListLocalCount + 1; k < selectedWordSingleListLocal.size(); k++) {
					selectedWordSingleListLocalCount++;
					final Iterator<Cell> innerListITerator = selectedWordSingleListLocal.get(selectedWordSingleListLocalCount).iterator();
					final int finalselectedWordSingleListLocalCount = selectedWordSingleListLocalCount, selectedWordSingleListLocalSize = selectedWordSingleListLocal.size();

					Gdx.app.log("checked final word formed", "selectedWordSingleListLocalCount " + selectedWordSingleListLocalCount);

					Timer timer = new Timer();
					timer.scheduleTask(new Timer.Task() {
						@Override
						public void run() {
							selectedWordsSingle.clear();
							selectedWordsSingleListRecursive.clear();
							Gdx.app.log("check final word Formed", "Variables.selectedWordsSingleList.clear() ");
							while (innerListITerator.hasNext()) {
								Cell cell1 = innerListITerator.next();

								selectedWordsSingleListRecursive.add(cell1);

							}
							Gdx.app.log("check final word Formed", "selectedWordSingleListLocal.size() " + selectedWordSingleListLocalSize + " and finalselectedWordSingleListLocalCount+1 is " + (finalselectedWordSingleListLocalCount) + "1");

							if (selectedWordSingleListLocalSize == (finalselectedWordSingleListLocalCount + 1)) {

								Gdx.app.log("check final word Formed", "selectedWordsSingleListLocal is accessed fully, need to enable grid interacting now ");

								dialog.clear();
								dialog.remove();

								iceI.clear();
								iceJ.clear();

								enableIceTimer = true;

								ThemeLauncher.getInstance().pause = false;

							}

							checkFinalWordFormed(selectedWordsSingleListRecursive, tempLastWordPosGridRect);


						}
					}, selectedWordSingleListLocalCount - tempCount);
				}
			} else {
				iceI.clear();
				iceJ.clear();
				enableIceTimer = true;
				ThemeLauncher.getInstance().pause = false;
				Gdx.app.log("check final word Formed", "Ice lists has been cleared ");

			}

		}

		return correctWord;
	}

	@Override
	public void dismiss() {

	}


	/**
	 * Handles each dismiss type string; types not listed below do nothing.
	 */
	@Override
	public void dismiss(String type) {
		switch (type) {
			case "apprateOuterAction":
				isScreenOnFocus = true;
				break;
			// This type lifts the pause; the purchase flow leaves the pause on while the rating
			// prompt is open.
			case "apprateNoAction":

                    ThemeLauncher.getInstance().pause = false;


				break;
			// Closes the alert and opens the rewarded video, with this screen as the GdxCall whose
			// giveRewardToUser credits the reward.
			case "watchVideo":
				destroyAlert();
				launcher.callVideoAdDialog(this);
				break;
			case "buyPremiumFeature": {

				destroyAlert();
				callForInApp();

				break;
			}
			// Starts the ad-free purchase. Completion makes the app ad-free and returns to the
			// levels screen. A restore shows the already-purchased alert, and closing the store
			// returns to the levels screen with menu music.
			case "buyAdfreePack": {

				destroyAlert();
				InAppDialogCallback inAppDialogCallback = new InAppDialogCallback() {
					@Override
					public void purchaseComplete() {
						destroyAlert();
						launcher.setAppAdFree();

						launcher.stopGamePlayMusic();
						launcher.startGameMusic();

						EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);
					}

					@Override
					public void purchaseRestore() {
						destroyAlert();
						if (pauseDialog != null) {
							pauseDialog.hide();
							pauseDialog.clear();
							pauseDialog.remove();
							pauseDialog = null;
						}

						alertDialog = EvCommon.getInstance().getAlertDialog(
								launcher,
								EvConstant.ALERT_CONSTRAINT_RESTORE,
								ThemeLauncher.getInstance().themeLauncherSkin, GamePlayScreen.this,
								dialogueStage, "alertbgforrestore",
								null,
								"Already Purchased!",
								null,
								StaticObjectProvider.getInstance().getAppMessageController().getValue("msgRestorePurchase"),
								false, "alertokbtnforrestore", "OK",
								"adfreePackRestore");
					}

					@Override
					public void dialogDismiss() {

						launcher.stopGamePlayMusic();
						launcher.startGameMusic();
						EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);


					}
				};

				EvCommon.getInstance().executeInApp(launcher, "com.seltavik.game.removeads",
						inAppDialogCallback, null);

				break;
			}
			case "buyAdfreeCancelPack": {

				destroyAlert();
				launcher.stopGamePlayMusic();
				launcher.startGameMusic();
				EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);


				break;
			}
			case "adfreePackRestore": {
				destroyAlert();
				launcher.setAppAdFree();
				launcher.stopGamePlayMusic();
				launcher.startGameMusic();
				EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);


				break;
			}
			// Unpauses only when no other dialog holds the game; an in-app dialog blocks this only
			// while it is not visible. A pending booster is settled here: a zero or too small
			// balance goes to the scorecard, and enough balance pays and restarts the countdown at
			// the bought time. Example: a price of 30 against a balance of 45 leaves 15.
			case "pauseResumeClick": {

				buttonClickType = "pauseResumeClick";
				dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());

				if (!internalTriviaDialogOpen && timeBoosterDialog == null && settingDialog == null && eduBankDialog == null
						&& (launcher.inAppDialog == null  || launcher.inAppDialog.isVisible()))
                        {
							ThemeLauncher.getInstance().pause = false;
                    Gdx.app.log("pause resume", "PAuse is set to false ");
				} else

				{

					Gdx.app.log("pause resume", "PAuse remains true only due to some dialog present, triviaDialog is null " + !internalTriviaDialogOpen +
							" timeBoosterDialog is null " + (timeBoosterDialog == null) + ", evMenu dialog is null " + (settingDialog == null) +
							", edubankDialog is null " + (eduBankDialog == null));
				}
				if (freezScreen)
					revelTimer.start();

				if(inAppThoroughTimeBoosterPrice !=0)
                {
                    int dracBal =UserDBProvider.getInstance().getUserController().getDracoinsBalance();

                    if(dracBal ==0)
                    {
                        EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, 0.4f);

                    }else if(dracBal >=inAppThoroughTimeBoosterPrice) {

                        UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - inAppThoroughTimeBoosterPrice);

                        dracoinTextButton.setText("  " + (dracBal - inAppThoroughTimeBoosterPrice));

                        launcher.coinReduceSound();
                        ThemeLauncher.getInstance().timerTaskCount = inAppThoroughTimeBoosterTime;

                        timerProcessing();

                    }else{

                        EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, 0.4f);

                    }

                    inAppThoroughTimeBoosterPrice =0;
                    inAppThoroughTimeBoosterTime =0;
                }
				pauseDialog = null;
				break;

			}
			// Stops the countdown and reloads the level through the loading screen.
			case "pauseRestartClick": {

				buttonClickType = "pauseRestartClick";

				timerTask.stop();
				timerTask.clear();
				pauseDialog = null;
				EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LOADING, 0.4f);
				break;
			}
			// Runs on the render thread. If no interstitial is shown, the player goes to the
			// levels screen now; otherwise interstitialClosed finishes the move using
			// buttonClickType.
			case "pauseHomeClick": {

				buttonClickType = "pauseHomeClick";
				pauseDialog = null;
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						boolean shown = launcher.showInterstitialAd(GamePlayScreen.this, false);

						if (!shown) {
							launcher.stopGamePlayMusic();
							launcher.startGameMusic();
							EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);
						}
					}
				});


				break;
			}

			// Each booster tier reads its price and its time from config and passes them in that
			// order. The clock icon stops rocking whether or not the purchase succeeds.
			case "buyTimeLow": {
				dracoinCalculationTimeBooster(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().
						getRefillAmount("Time Booster Low")), Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().
						getRefillValue("Time Booster Low")));
				groupTime.clearActions();
				groupTime.addAction(Actions.rotateTo(0));

				break;
			}
			case "buyTimeMid": {
				dracoinCalculationTimeBooster(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().
						getRefillAmount("Time Booster Mid")), Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().
						getRefillValue("Time Booster Mid")));
				groupTime.clearActions();
				groupTime.addAction(Actions.rotateTo(0));

				break;
			}
			case "buyTimeHigh": {
				dracoinCalculationTimeBooster(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().
						getRefillAmount("Time Booster High")), Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().
						getRefillValue("Time Booster High")));
				groupTime.clearActions();
				groupTime.addAction(Actions.rotateTo(0));
				break;
			}

			// Saves the level score, reloads the episode, removes the booster dialog and shows a
			// failure sticker on the main stage. openScorecard then moves to the scorecard 5
			// seconds later, in render().
			case "closeDialog": {

				launcher.levelCleared = false;

				UserDBProvider.getInstance().getEpisodeController().updateLevelScore(launcher.episode.getCategoryID(), launcher.episode.getScore(),
						launcher.episode.getCurrentLevel(), ThemeLauncher.getInstance().achevedScore);
				launcher.episode = UserDBProvider.getInstance().getEpisodeController().getDetail(launcher.episode.getCategoryID());
				timeBoosterDialog.remove();
				timeBoosterDialog.clear();
				timeBoosterDialog.cancel();
				timeBoosterDialog = null;
				String failureStickerName = StaticObjectProvider.getInstance().getStandardComponentController().getRandomValue("stickerfailure");

				EvCommon.getInstance().callTransitionDialog(launcher, stage, ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_STICKER_INDICATOR, 1.5f, 3f,
						failureStickerName, null, null, null, "stickerTransitionFailure");


				launcher.stickerNegativeSound();
				openScorecard = true;
				break;
			}

			// A correct answer adds internalTriviaScore through incUserScoreOnLevel, which can
			// trigger the target-reached transition.
			case "internalTriviaCorrectClick": {

				internalTriviaDialogOpen = false;
				launcher.rightAnswerSound();
				ThemeLauncher.getInstance().pause = false;

				incUserScoreOnLevel(internalTriviaScore);

				break;
			}

			case "internalTriviaIncorrectClick": {
				internalTriviaDialogOpen = false;
				launcher.wrongAnswerSound();
				ThemeLauncher.getInstance().pause = false;

				break;
			}

			default:
				break;
		}
	}


	/**
	 * Hides, clears, cancels and removes the alert, then nulls the field, which the back-key
	 * handler tests first.
	 */
	private void destroyAlert() {

		if (alertDialog != null) {
			alertDialog.hide();
			alertDialog.clear();
			alertDialog.cancel();
			alertDialog.remove();
			alertDialog = null;
		}
	}

	/**
	 * The pause set here holds until something lifts it, such as a successful
	 * dracoinCalculationTimeBooster.
	 */
	private void callTimeBoosterDialog() {
		timeBoosterDialog = EvCommon.getInstance().getTimeBoosterDialog(launcher, dialogueStage, ThemeLauncher.getInstance().themeLauncherSkin, this);
		ThemeLauncher.getInstance().pause = true;
	}

	/**
	 * Buys time with dracoins. With enough balance it charges, updates the label, lifts the pause,
	 * sets the count to time, restarts the countdown, flags render() to close the booster dialog
	 * and returns true. Otherwise it stores the price and time for the pause-menu settlement,
	 * opens the in-app dialog and returns false. Example: balance 100, price 40 and time 30 leave
	 * 60 and restart the count from 30.
	 */
	public boolean dracoinCalculationTimeBooster(int price, int time) {
		int dracBal =UserDBProvider.getInstance().getUserController().getDracoinsBalance();

		if (dracBal >= price) {
			UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - price);

			dracoinTextButton.setText("  " + (dracBal - price));
			launcher.coinReduceSound();
			ThemeLauncher.getInstance().pause = false;
			ThemeLauncher.getInstance().timerTaskCount = time;
			timerProcessing();
			hideTimeBooster = true;
			return true;
		} else {
			inAppThoroughTimeBoosterPrice =price;
			inAppThoroughTimeBoosterTime =time;
			callForInApp();
			return false;
		}
	}


	/**
	 * On each frame: draw, keep the timers in step with pause and freeze, act on one-shot flags
	 * set by tasks and dialogs, poll the back key, then advance the animation clocks.
	 */
	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA,GL20.GL_ONE_MINUS_SRC_ALPHA);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// stage is drawn first and dialogueStage after it, so dialogs and strips cover the game.
		stage.act();
		stage.draw();



		if (startDracoinAnimation) {
			customAnimations.dracoinAnimation(stage);
		}

		if (dialogueStage != null) {
			dialogueStage.act();
			dialogueStage.draw();
		}

		
		time += delta;

        // While paused, the countdown and the ev, brain and ice tasks are stopped on every frame.
        // When neither paused nor frozen, the countdown, the ev task and, if enableIceTimer
        // allows, the ice task are started again.
        if(ThemeLauncher.getInstance().pause)
        {
            evTimer.stop();
            brainTimer.stop();
            iceTimer.stop();
			timerTask.stop();
        }
        else if (!freezScreen) {


            if (timerTask != null) {

                timerTask.start();
                evTimer.start();
                if (enableIceTimer) {

                    iceTimer.start();

                } else {

                    iceTimer.stop();
                }

            }



		} else if (freezScreen) {
			// While frozen, the countdown and the ice task stay stopped. On the first frozen frame
			// the brain schedule is cleared and each ice marker is removed, with its name restored
			// from the parallel lists. The ev and brain markers are removed too if they are still
			// on their cells.
			timerTask.stop();
            iceTimer.stop();

            if(exicuteOnceOnAutoFreez)
            {
                exicuteOnceOnAutoFreez = false;
                brainTimer.stop();
                brainTimer.clear();


				if (iceTimer != null&& iceOriginalName.size()>0) {

                    iceTimer.stop();
                    iceTimer.clear();
                    final Iterator<String> originalName = iceOriginalName.iterator();
                    int temppos = -1;

                    while (originalName.hasNext()) {

                        temppos++;
                        Gdx.app.log("Ice", " Ice has been removed with pos " + iceI.get(temppos) + " and j " + iceJ.get(temppos));

                        Actor ice = gridGroup[iceI.get(temppos)][iceJ.get(temppos)].getChildren().peek();
                        gridGroup[iceI.get(temppos)][iceJ.get(temppos)].removeActor(ice);

                        textButton[iceI.get(temppos)][iceJ.get(temppos)].setName(originalName.next());
                    }
                }
                if (evTimer != null && textButton[iEv][jEv].getName() == "ev") {
                    evTimer.stop();
                    evTimer.clear();
                    Actor ev = gridGroup[iEv][jEv].getChildren().peek();
                    gridGroup[iEv][jEv].removeActor(ev);
                    textButton[iEv][jEv].setName(evOriginalName);
                    evRemoved = true;

                    Gdx.app.log("Ev", " Ev has been removed with pos " + iEv + " and j " + jEv);

                }
                if (brainTimer != null && textButton[iBrain][jBrain].getName() == "brain") {

                    brainTimer.stop();
                    brainTimer.clear();
                    Actor brain = gridGroup[iBrain][jBrain].getChildren().peek();
                    gridGroup[iBrain][jBrain].removeActor(brain);

                    textButton[iBrain][jBrain].setName(brainOriginalName);
                    brainRemoved = true;
                    Gdx.app.log("Brain", " Brain has been removed with pos " + iBrain + " and j " + jBrain);


                }
            }
            // Once all words are solved while frozen, the trivia strip is scheduled 2.5 seconds
            // later, only once, guarded by takeExternalTrivia.
            if (nameLabelsPos.size() == ThemeLauncher.getInstance().wordsPicked
                    && takeExternalTrivia) // all words are cracked
            {
                Gdx.app.log("take trivia", " Take trivia after auto reveler");
                takeExternalTrivia = false;
                Timer timer = new Timer();


                timer.scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
						levelStripTimer = 0f;

						Gdx.app.log("render", "set level strip timer to 0");


						EvCommon.getInstance().callTransitionDialog(launcher, dialogueStage, ThemeLauncher.getInstance().themeLauncherSkin, EvConstant.TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR, 1.2f, 3f,
								StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), null,
								StaticObjectProvider.getInstance().getAppMessageController().getValue("msgLevelTriviaCrack"),
								StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), "triviaStripTransition");

					}
				}, 2.5f);

				showExternalTrivia = true;
				timerTask.clear();
				Timer.instance().clear();
			}
		}
		// Once the strip has been up for over 5 seconds, dialogs are cleared and the game
		// unpaused. If the level was won, the seconds left and the score are stored, the episode
		// is reloaded and the player goes to external trivia.
		if (levelStripTimer != -1) {

			levelStripTimer += delta;

			if (levelStripTimer > 5f) {
				levelStripTimer = -1;

				dialogueStage.clear();
				ThemeLauncher.getInstance().pause = false;
				Gdx.app.log("render", " show external trivia is "+showExternalTrivia);

				if (showExternalTrivia) {
                    //LEVEL COMPLETE
					Gdx.app.log("render", " show external trivia is true");
					ThemeLauncher.getInstance().secondsLeftInLevel = ThemeLauncher.getInstance().timerTaskCount;
					UserDBProvider.getInstance().getEpisodeController().updateLevelScore(launcher.episode.getCategoryID(), launcher.episode.getScore(),
							launcher.episode.getCurrentLevel(), ThemeLauncher.getInstance().achevedScore);
					launcher.episode = UserDBProvider.getInstance().getEpisodeController().getDetail(launcher.episode.getCategoryID());

					EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.EXTERNALTRIVIA, 0.4f);

				}

            }
        }

		// The out-of-time flag from the countdown is handled once: the timers are stopped and the
		// booster dialog opens.
		if(showTimeBoosterDialog)
        {
            showTimeBoosterDialog =false;
            timerTask.stop();
            Timer.instance().clear();
            callTimeBoosterDialog();
        }

		// Closes the booster dialog after a purchase and nulls it, so later checks see no booster
		// dialog.
		if(hideTimeBooster)
        {
            hideTimeBooster = false;
            timeBoosterDialog.hide();

            timeBoosterDialog.remove();
            timeBoosterDialog.cancel();
            timeBoosterDialog=null;
        }

        if(openScorecard)
        {

            openScorecardTime+=delta;
            if(openScorecardTime>5.0f)
            {
                openScorecardTime=0f;
                openScorecard = false;
                EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, 0.4f);

            }
        }

        // The back key is polled each frame and debounced by time. It closes the first open one of
        // these: the alert, the get-in-touch dialog, the rating dialog, the in-app dialog. After
        // the in-app dialog it opens the pause menu, unless trivia or the booster is up or the
        // count is 0. With none of those open it toggles the pause menu, and closing the menu
        // repeats the pauseResumeClick logic, including a pending booster.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && time > 0.4) {

                time = 0f;
				launcher.popSoundClicked();

                if (alertDialog != null) {
                    destroyAlert();

                } else if (launcher.getInTouchDialog != null) {
                    launcher.getInTouchDialog.hide();
                    launcher.getInTouchDialog.clear();
                    launcher.getInTouchDialog.cancel();
                    launcher.getInTouchDialog.remove();


                } else if (launcher.appRateDialog != null) {
                    launcher.appRateDialog.hide();
                    launcher.appRateDialog.clear();

                    launcher.appRateDialog.cancel();
                    launcher.appRateDialog.remove();


                } else if (launcher.inAppDialog != null) {

                        launcher.inAppDialog.hide();
                        launcher.inAppDialog = null;
                    Gdx.app.log("InlauncherDialog", "inAppDialog is set to null at back press");

					dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
					if (!internalTriviaDialogOpen && timeBoosterDialog == null && ThemeLauncher.getInstance().timerTaskCount!=0) {

						ThemeLauncher.getInstance().pause = true;
						pauseDialog = EvCommon.getInstance().getPauseDialog(launcher, dialogueStage, ThemeLauncher.getInstance().themeLauncherSkin, this);

						Gdx.app.log("InlauncherDialog", "inAppDialog is set to null at back press and pause dialog is called");
					}
                } else if (alertDialog != null)
				{
					alertDialog.hide();
					alertDialog.clear();

					alertDialog.cancel();
					alertDialog.remove();
					alertDialog = null;

                } else {
                    // revelTimer is stopped here whenever the screen is frozen.
                    if (freezScreen)
                        revelTimer.stop();

					if (!internalTriviaDialogOpen && timeBoosterDialog == null && pauseDialog == null) {
						Gdx.app.log("pause resume", "back press is clicked, triviaDialog is null " + !internalTriviaDialogOpen + " timeBoosterDialog is null "
								+ (timeBoosterDialog == null) + ", pauseDialog is null " + (eduBankDialog == null));

						ThemeLauncher.getInstance().pause = true;
						pauseDialog = EvCommon.getInstance().getPauseDialog(launcher, dialogueStage, ThemeLauncher.getInstance().themeLauncherSkin, this);

					} else

					{

						if (!internalTriviaDialogOpen && timeBoosterDialog == null && pauseDialog != null) {

							pauseDialog.clear();
							pauseDialog.remove();
							pauseDialog = null;


							dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
							if (!internalTriviaDialogOpen && timeBoosterDialog == null && settingDialog == null && eduBankDialog == null && launcher.inAppDialog == null) {
								ThemeLauncher.getInstance().pause = false;
								Gdx.app.log("pause resume", "PAuse is set to false ");
							} else

							{

								Gdx.app.log("pause resume", "PAuse remains true only due to some dialog present, triviaDialog is null " + !internalTriviaDialogOpen +
										" timeBoosterDialog is null " + (timeBoosterDialog == null) + ", evMenu dialog is null " + (settingDialog == null) +
										", edubankDialog is null " + (eduBankDialog == null));
							}


							if(inAppThoroughTimeBoosterPrice !=0)
							{
								int dracBal =UserDBProvider.getInstance().getUserController().getDracoinsBalance();

								if(dracBal ==0)
								{
									EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, 0.4f);

								}else if(dracBal >=inAppThoroughTimeBoosterPrice) {

									UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - inAppThoroughTimeBoosterPrice);

									dracoinTextButton.setText("  " + (dracBal - inAppThoroughTimeBoosterPrice));

									launcher.coinReduceSound();
									ThemeLauncher.getInstance().timerTaskCount = inAppThoroughTimeBoosterTime;

									timerProcessing();

								}else{

									EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, 0.4f);

								}

								inAppThoroughTimeBoosterPrice =0;
								inAppThoroughTimeBoosterTime =0;
							}


						}

					}
				}
			}


		// The batch uses the main stage's camera, so animation sprites share the stage's
		// coordinates.
		spriteBatch.setProjectionMatrix(stage.getCamera().combined);

		// Each animation clock runs from 0 while it is not -1. The CustomAnimations methods
		// receive the ice lists so they can locate the ice cells.
		if (hammerHitAnimationTime != -1) {

			hammerHitAnimationTime += delta;
			customAnimations.hammerHitAnim(iceOriginalName,  iceI, iceJ);

		}


		if (tileBreakAnimationTime != -1) {

			tileBreakAnimationTime += delta;
			customAnimations.drawIceBreakAnim(iceOriginalName,  iceI, iceJ);
		}


		if ( wordFormationBrustAnimationTime != -1){//Starburst

			wordFormationBrustAnimationTime +=delta;

			customAnimations.wordFormationBurstingAnimation();

		}



	}

	@Override
	public void update(float delta) {

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	/**
	 * When the app comes back: if a pause-menu button was used before and no video ad or in-app
	 * dialog is showing, the pause menu reopens, and the game pauses unless the last choice was
	 * home. Otherwise a pending focus flag from the rating prompt lifts the pause once. The
	 * balance label is refreshed in every case.
	 */
	@Override
	public void resume() {
		System.out.println("Game Resumed");
		if (!showingVideoAd && buttonClickType != null && launcher.inAppDialog == null ) {
			if (!(buttonClickType.equalsIgnoreCase("pauseHomeClick")))
				ThemeLauncher.getInstance().pause = true;

			pauseDialog = EvCommon.getInstance().getPauseDialog(launcher, dialogueStage, ThemeLauncher.getInstance().themeLauncherSkin, this);

		} else if (isScreenOnFocus) {

			ThemeLauncher.getInstance().pause = false;
			isScreenOnFocus = false;
		}

		dracoinTextButton.setText("  "+UserDBProvider.getInstance().getUserController().getDracoinsBalance());

		
	}

	/**
	 * Stops the countdown and pauses when the screen is hidden; render() keeps the other timers
	 * stopped while paused.
	 */
	@Override
	public void hide() {

		System.out.println("Game Hide");
		timerTask.stop();
		ThemeLauncher.getInstance().pause = true;
	}

	/*
		Releases timers, dialogs, textures, pixmaps, the asset manager, the batch and stages used
		by the game play screen.
	 */
	@Override
	public void dispose() {
	// Everything runs in one try block, so the first exception is printed and the releases after
	// it are skipped. The last line disposes the texture built from the grey pixmap, which the
	// asset manager does not own.
	try {
		container = null;
		orthographicCamera = null;
		timeBoosterDialog = null;
		eduBankDialog = null;
		textEv = null;
		textBrain = null;
		textButtonStyle = null;
		textButtonStyleEv = null;
		textButtonStyleBrain = null;
		textButtonStyleIce = null;

		if (evTimer != null)
			Timer.instance().clear();
		if (brainTimer != null)
			brainTimer.clear();
		if (iceTimer != null)
			iceTimer.clear();
		if(groupEdubank != null)
			groupEdubank.clear();

		pauseDialog = null;
		settingDialog = null;


		dracoinIconTexture.dispose();
		dismissTextTexture.dispose();
		evFactsTexture.dispose();


		starBurstTexture.dispose();
		iceBreakTexture.dispose();
		smasherTexture.dispose();

		commonCloseTexture.dispose();
		commonSettingsIconTexture.dispose();
		commonEdubankIconTexture.dispose();

		commonPlusTexture.dispose();

		commonScoreTexture.dispose();
		commonTriviaTexture.dispose();
		commonTimerTexture.dispose();
		commonDracoinTexture.dispose();
		commonCountLabelTexture.dispose();

		iceIconTexture.dispose();

		filledCircleTexture.dispose();
		unfilledCircleTexture.dispose();

		commonPopupClueTexture.dispose();

		commonPeekABooClueTexture.dispose();
		commonPremiumClueTexture.dispose();
		commonAutoClueTexture.dispose();
		commonSmasherClueTexture.dispose();

		transparentBgImage = null;
		commonTriviaImage = null;
		commonPlusImage = null;
		commonScoreImage = null;
		commonTimerImage = null;

		commonDracoinImage = null;
		internalTriviaIconImage = null;
		rewardCharacterImage = null;
		rewardBgImage = null;
		hintTextStripImage = null;
		hintBgImage = null;
		topStripBgImage = null;
		downTextImage = null;
		acrossTextImage = null;
		dismissTextImage = null;
		evCursorImage = null;
		levelIndicatorBgImage = null;
		dracoin2DImage = null;
		sadStarImage = null;
		smileStarImage = null;

		commonPopupClueImage = null;
		commonPeekABooClueImage = null;
		commonPremiumClueImage = null;
		commonAutoClueImage = null;
		commonSmasherClueImage = null;

		dialogueStage.dispose();

		stage.dispose();

		manager.dispose();
		spriteBatch.dispose();
		pixmapGameScreenBottomStrip.dispose();
		pixmapTranlucentGreyBg.dispose();
		((TextureRegionDrawable) pixmapTranslucentGreyBgDrawable).getRegion().getTexture().dispose();
	}catch (Exception e){
		e.printStackTrace();
	}


	}


	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}


    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    private boolean selectionOccurence = false;

    /**
     * Hit-tests the grid. libGDX screen y grows downward, so it is flipped against
     * SCREEN_GRAPHICS_HEIGHT: with a height of 1920, a screenY of 300 becomes 1620. Any touch
     * inside the grid bounds returns true, so the main stage underneath does not receive it; a
     * touch outside returns false.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        Gdx.app.log("touch down", "touch down function is called");
        selectionOccurence = false;
        int actualYPos = EvConstant.SCREEN_GRAPHICS_HEIGHT - screenY;

        // The grid bounds are gridTemp's box shifted up by table's y, the same offsets the ev
        // fly-out uses.
        if (screenX > gridTemp.getX() && actualYPos > (table.getY() + gridTemp.getY()) &&
                screenX < (gridTemp.getWidth() + gridTemp.getX()) &&
                actualYPos < (gridTemp.getHeight() + table.getY() + gridTemp.getY())) {
            for (int i = 0; i < ThemeLauncher.getInstance().gridDimens; i++) {
                for (int j = 0; j < ThemeLauncher.getInstance().gridDimens; j++) {


                    if (selectionMethods.IsButtonClicked(screenX, actualYPos, gridGroup[i][j])){
                        Gdx.app.log("touch down", "button " + i + j + " has been clicked");
                        // A marker tap is handled by onClickExtraElementsCheck and starts nothing.
                        // Otherwise only an enabled, unchecked cell starts a selection, which
                        // resets the previous one.
                        if (!onClickExtraElementsCheck(i, j) && !textButton[i][j].isDisabled() && !textButton[i][j].isChecked())
                        {

                            selectionOccurence = true;

                            Gdx.app.log("touch down", "button " + i + j + " is not disabled and not checked");


                            gridGroup[cursorLastPosX][cursorLastPosY].addAction(Actions.scaleTo(1f, 1f, 0.1f));

                            selectedWordsSingleList.clear();
                            cursorProceedCellList.clear();

                            selectedWordsSingle.clear();
                            selectedCount = 0;

                            Cell selectedCell = new Cell(i, j, textButton[i][j].getText().charAt(0));

                            cursorProceedCellList.add(selectedCell);
                        }
                        Gdx.app.log("touch down", "return true");
                        return true;
                    }
                }
            }

            Gdx.app.log("touch down", "return true");
            return true;
        }


        Gdx.app.log("touch down", "return false");

        return false;
    }

    /**
     * Acts only if touchDown started a selection. A cell differing from the last tapped one in
     * both row and column becomes the new last cell, with showAcrossHint true. Tapping the same
     * cell again resets the last cell to -1 and sets showAcrossHint false. A cell sharing only its
     * row or column leaves both unchanged; for example, after (2, 3) a tap on (2, 5) takes this
     * third path. Every path opens the keyboard.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        Gdx.app.log("test", "touch up");
        int actualYPos = EvConstant.SCREEN_GRAPHICS_HEIGHT - screenY;

        if (selectionOccurence) {

            if (cursorProceedCellList != null && cursorProceedCellList.size() >= 1) {

                Cell tappedCell = cursorProceedCellList.get(0);


                Gdx.app.log("touch up", "selection has been occured");

                if (previousI != tappedCell.getRow() && previousJ != tappedCell.getColumn()) {

                    previousI = tappedCell.getRow();
                    previousJ = tappedCell.getColumn();

                    showAcrossHint =true;

                    selectionMethods.enableKeyboard(tappedCell.getRow(), tappedCell.getColumn(), stage, dialogueStage);

                } else if (previousI == tappedCell.getRow() && previousJ == tappedCell.getColumn()) {

                    previousI = -1;
                    previousJ = -1;
                    showAcrossHint =false;

                    selectionMethods.enableKeyboard(tappedCell.getRow(), tappedCell.getColumn(), stage, dialogueStage);
                } else

                {


                    selectionMethods.enableKeyboard(tappedCell.getRow(), tappedCell.getColumn(), stage, dialogueStage);
                }


            }
        }
        Gdx.app.log("touch up", " return value of touch up is " + selectionOccurence);
        return selectionOccurence;
    }
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

	/**
	 * Moves loaded textures from the manager into fields and skin entries; every path used here
	 * must match one queued in loadObjectsToManager.
	 */
	public void loadDataFromManager() {

		pixmapGameScreenBottomStrip = new Pixmap(1, 1,Pixmap.Format.RGBA8888);

		// A 1x1 pixel of dark grey at two-thirds alpha, wrapped in a drawable that stretches to
		// any size.
		pixmapTranlucentGreyBg = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmapTranlucentGreyBg.setColor(new Color(0.13333334f, 0.13333334f, 0.13333334f, 0.6666667f));
		pixmapTranlucentGreyBg.fill();
		pixmapTranslucentGreyBgDrawable=new TextureRegionDrawable(new TextureRegion(new Texture(pixmapTranlucentGreyBg)));

		// Fixed colours for the grid text: red for wrong text, green for right text, and
		// finalTextColor for solved words.
		brownColor=new Color(0.4f, 0.21176471f, 0f, 1);
		lightGreyColor =new Color(0.5411765f, 0.5411765f, 0.5411765f, 1);
		transparentColor=new Color(0, 0, 0, 0);
		wrongTextColor = new Color(1, 0, 0, 1);
		rightTextColor = new Color(0.007843138f, 0.56078434f, 0.023529412f, 1);
		finalTextColor = new Color(0.16470589f, 0.023529412f, 0.003921569f, 1);


		dracoinIconTexture=manager.get("Standard_component/GAMEPLAY/"+StaticObjectProvider.getInstance().
				getStandardComponentController().getValue("dracoinicon"),Texture.class);

		levelIndicatorBgImage=new Image(manager.get("Standard_component/GAMEPLAY/"+StaticObjectProvider.getInstance().
				getStandardComponentController().getValue("gameplaylevelindicator"), Texture.class));

		downTextImage=new Image(manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaydowntext")), Texture.class));

		acrossTextImage=new Image(manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplayacrosstext")), Texture.class));

		dismissTextTexture=manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaydismisstext")), Texture.class);

		evCursorImage= new Image(manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplayevcursor")), Texture.class));

		transparentBgImage=new Image(manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaytransparentbg")), Texture.class));

		evFactsTexture= manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplayevfacts")), Texture.class);

		sadStarImage=new Image(manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaysadstar")), Texture.class));

		smileStarImage=new Image(manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaysmilestar")), Texture.class));

        // Skin entries are looked up elsewhere by these exact names, so the names must match.
        ThemeLauncher.getInstance().themeLauncherSkin.add("greenStripBg", manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("gameplaygreenstrip")), Texture.class));

		ThemeLauncher.getInstance().themeLauncherSkin.add("keyboardBg", manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaykeyboardbg")), Texture.class));

		topStripBgImage= new Image(manager.get("Custom/gamePlayElements/top_bar_bg.png", Texture.class));

		ThemeLauncher.getInstance().themeLauncherSkin.add("bottomStripBg", manager.get("Custom/gamePlayElements/bottom_bg.png", Texture.class));

        // Linear filtering smooths this texture when it is scaled.
        Texture hingBgTexture= manager.get("Custom/gamePlayElements/keyboard_bg.png", Texture.class);
		hingBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		ThemeLauncher.getInstance().themeLauncherSkin.add("hintBg", hingBgTexture);

		ThemeLauncher.getInstance().themeLauncherSkin.add("keboardKeyBg", manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaykeyboardkey")), Texture.class));

		ThemeLauncher.getInstance().themeLauncherSkin.add("acrossArrow", manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("gameplayacrossarrow")), Texture.class));

		ThemeLauncher.getInstance().themeLauncherSkin.add("downArrow", manager.get("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("gameplaydownarrow")), Texture.class));

		rectangularButtonBgDrawable=new Image(manager.get("Custom/gamePlayElements/"+(rectangularBgRandom), Texture.class)).getDrawable();
		circularButtonBgDrawable=new Image(manager.get("Custom/gamePlayElements/"+(circularBgRandom), Texture.class)).getDrawable();

		// Tiles come back in the order of the pipe-separated list and are registered as
		// "tilesTexture0", "tilesTexture1" and so on.
		gameplayTiles = SuperThemeLauncher.getInstance().getAllPipeSeperatedElements(manager, gameplayTilesLoadingElements);


		for (int i=0;i<gameplayTiles.size();i++)
		{
			Gdx.app.log("gameplay tiles ", "gameplayTiles.size() " + gameplayTiles.size() + " gameplay tiles " + String.valueOf(gameplayTiles.get(i)) + " gameplayTilesLoadingElements.get(i) " + gameplayTilesLoadingElements.get(i));

			ThemeLauncher.getInstance().themeLauncherSkin.add("tilesTexture"+i, gameplayTiles.get(i));
		}

        internalTriviaIconImage=new Image(manager.get("Standard_component/INTERNAL TRIVIA/"
                +(StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviaicon")),Texture.class));

        hintTextStripImage=new Image(manager.get("Standard_component/HINT/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("hinttextstripe")), Texture.class));

        hintBgImage=new Image(manager.get("Standard_component/HINT/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("hinthintbg")), Texture.class));

        rewardCharacterImage=new Image(manager.get("Standard_component/SCORE CARD/"+StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("rewardcharacter"), Texture.class));

        rewardBgImage=new Image(manager.get("Standard_component/SCORE CARD/"+StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("scorecardrewardbg"), Texture.class));

		commonAutoClueTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commonautocompleteicon"),Texture.class);

		commonAutoClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonAutoClueImage=new Image(commonAutoClueTexture);

        commonPremiumClueTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().
                getValue("commonpremiumclueicon"),Texture.class);

		commonPremiumClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonPremiumClueImage=new Image(commonPremiumClueTexture);

        commonSmasherClueTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().
                getValue("commonsmashericon"),Texture.class);

		commonSmasherClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonSmasherClueImage=new Image(commonSmasherClueTexture);

		commonPopupClueTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commonwildcardicon"),Texture.class);
		commonPopupClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonPopupClueImage=new Image(commonPopupClueTexture);

		commonPeekABooClueTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpeekabooicon"),Texture.class);

		commonPeekABooClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonPeekABooClueImage=new Image(commonPeekABooClueTexture);

		unfilledCircleTexture=manager.get("Standard_component/INTERNAL TRIVIA/"
				+StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviawhitecircle"),Texture.class);

		filledCircleTexture=manager.get("Standard_component/INTERNAL TRIVIA/"
				+StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviayellowcircle"),Texture.class);

		commonPlusTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commonplusicon"),Texture.class);

		commonPlusTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonPlusImage=new Image(commonPlusTexture);

		commonScoreTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commonscoreicon"),Texture.class);
		commonScoreTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonScoreImage=new Image(commonScoreTexture);

		commonTriviaTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commontriviaicon"),Texture.class);
		commonTriviaTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonTriviaImage=new Image(commonTriviaTexture);

		commonTimerTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commontimericon"),Texture.class);
		commonTimerTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonTimerImage=new Image(commonTimerTexture);

		commonDracoinTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commondracoinicon"),Texture.class);
		commonDracoinTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		commonDracoinImage=new Image(commonDracoinTexture);

		commonCountLabelTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncountlabelicon"),Texture.class);
		commonCountLabelTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		commonCloseTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncloseicon"),Texture.class);
		commonCloseTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		commonEdubankIconTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commonedubankicon"),Texture.class);
		commonEdubankIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		commonSettingsIconTexture=manager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commonevicon"),Texture.class);
		commonSettingsIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		iceIconTexture= manager.get("Delusion/STATIC/"+StaticObjectProvider.getInstance().
				getDelusionController().getImage("Ice")+".png", Texture.class);


		dracoin2DImage=new Image(manager.get("Standard_component/GET DRACOIN/"+StaticObjectProvider.getInstance().
				getStandardComponentController().getValue("dracoinlargeicon"),Texture.class));

		starBurstTexture=manager.get("Animation/"+StaticObjectProvider.getInstance().
				getAnimationController().getValue("starburst")+"/star_burst_sprite.png",Texture.class);

		iceBreakTexture= manager.get("Delusion/DYNAMIC/ice.atlas/ice_sprite.png",Texture.class);
		smasherTexture=manager.get("Weapon/DYNAMIC/smasher.atlas/smasher_sprite.png",Texture.class);
		
	}

	/**
	 * Queues every texture for loading, after which show() blocks on finishLoading.
	 * initializeRandomIconBG must run first, because the two button background paths read its
	 * fields.
	 */
	public void loadObjectsToManager() {

		initializeRandomIconBG();

		generateRandomStickers();

		manager.load("Custom/gamePlayElements/"+(circularBgRandom), Texture.class);
		manager.load("Custom/gamePlayElements/"+(rectangularBgRandom), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("dracoinicon"), Texture.class);
		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaylevelindicator")),Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaykeyboardkey")),Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaykeyboardbg")),Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplayevcursor")), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaygreenstrip")), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaydowntext")), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplayacrosstext")), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaydismisstext")), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaytransparentbg")), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplayevfacts")), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaysmilestar")), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaysadstar")), Texture.class);

        manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("gameplayacrossarrow")), Texture.class);

		manager.load("Standard_component/GAMEPLAY/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("gameplaydownarrow")), Texture.class);

		manager.load("Custom/gamePlayElements/bottom_bg.png", Texture.class);
		manager.load("Custom/gamePlayElements/keyboard_bg.png", Texture.class);
		manager.load("Custom/gamePlayElements/top_bar_bg.png", Texture.class);


		// Queues two tile files from one pipe-separated string and keeps the returned names for
		// loadDataFromManager.
		gameplayTilesLoadingElements = SuperThemeLauncher.getInstance().loadAllPipeSeperatedElements(manager,
				"Custom/gamePlayElements/", "gameplay_tile_editable.png|gameplay_tile_blank.png");

		manager.load("Standard_component/INTERNAL TRIVIA/"
				+StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviawhitecircle"),Texture.class);

        manager.load("Standard_component/INTERNAL TRIVIA/"
                +StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviayellowcircle"),Texture.class);

        manager.load("Standard_component/HINT/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("hinttextstripe")), Texture.class);

        manager.load("Standard_component/HINT/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("hinthintbg")), Texture.class);

        manager.load("Standard_component/INTERNAL TRIVIA/"
                +(StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviaicon")),Texture.class);

        manager.load("Standard_component/SCORE CARD/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("rewardcharacter")), Texture.class);

        manager.load("Standard_component/SCORE CARD/"+(StaticObjectProvider.getInstance().getStandardComponentController().
                getValue("scorecardrewardbg")), Texture.class);

        manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commontriviaicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commonplusicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncountlabelicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commonscoreicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commontimericon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commondracoinicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commonautocompleteicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpremiumclueicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commonsmashericon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commonwildcardicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpeekabooicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncloseicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commonedubankicon")),Texture.class);

		manager.load("Template/Icon/"+(StaticObjectProvider.getInstance().getCommonElementController().getValue("commonevicon")),Texture.class);

		manager.load("Delusion/STATIC/"+StaticObjectProvider.getInstance().
				getDelusionController().getImage("Ice")+".png",Texture.class);

		manager.load("Standard_component/GET DRACOIN/"+(StaticObjectProvider.getInstance().getStandardComponentController().
				getValue("dracoinlargeicon")),Texture.class);

		manager.load("Animation/"+StaticObjectProvider.getInstance().getAnimationController().getValue("starburst")+"/star_burst_sprite.png",Texture.class);

		manager.load("Delusion/DYNAMIC/ice.atlas/ice_sprite.png",Texture.class);
		manager.load("Weapon/DYNAMIC/smasher.atlas/smasher_sprite.png",Texture.class);

	}

	/**
	 * Assigns fixed file names for the two button backgrounds.
	 */
	private void initializeRandomIconBG() {

		rectangularBgRandom = "rectangular_button_bg.png";
		circularBgRandom= "circular_button_bg.png";
	}

	/**
	 * Picks a failure sticker name through getRandomValue.
	 */
	private void generateRandomStickers() {

		failureStickerName= StaticObjectProvider.getInstance().getStandardComponentController().getRandomValue("stickerfailure");

	}

}
