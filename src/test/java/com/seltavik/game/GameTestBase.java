package com.seltavik.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.stubs.PlatformStandIn;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import org.junit.Before;
import org.junit.BeforeClass;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

/**
 * Runs the real game on libGDX's headless backend, one application for the whole test run, with
 * the launcher as its listener, so the backend hands it render, pause, resume and dispose as the
 * desktop one does. GL is a mock that reports textures and shaders made, compiled and linked;
 * the graphics report the design size and move time on only in the tests' own frames, and the
 * input keeps the processor the screen sets and can hold the back key down. Every test starts a
 * new level on cleared user data.
 */
public abstract class GameTestBase {

	protected static GdxLauncher launcher;
	protected static SizedGraphics graphics;
	protected static TestInput input;
	protected static TestPlatform platform;
	// The states the launcher was asked to take, oldest first
	protected static ArrayList<GdxLauncher.STATE> states = new ArrayList<GdxLauncher.STATE>();

	/**
	 * The platform stand-in with its toasts kept; a test may set its billing to paid, or to own a
	 * product.
	 */
	protected static class TestPlatform extends PlatformStandIn {
		public ArrayList<String> toasts = new ArrayList<String>();
		public boolean paid;
		public String owned;

		@Override
		public void showToast(String message) {
			toasts.add(message);
		}

		@Override
		public boolean purchase(String sku) {
			return paid;
		}

		@Override
		public boolean isOwned(String sku) {
			return sku.equals(owned);
		}
	}

	static class SizedGraphics extends MockGraphics {
		float delta;

		@Override
		public int getWidth() {
			return EvConstant.SCREEN_GRAPHICS_WIDTH;
		}

		@Override
		public int getHeight() {
			return EvConstant.SCREEN_GRAPHICS_HEIGHT;
		}

		@Override
		public int getBackBufferWidth() {
			return getWidth();
		}

		@Override
		public int getBackBufferHeight() {
			return getHeight();
		}

		@Override
		public float getDeltaTime() {
			return delta;
		}
	}

	static class TestInput extends MockInput {
		InputProcessor processor;
		boolean backPressed;

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}

		@Override
		public InputProcessor getInputProcessor() {
			return processor;
		}

