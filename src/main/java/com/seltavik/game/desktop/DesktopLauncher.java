package com.seltavik.game.desktop;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;

/**
 * Starts the game in a desktop window of the design size. The screens flip touch positions against
 * that size, so the window cannot be resized. Escape stands in for the phone's back key.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Word Grid");
		config.setWindowedMode(EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT);
		config.setResizable(false);
		new Lwjgl3Application(new GdxLauncher(), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public boolean isKeyPressed(int key) {
						return super.isKeyPressed(key == Input.Keys.BACK ? Input.Keys.ESCAPE : key);
					}
				};
			}
		};
	}
}
