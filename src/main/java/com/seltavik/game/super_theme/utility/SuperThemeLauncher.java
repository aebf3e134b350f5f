package com.seltavik.game.super_theme.utility;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;

/**
 * Asset helpers shared by the themes.
 */
public class SuperThemeLauncher {

	private static SuperThemeLauncher instance = new SuperThemeLauncher();

	public static SuperThemeLauncher getInstance() {
		return instance;
	}

	private SuperThemeLauncher() {
	}

	/**
	 * Queues each texture named in "a.png|b.png" from the folder and returns their paths in order.
	 */
	public ArrayList<String> loadAllPipeSeperatedElements(AssetManager manager, String folder, String elements) {
		ArrayList<String> paths = new ArrayList<String>();
		for (String element : elements.split("\\|")) {
			paths.add(folder + element);
			manager.load(folder + element, Texture.class);
		}
		return paths;
	}

	/**
	 * The loaded textures of the paths, in the same order.
	 */
	public ArrayList<Texture> getAllPipeSeperatedElements(AssetManager manager, ArrayList<String> paths) {
		ArrayList<Texture> textures = new ArrayList<Texture>();
		for (String path : paths) {
			textures.add(manager.get(path, Texture.class));
		}
		return textures;
	}
}
