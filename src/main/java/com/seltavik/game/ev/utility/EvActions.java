package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.seltavik.game.GdxLauncher;

/**
 * Screen transitions.
 */
public class EvActions {

	private static EvActions instance = new EvActions();

	public static EvActions getInstance() {
		return instance;
	}

	private EvActions() {
	}

	/**
	 * Fades the stage out over the duration, then disposes the screen and has the launcher take
	 * the state. Both run on the next frame, so the stage is not disposed while it acts.
	 */
	public void setScreenEndAction(final Screen screen, final GdxLauncher launcher, Stage stage, final GdxLauncher.STATE state, float duration) {
		stage.addAction(Actions.sequence(Actions.fadeOut(duration), Actions.run(new Runnable() {
			@Override
			public void run() {
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						screen.dispose();
						launcher.setState(state);
					}
				});
			}
		})));
	}
}
