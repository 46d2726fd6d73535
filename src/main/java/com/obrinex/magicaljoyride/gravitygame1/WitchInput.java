package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.input.GestureDetector;

/**
 * Gesture listener for the level select screen. A fling stores its horizontal velocity, which
 * LevelScreen reads to scroll the level boxes and clears once the scroll stops.
 */
public class WitchInput extends GestureDetector.GestureAdapter {

	public float velocityX;

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		this.velocityX = velocityX;
		return true;
	}
}