		@Override
		public boolean isKeyPressed(int key) {
			return key == Input.Keys.BACK && backPressed;
		}
	}

	@BeforeClass
	public static void startApplication() throws Exception {
		if (launcher != null) {
			return;
		}
		// Kept from recording its calls, which the backend's own frames would pile up
		final GL20 gl = mock(GL20.class, withSettings().stubOnly());
		when(gl.glGenTexture()).thenReturn(1);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(invocation -> {
			((IntBuffer) invocation.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(invocation -> {
			((IntBuffer) invocation.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));

		final CountDownLatch created = new CountDownLatch(1);
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs-word-grid-test/";
		launcher = new GdxLauncher() {
			@Override
			public void create() {
				Gdx.gl = Gdx.gl20 = gl;
				Gdx.graphics = graphics = new SizedGraphics();
				Gdx.input = input = new TestInput();
				clearUserData();
				super.create();
				created.countDown();
			}

			@Override
			public void setState(STATE state) {
				states.add(state);
				super.setState(state);
			}
		};
		new HeadlessApplication(launcher, config);
		created.await(60, TimeUnit.SECONDS);
	}

	private static void clearUserData() {
		Gdx.app.getPreferences("userData").clear();
		Gdx.app.getPreferences("userData").flush();
		Gdx.app.getPreferences("gamePreference").clear();
		Gdx.app.getPreferences("gamePreference").flush();
	}

	@Before
	public void newLevel() {
		newLevel(1);
	}

	/**
	 * Loads a new level on cleared user data, its words drawn with the seed.
	 */
	protected void newLevel(final long seed) {
		onGl(() -> {
			if (launcher.getScreen() != null) {
				launcher.getScreen().dispose();
			}
			clearUserData();
			input.backPressed = false;
			launcher.playSounds = true;
			launcher.inAppDialog = null;
			launcher.appRateDialog = null;
			launcher.platform = platform = new TestPlatform();
			launcher.episode = UserDBProvider.getInstance().getEpisodeController().getDetail(1);
			ThemeLauncher.getInstance().random = new Random(seed);
			launcher.setState(GdxLauncher.STATE.LOADING);
			states.clear();
			return null;
		});
	}

	protected GamePlayScreen screen() {
		return (GamePlayScreen) launcher.getScreen();
	}

	/**
	 * Runs the work on the application thread and waits for it.
	 */
	protected static <T> T onGl(final Callable<T> work) {
		final AtomicReference<T> result = new AtomicReference<T>();
		final AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				result.set(work.call());
			} catch (Throwable t) {
				failure.set(t);
			}
			done.countDown();
		});
		try {
			if (!done.await(30, TimeUnit.SECONDS)) {
				throw new AssertionError("the application thread did not answer");
			}
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		if (failure.get() != null) {
			throw new AssertionError(failure.get());
		}
		return result.get();
	}

	/**
	 * Moves the game on by the seconds, in frames of a thirtieth of a second.
	 */
	protected void render(final float seconds) {
		onGl(() -> {
			for (float passed = 0; passed < seconds; passed += 1 / 30f) {
				graphics.delta = 1 / 30f;
				launcher.render();
			}
			graphics.delta = 0;
			return null;
		});
		// Then what those frames posted, such as a screen change
		onGl(() -> null);
	}

	/**
	 * Waits on the real clock, for the game's timers, then runs what they posted.
	 */
	protected void waitSeconds(float seconds) {
		try {
			Thread.sleep((long) (seconds * 1000));
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		onGl(() -> null);
	}

	/**
	 * Closes the level strip the way play starts: render runs past its five seconds.
	 */
	protected void startPlay() {
		render(5.2f);
	}

	/**
	 * A touch on the actor's centre, through the input processor the screen set, as a player's
	 * finger.
	 */
	protected void tap(final Actor actor) {
		onGl(() -> {
			// A frame first, so tables lay out what was added since the last one
			launcher.render();
			Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
			int screenY = EvConstant.SCREEN_GRAPHICS_HEIGHT - (int) centre.y;
			input.processor.touchDown((int) centre.x, screenY, 0, Input.Buttons.LEFT);
			input.processor.touchUp((int) centre.x, screenY, 0, Input.Buttons.LEFT);
			return null;
		});
	}

	protected void tapCell(Cell cell) {
		tap(screen().gridGroup[cell.getRow()][cell.getColumn()]);
	}

	/**
	 * The level's words in placement order, which is the order of allWordsList and hintLabels.
	 */
	protected ArrayList<Word> words() {
		ArrayList<Word> words = new ArrayList<Word>();
		for (LinkedHashMap<String, Word> placedWord : screen().placedWords) {
			words.addAll(placedWord.values());
		}
		return words;
	}

	/**
	 * Opens the word on the keyboard by tapping its cell; a tap that opens the crossing word is
	 * followed by a second, which turns the other way.
	 */
	protected void openWord(int wordPos, Cell cell) {
		tapCell(cell);
		if (screen().lastWordPosKeyboardEnable != wordPos) {
			tapCell(cell);
		}
		assertEquals(wordPos, screen().lastWordPosKeyboardEnable);
	}

	/**
	 * Opens the word by tapping a cell that no other word crosses.
	 */
	protected void openWord(int wordPos) {
		for (Cell cell : words().get(wordPos).getPositionAndAplha()) {
			int words = 0;
			for (Word word : words()) {
				for (Cell wordCell : word.getPositionAndAplha()) {
					if (wordCell.getRow() == cell.getRow() && wordCell.getColumn() == cell.getColumn()) {
						words++;
					}
				}
			}
			if (words == 1) {
				openWord(wordPos, cell);
				return;
			}
		}
		throw new AssertionError("every cell of word " + wordPos + " is crossed");
	}

	/**
	 * Taps the keyboard's keys, then waits for the check that follows the last box.
	 */
	protected void typeLetters(String letters) {
		for (char letter : letters.toCharArray()) {
			tap(keyboardKey(String.valueOf(letter)));
		}
		waitSeconds(0.5f);
	}

	/**
	 * Types the open word's right letters into its empty boxes, in the cursor's order: from the
	 * cursor on, round to the start.
	 */
	protected void typeOpenWord(Word word) {
		ArrayList<Cell> cells = word.getPositionAndAplha();
		int start = 0;
		while (cells.get(start).getRow() != screen().cursorLastPosX || cells.get(start).getColumn() != screen().cursorLastPosY) {
			start++;
		}
		StringBuilder letters = new StringBuilder();
		for (int k = 0; k < cells.size(); k++) {
			Cell cell = cells.get((start + k) % cells.size());
			if (screen().alphabetLabel[cell.getRow()][cell.getColumn()].getText().length() == 0) {
				letters.append(cell.getAlphabet());
			}
		}
		typeLetters(letters.toString());
	}

	protected Actor keyboardKey(String letter) {
		for (Actor row : screen().keyboardView.getChildren()) {
			for (Actor key : ((Group) row).getChildren()) {
				if (key instanceof TextButton && ((TextButton) key).getText().toString().equals(letter)) {
					return key;
				}
			}
		}
		throw new AssertionError("no key " + letter);
	}

	protected int score() {
		return ThemeLauncher.getInstance().achevedScore;
	}

	/**
	 * Holds the back key (Escape on the desktop) down for a frame, then lets the next frame act on
	 * what it did.
	 */
	protected void pressBack() {
		input.backPressed = true;
		render(1 / 30f);
		input.backPressed = false;
		render(1 / 30f);
	}

	protected int countdown() {
		return ThemeLauncher.getInstance().timerTaskCount;
	}

	protected int balance() {
		return UserDBProvider.getInstance().getUserController().getDracoinsBalance();
	}

	protected String message(String key) {
		return StaticObjectProvider.getInstance().getAppMessageController().getValue(key);
	}

	protected Stage dialogueStage() {
		return (Stage) ((InputMultiplexer) input.processor).getProcessors().get(0);
	}

	/**
	 * The dialog shown last on the dialog stage.
	 */
	protected Dialog lastDialog() {
		Array<Actor> actors = dialogueStage().getActors();
		for (int i = actors.size - 1; i >= 0; i--) {
			if (actors.get(i) instanceof Dialog) {
				return (Dialog) actors.get(i);
			}
		}
		throw new AssertionError("no dialog");
	}

	/**
	 * The button of the group, at any depth, that reads the text.
	 */
	protected TextButton button(Group group, String text) {
		for (Actor actor : group.getChildren()) {
			if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text)) {
				return (TextButton) actor;
			}
			if (actor instanceof Group) {
				TextButton found = button((Group) actor, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Brings the level's timed ice, EV and brain tasks the seconds nearer, as if that much play
	 * had passed, and runs what they post.
	 */
	protected void passExtraElementTime(final float seconds) {
		onGl(() -> {
			Timer.instance().delay(-(long) (seconds * 1000));
			// Stopping and starting wakes the timer's thread to the new times
			Timer.instance().stop();
			Timer.instance().start();
			return null;
		});
		waitSeconds(0.5f);
	}

	/**
	 * The text of the group's labels, at any depth, leaving out the buttons' own.
	 */
	protected String labelText(Group group) {
		StringBuilder text = new StringBuilder();
		for (Actor actor : group.getChildren()) {
			if (actor instanceof Label) {
				text.append(((Label) actor).getText()).append('\n');
			} else if (actor instanceof Group && !(actor instanceof Button)) {
				text.append(labelText((Group) actor));
			}
		}
		return text.toString();
	}

	protected Cell cellNamed(String name) {
		for (int i = 0; i < ThemeLauncher.getInstance().gridDimens; i++) {
			for (int j = 0; j < ThemeLauncher.getInstance().gridDimens; j++) {
				if (screen().textButton[i][j].getName().equals(name)) {
					return new Cell(i, j, ' ');
				}
			}
		}
		throw new AssertionError("no cell named " + name);
	}
}
