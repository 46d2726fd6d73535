/*
 * Shows a static background with three undrawn tap areas that forward to the platform resolver for
 * sign-in, achievements and leaderboards, and returns to the main menu on BACK. Each frame render
 * runs updateGoogle for input, then drawGoogle; the constructor also shows or hides the banner ad
 * from the stored in-app flag.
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

public class GooglePlayServiceScreen implements Screen {
	
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private TextureRegion googleBg;
	private Vector3 touchPoint;
	
	int frustrumwidth = 1024;
	int frustrumheight = 682;
	Rectangle acheivementRect = new Rectangle();
	Rectangle multiplayerRect = new Rectangle();
	Rectangle leaderBoardRect = new Rectangle();
	Rectangle googleSignInRect = new Rectangle();	
	
	private PrefrencesLevel levelSharedPref = new PrefrencesLevel();

	private Game gameGoogleplay;
	
	
	public GooglePlayServiceScreen(Game menuGameObj) {
			
		camera = new OrthographicCamera(frustrumwidth,frustrumheight);
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);
		gameGoogleplay = menuGameObj;
		batch = new SpriteBatch();
		googleBg = new TextureRegion( WitchAssets.GooglePlayScreenBG, 0, 342, 1024, 682);
		
		touchPoint = new Vector3();
		
		// Three 500x75 tap areas stacked at y=400, 300 and 200 with 25-unit gaps, each spanning x
		// 312..812; nothing is drawn for them, so they are the screen's only touch targets.
		googleSignInRect.set(frustrumwidth/2 - 200, 400, 500, 75);
		acheivementRect.set(frustrumwidth/2 - 200, 300, 500, 75);
		leaderBoardRect.set(frustrumwidth/2 - 200, 200, 500, 75);
		
		// Without a resolver no ad calls happen.
		if(Resolver.myActionResolver!=null){
		if(levelSharedPref.getLevelInApp()){
			Resolver.myActionResolver.showBannerAds(true);	
			Resolver.myActionResolver.adjustBannerPos(true);
			}
			else{
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
	}
	
	
	@Override
	public void render(float delta) {
		updateGoogle();
		drawGoogle();

	}
	private void drawGoogle() {
		
        camera.update();
      
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// Drawn 10 units low and 10 units taller (692), so it still reaches the top edge at 682
		// while also covering below the origin.
		batch.draw(googleBg,  0, -10,1024,692);	
		batch.end();		
				
	}
	private void updateGoogle() {

		// Uses the 400 ms debounce deadline that the other screens share through
		// WitchMainMenu.time.
		if (Gdx.input.isKeyPressed(Keys.BACK)&&WitchMainMenu.time<System.currentTimeMillis()) {
			WitchMainMenu.time = System.currentTimeMillis()+400;
			gameGoogleplay.setScreen(new WitchMainMenu(gameGoogleplay,false));
		}
		
		if (Gdx.input.justTouched()) {
			
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));	
			
	      // Each tap plays a click, then reports a label and calls the matching service action
	      // only when a resolver exists; the areas do not overlap, so the else-if order never
	      // decides between them.
	      if (acheivementRect.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("GoogleServiceScreen Achievement Btn Clicked");	
					Resolver.myActionResolver.showAchievmentGooglePlay();
				}
			}else if (leaderBoardRect.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("GoogleServiceScreen LeaderBoard Btn Clicked");						
					Resolver.myActionResolver.showLeaderBoardGooglePlay();
				}
			}else if (googleSignInRect.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("GoogleServiceScreen SignIn Btn Clicked");						
					Resolver.myActionResolver.loginGooglePlay();
				}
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
		// Releases only the batch; the background texture comes from WitchAssets.
		batch.dispose();
	}

}
