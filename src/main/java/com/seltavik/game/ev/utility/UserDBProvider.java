package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.seltavik.game.ev.pojo.Episode;
import com.seltavik.game.theme.constant.ThemeConstant;

import java.util.ArrayList;

/**
 * The player's data, kept in the libGDX preferences "userData": the dracoin balance, the edubank
 * (banked words and EV facts) and the progress of each episode.
 */
public class UserDBProvider {

	private static final String PREFERENCES_NAME = "userData";

	private static UserDBProvider instance;

	private Preferences preferences;

	private UserDBProvider() {
		preferences = Gdx.app.getPreferences(PREFERENCES_NAME);
	}

	public static synchronized UserDBProvider getInstance() {
		if (instance == null) {
			instance = new UserDBProvider();
		}
		return instance;
	}

	public UserController getUserController() {
		return new UserController();
	}

	public EdubankController getEdubankController() {
		return new EdubankController();
	}

	public EpisodeController getEpisodeController() {
		return new EpisodeController();
	}

	public class UserController {

		// A new player starts with the configured balance
		public int getDracoinsBalance() {
			return preferences.getInteger("dracoinsBalance",
					Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getValue("Starting Dracoins")));
		}

		public void setDracoinsBalance(int balance) {
			preferences.putInteger("dracoinsBalance", balance);
			preferences.flush();
		}
	}

	public class EdubankController {

		/**
		 * Banks a word's detail once; a detail already banked is not added again.
		 */
		public void insertEntityIntoEdubank(String detail) {
			if (!getEntities().contains(detail)) {
				int count = preferences.getInteger("edubankEntityCount", 0);
				preferences.putString("edubankEntity" + count, detail);
				preferences.putInteger("edubankEntityCount", count + 1);
				preferences.flush();
			}
		}

		/**
		 * Banks the next EV fact that is not banked yet; once all are banked nothing changes.
		 */
		public void insertMessageIntoEdubank() {
			int count = preferences.getInteger("edubankMessageCount", 0);
			if (count < GameDbProvider.getInstance().getEvFacts().size()) {
				preferences.putInteger("edubankMessageCount", count + 1);
				preferences.flush();
			}
		}

		public ArrayList<String> getEntities() {
			ArrayList<String> entities = new ArrayList<String>();
			for (int i = 0; i < preferences.getInteger("edubankEntityCount", 0); i++) {
				entities.add(preferences.getString("edubankEntity" + i));
			}
			return entities;
		}

		public ArrayList<String> getMessages() {
			return new ArrayList<String>(GameDbProvider.getInstance().getEvFacts()
					.subList(0, preferences.getInteger("edubankMessageCount", 0)));
		}
	}

	public class EpisodeController {

		public Episode getDetail(int categoryId) {
			return new Episode(categoryId, preferences.getInteger("episodeScore" + categoryId, 0),
					preferences.getInteger("episodeLevel" + categoryId, 1));
		}

		/**
		 * Stores the level's score and adds it to the episode score. A level score of at least
		 * ThemeConstant.MIN_SCORE moves the episode on to the next level.
		 */
		public void updateLevelScore(int categoryId, int episodeScore, int level, int levelScore) {
			preferences.putInteger("levelScore" + categoryId + "_" + level, levelScore);
			preferences.putInteger("episodeScore" + categoryId, episodeScore + levelScore);
			if (levelScore >= ThemeConstant.MIN_SCORE) {
				preferences.putInteger("episodeLevel" + categoryId, level + 1);
			}
			preferences.flush();
		}
	}
}
