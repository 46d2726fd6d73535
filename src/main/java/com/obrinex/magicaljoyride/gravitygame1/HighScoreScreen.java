/*
 * Shows the top three stored scores with a ghost animation over the main menu art, and, after the
 * app has been paused, an enable-sound prompt instead. render chooses by the static musicStateMain
 * flag: true runs updateHighScore and drawHighScore, and false runs the prompt pair, which keeps
 * music paused until a button or BACK sets the flag again. Scores are read from Prefrences every
 * frame, so they reflect whatever was saved last. BACK on the score view opens a new main menu,
 * using the debounce deadline shared through WitchMainMenu.time.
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

public class HighScoreScreen implements Screen {

	private OrthographicCamera camera;
	private SpriteBatch batch;
	/**
	 * Static and separate from FeedBackScreen's flag of the same name; pause() clears it.
	 */
	public static boolean musicStateMain = true;
	
	private TextureRegion dialogGhost;
	/**
	 * Seconds accumulated by updateHighScore; it only grows while the score view is active, so the
	 * ghost animation freezes behind the prompt.
	 */
	private float stateTime;
	
	int frustrumwidth = 1024;
	int frustrumheight = 682;
	Rectangle localBtnRect = new Rectangle();
	Rectangle globalBtnRect = new Rectangle();
	private boolean localBtnBool = false;
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();

	private PrefrencesLevel prefLevel = new PrefrencesLevel();

	private Game gameHighscore;

	Vector3 touchPoint;
	private Prefrences pref;

	public HighScoreScreen(Game menuGameObj) {

		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		gameHighscore = menuGameObj;
		batch = new SpriteBatch();
		
		touchPoint = new Vector3();
		localBtnRect.set(frustrumwidth / 2 - 1.7f * WitchAssets.LocalBtnReg.getRegionWidth(), frustrumheight / 2
				- WitchAssets.LocalBtnReg.getRegionHeight(),
				WitchAssets.LocalBtnReg.getRegionWidth(),
				WitchAssets.LocalBtnReg.getRegionHeight());
		globalBtnRect.set(frustrumwidth / 2 + WitchAssets.GlobalBtnReg.getRegionWidth()/2, frustrumheight / 2
				- WitchAssets.GlobalBtnReg.getRegionHeight(),
				WitchAssets.GlobalBtnReg.getRegionWidth(),
				WitchAssets.GlobalBtnReg.getRegionHeight());
		
		// Same placement as the sound buttons drawn in drawHighScoreFalse: the on button two
		// widths left of x=512, the off button one width right, both with their top at y=341.
		soundOnBtnRect.set(frustrumwidth/2 - WitchAssets.soundOnReg.getRegionWidth()*2, frustrumheight/2 - WitchAssets.soundOnReg.getRegionHeight(), WitchAssets.soundOnReg.getRegionWidth(), WitchAssets.soundOnReg.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2 + WitchAssets.soundOffReg.getRegionWidth(), frustrumheight/2 - WitchAssets.soundOffReg.getRegionHeight(), WitchAssets.soundOffReg.getRegionWidth(), WitchAssets.soundOffReg.getRegionHeight());
		
		pref = new Prefrences();
	
		if(Resolver.myActionResolver!=null){
		if(prefLevel.getLevelInApp()){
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
		if(musicStateMain){
			updateHighScore();
			drawHighScore();
			}
			else{
				// Music paused: show the enable-sound prompt
				WitchAssets.music.pause();
				// Runs each frame while the prompt shows, keeping music paused and the preference
				// off.
				prefLevel.setMusic(false);
		        updateHighScoreFalse();
			    drawHighScoreFalse();	
			}

	}

	private void drawHighScoreFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// The whole menu texture is drawn at its own size from the origin.
		batch.draw(WitchAssets.MainMenuTexture,  0, 0);	
		 batch.draw(WitchAssets.dialogBG,frustrumwidth/2 - WitchAssets.dialogBG.getRegionWidth()/2, frustrumheight - WitchAssets.dialogBG.getRegionHeight());
		 batch.draw(WitchAssets.EnableSoundText,frustrumwidth/2 - WitchAssets.EnableSoundText.getRegionWidth()/2, frustrumheight-300);
		 batch.draw(WitchAssets.soundOnReg,frustrumwidth/2 - WitchAssets.soundOnReg.getRegionWidth()*2, frustrumheight/2 - WitchAssets.soundOnReg.getRegionHeight());
		 batch.draw(WitchAssets.soundOffReg,frustrumwidth/2 + WitchAssets.soundOffReg.getRegionWidth(), frustrumheight/2 - WitchAssets.soundOffReg.getRegionHeight());
		
		batch.end();		
		
	}
	private void updateHighScoreFalse() {
		if (Gdx.input.isKeyPressed(Keys.BACK)&&WitchMainMenu.time<System.currentTimeMillis()) {
			WitchMainMenu.time = System.currentTimeMillis()+400;
	
				// On the prompt, BACK turns sound on and returns to the score view instead of
				// leaving the screen.
				musicStateMain=true;
				prefLevel.setMusic(true);
				WitchAssets.music.play();
		}
		
		
     if (Gdx.input.justTouched()) {
			
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0));	
			
			if(soundOnBtnRect.contains(touchPoint.x, touchPoint.y)){
		
			      prefLevel.setMusic(true);
				  WitchAssets.music.play();
				  musicStateMain=true;
			}
				else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)){
					
					// Off also returns to the score view, with playback left paused.
					prefLevel.setMusic(false);
					WitchAssets.music.pause();
					 musicStateMain=true;
				}
		
		}
	}

	private void drawHighScore() {

		camera.update();

		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(WitchAssets.MainMenuTexture,  0, 0);	
		batch.draw(WitchAssets.dialogBG,frustrumwidth/2 - WitchAssets.dialogBG.getRegionWidth()/2, frustrumheight - WitchAssets.dialogBG.getRegionHeight());
		// The title is centred on x=512, with its bottom half its height above mid-screen (341 +
		// h/2).
		batch.draw(WitchAssets.HighScoreTextReg, frustrumwidth / 2
				- WitchAssets.HighScoreTextReg.getRegionWidth() / 2,
				frustrumheight / 2 + WitchAssets.HighScoreTextReg.getRegionHeight() / 2);
		
			// Must stay between begin and end, because it draws text and the ghost into the open
			// batch.
			drawLocalHighScores();
		
		batch.end();

	}
	
	private void drawLocalHighScores(){
		// Rows sit 50 units apart at y=390, 340 and 290; x is offset by half the width of the
		// font's texture region rather than by the measured text width.
		WitchAssets.scoreFontfnt.draw(batch, "1.     " + pref.getFirstHighscore()+" ", frustrumwidth/2 - WitchAssets.scoreFontfnt.getRegion().getRegionWidth()/2, 390);
		WitchAssets.scoreFontfnt.draw(batch, "2.     " + pref.getSecondHighscore()+" ", frustrumwidth/2 - WitchAssets.scoreFontfnt.getRegion().getRegionWidth()/2, 340);
		WitchAssets.scoreFontfnt.draw(batch, "3.     " + pref.getThirdHighscore()+" ", frustrumwidth/2 - WitchAssets.scoreFontfnt.getRegion().getRegionWidth()/2, 290);
		
		// A non-looping lookup: once stateTime passes the animation's length, the last frame stays
		// on screen.
		dialogGhost = WitchAssets.dialogGhostAnimation.getKeyFrame(stateTime, false);	
		// Drawn at 1.5x size with its left edge 60 units left of centre, at y=90.
		batch.draw(dialogGhost, frustrumwidth/2 -60, 90,dialogGhost.getRegionWidth()*1.5f, dialogGhost.getRegionHeight()*1.5f);
		
		
	}

	private void updateHighScore() {

		// Advanced here, so the ghost moves only while this view is being updated.
		stateTime+=Gdx.graphics.getDeltaTime();
		
		if (Gdx.input.isKeyPressed(Keys.BACK)&&WitchMainMenu.time<System.currentTimeMillis()) {
			WitchMainMenu.time = System.currentTimeMillis()+400;
			// The back press is reported only when a resolver exists; the screen switch happens
			// either way.
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.flurry("HighScore BackBtn Clicked");	
			}
			gameHighscore.setScreen(new WitchMainMenu(gameHighscore,false));
		}
		
		if (Gdx.input.justTouched()) {
			
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			
		
		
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
		musicStateMain=false;
		prefLevel.setMusic(false);
		WitchAssets.music.pause();

	}

	@Override
	public void resume() {
		// With the music preference off, playback stays paused and the prompt is painted at once;
		// the flag is still false from pause, so render keeps showing the prompt.
		if(!prefLevel.getMusic()){
		    WitchAssets.music.pause();
		    drawHighScoreFalse();
		}
		else{
		musicStateMain=true;
		}
	}

	@Override
	public void dispose() {
		// Only the batch is released here; the textures and font come from WitchAssets.
		batch.dispose();
	}
	
	

}
