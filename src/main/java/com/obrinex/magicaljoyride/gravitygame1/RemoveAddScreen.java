/*
 * Shows a dialog over the menu background with a message and two tappable text images, pay now and
 * pay later. Each frame, render handles input first and then draws, all through a camera with a
 * fixed 1024x682 view. Touches are converted to that view's coordinates and tested against two
 * rectangles built in the constructor to match where the text images are drawn. Pay now starts the
 * resolver's in-app flow when a resolver is registered. Pay later, or the back key, switches to a
 * new main menu screen. Each tap plays the click sound only if the music setting is on.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class RemoveAddScreen implements Screen {

	private OrthographicCamera camera;
	int frustrumwidth = 1024;
	int frustrumheight = 682;
	TextureRegion mainMenuBg;
	Rectangle payNowRectangle = new Rectangle();
	Rectangle payLaterRectangle = new Rectangle();
	PrefrencesLevel prefLevel = new PrefrencesLevel();
	private Vector3 touchPoint;
	private Game gameRemoveAdd;
	private SpriteBatch batch;

	public RemoveAddScreen(Game menuGameObj) {
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centring the camera at half the view size puts world (0,0) at the bottom-left, for
		// example (512, 341) for 1024x682.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		gameRemoveAdd = menuGameObj;
		batch = new SpriteBatch();
		// The region is exactly the view size, 1024x682, so drawing it at (0,0) fills the screen.
		mainMenuBg = new TextureRegion(WitchAssets.MainMenuTexture, 0, 342,
				1024, 682);
		touchPoint = new Vector3();
		// The hit boxes must use the same x and y as the draw calls below, or taps will miss the
		// images. With a 200-wide image, x is 512 - 100 = 412 and y is 300.
		payNowRectangle.set(frustrumwidth / 2
				- WitchAssets.payNowText.getRegionWidth() / 2, 300,
				WitchAssets.payNowText.getRegionWidth(),
				WitchAssets.payNowText.getRegionHeight());
		payLaterRectangle.set(frustrumwidth / 2
				- WitchAssets.payLaterText.getRegionWidth() / 2, 200,
				WitchAssets.payLaterText.getRegionWidth(),
				WitchAssets.payLaterText.getRegionHeight());
	}

	@Override
	public void render(float delta) {
		// Drawing still runs for this frame even if the update has just switched screens.
		updateRemoveAdd();
		drawRemoveAdd();
	}

	private void drawRemoveAdd() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(mainMenuBg, 0, 0);
		// The dialog's top edge sits on the top of the view, since y = 682 minus its height.
		batch.draw(WitchAssets.dialogBG,
				frustrumwidth / 2 - WitchAssets.dialogBG.getRegionWidth() / 2,
				frustrumheight - WitchAssets.dialogBG.getRegionHeight());
		batch.draw(
				WitchAssets.payMoneyText,
				frustrumwidth / 2
						- WitchAssets.payMoneyText.getRegionWidth() / 2, 400);
		batch.draw(WitchAssets.payNowText, frustrumwidth / 2
				- WitchAssets.payNowText.getRegionWidth() / 2, 300);
		batch.draw(WitchAssets.payLaterText, frustrumwidth / 2
				- WitchAssets.payLaterText.getRegionWidth() / 2, 200);

		batch.end();

	}

	private void updateRemoveAdd() {
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			// debounce the back key
			if (WitchMainMenu.time < System.currentTimeMillis()) {
				// isKeyPressed stays true on every frame while the key is held. Pushing the
				// deadline 400 ms ahead stops each of those frames from creating another menu
				// screen.
				WitchMainMenu.time = System.currentTimeMillis() + 400;
				gameRemoveAdd
						.setScreen(new WitchMainMenu(gameRemoveAdd, false));
			}
		}

		// justTouched fires only on the first frame of a touch, so holding a finger down does not
		// repeat the action.
		if (Gdx.input.justTouched()) {
			// unproject turns screen pixels, with y pointing down, into world units, with y
			// pointing up, so the fixed rectangles work at any screen resolution.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (payNowRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getMusic())
					WitchAssets.clickSound.play();

				// With no resolver registered, pay now only plays the sound and the screen stays
				// open.
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("RemoveAd payNow btn Clicked");
					Resolver.myActionResolver.showInapp();
				}

			} else if (payLaterRectangle.contains(touchPoint.x, touchPoint.y)) {

				if (prefLevel.getMusic())
					WitchAssets.clickSound.play();
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.flurry("RemoveAd Later btn Clicked");
				// Unlike pay now, this always leaves the screen, whether or not a resolver exists.
				gameRemoveAdd.setScreen(new WitchMainMenu(gameRemoveAdd, false));
			}
		}
	}

	@Override
	public void dispose() {
		// The batch is the only resource this screen creates. The background region wraps the
		// shared menu texture.
		batch.dispose();
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {

	}

}
