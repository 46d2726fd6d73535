/*
 * Shows a feedback menu with three tappable choices in a fixed 1024x682 world, and, after the app
 * has been paused, an enable-sound prompt in its place. render picks the view from the static
 * musicStateMain flag: when it is true, updateFeedBack handles input and drawFeedBack paints; when
 * it is false, the prompt pair runs instead. pause() clears the flag, and the prompt's buttons or
 * BACK set it again. The constructor builds the hit rectangles from the same expressions the draw
 * code uses, so the two must be changed together. Platform actions go through
 * Resolver.myActionResolver, and each such call is skipped when it is null.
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

public class FeedBackScreen implements Screen {
	
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private TextureRegion feedbackBg;
	private Vector3 touchPoint;
	/**
	 * Static, so every instance of this screen shares it and it persists across screen switches;
	 * false makes render show the sound prompt instead of the menu.
	 */
	public static boolean musicStateMain = true;
	
	/**
	 * World size in units; the camera and every hard-coded position below assume this 1024x682
	 * layout with the origin at the bottom-left.
	 */
	int frustrumwidth = 1024;
	int frustrumheight = 682;
	
	private Rectangle rateAppRectangle = new Rectangle();
	private Rectangle feedbackRectangle = new Rectangle();
	private Rectangle laterRectangle = new Rectangle();
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();
	
	PrefrencesLevel levelSharedPref = new PrefrencesLevel();
	private Game gameFeedback;
	
	
	public FeedBackScreen(Game menuGameObj) {
		
		gameFeedback = menuGameObj;
			
		// Centering the camera on half the size puts world (0,0) at the bottom-left of the view,
		// so draw and hit coordinates run 0..1024 by 0..682.
		camera = new OrthographicCamera(frustrumwidth,frustrumheight);
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);
		
		batch = new SpriteBatch();
		feedbackBg = new TextureRegion(WitchAssets.MainMenuTexture,0, 342, 1024, 682);	
		
		touchPoint = new Vector3();
				
		// Each choice is drawn at 1.5x its region size and centred on x=512: a 200-wide region
		// gives x=512-150=362 and width 300, spanning 362..662; the y values 420, 300 and 180 must
		// match drawFeedBack.
		rateAppRectangle.set(frustrumwidth/2 - WitchAssets.feedBackLoveIt.getRegionWidth()*0.75f, 420, WitchAssets.feedBackLoveIt.getRegionWidth()*1.5f, WitchAssets.feedBackLoveIt.getRegionHeight()*1.5f);
		
		// The on button sits two widths left of centre and the off button one width right, both
		// with their top at mid-height (341); drawFeedBackFalse uses the same formulas.
		soundOnBtnRect.set(frustrumwidth/2 - WitchAssets.soundOnReg.getRegionWidth()*2, frustrumheight/2 - WitchAssets.soundOnReg.getRegionHeight(), WitchAssets.soundOnReg.getRegionWidth(), WitchAssets.soundOnReg.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2 + WitchAssets.soundOffReg.getRegionWidth(), frustrumheight/2 - WitchAssets.soundOffReg.getRegionHeight(), WitchAssets.soundOffReg.getRegionWidth(), WitchAssets.soundOffReg.getRegionHeight());
		
		feedbackRectangle.set(frustrumwidth/2 - WitchAssets.feedBackImproveMent.getRegionWidth()*0.75f, 300, WitchAssets.feedBackImproveMent.getRegionWidth()*1.5f, WitchAssets.feedBackImproveMent.getRegionHeight()*1.5f);
		laterRectangle.set(frustrumwidth/2 - WitchAssets.feedBacklater.getRegionWidth()*0.75f, 180, WitchAssets.feedBacklater.getRegionWidth()*1.5f, WitchAssets.feedBacklater.getRegionHeight()*1.5f);
		
		// Banner visibility and position follow the stored in-app flag; without a platform
		// resolver no ad calls are made.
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
		
		if(musicStateMain){
			updateFeedBack();
			drawFeedBack();
			}
			else{
				// Music paused: show the enable-sound prompt
				WitchAssets.music.pause();
				// This runs every frame while the prompt is up, so music stays paused and the
				// preference stays off until a button or BACK sets the flag again.
				levelSharedPref.setMusic(false);
		        updateFeedBackFalse();
			    drawFeedBackFalse();	
			}
	}
	private void drawFeedBackFalse() {
		
		// Cleared to black here, unlike the white clear of the menu view.
		Gdx.gl.glClearColor(0,0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
      camera.update();
      
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(feedbackBg,  0, 0);	
		 // The dialog is flush with the top edge here, while the menu view raises it 30 units.
		 batch.draw(WitchAssets.dialogBG,frustrumwidth/2 - WitchAssets.dialogBG.getRegionWidth()/2, frustrumheight - WitchAssets.dialogBG.getRegionHeight());
		 batch.draw(WitchAssets.EnableSoundText,frustrumwidth/2 - WitchAssets.EnableSoundText.getRegionWidth()/2, frustrumheight-300);
		 batch.draw(WitchAssets.soundOnReg,frustrumwidth/2 - WitchAssets.soundOnReg.getRegionWidth()*2, frustrumheight/2 - WitchAssets.soundOnReg.getRegionHeight());
		 batch.draw(WitchAssets.soundOffReg,frustrumwidth/2 + WitchAssets.soundOffReg.getRegionWidth(), frustrumheight/2 - WitchAssets.soundOffReg.getRegionHeight());
		batch.end();		
		
	}
	private void updateFeedBackFalse() {

		// WitchMainMenu.time is a shared debounce deadline: pressing BACK at t=1000 ms sets it to
		// 1400, so a key still held when the next frame or screen checks it is ignored for 400 ms.
		if (Gdx.input.isKeyPressed(Keys.BACK)&&WitchMainMenu.time<System.currentTimeMillis()) {
			WitchMainMenu.time = System.currentTimeMillis()+400;
			// On the prompt, BACK turns sound on and returns to the menu view rather than leaving
			// the screen.
			musicStateMain=true;
			levelSharedPref.setMusic(true);
			WitchAssets.music.play();
		}
		
		
     if (Gdx.input.justTouched()) {
			
			// unproject converts the y-down screen position into world units in place, so
			// touchPoint can be tested against the rectangles.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0));	
			
			if(soundOnBtnRect.contains(touchPoint.x, touchPoint.y)){
		
			      levelSharedPref.setMusic(true);
				  WitchAssets.music.play();
				 musicStateMain=true;
			}
				else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)){
					
					// The off button also returns to the menu view; it differs from the on button
					// only in the saved preference and playback.
					levelSharedPref.setMusic(false);
					WitchAssets.music.pause();
					 musicStateMain=true;
				}
				
			}
		
	}

	private void drawFeedBack() {
		
      camera.update();
      
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(feedbackBg, 0, 0);	
		
		
		// Raised 30 units compared with the prompt view, so part of the dialog extends past the
		// top edge.
		batch.draw(WitchAssets.dialogBG,frustrumwidth/2 - WitchAssets.dialogBG.getRegionWidth()/2, frustrumheight - WitchAssets.dialogBG.getRegionHeight() +30);
		batch.draw(WitchAssets.feedBackLoveIt,frustrumwidth/2 - WitchAssets.feedBackLoveIt.getRegionWidth()*0.75f, 420, WitchAssets.feedBackLoveIt.getRegionWidth()*1.5f, WitchAssets.feedBackLoveIt.getRegionHeight()*1.5f);
		batch.draw(WitchAssets.feedBackImproveMent,frustrumwidth/2 - WitchAssets.feedBackImproveMent.getRegionWidth()*0.75f, 300, WitchAssets.feedBackImproveMent.getRegionWidth()*1.5f, WitchAssets.feedBackImproveMent.getRegionHeight()*1.5f);
		batch.draw(WitchAssets.feedBacklater,frustrumwidth/2 - WitchAssets.feedBacklater.getRegionWidth()*0.75f, 180, WitchAssets.feedBacklater.getRegionWidth()*1.5f, WitchAssets.feedBacklater.getRegionHeight()*1.5f);
		batch.end();		
				
	}
	
	private void updateFeedBack() {

		if (Gdx.input.isKeyPressed(Keys.BACK)&&WitchMainMenu.time<System.currentTimeMillis()) {
			WitchMainMenu.time = System.currentTimeMillis()+400;

			gameFeedback.setScreen(new WitchMainMenu(gameFeedback,false));
		}
		
		if (Gdx.input.justTouched()) {
			
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
		
			
			
			// The else-if chain lets one tap trigger at most one choice; love-it and improvement
			// play a click and call the resolver but stay on this screen, while later returns to
			// the main menu.
			if(rateAppRectangle.contains(touchPoint.x, touchPoint.y)){
				WitchAssets.playSound(WitchAssets.clickSound);
				
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Feedb BAck Screen Love it Clicked");	
					Resolver.myActionResolver.openUriRate();
				}
				
			}else if(feedbackRectangle.contains(touchPoint.x, touchPoint.y)){
				WitchAssets.playSound(WitchAssets.clickSound);
				
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Feedb BAck Screen Improvement Clicked");				
				
					Resolver.myActionResolver.sendFeedBack();
				}
				
			}else if(laterRectangle.contains(touchPoint.x, touchPoint.y)){
				
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Feedb BAck Screen LAter Clicked");	
				}
				
				WitchAssets.playSound(WitchAssets.clickSound);
				gameFeedback.setScreen(new WitchMainMenu(gameFeedback,false));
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
		musicStateMain=false;
		levelSharedPref.setMusic(false);
		WitchAssets.music.pause();
	}

	@Override
	public void resume() {
		// With the stored music preference off, playback stays paused and the prompt is painted at
		// once; musicStateMain is still false from pause, so render carries on with the prompt.
		// Otherwise the menu view comes back.
		if(!levelSharedPref.getMusic()){
		    WitchAssets.music.pause();
		    drawFeedBackFalse();
		}
		else{
		musicStateMain=true;
		}
	}

	@Override
	public void dispose() {
		// Only the batch is released; the textures come from WitchAssets and are not created here.
		batch.dispose();
	}

}
