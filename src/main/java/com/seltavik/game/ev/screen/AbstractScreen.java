package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Screen;
import com.seltavik.game.GdxLauncher;

/**
 * Base of the game's screens: holds the launcher and names the steps every screen provides.
 */
public abstract class AbstractScreen implements Screen {

	protected GdxLauncher launcher;

	public AbstractScreen(GdxLauncher launcher) {
		this.launcher = launcher;
	}

	public abstract void initializeAssets();

	public abstract void loadAssets();

	public abstract void initializeRandomIconBgColor();

	public abstract void update(float delta);
}
