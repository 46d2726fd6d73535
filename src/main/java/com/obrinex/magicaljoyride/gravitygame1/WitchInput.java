package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;

/**
 * Gesture listener for the level select screen. A fling stores its horizontal velocity, which
 * LevelScreen reads to scroll the level boxes and clears once the scroll stops.
 */
public class WitchInput implements GestureDetector.GestureListener {

	public float velocityX;

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		this.velocityX = velocityX;
		return true;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {
	}
}
