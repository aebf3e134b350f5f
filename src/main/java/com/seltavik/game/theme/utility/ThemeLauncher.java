/*
 * Holds the state shared across a level (timing, scores, grid size, pause flag, random source) in
 * one lazily created instance, along with the skin, preferences, two solid-colour drawables and
 * eleven sounds. ThemeAlgo reads totalTime, secondsLeftInLevel, achevedScore, externalTriviaScore,
 * wordsPicked and targetScore from this instance to compute the level score and rating. Assets
 * load in two steps: loadObjectsToManager builds the drawables and queues every sound on an
 * AssetManager, and loadDataFromManager fetches them back once loading is done. The sound methods
 * play only when the launcher's playSounds flag is set. They need loadDataFromManager to have run
 * first, because the Sound fields stay null until then.
 */
package com.seltavik.game.theme.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.ObjectMaster;

import java.util.ArrayList;
import java.util.Random;

public class ThemeLauncher {

	/**
	 * Created on the first call to getInstance; all classes then share this one object.
	 */
	private static ThemeLauncher instance;
	public int gridDimens = 10;
	public boolean pause = false;
	public int timerTaskCount;
	/**
	 * ThemeAlgo reads these fields. totalTime and secondsLeftInLevel give the speed multiplier,
	 * achevedScore plus externalTriviaScore is the base score, wordsPicked scales the rating, and
	 * targetScore is returned as is. totalTime is set by getTargetTime.
	 */
	public int achevedScore, targetScore, totalTime, externalTriviaScore, secondsLeftInLevel,
			        wordsPicked;
	public Random random = new Random();

	public Preferences preferences;
	public Skin themeLauncherSkin;
	
	public ArrayList<ObjectMaster> allWordsList;
	private Pixmap pixmapTileNumber, pixmapGameBg;
	public Drawable pixmapTileNumberDrawable, pixmapGameBgDrawable;

	/**
	 * Each field is null until loadDataFromManager fetches it from the AssetManager.
	 */
	private Sound iceBurstSound, smasherSound, edubankOpenSound, additionToEdubankSound, scoreUpSound, peekABooSound, wildCardClownSound, autoCompleteSound, wordDrawnSound, wordFormationSound, keyPressSound;

	private ThemeLauncher() {
	}

	public static ThemeLauncher getInstance() {
		if (instance == null) {
			// The lock is taken only while no instance exists. The second null check stops two
			// threads that passed the first check from each creating an instance.
			synchronized (ThemeLauncher.class) {
				if (instance == null) {
					instance = new ThemeLauncher();
				}
			}
		}
		return instance;
	}

