package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.pojo.AlertConstraint;
import com.seltavik.game.ev.pojo.TransitionConstraint;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * Lengths scaled to the screen, and the game's dialogs. Each dialog is a plain scene2d Dialog on
 * the given stage, sized from the design size, its art looked up by key in the standard component
 * values; it hides itself before it calls its DialogDismiss.
 */
public class EvCommon {

	private static final float W = EvConstant.SCREEN_GRAPHICS_WIDTH;
	private static final float H = EvConstant.SCREEN_GRAPHICS_HEIGHT;

	private static final String ALERT_FOLDER = "Standard_component/ALERT/";
	private static final String DIALOG_FOLDER = "Standard_component/DIALOG/";

	// A dracoin pack's sku is this prefix followed by the dracoins it gives
	private static final String DRACOIN_SKU = "com.seltavik.game.dracoins";
	private static final int[] DRACOIN_PACKS = {100, 250, 600};

	private static final String[] TIME_BOOSTERS = {"Time Booster Low", "Time Booster Mid", "Time Booster High"};
	private static final String[] TIME_BOOSTER_TYPES = {"buyTimeLow", "buyTimeMid", "buyTimeHigh"};

	private static final float BUTTON_HEIGHT = H / 16f;

	private static EvCommon instance = new EvCommon();

	// The dialogs' textures by path, each loaded once
	private HashMap<String, Texture> textures = new HashMap<String, Texture>();

	public static EvCommon getInstance() {
		return instance;
	}

	private EvCommon() {
	}

	/**
	 * A length of the design size, scaled to the screen's width.
	 */
	public float getPropotionateWidth(float value) {
		return value * Gdx.graphics.getWidth() / EvConstant.SCREEN_GRAPHICS_WIDTH;
	}

	/**
	 * A length of the design size, scaled to the screen's height.
	 */
	public float getPropotionateHeight(float value) {
		return value * Gdx.graphics.getHeight() / EvConstant.SCREEN_GRAPHICS_HEIGHT;
	}

	public Dialog getAlertDialog(GdxLauncher launcher, AlertConstraint alertConstraint, Skin skin, DialogDismiss dialogDismiss, Stage stage,
			String bgKey, String iconKey, String message, String icon2Key, String message2, boolean flag, String buttonKey,
			String buttonText, String type) {
		return getAlertDialog(launcher, alertConstraint, skin, dialogDismiss, stage, bgKey, iconKey, message, icon2Key, message2, flag,
				buttonKey, buttonText, type, null, null, null);
	}

	/**
	 * An alert: up to two lines, each an optional icon beside an optional message, and one button
	 * (dismiss(type)), or two when button2Key is given (the second dismiss(type2)). Null parts are
	 * left out.
	 */
	public Dialog getAlertDialog(GdxLauncher launcher, AlertConstraint alertConstraint, Skin skin, DialogDismiss dialogDismiss, Stage stage,
			String bgKey, String iconKey, String message, String icon2Key, String message2, boolean flag, String buttonKey,
			String buttonText, String type, String button2Key, String button2Text, String type2) {
		float width = alertConstraint.getDialogWidth();
		Dialog dialog = new Dialog("", windowStyle(skin, artDrawable(ALERT_FOLDER, bgKey)));

		dialog.getContentTable().add(alertLine(skin, iconKey, message, width * 0.85f)).padBottom(10).row();
		dialog.getContentTable().add(alertLine(skin, icon2Key, message2, width * 0.85f)).row();

		dialog.getButtonTable().add(dismissButton(skin, artDrawable(ALERT_FOLDER, buttonKey), buttonText, dialog, dialogDismiss, type))
				.size(width / 2.6f, BUTTON_HEIGHT).pad(8);
		if (button2Key != null) {
			dialog.getButtonTable().add(dismissButton(skin, artDrawable(ALERT_FOLDER, button2Key), button2Text, dialog, dialogDismiss, type2))
					.size(width / 2.6f, BUTTON_HEIGHT).pad(8);
		}

		show(dialog, stage, width, alertConstraint.getDialogHeight());
		return dialog;
	}

	/**
	 * One line of an alert: the icon, if any, beside the message, if any.
	 */
	private Table alertLine(Skin skin, String iconKey, String message, float width) {
		Table line = new Table();
		float iconSize = W / 8f;
		if (iconKey != null) {
			line.add(new Image(artDrawable(ALERT_FOLDER, iconKey))).size(iconSize).padRight(10);
			width -= iconSize + 10;
		}
		if (message != null) {
			line.add(wrappedLabel(skin, message, 0.4f)).width(width);
		}
		return line;
	}

