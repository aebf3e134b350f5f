/*
 * Parses the static values file lazily, on the first getInstance call, and keeps the parsed tree
 * for the life of the process. Each accessor then wraps one top-level section in a fresh
 * StaticObjectController, through which callers read their keys.
 */
package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * The game's static values (asset file names, sounds, messages and configuration), read once from
 * data/static_values.json. Each controller answers for one section of that file.
 */
public class StaticObjectProvider {

	private static StaticObjectProvider instance;

	private JsonValue values;

	/**
	 * Parsing reads through Gdx.files, so the first getInstance must come after the libGDX
	 * application has started.
	 */
	private StaticObjectProvider() {
		values = new JsonReader().parse(Gdx.files.internal("data/static_values.json"));
	}

	/**
	 * Synchronized, so two threads asking at once still parse the file only once.
	 */
	public static synchronized StaticObjectProvider getInstance() {
		if (instance == null) {
			instance = new StaticObjectProvider();
		}
		return instance;
	}

	/**
	 * A new controller per call costs little: it holds only a reference to the already parsed
	 * section.
	 */
	public StaticObjectController getStandardComponentController() {
		return new StaticObjectController(values.get("standardComponent"));
	}

	public StaticObjectController getCommonElementController() {
		return new StaticObjectController(values.get("commonElement"));
	}

	public StaticObjectController getEventSoundController() {
		return new StaticObjectController(values.get("eventSound"));
	}

	public StaticObjectController getAppMessageController() {
		return new StaticObjectController(values.get("appMessage"));
	}

	public StaticObjectController getAnimationController() {
		return new StaticObjectController(values.get("animation"));
	}

	public StaticObjectController getConfigController() {
		return new StaticObjectController(values.get("config"));
	}

	public StaticObjectController getDelusionController() {
		return new StaticObjectController(values.get("delusion"));
	}

	public StaticObjectController getWeaponController() {
		return new StaticObjectController(values.get("weapon"));
	}
}