	/**
	 * Second step of asset manager called when all asset have been loaded.
	 * 
	 * @param assetManager
	 * @param gameLauncher
	 */
	public void loadDataFromManager(AssetManager assetManager, GdxLauncher gameLauncher) {
		// The skin and preferences are fetched here, not during the queuing step.
		themeLauncherSkin = EvWidget.getInstance().getSkin(gameLauncher);
		preferences = Gdx.app.getPreferences("gamePreference");
		
		// Each path must be built exactly as in loadObjectsToManager, since AssetManager.get looks
		// assets up by path and fails for any asset that was not loaded.
		iceBurstSound = assetManager.get("Delusion/Audio/" + StaticObjectProvider.getInstance().getDelusionController().getKillSound("Ice"), Sound.class);
		smasherSound = assetManager.get("Weapon/Audio/" + StaticObjectProvider.getInstance().getWeaponController().getSound("Smasher"), Sound.class);
		edubankOpenSound = assetManager.get("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("edubankopen"), Sound.class);
		additionToEdubankSound = assetManager.get("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("additiontoedubank"), Sound.class);
		scoreUpSound = assetManager.get("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("scoreup"), Sound.class);
		peekABooSound = assetManager.get("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("peekaboo"), Sound.class);
		wildCardClownSound = assetManager.get("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("wildcardclown"), Sound.class);
		autoCompleteSound = assetManager.get("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("autocomplete"), Sound.class);
		wordDrawnSound = assetManager.get("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("worddrawn"), Sound.class);
		wordFormationSound = assetManager.get("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("wordformation"), Sound.class);
		keyPressSound = assetManager.get("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("keypress"), Sound.class);
	}
	
	/**
	 * First step of asset loading: creates the pixmaps and queues the sounds.
	 * 
	 */
	public void loadObjectsToManager(AssetManager assetManager) {
		// The pixmap drawables are built at once, outside the AssetManager, so they exist before
		// loading finishes.
		initializePixmap();
		
		// Queue order differs from the fetch order in loadDataFromManager. That does not matter,
		// because assets are keyed by path, not by order.
		assetManager.load("Delusion/Audio/" + StaticObjectProvider.getInstance().getDelusionController().getKillSound("Ice"), Sound.class);
		assetManager.load("Weapon/Audio/" + StaticObjectProvider.getInstance().getWeaponController().getSound("Smasher"), Sound.class);
		assetManager.load("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("wildcardclown"), Sound.class);
		assetManager.load("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("additiontoedubank"), Sound.class);
		assetManager.load("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("scoreup"), Sound.class);
		assetManager.load("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("peekaboo"), Sound.class);
		assetManager.load("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("autocomplete"), Sound.class);
		assetManager.load("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("worddrawn"), Sound.class);
		assetManager.load("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("wordformation"), Sound.class);
		assetManager.load("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("edubankopen"), Sound.class);
		assetManager.load("Event Sound/" + StaticObjectProvider.getInstance().getEventSoundController().getValue("keypress"), Sound.class);
	}
	
	/**
	 * Play the iceburst sound
	 * 
	 * @param gameLauncher
	 */
	public void iceBurstSound(GdxLauncher gameLauncher) {
		// When sound is off, the call is a no-op. The same check guards every sound method below.
		if (gameLauncher.playSounds) {
			iceBurstSound.play(1f);
		}
	}
	
	public void intializeWeaponsForGameplayScreen(){}
	
	/**
	 * Initialize pixmap objects
	 * 
	 */
	private void initializePixmap() {
		// A 1x1 pixel filled with one colour gives a drawable that stretches to a solid block of
		// any size.
		pixmapTileNumber = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmapTileNumber.setColor(new Color(1f, 105f/255f, 84f/255f, 1f));
		pixmapTileNumber.fill();
		pixmapTileNumberDrawable = new TextureRegionDrawable(new TextureRegion(new Texture(pixmapTileNumber)));
		// The Texture built from the pixmap holds its own copy of the pixels, so the pixmap can be
		// disposed at once.
		pixmapTileNumber.dispose();

		pixmapGameBg = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		// This is the dark background colour, made the same way as the tile colour above.
		pixmapGameBg.setColor(new Color(2f/255f, 39f/255f, 46f/255f, 1f));
		pixmapGameBg.fill();
		pixmapGameBgDrawable = new TextureRegionDrawable(new TextureRegion(new Texture(pixmapGameBg)));
		pixmapGameBg.dispose();
	}
	
	/**
	 * smasher sound
	 * 
	 * @param gameLauncher
	 */
	public void smasherSound(GdxLauncher gameLauncher){
		if (gameLauncher.playSounds) {
			smasherSound.play(1f);
		}
	}
	
	/**
	 * edubank open sound method
	 * 
	 * @param gameLauncher
	 */
	public void edubankOpenSound(GdxLauncher gameLauncher){
		if (gameLauncher.playSounds) {
			edubankOpenSound.play(1f);
		}
	}
	
	/**
	 * addition sound
	 * 
	 * @param gameLauncher
	 */
	public void additionToEdubankSound(GdxLauncher gameLauncher){
		if (gameLauncher.playSounds) {
			additionToEdubankSound.play(1f);
		}
	}
	
	/**
	 * score up sound
	 * 
	 * @param gameLauncher
	 */
	public void scoreUpSound(GdxLauncher gameLauncher){
		if (gameLauncher.playSounds) {
			scoreUpSound.play(1f);
		}
	}
	
	/**
	 * peek a boo sound
	 * 
	 * @param gameLauncher
	 */
	public void peekABooSound(GdxLauncher gameLauncher){
		if (gameLauncher.playSounds) {
			peekABooSound.play(1f);
		}
	}
	
	/**
	 * wild card clown
	 * 
	 * @param gameLauncher
	 */
	public void wildCardClownSound(GdxLauncher gameLauncher){
		if (gameLauncher.playSounds) {
			wildCardClownSound.play(1f);
		}
	}
	
	/**
	 * auto complete
	 * 
	 * @param gameLauncher
	 */
	public void autoCompleteSound(GdxLauncher gameLauncher){
		if (gameLauncher.playSounds) {
			autoCompleteSound.play(1f);
		}
	}
	
	/**
	 * word drawn sound
	 * 
	 * @param gameLauncher
	 */
	public void WordDrawnSound(GdxLauncher gameLauncher){
		if (gameLauncher.playSounds) {
			wordDrawnSound.play(1f);
		}
	}
	
	/**
	 * word formation sound
	 * @param gameLauncher
	 */
	public void wordFormationSound(GdxLauncher gameLauncher) {
		if(gameLauncher.playSounds) {
			wordFormationSound.play(1f);
		}
	}
	
	/**
	 * key press sound
	 * 
	 * @param gameLauncher
	 */
	public void keyPressSound(GdxLauncher gameLauncher) {
		if (gameLauncher.playSounds) {
			keyPressSound.play(1f);
		}
	}
	
	/**
	 * Time in seconds to solve puzzle.
	 * 
	 * @param gameLauncher
	 *            GdxLauncher instance
	 * @return Time in seconds to solve puzzle.
	 */
	public int getTargetTime(GdxLauncher gameLauncher) {
		// The base time drops by TIME_REDUCING_FACTOR for each episode. For example, with a base
		// of 120 and a factor of 5, episode 3 gets 120 - 15 = 105 seconds. No lower bound is
		// applied here.
		int time = ThemeConstant.LEVEL_TIME; // default time
		Gdx.app.log("Level time", " Level time from valuesConfig table is " + time);
		time = time - (gameLauncher.episodeNumber*ThemeConstant.TIME_REDUCING_FACTOR);

		// Storing the result in totalTime matters because ThemeAlgo divides totalTime by
		// (totalTime - secondsLeftInLevel) with integer division. With totalTime 105 and 60
		// seconds left, that is 105 / 45 = 2, so the base score is doubled.
		totalTime = time;
		return time;
	}

	/**
	 * Replaces the "@#@" separators of a trivia value with ", ".
	 * 
	 * @param value
	 *            Trivia value
	 * 
	 * @return Trivia value
	 */
	public String splitTriviaValue(String value) {
		// replaceAll treats the first argument as a regex; the escaped @ matches a literal @. For
		// example, "red@#@blue@#@green" becomes "red, blue, green". A null value throws a
		// NullPointerException.
		return value.replaceAll("\\@#@", ", ");
	}
	
	/**
	 * Get object master image set
	 * 
	 * @return Object master image set
	 */
	public String  getObjectMasterImageSet() {
		// This returns the same fixed set name as getQualifierDetailImageSet, so both kinds of
		// images come from one image set.
		return "game_images";
	}
	
	/**
	 * Get qualifier detail image set
	 * 
	 * @return Qualifier detail image set
	 */
	public String  getQualifierDetailImageSet() {
		return "game_images";
	}
	
}