	/**
	 * A strip of W / widthDivisor x H / heightDivisor, centred at the constraint's height, on the
	 * image (constraint's folder + imageValue) with the title and message, and image2 beside them.
	 * It takes no touches and stays until the caller clears the stage.
	 */
	public void callTransitionDialog(GdxLauncher launcher, Stage stage, Skin skin, TransitionConstraint constraint, float widthDivisor,
			float heightDivisor, String imageValue, String title, String message, String image2Value, String type) {
		float width = W / widthDivisor;
		float height = H / heightDivisor;
		float textWidth = width * 0.85f;

		Dialog strip = new Dialog("", windowStyle(skin, getDrawable(constraint.getImageFolder() + imageValue)));
		strip.setModal(false);
		strip.setTouchable(Touchable.disabled);

		if (image2Value != null) {
			float imageSize = height / 2f;
			strip.getContentTable().add(new Image(getDrawable(constraint.getImageFolder() + image2Value))).size(imageSize).padRight(10);
			textWidth -= imageSize + 10;
		}
		Table text = new Table();
		if (title != null) {
			text.add(label(skin, title, "arialblackBold", 0.5f)).padBottom(10).row();
		}
		if (message != null) {
			text.add(wrappedLabel(skin, message, 0.4f)).width(textWidth);
		}
		strip.getContentTable().add(text);

		strip.setSize(width, height);
		strip.setPosition(Math.round((stage.getWidth() - width) / 2), Math.round(constraint.getPositionY() * H - height / 2));
		stage.addActor(strip);
	}

	/**
	 * Resume, Restart and Home -> "pauseResumeClick", "pauseRestartClick", "pauseHomeClick".
	 */
	public Dialog getPauseDialog(GdxLauncher launcher, Stage stage, Skin skin, DialogDismiss dialogDismiss) {
		Dialog dialog = new Dialog("", windowStyle(skin, artDrawable(DIALOG_FOLDER, "dialogbg")));
		Drawable buttonBg = artDrawable(DIALOG_FOLDER, "dialogbutton");
		Table content = dialog.getContentTable();

		content.add(label(skin, "Paused", "arialblackBold", 0.5f)).padBottom(20).row();
		content.add(dismissButton(skin, buttonBg, "Resume", dialog, dialogDismiss, "pauseResumeClick")).size(W / 2.5f, BUTTON_HEIGHT).pad(8).row();
		content.add(dismissButton(skin, buttonBg, "Restart", dialog, dialogDismiss, "pauseRestartClick")).size(W / 2.5f, BUTTON_HEIGHT).pad(8).row();
		content.add(dismissButton(skin, buttonBg, "Home", dialog, dialogDismiss, "pauseHomeClick")).size(W / 2.5f, BUTTON_HEIGHT).pad(8).row();

		show(dialog, stage, W / 1.5f, H / 2.2f);
		return dialog;
	}

