/*
 * Runs the main menu screen: each frame, render either updates and draws the normal menu or, while
 * the static musicStateMain flag is false, a sound prompt dialog over the same background and
 * animations. Both paths share one camera, batch and touchPoint. Touches are unprojected into the
 * fixed 1024 by 682 world and tested against hit rectangles set in the constructor, which switch
 * screens through the Game or toggle music. The music choice is kept in PrefrencesLevel, while
 * musicStateMain, stateTime and the back-key deadline are static and so carry over between
 * instances.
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

public class WitchMainMenu implements Screen {

	// frustrum width and height value for diffrent resolution
	int frustrumwidth = 1024;
	/**
	 * The world is fixed at 1024 by 682 units whatever the window size, and resize does nothing,
	 * so every rectangle and draw position below is in these units.
	 */
	int frustrumheight = 682;
	/**
	 * Static, so it outlives this instance; true selects the normal menu in render, false the
	 * sound prompt. pause clears it, and the prompt's buttons, the back key and resume set it
	 * again.
	 */
	public static boolean musicStateMain = true;
	/**
	 * Hit areas in world units with a bottom-left origin; they are only tested, never drawn. In
	 * updateMainMenu the first one in the if-else chain that holds a tap wins, so one tap fires
	 * one action.
	 */
	Rectangle playBtnRect = new Rectangle();
	Rectangle shareBtnRect = new Rectangle();
	Rectangle helpBtnRect = new Rectangle();
	Rectangle feedbackBtnRect = new Rectangle();
	Rectangle moregameRect = new Rectangle();
	Rectangle highScoreRect = new Rectangle();
	/**
	 * Covers the top-right corner icon drawn by drawSound.
	 */
	Rectangle soundRectangle = new Rectangle();
	/**
	 * Used only by the sound prompt, at the same spots where drawMenuFalse draws the on and off
	 * icons.
	 */
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();
	private OrthographicCamera camera;
	PrefrencesLevel prefLevel = null;
	private Game menuGameObj;
	private SpriteBatch batch;
	TextureRegion mainMenuBg;
	/**
	 * Reused for every touch; unproject overwrites it in place with world coordinates.
	 */
	Vector3 touchPoint;
	private float fogX;
	private SkeletonRenderer renderer;
	private SkeletonBinary sbScreen;
	private SkeletonData skeletonDataScreen;
	private Animation animScreen;
	/**
	 * Static animation clock in seconds, advanced only in updateMainMenu, so both skeletons hold
	 * still while the prompt shows.
	 */
	public static float stateTime;
	private Skeleton skeletonScreen;
	private SkeletonBinary sbPrince;
	private SkeletonData skeletonDataPrince;
	private Animation animPrince;
	private Skeleton skeletonPrince;
	private Bone root;
	private float scale;
	private float scaleBtn;
	private boolean counterScaleUp;
	private float rotate;
	/**
	 * While true, pause leaves the music state alone; resume clears it, so it covers one pause and
	 * resume cycle after the interstitial request.
	 */
	private boolean adViewBool;
	/**
	 * Static back-key deadline in milliseconds: a press counts only once currentTimeMillis passes
	 * it, and each accepted press moves it 400 ms ahead, so a held key does not fire on every
	 * frame.
	 */
	static long time;

	public WitchMainMenu(Game gameSplashObj, boolean addBool) {
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centring the camera at (512, 341) puts world (0, 0) at the bottom-left corner of the
		// view.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		prefLevel = new PrefrencesLevel();
		menuGameObj = gameSplashObj;
		batch = new SpriteBatch();
		// Back presses are ignored for the first 500 ms, so a key still held from the previous
		// screen cannot exit at once.
		time = System.currentTimeMillis() + 500;
		playBtnRect.set(600, 440, 240, 90);
		helpBtnRect.set(800, 380, 140, 50);
		shareBtnRect.set(610, 350, 150, 50);
		feedbackBtnRect.set(740, 280, 150, 50);
		moregameRect.set(640, 200, 150, 50);
		highScoreRect.set(740, 100, 168, 73);

		// With a 64 by 64 icon this gives the rectangle (960, 618, 64, 64), flush with the
		// top-right corner.
		soundRectangle.set(frustrumwidth - WitchAssets.soundOnReg.getRegionWidth(),
				frustrumheight - WitchAssets.soundOnReg.getRegionHeight(),
				WitchAssets.soundOnReg.getRegionWidth(), WitchAssets.soundOnReg.getRegionHeight());

		// The on button sits two icon widths left of centre and the off button one icon width
		// right of it; with 64-wide icons these are x 384 to 448 and 576 to 640, both spanning y
		// 277 to 341.
		soundOnBtnRect.set(frustrumwidth/2 - (WitchAssets.soundOnReg.getRegionWidth() * 2),
				frustrumheight/2 - WitchAssets.soundOnReg.getRegionHeight(),
				WitchAssets.soundOnReg.getRegionWidth(), WitchAssets.soundOnReg.getRegionHeight());
		
		soundOffBtnRect.set(frustrumwidth/2 + WitchAssets.soundOffReg.getRegionWidth(),
				frustrumheight/2 - WitchAssets.soundOffReg.getRegionHeight(),
				WitchAssets.soundOffReg.getRegionWidth(), WitchAssets.soundOffReg.getRegionHeight());
		
		// Takes the 1024 by 682 area starting 342 pixels down the texture, so the background,
		// drawn at (0, 0), fills the world exactly.
		mainMenuBg = new TextureRegion(WitchAssets.MainMenuTexture, 0, 342, 1024, 682);

		touchPoint = new Vector3();
		renderer = new SkeletonRenderer();
		sbScreen = new SkeletonBinary(WitchAssets.MainMenuTextureAtlas);
		skeletonDataScreen = sbScreen.readSkeletonData(Gdx.files.internal("data/mainmenu_anim.skel"));
		// Only the first animation in each skeleton file is played.
		animScreen = skeletonDataScreen.getAnimations().get(0);
		skeletonScreen = new Skeleton(skeletonDataScreen);

		sbPrince = new SkeletonBinary(WitchAssets.princeTexture);
		skeletonDataPrince = sbPrince.readSkeletonData(Gdx.files.internal("data/prince1.skel"));
		animPrince = skeletonDataPrince.getAnimations().get(0);
		skeletonPrince = new Skeleton(skeletonDataPrince);

		scaleBtn = 1.0f;
		counterScaleUp = false;
		rotate = 0.0f;
		
		 // With music on and the romantic track playing, switch to the menu track; with music off,
		 // pause both. With music on and the romantic track stopped, nothing changes.
		 if (prefLevel.getMusic() && WitchAssets.romanticMusic.isPlaying())
		 {
		 WitchAssets.romanticMusic.pause();
		 WitchAssets.music.play();
		 }
		 else if (prefLevel.getMusic() == false) {
		 WitchAssets.romanticMusic.pause();
		 WitchAssets.music.pause();
		 }
		
		// Both branches set up the banner; only when the preference and addBool are both true is
		// the interstitial requested and adViewBool set.
		if (Resolver.myActionResolver != null) {
			if (prefLevel.getLevelInApp() && addBool) {
				adViewBool = true;
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
				Resolver.myActionResolver.showStartAppInterstitial();
			} else {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
	}

	@Override
	public void render(float delta) {
		if (musicStateMain) {
			updateMainMenu();
			drawMainMenu();
		} else {
			// Runs on every prompt frame, keeping the music paused and the preference off until a
			// choice is made.
			WitchAssets.music.pause();
			prefLevel.setMusic(false);
			updateMenuFalse();
			drawMenuFalse();
		}
	}

	private void drawMenuFalse() {
		// Clears to black, where the normal menu clears to white; the fog is left out here.
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();

		batch.begin();
		batch.draw(mainMenuBg, 0, 0);
		drawMainMenuSkel();
		drawCharAnimation();
		drawSound();
		
		// The dialog is centred horizontally, with its top edge on the top of the world; the two
		// buttons are drawn over it.
		batch.draw(WitchAssets.dialogBG,frustrumwidth/2 - WitchAssets.dialogBG.getRegionWidth()/2 , frustrumheight -WitchAssets.dialogBG.getRegionHeight());
		batch.draw(WitchAssets.EnableSoundText,frustrumwidth/2 - WitchAssets.EnableSoundText.getRegionWidth()/2 , frustrumheight-300);
		batch.draw(WitchAssets.soundOnReg,frustrumwidth/2 - (WitchAssets.soundOnReg.getRegionWidth() * 2), 
				frustrumheight/2 - WitchAssets.soundOnReg.getRegionHeight());
		
		batch.draw(WitchAssets.soundOffReg,frustrumwidth/2 + WitchAssets.soundOffReg.getRegionWidth(), 
				frustrumheight/2 - WitchAssets.soundOffReg.getRegionHeight());
		
		batch.end();
	}

	private void updateMenuFalse() {
		// Back on the prompt counts as choosing sound on and returns to the normal menu.
		if (Gdx.input.isKeyPressed(Keys.BACK) && time < System.currentTimeMillis()) {
			time = System.currentTimeMillis() + 400;
			musicStateMain = true;
			prefLevel.setMusic(true);
			WitchAssets.music.play();
		}
		// Both buttons return to the normal menu; the off button leaves the music paused and the
		// preference false.
		if(Gdx.input.justTouched()){
				camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				if(soundOnBtnRect.contains(touchPoint.x, touchPoint.y)){
						prefLevel.setMusic(true);
						WitchAssets.music.play();
						musicStateMain = true;
				}else if(soundOffBtnRect.contains(touchPoint.x, touchPoint.y)){
						prefLevel.setMusic(false);
						WitchAssets.music.pause();
						musicStateMain = true;
				
				}
			
		}
	}

	private void drawMainMenu() {
		camera.update();
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();

		batch.begin();
		batch.draw(mainMenuBg, 0, 0);
		drawMainMenuSkel();
		drawCharAnimation();

		// Drawn after the skeletons so it lies in front of them, and before drawSound so the
		// corner icon stays on top.
		batch.draw(WitchAssets.fogRegion, fogX, 300);

		drawSound();
		
		batch.end();
	}

	private void drawSound() {
		// Reads the preference each frame, so the icon follows the last toggle at once.
		if (prefLevel.getMusic()) {
			batch.draw(WitchAssets.soundOnReg, frustrumwidth - WitchAssets.soundOnReg.getRegionWidth(),
					frustrumheight - WitchAssets.soundOnReg.getRegionHeight());
		} else {
			batch.draw(WitchAssets.soundOffReg, frustrumwidth - WitchAssets.soundOnReg.getRegionWidth(),
					frustrumheight - WitchAssets.soundOnReg.getRegionHeight());
		}
	}

	private void drawCharAnimation() {
		// The prince is placed at (350, 20) and drawn at double scale.
		drawSpineChar(350, 20, sbPrince, skeletonDataPrince, animPrince, skeletonPrince, 2);
	}

	private void drawMainMenuSkel() {
		// The screen skeleton's root goes to x 513.5, that is 1.5 past the centre, on the bottom
		// edge, at scale 1.
		drawSpineChar(1.5f + frustrumwidth / 2, 0, sbScreen, skeletonDataScreen, animScreen, skeletonScreen, 1);
	}

	private void drawSpineChar(float x, float y, SkeletonBinary sb, SkeletonData skeletonData, Animation animScreen,
			Skeleton skeleton, int i) {

		// Only i equal to 1 gives scale 1.0; any other value gives 2.0.
		if (i == 1) {
			scale = 1.0f;
		} else {
			scale = 2.0f;
		}

		// The pose is reset before the root is placed, so position and scale never build up from
		// frame to frame.
		skeleton.setToSetupPose();
		root = skeleton.getRootBone(); // First bone of the skeleton.
		root.setX(x);
		root.setY(y);
		root.setScaleX(scale);
		root.setScaleY(scale);
		skeleton.updateWorldTransform();
		// The pose is taken straight from stateTime, with looping on, full alpha and setup
		// blending; for a 2 s animation, a stateTime of 3.5 s shows the 1.5 s pose.
		animScreen.apply(skeleton, stateTime, stateTime, true, null, 1, MixBlend.setup, MixDirection.in);
		// Recomputed after apply because the renderer draws from the world transforms and apply
		// has just changed the bones.
		skeleton.updateWorldTransform();

		skeleton.update(Gdx.graphics.getDeltaTime());
		renderer.draw(batch, skeleton);
	}

	private void updateMainMenu() {
		// The fog moves 3 units per frame, so its speed follows the frame rate. Once it is fully
		// off the left edge it restarts at 1024; with a 600-wide region that happens when fogX
		// falls below -600.
		fogX -= 3;
		if (fogX < (0 - WitchAssets.fogRegion.getRegionWidth()))
			fogX = 1024;

		// A ping-pong of 0.007 per frame: it turns upward once below 0.7 and downward once above
		// 1.0. Starting at 1.0 and falling, it takes about 43 frames to turn.
		if (scaleBtn > 1.0f && counterScaleUp) {
			counterScaleUp = false;
		} else if (!counterScaleUp && scaleBtn < 0.7f) {
			counterScaleUp = true;
		}

		if (counterScaleUp) {
			scaleBtn += 0.007f;
		} else {
			scaleBtn -= 0.007f;
		}
		stateTime += Gdx.graphics.getDeltaTime();

		if (Gdx.input.isKeyPressed(Keys.BACK) && time < System.currentTimeMillis()) {
			time = System.currentTimeMillis() + 400;
			// Back on the normal menu ends the whole process.
			System.exit(0);
		}

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (playBtnRect.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu Play Btn Clicked");

					Resolver.myActionResolver.Doquery();
				}
				// When the Game is WitchStartGame, this screen is disposed one frame later, so the
				// rest of this render can still draw with its batch.
				menuGameObj.setScreen(new LevelScreen(menuGameObj));
			} else if (shareBtnRect.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("Share button clicked");
					Resolver.myActionResolver.share("");
				}
			} else if (helpBtnRect.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu Help Btn Clicked");
				}
				menuGameObj.setScreen(new WitchHelpScreen(menuGameObj));
			} else if (feedbackBtnRect.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu Feedback Btn Clicked");
				}
				menuGameObj.setScreen(new FeedBackScreen(menuGameObj));
			} else if (moregameRect.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MoreApp button clicked");
					Resolver.myActionResolver.openUri();
				}
			} else if (highScoreRect.contains(touchPoint.x, touchPoint.y)) {
				WitchAssets.playSound(WitchAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu HighScore Btn Clicked");
				}
				menuGameObj.setScreen(new HighScoreScreen(menuGameObj));
			} else if (soundRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null) {
					// The sound event is logged only while getaddEnable is false; the toggle below
					// runs either way.
					if (prefLevel.getaddEnable() == false) {
						Resolver.myActionResolver.flurry("Sound btn clicked");
					}
				}
				if (prefLevel.getMusic()) {
					WitchAssets.music.pause();
					prefLevel.setMusic(false);
				} else {
					WitchAssets.music.play();
					prefLevel.setMusic(true);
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
		if (Resolver.myActionResolver != null) {
			Resolver.myActionResolver.googlePlusRating(false);
		}
		// Runs whenever the menu is hidden, including when a button switches screens.
		prefLevel.setGooglePlusEnable(true);
	}

	@Override
	public void pause() {
		// Unless an ad was requested, pausing turns music off and sends the next frames to the
		// sound prompt.
		if (!adViewBool) {
			musicStateMain = false;
			prefLevel.setMusic(false);
			WitchAssets.music.pause();
		}
	}

	@Override
	public void resume() {
		if (adViewBool) {
			adViewBool = false;
		}

		// With music off, the prompt is drawn once right away; musicStateMain is left unchanged,
		// so the prompt stays up only if pause cleared it. With music on, the normal menu returns.
		if (prefLevel.getMusic() == false) {
			WitchAssets.music.pause();
			drawMenuFalse();
		}else{
			musicStateMain = true;
		}
		

	}

	@Override
	public void dispose() {
		// Only the batch belongs to this screen; the shared WitchAssets textures are not released
		// here.
		batch.dispose();
	}

}
