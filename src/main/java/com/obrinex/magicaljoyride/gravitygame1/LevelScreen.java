/*
 * Shows the level-select screen: four level boxes on a strip that scrolls sideways on swipes, a
 * pulsing title and an animated broom over a background. Each frame, render first calls
 * updateLevel, which handles the back key, the title pulse, scrolling and taps. It then calls
 * drawLevel, which draws everything at the positions updateLevel left. Box x positions live in the
 * levelNBoxX floats and are copied into matching rectangles after every move, so taps are tested
 * against where the boxes are drawn. Unlocking comes from PrefrencesLevel.getStage(): level n is
 * open when the stage is at least n.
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
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class LevelScreen implements Screen
{
	/**
	 * The camera spans 1024 by 682 world units and is centred on their middle, so world x runs
	 * from 0 to 1024 and y from 0 to 682.
	 */
	int frustrumwidth = 1024;
	int frustrumheight = 682;
	TextureRegion broomReg,skullRegion;
	public int levelBoxX,levelBoxY,levelCounter;
	/**
	 * Static, so the back-key cooldown survives leaving and re-creating this screen.
	 */
	static long time;
	Rectangle level1 = new Rectangle();
	/**
	 * Boxes sit 500 units apart, starting with level 1 centred on screen. The division is integer,
	 * so a 285-pixel box gives 512 - 142 = 370.
	 */
	float level1BoxX = frustrumwidth/2-WitchAssets.levelBox.getRegionWidth()/2;
	float level2BoxX = frustrumwidth/2-WitchAssets.levelBox.getRegionWidth()/2 + 400+100;
	float newx2 = 800;
	float level4BoxX = frustrumwidth/2-WitchAssets.levelBox.getRegionWidth()/2 + 1500;
	float level3BoxX = frustrumwidth/2-WitchAssets.levelBox.getRegionWidth()/2 + 500 + 500;
	Prefrences pref = new Prefrences();
	Prefrences sharedPref = new Prefrences();
	PrefrencesLevel levelSharedPref = new PrefrencesLevel();
	private	OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);
	private Game gameLevel;
	private SpriteBatch batch;
	WitchInput witchInput;
	Vector3 touchPoint;
	TextureRegion bgRegion;
	private float scale;
	private float statetime;
	private boolean counterScaleUp;
	Rectangle level1rect,level2rect,level3rect,level4rect;
	float prevX;
	public LevelScreen(Game menuGameObj)
	{
		 camera.position.set(frustrumwidth/2,frustrumheight/2, 0);
		 gameLevel = menuGameObj;
		 batch = new SpriteBatch();
		 witchInput = new WitchInput();
		 // Touches go to a GestureDetector wrapping witchInput, whose velocityX drives the
		 // scrolling in updateLevel.
		 Gdx.input.setInputProcessor( new GestureDetector(witchInput));
		 level1.set(0,0,100,100);
		 touchPoint = new Vector3();
		 // Takes a 1024 by 682 slice of the help background starting 342 pixels down, the same
		 // size as the frustum, so drawing it at 0,0 fills the view.
		 bgRegion = new TextureRegion(WitchAssets.HelpScreenBG,0,342,1024,682);
		 scale = 1;
		 counterScaleUp = false;
		 level1rect = new Rectangle(level1BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2,WitchAssets.levelBox.getRegionWidth(),WitchAssets.levelBox.getRegionHeight());
		 level2rect = new Rectangle(level2BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2,WitchAssets.levelBox.getRegionWidth(),WitchAssets.levelBox.getRegionHeight());
		 level3rect = new Rectangle(level3BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2,WitchAssets.levelBox.getRegionWidth(),WitchAssets.levelBox.getRegionHeight());
		 level4rect = new Rectangle(level4BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2,WitchAssets.levelBox.getRegionWidth(),WitchAssets.levelBox.getRegionHeight());
		 // prevX marks where the current fling began. Scrolling stops once level4BoxX has moved
		 // 500 units from it, which is one box spacing.
		 prevX = level4BoxX;
		 // The resolver may be null, so banner calls are made only when it exists. The in-app flag
		 // chooses both whether the banner shows and where it sits.
		 if(Resolver.myActionResolver!=null)
	 		{
	 			if(levelSharedPref.getLevelInApp())
	 			{
	 				Resolver.myActionResolver.showBannerAds(true);
	 				Resolver.myActionResolver.adjustBannerPos(true);
	 			}
	 			else
	 			{
	 				Resolver.myActionResolver.showBannerAds(false);
	 				Resolver.myActionResolver.adjustBannerPos(false);
	 			}
	 		}
	}

	@Override
	public void render(float delta)
	{
		updateLevel();
		drawLevel();
	}

	private void drawLevel() 
	{
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
	    batch.enableBlending();
		batch.begin();
		batch.draw(bgRegion,0,0);
		// The title is centred at the top and scaled by the pulsing scale around its own centre,
		// since the origin is half its width and height.
		batch.draw(WitchAssets.levelText, frustrumwidth/2 - WitchAssets.levelText.getRegionWidth()/2,frustrumheight - WitchAssets.levelText.getRegionHeight() ,  WitchAssets.levelText.getRegionWidth()/2,WitchAssets.levelText.getRegionHeight()/2,WitchAssets.levelText.getRegionWidth(), WitchAssets.levelText.getRegionHeight(),scale,scale, 0);
		broomReg = WitchAssets.broomAnimation.getKeyFrame(statetime,true);
		// The broom animation loops on statetime and sits just below the title.
		batch.draw(broomReg,frustrumwidth/2-broomReg.getRegionWidth()/2,frustrumheight -  WitchAssets.levelText.getRegionHeight()  - broomReg.getRegionHeight());
		// A box shows its number when getStage() is above its index minus one, which is the same
		// test as the >= checks used for taps. Otherwise a looping lock animation is drawn at a
		// fixed y of 180 with size 285.6 by 229.5.
		if(levelSharedPref.getStage() > 3)
		{
			batch.draw(WitchAssets.levelBox,level4BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2);
			batch.draw(WitchAssets.levelNo4,level4BoxX+WitchAssets.levelNo4.getRegionWidth()-30,frustrumheight/2-WitchAssets.levelNo4.getRegionHeight()/2);
		}
		else
		{
			batch.draw(WitchAssets.levelBox,level4BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2);
			batch.draw(WitchAssets.levelLockAnimation.getKeyFrame(statetime, true),level4BoxX,180,285.6f,229.5f);
		}
		if(levelSharedPref.getStage() > 2)
		{
			batch.draw(WitchAssets.levelBox,level3BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2);
			batch.draw(WitchAssets.levelNo3,level3BoxX+WitchAssets.levelNo3.getRegionWidth(),frustrumheight/2-WitchAssets.levelNo3.getRegionHeight()/2);
		}
		else
		{
			batch.draw(WitchAssets.levelBox,level3BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2);
			batch.draw(WitchAssets.levelLockAnimation.getKeyFrame(statetime, true),level3BoxX,180,285.6f,229.5f);
		}
		if(levelSharedPref.getStage() > 1 )
		{
			batch.draw(WitchAssets.levelBox,level2BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2);
			batch.draw(WitchAssets.levelNo2,level2BoxX+WitchAssets.levelNo2.getRegionWidth(),frustrumheight/2-WitchAssets.levelNo2.getRegionHeight()/2);
		}
		else
		{
			batch.draw(WitchAssets.levelBox,level2BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2);
			batch.draw(WitchAssets.levelLockAnimation.getKeyFrame(statetime, true),level2BoxX,180,285.6f,229.5f);
		}
		// Level 1 is always drawn unlocked.
		batch.draw(WitchAssets.levelBox,level1BoxX,frustrumheight/2-WitchAssets.levelBox.getRegionHeight()/2);
		batch.draw(WitchAssets.levelNo1,level1BoxX+WitchAssets.levelNo1.getRegionWidth(),frustrumheight/2-WitchAssets.levelNo1.getRegionHeight()/2);
		skullRegion = WitchAssets.levelLockAnimation.getKeyFrame(statetime, true);
		batch.end();
	}

	private void updateLevel() 
	{
		statetime += Gdx.graphics.getDeltaTime();
		// isKeyPressed stays true on every frame the key is held. The 400 ms cooldown stored in
		// time keeps one press from switching screens again on the following frames.
		if (Gdx.input.isKeyPressed(Keys.BACK)
				&& time < System.currentTimeMillis()) 
		{
			time = System.currentTimeMillis() + 400;
				gameLevel.setScreen(new WitchMainMenu(gameLevel,true));
		}
		// The title pulse moves scale by 0.005 per frame. It turns down once scale passes 1 and up
		// once it falls below 0.8, so starting from 1 it takes about 40 frames to reach the
		// bottom. Its speed depends on frame rate, not elapsed time.
		if(scale>1 && counterScaleUp == true)
			counterScaleUp = false;
		else if(counterScaleUp == false&&scale<0.8f)
			counterScaleUp = true;
		if(counterScaleUp == true)
			scale+=0.005f;
		else
			scale-=0.005f;
		// Speeds between -200 and 200 leave the strip still. Beyond that, all four boxes move
		// together at 500 units per second, about 8.3 per frame at 60 fps, so one 500-unit step
		// takes about a second.
		if(witchInput.velocityX > 200)
		{
			// Moving right stops once level 1's box reaches x 385 or the strip has moved a full
			// step from prevX. Either way velocityX is cleared and prevX is reset, so the next
			// swipe starts a new step.
			if(Math.abs(prevX - level4BoxX) < 500)
			{
				if(level1rect.x < 385)
				{
					level2BoxX += Gdx.graphics.getDeltaTime() * 500;
					level1BoxX += Gdx.graphics.getDeltaTime() * 500;
					level3BoxX += Gdx.graphics.getDeltaTime() * 500;
					level4BoxX += Gdx.graphics.getDeltaTime() * 500;
					// The rectangles must follow the box x values, or taps would hit where the
					// boxes used to be.
					level1rect.setX(level1BoxX);
					level2rect.setX(level2BoxX);
					level3rect.setX(level3BoxX);
					level4rect.setX(level4BoxX);
				}
				else
				{
					witchInput.velocityX = 0;
					prevX = level4BoxX;
				}
			}
			else 
			{
				witchInput.velocityX = 0;
				prevX = level4BoxX;
			}
		}
		else if(witchInput.velocityX < -200)
		{
			// Moving left stops the same way, except the limit is level 4's box reaching x 410.
			if(Math.abs(prevX - level4BoxX) < 500)
			{
				if(level4rect.x > 410)
				{
					level2BoxX -= Gdx.graphics.getDeltaTime() * 500;
					level1BoxX -= Gdx.graphics.getDeltaTime() * 500;
					level3BoxX -= Gdx.graphics.getDeltaTime() * 500;
					level4BoxX -= Gdx.graphics.getDeltaTime() * 500;
					level1rect.setX(level1BoxX);
					level2rect.setX(level2BoxX);
					level3rect.setX(level3BoxX);
					level4rect.setX(level4BoxX);
				}
				else
				{
					witchInput.velocityX = 0;
					prevX = level4BoxX;
				}
			}
			else 
			{
				witchInput.velocityX = 0;
				prevX = level4BoxX;
			}
		}
		
		// justTouched is true only on the first frame of a touch, so holding a finger does not
		// repeat the action.
		if(Gdx.input.justTouched())
		{
			// unproject turns window pixels, with y growing downward, into camera world
			// coordinates so they can be compared with the box rectangles.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0));
			{
				if(level1rect.contains(touchPoint.x, touchPoint.y))
				{
					// Choosing a level stores it as the current stage and plays the click if the
					// music setting is on. It then opens the playing screen for that level number.
					levelSharedPref.setCurrentStage(1);
					if(levelSharedPref.getMusic())
						WitchAssets.clickSound.play();
					gameLevel.setScreen(new WitchPlayingScreen(gameLevel,1));
				}
					
				else if(level2rect.contains(touchPoint.x, touchPoint.y))
				{
					// Level 2 opens only when getStage() is at least 2. Otherwise the toast is
					// passed the locked level's number, and levels 3 and 4 follow the same
					// pattern.
					if(levelSharedPref.getStage()>=2)
					{
						levelSharedPref.setCurrentStage(2);
						if(levelSharedPref.getMusic())
							WitchAssets.clickSound.play();
						gameLevel.setScreen(new WitchPlayingScreen(gameLevel,2));
					}
					else
					{
						if (Resolver.myActionResolver != null)
							Resolver.myActionResolver.showToastMessage(2);
					}
				}
				else if(level3rect.contains(touchPoint.x, touchPoint.y))
				{
					if(levelSharedPref.getStage()>=3)
					{
					levelSharedPref.setCurrentStage(3);
					if(levelSharedPref.getMusic())
						WitchAssets.clickSound.play();
					gameLevel.setScreen(new WitchPlayingScreen(gameLevel,3));
					}
					else
					{
						if (Resolver.myActionResolver != null)
						Resolver.myActionResolver.showToastMessage(3);
					}
				}
				else if(level4rect.contains(touchPoint.x, touchPoint.y))
				{	
					if(levelSharedPref.getStage()>=4)
					{
						levelSharedPref.setCurrentStage(4);
						if(levelSharedPref.getMusic())
							WitchAssets.clickSound.play();
						gameLevel.setScreen(new WitchPlayingScreen(gameLevel,4));
					}
					else
					{
						if (Resolver.myActionResolver != null)
							Resolver.myActionResolver.showToastMessage(4);
					}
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
		// bgRegion only wraps the shared HelpScreenBG texture, so the batch is the one resource
		// this screen releases.
		batch.dispose();
	}

}
