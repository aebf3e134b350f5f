package com.seltavik.game.ev.utility;

import com.badlogic.gdx.utils.JsonValue;
import com.seltavik.game.theme.utility.ThemeLauncher;

/**
 * Reads one section of the static values. A key the section lacks throws, so a missing value shows
 * at once.
 */
public class StaticObjectController {

	private JsonValue section;

	public StaticObjectController(JsonValue section) {
		this.section = section;
	}

	public String getValue(String key) {
		return section.getString(key);
	}

	/**
	 * One of the values listed under the key, drawn at random.
	 */
	public String getRandomValue(String key) {
		JsonValue list = section.get(key);
		return list.getString(ThemeLauncher.getInstance().random.nextInt(list.size));
	}

	public String getLevelGoal() {
		return section.getString("levelGoal");
	}

	// Dracoin price of a refill
	public String getRefillAmount(String name) {
		return section.get("refill").get(name).getString("amount");
	}

	// What a refill gives, e.g. the seconds of a time booster
	public String getRefillValue(String name) {
		return section.get("refill").get(name).getString("value");
	}

	public String getImage(String name) {
		return section.get(name).getString("image");
	}

	public String getKillSound(String name) {
		return section.get(name).getString("killSound");
	}

	public String getSound(String name) {
		return section.get(name).getString("sound");
	}
}
