package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.seltavik.game.theme.pojo.ObjectMaster;

import java.util.ArrayList;

/**
 * The game data, read once from data/game_data.json: the words of each category (object master)
 * and the EV facts.
 */
public class GameDbProvider {

	private static GameDbProvider instance;

	private JsonValue objectMaster;
	private ArrayList<String> evFacts = new ArrayList<String>();

	private GameDbProvider() {
		JsonValue data = new JsonReader().parse(Gdx.files.internal("data/game_data.json"));
		objectMaster = data.get("objectMaster");
		for (JsonValue fact = data.get("evFacts").child; fact != null; fact = fact.next) {
			evFacts.add(fact.asString());
		}
	}

	public static synchronized GameDbProvider getInstance() {
		if (instance == null) {
			instance = new GameDbProvider();
		}
		return instance;
	}

	public ObjectMasterController getObjectMasterController() {
		return new ObjectMasterController();
	}

	public ArrayList<String> getEvFacts() {
		return evFacts;
	}

	public class ObjectMasterController {

		/**
		 * The words of a category, in the order of the game data.
		 */
		public ArrayList<ObjectMaster> getObjectsOfCategory(int categoryId) {
			ArrayList<ObjectMaster> objects = new ArrayList<ObjectMaster>();
			for (JsonValue object = objectMaster.child; object != null; object = object.next) {
				if (object.getInt("categoryId") == categoryId) {
					objects.add(new ObjectMaster(object.getInt("id"), object.getString("word").toUpperCase(), object.getString("clue"),
							object.getString("detail")));
				}
			}
			return objects;
		}

		/**
		 * What the edubank stores for a word: the word and its detail.
		 */
		public String getDetailForEdubank(int id) {
			for (JsonValue object = objectMaster.child; object != null; object = object.next) {
				if (object.getInt("id") == id) {
					return object.getString("word").toUpperCase() + ": " + object.getString("detail");
				}
			}
			return null;
		}
	}
}