	/**
	 * A sound on/off toggle: playSounds, kept in the preferences as "playSounds" for the next run,
	 * with the game play music following it. Close -> dismiss().
	 */
	public Dialog getSettingDialog(final GdxLauncher launcher, Stage stage, final DialogDismiss dialogDismiss, boolean fromGamePlay) {
		Skin skin = EvWidget.getInstance().getSkin(launcher);
		final Dialog dialog = new Dialog("", windowStyle(skin, artDrawable(DIALOG_FOLDER, "dialogbg")));
		Drawable buttonBg = artDrawable(DIALOG_FOLDER, "dialogbutton");
		Table content = dialog.getContentTable();

		final TextButton soundButton = textButton(skin, buttonBg, soundText(launcher.playSounds));
		soundButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				launcher.playSounds = !launcher.playSounds;
				launcher.preferences.putBoolean("playSounds", launcher.playSounds);
				launcher.preferences.flush();
				if (launcher.playSounds) {
					launcher.starGamePlayMusic();
				} else {
					launcher.stopGamePlayMusic();
				}
				soundButton.setText(soundText(launcher.playSounds));
			}
		});

		TextButton closeButton = textButton(skin, buttonBg, "Close");
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialog.hide(null);
				dialogDismiss.dismiss();
			}
		});

		content.add(label(skin, "Settings", "arialblackBold", 0.5f)).padBottom(20).row();
		content.add(soundButton).size(W / 2.2f, BUTTON_HEIGHT).pad(8).row();
		content.add(closeButton).size(W / 2.2f, BUTTON_HEIGHT).pad(8).row();

		show(dialog, stage, W / 1.5f, H / 2.8f);
		return dialog;
	}

	private String soundText(boolean playSounds) {
		return playSounds ? "Sound: ON" : "Sound: OFF";
	}

	/**
	 * The banked words and EV facts of the user data in a scroll pane. Close -> dismiss().
	 */
	public Dialog getEduBankDialog(GdxLauncher launcher, Skin skin, Stage stage, final DialogDismiss dialogDismiss, boolean fromScoreCard, String source) {
		final Dialog dialog = new Dialog("", windowStyle(skin, artDrawable(DIALOG_FOLDER, "dialogbg")));
		float width = W / 1.15f;
		float height = H / 1.4f;
		float listWidth = width * 0.85f;

		Table list = new Table();
		list.top();
		list.add(label(skin, "Banked words", "arialblackBold", 0.45f)).left().padBottom(8).row();
		for (String entity : UserDBProvider.getInstance().getEdubankController().getEntities()) {
			list.add(wrappedLabel(skin, entity, 0.35f)).width(listWidth).padBottom(8).row();
		}
		list.add(label(skin, "EV facts", "arialblackBold", 0.45f)).left().padTop(12).padBottom(8).row();
		for (String fact : UserDBProvider.getInstance().getEdubankController().getMessages()) {
			list.add(wrappedLabel(skin, fact, 0.35f)).width(listWidth).padBottom(8).row();
		}

		TextButton closeButton = textButton(skin, artDrawable(DIALOG_FOLDER, "dialogbutton"), "Close");
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialog.hide(null);
				dialogDismiss.dismiss();
			}
		});

		dialog.getContentTable().add(label(skin, "Edubank", "arialblackBold", 0.5f)).padBottom(10).row();
		dialog.getContentTable().add(new ScrollPane(list)).size(listWidth, height - 3 * BUTTON_HEIGHT - 40).row();
		dialog.getButtonTable().add(closeButton).size(W / 2.5f, BUTTON_HEIGHT).pad(8);

		show(dialog, stage, width, height);
		return dialog;
	}

	/**
	 * The clue of a random word of the level, with that word and up to three other words of the
	 * level as options in random order: the word -> "internalTriviaCorrectClick", another ->
	 * "internalTriviaIncorrectClick".
	 */
	public Dialog getInternalTriviaDialog(GdxLauncher launcher, Skin skin, Stage stage, DialogDismiss dialogDismiss, GdxCall gdxCall) {
		Random random = ThemeLauncher.getInstance().random;
		ArrayList<ObjectMaster> others = new ArrayList<ObjectMaster>(ThemeLauncher.getInstance().allWordsList);
		ObjectMaster answer = others.remove(random.nextInt(others.size()));
		Collections.shuffle(others, random);
		ArrayList<ObjectMaster> options = new ArrayList<ObjectMaster>(others.subList(0, Math.min(3, others.size())));
		options.add(answer);
		Collections.shuffle(options, random);

		Dialog dialog = new Dialog("", windowStyle(skin, artDrawable(DIALOG_FOLDER, "dialogbg")));
		Drawable buttonBg = artDrawable(DIALOG_FOLDER, "dialogbutton");
		float width = W / 1.2f;
		Table content = dialog.getContentTable();

		content.add(label(skin, "Trivia", "arialblackBold", 0.5f)).padBottom(10).row();
		content.add(wrappedLabel(skin, answer.getClue(), 0.4f)).width(width * 0.85f).padBottom(15).row();
		for (ObjectMaster option : options) {
			String type = option == answer ? "internalTriviaCorrectClick" : "internalTriviaIncorrectClick";
			content.add(dismissButton(skin, buttonBg, option.getSortName(), dialog, dialogDismiss, type)).size(width / 1.6f, BUTTON_HEIGHT).pad(6).row();
		}

		show(dialog, stage, width, H / 1.7f);
		return dialog;
	}

	/**
	 * The three time boosters with their seconds and dracoin price -> "buyTimeLow", "buyTimeMid",
	 * "buyTimeHigh"; the screen closes the dialog once one is paid. Close -> "closeDialog".
	 */
	public Dialog getTimeBoosterDialog(GdxLauncher launcher, Stage stage, Skin skin, final DialogDismiss dialogDismiss) {
		Dialog dialog = new Dialog("", windowStyle(skin, artDrawable(DIALOG_FOLDER, "dialogbg")));
		Drawable buttonBg = artDrawable(DIALOG_FOLDER, "dialogbutton");
		Table content = dialog.getContentTable();

		content.add(label(skin, "Time is up!", "arialblackBold", 0.5f)).padBottom(8).row();
		content.add(label(skin, "Buy more time to finish the level", "default-font", 0.35f)).padBottom(15).row();
		for (int i = 0; i < TIME_BOOSTERS.length; i++) {
			final String type = TIME_BOOSTER_TYPES[i];
			TextButton boosterButton = textButton(skin, buttonBg, "+" + StaticObjectProvider.getInstance().getConfigController().getRefillValue(TIME_BOOSTERS[i])
					+ " s for " + StaticObjectProvider.getInstance().getConfigController().getRefillAmount(TIME_BOOSTERS[i]) + " dracoins");
			boosterButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Left open: the screen closes it once paid, and keeps it while the in-app
					// dialog is open for a booster it could not pay
					dialogDismiss.dismiss(type);
				}
			});
			content.add(boosterButton).size(W / 1.5f, BUTTON_HEIGHT).pad(6).row();
		}
		content.add(dismissButton(skin, buttonBg, "Close", dialog, dialogDismiss, "closeDialog")).size(W / 2.5f, BUTTON_HEIGHT).padTop(15).row();

		show(dialog, stage, W / 1.25f, H / 1.8f);
		return dialog;
	}

	/**
	 * The in-app dialog, set as launcher.inAppDialog: the balance, the dracoin packs (each bought
	 * through executeInApp) and the watch-video offer -> "watchVideo", which leaves it open for the
	 * reward. Close hides it, clears launcher.inAppDialog, calls the callback's dialogDismiss() and
	 * then dismiss("pauseResumeClick").
	 */
	public void callInAppDialog(final GdxLauncher launcher, Skin skin, Stage stage, final DialogDismiss dialogDismiss, final InAppDialogCallback callback, String source) {
		final InAppDialog inAppDialog = new InAppDialog("", windowStyle(skin, artDrawable(DIALOG_FOLDER, "dialogbg")));
		launcher.inAppDialog = inAppDialog;
		Drawable buttonBg = artDrawable(DIALOG_FOLDER, "dialogbutton");
		Table content = inAppDialog.getContentTable();

		content.add(label(skin, "Get Dracoins", "arialblackBold", 0.5f)).padBottom(8).row();
		inAppDialog.balanceLabel = label(skin, InAppDialog.balanceText(), "default-font", 0.4f);
		content.add(inAppDialog.balanceLabel).padBottom(15).row();

		for (int pack : DRACOIN_PACKS) {
			final String sku = DRACOIN_SKU + pack;
			TextButton packButton = textButton(skin, buttonBg, pack + " Dracoins");
			packButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					executeInApp(launcher, sku, callback, inAppDialog);
				}
			});
			content.add(packButton).size(W / 1.8f, BUTTON_HEIGHT).pad(6).row();
		}

		TextButton videoButton = textButton(skin, buttonBg, "Watch a video: +"
				+ StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins"));
		videoButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialogDismiss.dismiss("watchVideo");
			}
		});
		content.add(videoButton).size(W / 1.5f, BUTTON_HEIGHT).pad(6).row();

		TextButton closeButton = textButton(skin, buttonBg, "Close");
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				inAppDialog.hide(null);
				launcher.inAppDialog = null;
				callback.dialogDismiss();
				dialogDismiss.dismiss("pauseResumeClick");
			}
		});
		content.add(closeButton).size(W / 2.5f, BUTTON_HEIGHT).padTop(15).row();

		show(inAppDialog, stage, W / 1.25f, H / 1.6f);
	}

	/**
	 * The rating prompt, set as launcher.appRateDialog until it closes. Rate stores
	 * "appRateCompleted" -> "apprateOuterAction", then opens the store page; Later ->
	 * "apprateNoAction".
	 */
	public void callAppirater(final GdxLauncher launcher, Skin skin, Stage stage, final DialogDismiss dialogDismiss, String title, String message) {
		final Dialog dialog = new Dialog("", windowStyle(skin, artDrawable(DIALOG_FOLDER, "dialogbg"))) {
			@Override
			public boolean remove() {
				// However it closes, its buttons or the screen's back key
				launcher.appRateDialog = null;
				return super.remove();
			}
		};
		launcher.appRateDialog = dialog;
		Drawable buttonBg = artDrawable(DIALOG_FOLDER, "dialogbutton");
		float width = W / 1.3f;

		TextButton rateButton = textButton(skin, buttonBg, "Rate");
		rateButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialog.hide(null);
				launcher.preferences.putBoolean("appRateCompleted", true);
				launcher.preferences.flush();
				dialogDismiss.dismiss("apprateOuterAction");
				launcher.platform.openStorePage();
			}
		});

		dialog.getContentTable().add(label(skin, title, "arialblackBold", 0.5f)).padBottom(10).row();
		dialog.getContentTable().add(wrappedLabel(skin, message, 0.4f)).width(width * 0.85f).row();
		dialog.getButtonTable().add(rateButton).size(width / 2.6f, BUTTON_HEIGHT).pad(8);
		dialog.getButtonTable().add(dismissButton(skin, buttonBg, "Later", dialog, dialogDismiss, "apprateNoAction")).size(width / 2.6f, BUTTON_HEIGHT).pad(8);

		show(dialog, stage, width, H / 3f);
	}

	/**
	 * Buys sku through the billing stand-in. Already owned: purchaseRestore(), with nothing bought
	 * again. Paid: a dracoin pack credits its dracoins, the in-app dialog, if given, is hidden, and
	 * purchaseComplete() is called. Not paid: dialogDismiss(), with the balance and the in-app
	 * dialog left as they are.
	 */
	public void executeInApp(GdxLauncher launcher, String sku, InAppDialogCallback callback, InAppDialog inAppDialog) {
		if (launcher.platform.isOwned(sku)) {
			callback.purchaseRestore();
		} else if (launcher.platform.purchase(sku)) {
			if (sku.startsWith(DRACOIN_SKU)) {
				int balance = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
				UserDBProvider.getInstance().getUserController().setDracoinsBalance(balance + Integer.parseInt(sku.substring(DRACOIN_SKU.length())));
			}
			if (inAppDialog != null) {
				inAppDialog.hide(null);
			}
			callback.purchaseComplete();
		} else {
			callback.dialogDismiss();
		}
	}

	/**
	 * Shows the dialog on the stage with the given size, centred.
	 */
	private void show(Dialog dialog, Stage stage, float width, float height) {
		dialog.show(stage);
		dialog.setSize(width, height);
		dialog.setPosition(Math.round((stage.getWidth() - width) / 2), Math.round((stage.getHeight() - height) / 2));
	}

	/**
	 * A button that hides the dialog, then tells the listener the type.
	 */
	private TextButton dismissButton(Skin skin, Drawable background, String text, final Dialog dialog, final DialogDismiss dialogDismiss, final String type) {
		TextButton button = textButton(skin, background, text);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialog.hide(null);
				dialogDismiss.dismiss(type);
			}
		});
		return button;
	}

	private TextButton textButton(Skin skin, Drawable background, String text) {
		return EvWidget.getInstance().createTextButton(skin, text, background, "arialblackBold", Color.WHITE, 0.4f, Align.center);
	}

	private Label label(Skin skin, String text, String font, float scale) {
		return EvWidget.getInstance().createTextlabel(skin, text, font, Color.WHITE, null, scale, Align.center);
	}

	/**
	 * A centred label that wraps at the width its cell gives it.
	 */
	private Label wrappedLabel(Skin skin, String text, float scale) {
		Label label = label(skin, text, "default-font", scale);
		label.setWrap(true);
		return label;
	}

	private Window.WindowStyle windowStyle(Skin skin, Drawable background) {
		return new Window.WindowStyle(skin.getFont("default-font"), Color.WHITE, background);
	}

	/**
	 * The art of a standard component key, read from the folder.
	 */
	private Drawable artDrawable(String folder, String key) {
		return getDrawable(folder + StaticObjectProvider.getInstance().getStandardComponentController().getValue(key));
	}

	private Drawable getDrawable(String path) {
		Texture texture = textures.get(path);
		if (texture == null) {
			texture = new Texture(Gdx.files.internal(path));
			textures.put(path, texture);
		}
		return new TextureRegionDrawable(new TextureRegion(texture));
	}
}
