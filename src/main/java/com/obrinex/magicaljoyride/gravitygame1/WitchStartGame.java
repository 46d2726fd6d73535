package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

public class WitchStartGame extends Game {

	@Override
	public void create() {
		// Splash goes first because it starts asset loading.
		setScreen(new WitchSplash(this));
	}

	/**
	 * Every screen is shown once, so the one left is disposed. Screens call this from inside their
	 * render, whose draw still runs, so the dispose waits for the next frame.
	 */
	@Override
	public void setScreen(Screen screen) {
		Screen left = getScreen();
		super.setScreen(screen);
		if (left != null) {
			Gdx.app.postRunnable(left::dispose);
		}
	}

	@Override
	public void dispose() {
		// clear() unloads and disposes every asset the manager holds.
		WitchAssets.manager.clear();
	}

}
