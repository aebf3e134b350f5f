package com.seltavik.game.ev.utility;

/**
 * libGDX's Timer, with a shared instance of this type that the game schedules its recurring tasks
 * on.
 */
public class Timer extends com.badlogic.gdx.utils.Timer {

	private static Timer instance;

	public static synchronized Timer instance() {
		if (instance == null) {
			instance = new Timer();
		}
		return instance;
	}
}
