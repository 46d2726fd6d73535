/*
 * Plays a three-page animated story, then leaves for the help screen or the main menu. Each frame,
 * render first handles the clock and input in updateStoryLine, then drawStoryLine draws the
 * background, the next and skip buttons, and the page's Spine skeleton and caption. screenCounter
 * (1 to 3) selects the page and is changed only by the next button. The constructor loads all four
 * skeletons, swaps the music and updates the stored help counter. The static stateTime is the
 * shared clock for every animation.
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
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Animation.MixBlend;
import com.esotericsoftware.spine.Animation.MixDirection;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

public class WitchStoryLineScreen implements Screen{
	
	
	
	/**
	 * The camera is centred on half these sizes, so world coordinates run from 0 to 1024 across
	 * and 0 to 682 up, matching the background region and the button rectangles.
	 */
	int frustrumwidth= 1024;
	int frustrumheight =682;
	/**
	 * Hit areas in world coordinates, placed exactly where the buttons are drawn in drawStoryLine.
	 */
	private Rectangle nextBtn = new Rectangle(),skipBtn= new Rectangle();
	int screenCounter=1;	
	int STORYLINE1=14;
	int STORYLINE2=15;
	int STORYLINE3=16;
	

	
	private OrthographicCamera camera;
	
	 private Game gameStoryObj;
	 private SpriteBatch batch;
	 private Vector3 touchPoint;
	 private TextureRegion storyLineCurrentBg;
	 
	 PrefrencesLevel preflLevel;
	 Prefrences sharedPref;
	 
		private SkeletonRenderer renderer;
		private SkeletonBinary sbScreen1;
		private SkeletonData skeletonDataScreen1;
		private Animation animScreen1;
		private Skeleton skeletonScreen1;
		
		
		private SkeletonData skeletonDataScreen2;
		private Animation animScreen2;
		private Skeleton skeletonScreen2;
		
		private SkeletonData skeletonDataScreen3;
		private Animation animScreen3;
		private Skeleton skeletonScreen3;
		
		private SkeletonBinary sbDemon;
		private SkeletonData skeletonDataDemon;
		private Animation animDemon;
		private Skeleton skeletonDemon;
		
		
		

		/**
		 * Static, so it keeps growing across screen instances; the looping apply in drawSpineChar
		 * wraps it into each animation's length.
		 */
		public static float stateTime;
		
		
		int counter;
		private float scale;

		private boolean helpBool;
		private Bone root;
		/**
		 * Starts at 0 and is moved in updateStoryLine; only page 3 draws it.
		 */
		private float demonX;

	
	public WitchStoryLineScreen(Game gameSplashObj){
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		 camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		 gameStoryObj=gameSplashObj;
		 batch = new SpriteBatch();
		 touchPoint = new Vector3();

		 // A 1024x682 region taken from y 342 of the sheet, the same size as the camera view, so
		 // it fills the screen when drawn at the origin.
		 storyLineCurrentBg=new TextureRegion(WitchAssets.StoryBG,0,342,1024,682);
		
		  preflLevel=new PrefrencesLevel();
		 sharedPref=new Prefrences();
		 
		// Top-left corner: y = 682 minus the button height puts the button's top edge on the top
		// of the view.
		nextBtn.set(0,
				frustrumheight 
				 -WitchAssets.nextBtn.getRegionHeight()
				 ,WitchAssets.nextBtn.getRegionWidth()
				 ,WitchAssets.nextBtn.getRegionHeight());
		
		skipBtn.set(frustrumwidth- WitchAssets.skipBtn.getRegionWidth(), 
				frustrumheight- WitchAssets.skipBtn.getRegionHeight(), 
				WitchAssets.skipBtn.getRegionWidth(),
				WitchAssets.skipBtn.getRegionHeight());

		screenCounter=1;
		
				renderer = new SkeletonRenderer();

				sbScreen1 = new SkeletonBinary(WitchAssets.StoryLineTextureAtlas);
				
				skeletonDataScreen1 = sbScreen1.readSkeletonData(Gdx.files.internal("data/storyline1.skel"));
				animScreen1 = skeletonDataScreen1.getAnimations().get(0);
				skeletonScreen1 = new Skeleton(skeletonDataScreen1);
				
				
				// The same loader serves all three story skeletons because they share one atlas.
				skeletonDataScreen2 = sbScreen1.readSkeletonData(Gdx.files.internal("data/storyline2.skel"));
				animScreen2 = skeletonDataScreen2.getAnimations().get(0);
				skeletonScreen2 = new Skeleton(skeletonDataScreen2);
				
				skeletonDataScreen3 = sbScreen1.readSkeletonData(Gdx.files.internal("data/storyline3.skel"));
				animScreen3 = skeletonDataScreen3.getAnimations().get(0);
				skeletonScreen3 = new Skeleton(skeletonDataScreen3);
				
				sbDemon= new SkeletonBinary(WitchAssets.demonTextureAtlas);
				skeletonDataDemon = sbDemon.readSkeletonData(Gdx.files.internal("data/demon1.skel"));
				animDemon = skeletonDataDemon.getAnimations().get(0);
				skeletonDemon = new Skeleton(skeletonDataDemon);
				
				
		
		// The menu track is paused; the story track starts only if music is enabled in the
		// settings.
		WitchAssets.music.pause();
		if(preflLevel.getMusic()){
			WitchAssets.romanticMusic.play();
		}
				
				
		// The help screen follows the story only on the very first visit
		counter	=sharedPref.getHelpCounter();
		if(counter==0){
			helpBool=true;
		}
		else{
			helpBool=false;
		}
		// The incremented count is stored, so the next construction reads a nonzero value and sets
		// helpBool false.
		counter++;

		sharedPref.setHelpCounter(counter);
	}



	@Override
	public void render(float delta) {
		// Input and page changes are handled before drawing, so the frame's drawing uses the
		// updated page.
		updateStoryLine();
		drawStoryLine();
	}

	private void drawStoryLine() {
		camera.update();
		Gdx.gl.glClearColor(1,1,1,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		
		// Page 3 replaces the story background with three theme layers, the first raised 10 units.
		if(screenCounter==3){
			batch.draw(WitchAssets.theme3Layer1Reg,0,10);
			batch.draw(WitchAssets.theme3Layer2Reg,0,0);
			batch.draw(WitchAssets.theme3Layer3Reg,0,0);
			
		}
		else{
			batch.draw(storyLineCurrentBg, 0, 0);
			
		}
		batch.draw(WitchAssets.nextBtn, 0, frustrumheight- WitchAssets.nextBtn.getRegionHeight());
		batch.draw(WitchAssets.skipBtn, frustrumwidth- WitchAssets.skipBtn.getRegionWidth(), frustrumheight- WitchAssets.skipBtn.getRegionHeight());
		
		drawStoryAnimation();
		
		batch.end();
	}

	
	private void drawDemon(){
	
	// scaleVal 2 selects the 0.75 scale; the demon walks at height 50.
	drawSpineChar(demonX, 50, sbDemon, skeletonDataDemon, animDemon, skeletonDemon, 2);
	
	}
	
	
	private void drawStoryAnimation(){
		
		
		switch(screenCounter){
		
		case 1:
			
			drawSpineChar(frustrumwidth/2, 0, sbScreen1, skeletonDataScreen1, animScreen1, skeletonScreen1,1);

			
			// The caption is drawn at 1.5 times its size and centred: for a 400-wide region it is
			// 600 wide at x = 512 - 300 = 212.
			batch.draw(WitchAssets.storyText1,frustrumwidth/2 -( (WitchAssets.storyText1.getRegionWidth()*1.5f)/2) , 20,(WitchAssets.storyText1.getRegionWidth()*1.5f),WitchAssets.storyText1.getRegionHeight()*1.5f);
			break;
			
		case 2:
			drawSpineChar(frustrumwidth/2, 0, sbScreen1, skeletonDataScreen2, animScreen2, skeletonScreen2,1);
			
			// Page 2's caption uses 1.25 times its size instead, with the same centring.
			batch.draw(WitchAssets.storyText2,frustrumwidth/2 - ((WitchAssets.storyText2.getRegionWidth()*1.25f)/2), 20,(WitchAssets.storyText2.getRegionWidth()*1.25f),WitchAssets.storyText2.getRegionHeight()*1.25f);
			break;
		case 3:
			
			drawSpineChar(frustrumwidth/2, 0, sbScreen1, skeletonDataScreen3, animScreen3, skeletonScreen3,1);
			
			
			drawDemon();
			// Raised to y 40, above the demon's path.
			batch.draw(WitchAssets.storyText3,frustrumwidth/2 -( (WitchAssets.storyText3.getRegionWidth()*1.5f)/2) , 40,(WitchAssets.storyText3.getRegionWidth()*1.5f),WitchAssets.storyText3.getRegionHeight()*1.5f);
			
			break;
			
		}
	
		
	}
	
	private void updateStoryLine(){
		stateTime += Gdx. graphics.getDeltaTime();
		// WitchMainMenu.time is a shared timestamp: holding BACK across frames acts once, then
		// waits 400 ms before it can act again.
		if (Gdx.input.isKeyPressed(Keys.BACK) && WitchMainMenu.time < System.currentTimeMillis()) {
			WitchMainMenu.time = System.currentTimeMillis() + 400;
			
			WitchAssets.romanticMusic.pause();
			if (preflLevel.getMusic()) {
				WitchAssets.music.play();
			}
			if (helpBool) {
				gameStoryObj.setScreen(new WitchHelpScreen(gameStoryObj));
			} else {
			gameStoryObj.setScreen(new WitchMainMenu(gameStoryObj,true));
			}
		}
		
		// The demon walks across the screen and wraps around
		demonX+=5;
		// Once past the right edge it restarts at -50, just off the left edge, so it walks in
		// again.
		if(demonX>frustrumwidth){
			demonX=-50;
		}
		
if (Gdx.input.justTouched()) { 
			
			// unproject turns window pixels (y downward) into world coordinates, so the rectangle
			// tests hold at any window size.
			camera.unproject(touchPoint.set(Gdx.input.getX(), 
					Gdx.input.getY(), 0));

			if (nextBtn.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.flurry("Story Line Next Btn Clicked");
			
					// Pages 1 and 2 advance; if music is enabled the story track is paused and the
					// menu track plays.
					if (screenCounter<3){
						
						if (preflLevel.getMusic()) {
							WitchAssets.romanticMusic.pause();
							
							WitchAssets.music.play();
						}
						
						screenCounter++;
						
					}
					else if(screenCounter>2){
						if (helpBool) {
							gameStoryObj.setScreen(new WitchHelpScreen(gameStoryObj));
						} else {
						gameStoryObj.setScreen(new WitchMainMenu(gameStoryObj,true));
						}
						
					}
					
				}
			
			else if (skipBtn.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if (Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("Story Line Skip Btn Clicked");
				
				}
				
				// Skip leaves from any page by the same help-or-menu choice as the last page.
				if (helpBool) {
					gameStoryObj.setScreen(new WitchHelpScreen(gameStoryObj));
				} else {
				gameStoryObj.setScreen(new WitchMainMenu(gameStoryObj,true));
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
		// The batch is the only object released here.
		batch.dispose();
	}
	
	
	// Poses the skeleton at (x, y), applies the animation at the current time and draws it;
	// scaleVal 1 draws at full size, anything else at three quarters.
	private void drawSpineChar(float x,float y ,SkeletonBinary spBinary ,SkeletonData skeletonData, Animation animation,
			Skeleton skeleton,int scaleVal) {
		
		
		// Any value other than 1 gives three-quarter size.
		if(scaleVal==1){
			scale = 1f;
		}
		else{
			scale=.75f;
		}
		// Resetting to the setup pose each frame means the pose comes only from the animation at
		// stateTime and does not build up across frames.
		skeleton.setToSetupPose();
		root = skeleton.getRootBone();
		// Placing and scaling the root bone moves and scales the whole skeleton.
		root.setX(x);
		root.setY(y);
		root.setScaleX(scale);
		root.setScaleY(scale);
		skeleton.updateWorldTransform();
		// With the last time and the current time both stateTime, looping on, no event list and
		// full alpha blended from setup, the skeleton takes exactly the animation's pose at that
		// moment.
		animation.apply(skeleton, stateTime, stateTime, true, null, 1, MixBlend.setup, MixDirection.in);
		// World transforms are recomputed so the drawing uses the animated bone values rather than
		// the pre-animation ones.
		skeleton.updateWorldTransform();
		skeleton.update(Gdx.graphics.getDeltaTime());
		renderer.draw(batch, skeleton);
	}
	 


}
