package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Game;

public class WitchStartGame extends Game {

	@Override
	public void create() {
		// Splash goes first because it starts asset loading.
		setScreen(new WitchSplash(this));
	}

	@Override
	public void dispose() {
		// clear() unloads and disposes every asset the manager holds.
		WitchAssets.manager.clear();
	}

}
