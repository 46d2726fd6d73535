/*
 * Shows a splash image while the WitchAssets asset manager loads, polling it once per frame from
 * render. When loading is done, it finishes setting up the assets, switches to the story line
 * screen and clears the ad flag in PrefrencesLevel.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WitchSplash implements Screen {

	// frustrum width and height value for diffrent resolution
	
	int frustrumwidth = 1024;
	int frustrumheight = 682;

	private Game gameSplashObj;
	private OrthographicCamera camera;
	private Texture texture;
	private TextureRegion region;
	private SpriteBatch batch;
	public float X = 0;
	public float newX = 1024;
	public static boolean soundState = false;
	PrefrencesLevel preflLevel = new PrefrencesLevel();
	static long time;
	public float camX;
	public  float camY;

	public WitchSplash(WitchStartGame witchStartGame) {
		// Queues the assets first; update then polls the manager until it reports they are all
		// loaded.
		WitchAssets.loadAssets();
		gameSplashObj = witchStartGame;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		texture = new Texture(Gdx.files.internal("data/splash_screen.jpg"));
		// The same 1024 by 682 area at 342 pixels down that the menu uses, so the image fills the
		// world exactly.
		region = new TextureRegion(texture, 0, 342, 1024, 682);
		batch = new SpriteBatch();

	}

	@Override
	public void render(float delta) {
		update();
		draw();
	}

	private void draw()

	{
		camera.update();
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		// Blending is off because the splash is a jpg with no alpha to blend.
		batch.disableBlending();
		batch.begin();
		batch.draw(region, X, 0);
		// newX starts at 1024, just past the right edge of the world.
		batch.draw(region, newX, 0);
		batch.end();

	}

	private void update() {

		// Each call to update does a share of the loading and returns true once everything queued
		// is loaded, so the switch below happens on the first frame after that.
		if (WitchAssets.manager.update()) {
			WitchAssets.getLoadAssets();
			gameSplashObj.setScreen(new WitchStoryLineScreen(gameSplashObj));
			preflLevel.setadEnable(false);
			if (!preflLevel.getMusic()) {
				WitchAssets.music.pause();
			}
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		texture.dispose();
		batch.dispose();
	}

}
