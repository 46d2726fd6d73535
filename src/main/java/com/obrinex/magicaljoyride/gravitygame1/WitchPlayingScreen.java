/*
 * Runs one level of the game as a state machine driven by the static state field. Each frame,
 * render first advances the current state's update logic and then draws that state's overlay on
 * top of what the world renderer has drawn. The constructor does the setup: it wires a world
 * listener that turns world events into sounds, builds the world and its renderer on one shared
 * SpriteBatch, loads three Spine skeletons, sets banner ads through the optional action resolver,
 * and seeds the falling-star particles. Update methods hit-test touches in 1024×682 camera space.
 * Depending on the touch, they switch state, store coins and scores through the two preference
 * helpers, or replace the screen. Score, coins, level and power-up deadlines live in static
 * WitchWorld fields that this screen reads and writes.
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
import com.badlogic.gdx.math.MathUtils;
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

import java.util.ArrayList;

public class WitchPlayingScreen implements Screen {

	/**
	 * Play counter, reloaded from sharedpref on each tap in the ready state. It then advances
	 * through 0,1,2,3,4,5 and wraps back to 0.
	 */
	public static int gamePlayCounter = 0;
	/**
	 * Values of state. updatePlaying and drawPlaying both switch on these codes, and a value with
	 * no case in those switches does nothing in either.
	 */
	public  static  final  int GAME_READY =1;
	public  static  final  int GAME_RUNNING =2;
	public  static  final  int GAME_PAUSED  =3;
	public  static  final  int GAME_OVER =4;
	public  static  final  int GAME_DEMONCOLL =5;
	public  static  final  int GAME_COMPLETE =6;
	public  static  final  int LEVEL_COMPLETE =7;
	public  static  final  int PRINCESS_STATE =8;
	public  static  final  int SAVEME_STATE =9;
	int targetToAchieve;
	/**
	 * Distance still left to the level's target, recomputed in drawRunning from the level's fixed
	 * goal minus WitchWorld.scoreCounter.
	 */
	private int GameScreenscoreCounter;

	public static float finishPointX;
	/**
	 * Camera frustum size. Every draw position and hit rectangle in this class is in these units,
	 * not device pixels.
	 */
	float frustrumwidth = 1024;
	float frustrumheight = 682;
	float mAccomulated = 0;
	float mTimeStep = 1/60f;
	int mVelocityIterations = 8;
	int mPositionIterations = 3;
	public float Y_Cord = 0;
	/**
	 * X of the walking actor in the game-complete scene. It starts at 0 and updateGameComplete
	 * moves it 5 units per frame.
	 */
	private float ActorPositionX;
	/**
	 * Hit areas tested against touchPoint. The constructor sets the next, retry, main-menu and
	 * pause rectangles once. The quit, play-again, resume and save-me rectangles are rebuilt every
	 * frame in their update methods.
	 */
	Rectangle NextBtnRect = new Rectangle();
	Rectangle retryRectangle = new Rectangle();
	Rectangle mainMenuRectangle = new Rectangle();
	Rectangle QuitRectangle = new Rectangle();
	Rectangle playAgainRectangle = new Rectangle();
	Rectangle resumeRectangle = new Rectangle();
	Rectangle pauseBtnRectangle = new Rectangle();
	Rectangle saveMeYes = new Rectangle();
	Rectangle saveMeNo = new Rectangle();
	/**
	 * State is static, so it is shared across instances. The constructor resets it to GAME_READY.
	 */
	public static int state;
	public TextureRegion dialogGhost;
	/**
	 * sharedpref stores the total score, the three high scores, the user name and the play
	 * counter. levelPref stores coins, stage, the save-me flag, the music setting and the
	 * ad-related flags.
	 */
	private Prefrences sharedpref;
	PrefrencesLevel levelPref;
	public static int prevState=0;
	private Game gamePlayingObj;
	/**
	 * Width of the health fill in world units. drawHealthBar switches to the alert animation below
	 * a third of the full bar, and updateRunning ends the run or offers a save-me once it drops
	 * below zero.
	 */
	public  static  float healthBarWidth;
	private OrthographicCamera camera;
	public float camX;
	public float camY;
	private SpriteBatch batch;
	/**
	 * When set during LEVEL_COMPLETE, updateLevelComplete runs manageScore once and clears the
	 * flag.
	 */
	public static boolean scoreSubmitBool = false;
	/**
	 * Current width of the power-up fill. It is full width when no power-up is active and shrinks
	 * in proportion to the power-up's remaining local time.
	 */
	public float powerBarWidth;
	/**
	 * Last input position converted to camera coordinates. updatePlaying refreshes it every frame,
	 * even when nothing is touched.
	 */
	private Vector3 touchPoint;
	public WitchWorld world;
	public WitchWorldRenderer worldrenderer;
	/**
	 * Milliseconds of power-up time left, captured when the game is paused. The next updateRunning
	 * frame turns it back into a deadline and resets it to 0, so 0 means nothing to restore.
	 */
	public static long saveTime=0;
	public WitchWorld.WitchWorldListener worldListener;
	/**
	 * Requests, set when pausing, for updatePaused to capture the remaining time of the main
	 * power-up or of the secondary (sudo) power-up.
	 */
	public static boolean saveTimeBool = false;
	public static boolean saveTimeBoolSudo = false;
	public int currentLevelNos;
	int TotalScore;
	public ArrayList<Integer> starXPos = new ArrayList<Integer>();
	/**
	 * Shared particle list for both the star rain and the heart rain. Each star's y is moved as it
	 * is drawn.
	 */
	ArrayList<Star> starArrayList = new ArrayList<Star>();
	public TextureRegion powerIcon;
	private SkeletonRenderer renderer;
	//to handle animation
	private float stateTime;
	//for Story Line
	private SkeletonBinary sbScreen1;
	private SkeletonData skeletonDataScreen1;
	private Animation animScreen1;
	private Skeleton skeletonScreen1;
	/**
	 * Scratch reference to the root bone of whichever skeleton drawSpineChar is drawing.
	 */
	private Bone root;
	//for Ready State Animation
	private SkeletonBinary sbReadyEffect;
	private SkeletonData skeletonDataReadyEffect;
	private Animation animReadyEffect;
	private Skeleton skeletonReadyEffect;
	//for Actor Animation
	private SkeletonBinary sbActor;
	private SkeletonData skeletonDataActor;
	private Animation animActor;
	private Skeleton skeletonActor;

	/**
	 * levelNos goes to the new WitchWorld. The level switches in this class read
	 * WitchWorld.currentLevel instead.
	 */
	public WitchPlayingScreen(Game gameSplashObj,int levelNos) {

		currentLevelNos =levelNos;

		// Maps each world event to a sound effect. healthAlert plays the looping alert music
		// rather than a one-shot sound.
		worldListener = new WitchWorld.WitchWorldListener() {
			@Override
			public void coin() {
				WitchAssets.playSound(WitchAssets.coinSound);
			}

			@Override
			public void blast() {
				WitchAssets.playSound(WitchAssets.blastSound);
			}

			@Override
			public void magnet() {
				WitchAssets.playSound(WitchAssets.magnetSound);
			}

			@Override
			public void powerUp() {
				WitchAssets.playSound(WitchAssets.powerUpSound);
			}

			@Override
			public void click() {
				WitchAssets.playSound(WitchAssets.clickSound);
			}

			@Override
			public void gameOver() {
				WitchAssets.playSound(WitchAssets.gameOverSound);
			}

			@Override
			public void healthAlert() {
				WitchAssets.alertMusic.play();
			}
		};
		levelPref = new PrefrencesLevel();
		// The static state is reset to GAME_READY so each new screen begins at the
		// tap-to-start prompt.
		state = GAME_READY;
		this.gamePlayingObj = gameSplashObj;
		// Centering the camera at half the frustum, (512, 341), puts world origin (0,0) at the
		// bottom-left corner of the view.
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2 , frustrumheight / 2, 0	);
		// The same batch is handed to the world renderer, so world and overlays share one batch.
		// dispose releases it.
		batch = new SpriteBatch();
		//Configuring world Renderer;
		world = new WitchWorld(worldListener,currentLevelNos);
		worldrenderer = new WitchWorldRenderer(batch, world);
		touchPoint = new Vector3();
		sharedpref = new Prefrences();
		// Both bars start at the full width of the fill region.
		healthBarWidth = WitchAssets.NormalFillBar.getRegionWidth();	
		powerBarWidth = WitchAssets.NormalFillBar.getRegionWidth();	
		TotalScore = 0;
		renderer = new SkeletonRenderer();
		// Each Spine set follows the same steps: read a binary skeleton against its texture atlas,
		// take its first animation, and make one Skeleton instance. get(0) requires the file to
		// hold at least one animation.
		sbScreen1 = new SkeletonBinary(WitchAssets.StoryLineTextureAtlas);   //For Story Line
		skeletonDataScreen1 = sbScreen1.readSkeletonData(Gdx.files.internal("data/storyline1.skel"));
		animScreen1 = skeletonDataScreen1.getAnimations().get(0);
		skeletonScreen1 = new Skeleton(skeletonDataScreen1);
		sbReadyEffect = new SkeletonBinary(WitchAssets.powerUpTextAt);   //For Ready Effect Animation
		skeletonDataReadyEffect = sbReadyEffect.readSkeletonData(Gdx.files.internal("data/effect.skel"));
		animReadyEffect = skeletonDataReadyEffect.getAnimations().get(0);
		skeletonReadyEffect = new Skeleton(skeletonDataReadyEffect);
		sbActor = new SkeletonBinary(WitchAssets.princeTexture);   //For Actor Animation
		skeletonDataActor = sbActor.readSkeletonData(Gdx.files.internal("data/prince1.skel"));
		animActor = skeletonDataActor.getAnimations().get(0);
		skeletonActor = new Skeleton(skeletonDataActor);

		// With a resolver present, the banner is shown only on a tablet with the in-app flag set,
		// and it is hidden in every other case. With no resolver, nothing is called.
		if((Resolver.myActionResolver != null) && (levelPref.getIsTab())){
			if(levelPref.getLevelInApp()){
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}
			else{
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
		else{
			if(Resolver.myActionResolver != null){
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
		WitchAssets.music.setVolume(0.5f);
		///for star particles	
		// for heart & next level animation
		scale = 1.0f;
		counterScaleUp=false;
		// Seeds 49 stars, since i runs from 1 to 49. MathUtils.random(int,int) is inclusive, so x
		// is in 200..800, y in 20..750, and size in 2..4.
		for (int i =1; i < 50; i++) {
			starArrayList.add(new Star(MathUtils.random(200, 800), MathUtils.random(20, 750),MathUtils.random(2,4)));
		}
		// The retry, main-menu and next hit areas are squares sized by the button width. Their
		// positions are fixed screen spots, independent of where anything is drawn.
		retryRectangle.set(300, 360, WitchAssets.MenuBtnReg.getRegionWidth(), WitchAssets.MenuBtnReg.getRegionWidth());
		mainMenuRectangle.set(500, 340, WitchAssets.MenuBtnReg.getRegionWidth(), WitchAssets.MenuBtnReg.getRegionWidth());
		NextBtnRect.set(735, 360, WitchAssets.MenuBtnReg.getRegionWidth(), WitchAssets.MenuBtnReg.getRegionWidth());
		// Same position and size at which drawRunning draws the pause button, so a tap on the icon
		// lands inside it.
		pauseBtnRectangle.set(frustrumwidth-250, frustrumheight-WitchAssets.NormalHUDBar.getRegionHeight()+10, WitchAssets.pauseBtn.getRegionWidth(), WitchAssets.pauseBtn.getRegionHeight());	
		// Starts the dialog one dialog-height above the top edge so that it can slide down into
		// view.
		dialogY = frustrumheight+WitchAssets.dialogBG.getRegionHeight();
	}
	@Override
	public void render(float delta) {
		// Update runs before draw, so a state change made this frame is already drawn this frame.
		updatePlaying(delta);
		drawPlaying(delta);
	}

	private void drawPlaying(float delta) {
		camera.update();
		GL20 gl = Gdx.gl;
		// The clear color set after glClear takes effect from the next frame's clear.
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gl.glClearColor(0, 0, 0, 0);
		worldrenderer.render(0);
		// The overlays are projected with this screen's camera, after the world renderer has
		// finished its own drawing.
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		switch (state) {
		case GAME_READY:
			drawReady();
			break;
		case GAME_RUNNING:
			drawRunning(delta);
			break;
		case GAME_PAUSED:
			drawPaused();
			break;
		case GAME_OVER:
			drawGameOver();
			break;
		case GAME_COMPLETE:
			drawGameComplete();
			break;
		case LEVEL_COMPLETE:
			drawLevelComplete();
			break;
		case PRINCESS_STATE:
			drawPrincessState();
			break;
		case SAVEME_STATE:
			drawSaveMe();
			break;
		}
		batch.end();		
	}
	/**
	 * Draws the offer to continue for coins. The coin font scale of 1.15 set here stays in place
	 * until updateSaveMe sets it back to 1.0 on Yes.
	 */
	private void drawSaveMe() {
		batch.draw(WitchAssets.dialogBG, frustrumwidth/2 - WitchAssets.dialogBG.getRegionWidth()/2, frustrumheight-WitchAssets.dialogBG.getRegionHeight());
		batch.draw(WitchAssets.SaveMeText, frustrumwidth/2-WitchAssets.SaveMeText.getRegionWidth()/1.5f,450,WitchAssets.SaveMeText.getRegionWidth()*1.5f,WitchAssets.SaveMeText.getRegionHeight()*1.5f);
		batch.draw(WitchAssets.spendCoinText, frustrumwidth/2-WitchAssets.spendCoinText.getRegionWidth()/1.5f,380,WitchAssets.spendCoinText.getRegionWidth()*1.35f,WitchAssets.spendCoinText.getRegionHeight()*1.35f);
		batch.draw(WitchAssets.bigCoinScoreReg, frustrumwidth/2-WitchAssets.bigCoinScoreReg.getRegionWidth()/1.15f,290);
		WitchAssets.scoreFontfnt.getData().setScale(1.15f);
		WitchAssets.scoreFontfnt.draw(batch," :"+levelPref.getTotalCoin(), frustrumwidth/2,348);
		// These x positions and the y of 200 match the saveMeYes and saveMeNo rectangles built in
		// updateSaveMe.
		batch.draw(WitchAssets.saveMeYesText,frustrumwidth/2-WitchAssets.saveMeYesText.getRegionWidth()*2,200);
		batch.draw(WitchAssets.saveMeNoText,frustrumwidth/2+WitchAssets.saveMeNoText.getRegionWidth(),200);
	}
	private void drawGameComplete() {
		batch.draw(WitchAssets.theme2Layer1Reg, 0, 0);
		// The actor is drawn at ActorPositionX, which updateGameComplete advances until the actor
		// reaches the princess drawn at the right edge.
		drawSpineChar(ActorPositionX, frustrumheight/4, 13,worldrenderer.sbActor, worldrenderer.skeletonDataActor, worldrenderer.animActor, worldrenderer.skeletonActor);
		batch.draw(WitchAssets.Princess, frustrumwidth-WitchAssets.Princess.getRegionWidth(), 100);
	}
	private void drawPrincessState() {
		batch.draw(WitchAssets.StoryBG, 0, 0);
		drawSpineChar(frustrumwidth/2, 0, 13,sbScreen1, skeletonDataScreen1, animScreen1, skeletonScreen1);
		drawHeartRaining();
	}
	/**
	 * Each heart falls 2×size units per frame and respawns at y 680..690 once y is 0 or less. For
	 * example, a size-3 heart falls 6 units per frame. The drawn size is the starCoin region
	 * divided by size, with the origin at its centre, and scale pulses it. Because movement
	 * happens here, fall speed is tied to the frame rate.
	 */
	private void drawHeartRaining() {
		for (int i = 0; i < starArrayList.size(); i++) {

			Star starObj = starArrayList.get(i);
			batch.draw(WitchAssets.heartReg, starObj.my_star_X, starObj.my_star_Y, WitchAssets.starCoin.getRegionWidth()/(starObj.my_starSize*2), WitchAssets.starCoin.getRegionHeight()/(starObj.my_starSize*2), WitchAssets.starCoin.getRegionWidth()/(starObj.my_starSize), WitchAssets.starCoin.getRegionHeight()/(starObj.my_starSize), scale, scale, 0);
			if(starObj.my_star_Y>0){
				starObj.my_star_Y-=(starObj.my_starSize*2);
			}
			else{
				starObj.my_star_Y=MathUtils.random(680,690);
			}
		}
	}
	/**
	 * Integer position plus a divisor that sets both the drawn size and the fall speed of a
	 * particle.
	 */
	class Star {
		public Star(int sx, int sy,int size){
			my_star_X = sx;
			my_star_Y = sy;
			my_starSize = size;
		}
		int my_star_X,my_star_Y,my_starSize;
	}
	/**
	 * Draws one Spine skeleton at (x,y) at the current point of its animation. It resets the setup
	 * pose and places the root at unit scale first, so nothing carries over between calls. Passing
	 * stateTime as both last and current time with looping on samples a single pose and raises no
	 * events. The world transform is recomputed after apply so that the renderer sees the animated
	 * bones.
	 */
	private void drawSpineChar(float x, float y, int i,SkeletonBinary sbScreen,SkeletonData skeletonDataScreen,Animation animScreen,Skeleton skeleton) {
		skeleton.setToSetupPose();
		root = skeleton.getRootBone();
		root.setX(x);
		root.setY(y);
		root.setScaleX(1);
		root.setScaleY(1);
		skeleton.updateWorldTransform();
		animScreen.apply(skeleton, stateTime, stateTime, true, null, 1, MixBlend.setup, MixDirection.in);
		skeleton.updateWorldTransform();
		skeleton.update(Gdx.graphics.getDeltaTime());
		renderer.draw(batch, skeleton);
	}

	private void drawLevelComplete() {
		// Reuses the world renderer's actor skeleton instead of this screen's own copy.
		drawSpineChar(200, 90, 13, worldrenderer.sbActor, worldrenderer.skeletonDataActor, worldrenderer.animActor, worldrenderer.skeletonActor);
		batch.draw(WitchAssets.finishPointRegion, frustrumwidth/2-WitchAssets.finishPointRegion.getRegionWidth(),-50, WitchAssets.finishPointRegion.getRegionWidth()*2.5f, WitchAssets.finishPointRegion.getRegionHeight()*2.5f);
		drawStarRaining();
	}
	/**
	 * Same fall-and-respawn rule as drawHeartRaining, drawn with the star-coin image.
	 */
	private void drawStarRaining() {
		for (int i = 0; i < starArrayList.size(); i++) {

			Star starObj = starArrayList.get(i);
			batch.draw(WitchAssets.starCoin, starObj.my_star_X, starObj.my_star_Y, WitchAssets.starCoin.getRegionWidth()/(starObj.my_starSize*2), WitchAssets.starCoin.getRegionHeight()/(starObj.my_starSize*2), WitchAssets.starCoin.getRegionWidth()/(starObj.my_starSize), WitchAssets.starCoin.getRegionHeight()/(starObj.my_starSize), scale, scale, 0);
			if(starObj.my_star_Y>0){
				starObj.my_star_Y-=(starObj.my_starSize*2);
			}
			else{
				starObj.my_star_Y=MathUtils.random(680,690);
			}
		}
	}
	/**
	 * Y offset shared by the pause and game-over dialogs. Each drawn frame lowers it by 20 until
	 * it reaches frustrumheight minus the dialog height. For a dialog 300 tall, it goes from 982
	 * to 382, which takes 30 frames.
	 */
	private float dialogY; 
	private void drawGameOver() {

		// Slides the dialog down 20 units per frame until it reaches its resting position.
		if(dialogY >frustrumheight-WitchAssets.dialogBG.getRegionHeight()){
			dialogY -=20;
		}
		batch.draw(WitchAssets.dialogBG, frustrumwidth/2 - WitchAssets.dialogBG.getRegionWidth()/2, dialogY+20);
		batch.draw(WitchAssets.GameOver, frustrumwidth/2 - WitchAssets.GameOver.getRegionWidth()/2, dialogY+frustrumheight/2 + 10 );
		batch.draw(WitchAssets.bigCoinScoreReg, frustrumwidth/2 - WitchAssets.bigCoinScoreReg.getRegionWidth()*1.5f, dialogY+310);
		// Every label and button is offset from dialogY so that the whole dialog slides as one
		// piece.
		WitchAssets.scoreFontfnt.draw(batch, "X 10: " +WitchWorld.coinCounter, frustrumwidth/2 - 67 , dialogY+365);
		batch.draw(WitchAssets.distanceReg, frustrumwidth/2 - WitchAssets.distanceReg.getRegionWidth(), dialogY+280);
		WitchAssets.scoreFontfnt.draw(batch, "" +WitchWorld.scoreCounter, frustrumwidth/2 , dialogY+305);
		batch.draw(WitchAssets.prevScoreText,frustrumwidth/2 - WitchAssets.prevScoreText.getRegionWidth(),dialogY+245,WitchAssets.prevScoreText.getRegionWidth(),WitchAssets.prevScoreText.getRegionHeight());
		WitchAssets.scoreFontfnt.draw(batch," "+sharedpref.getTotalScore(),frustrumwidth/2 - 5 , dialogY+270);
		batch.draw(WitchAssets.totalScoreReg, frustrumwidth/2 - WitchAssets.totalScoreReg.getRegionWidth(), dialogY+210);
		WitchAssets.scoreFontfnt.draw(batch, "" +TotalScore, frustrumwidth/2 , dialogY+235);
		batch.draw(WitchAssets.ExitBtnReg, 250, dialogY+160);
		batch.draw(WitchAssets.RestartReg, 650, dialogY+160);
		// The ghost animation is drawn only once the dialog has come to rest. It does not loop, so
		// it stops on its last frame.
		if(dialogY<=frustrumheight-WitchAssets.dialogBG.getRegionHeight()){
			dialogGhost = WitchAssets.dialogGhostAnimation.getKeyFrame(stateTime, false);
			batch.draw(dialogGhost, frustrumwidth/2 - 60 , 70, dialogGhost.getRegionWidth()*1.5f, dialogGhost.getRegionHeight()*1.5f);
		}

	}
	/**
	 * Same sliding layout as drawGameOver, with a paused title and a resume button.
	 */
	private void drawPaused() {

		if(dialogY >frustrumheight-WitchAssets.dialogBG.getRegionHeight()){
			dialogY -=20;
		}
		batch.draw(WitchAssets.dialogBG, frustrumwidth/2 - WitchAssets.dialogBG.getRegionWidth()/2, dialogY+20);
		batch.draw(WitchAssets.GamePausedTextReg, frustrumwidth/2 - WitchAssets.GamePausedTextReg.getRegionWidth()/2, dialogY+frustrumheight/2 + 10);
		batch.draw(WitchAssets.bigCoinScoreReg, frustrumwidth/2 - WitchAssets.bigCoinScoreReg.getRegionWidth()*1.5f, dialogY+310);
		WitchAssets.scoreFontfnt.draw(batch, "X 10: " +WitchWorld.coinCounter, frustrumwidth/2 - 67 , dialogY+365);
		batch.draw(WitchAssets.distanceReg, frustrumwidth/2  - WitchAssets.distanceReg.getRegionWidth(), dialogY+280);
		WitchAssets.scoreFontfnt.draw(batch, "" +WitchWorld.scoreCounter, frustrumwidth/2 , dialogY+305);
		batch.draw(WitchAssets.prevScoreText,frustrumwidth/2 - WitchAssets.prevScoreText.getRegionWidth(),dialogY+245,WitchAssets.prevScoreText.getRegionWidth(),WitchAssets.prevScoreText.getRegionHeight());
		WitchAssets.scoreFontfnt.draw(batch," "+sharedpref.getTotalScore(),frustrumwidth/2 - 5 , dialogY+270);
		batch.draw(WitchAssets.totalScoreReg, frustrumwidth/2 - WitchAssets.totalScoreReg.getRegionWidth(), dialogY+210);
		WitchAssets.scoreFontfnt.draw(batch, "" +TotalScore, frustrumwidth/2 , dialogY+235);
		batch.draw(WitchAssets.ExitBtnReg, 250, dialogY+160);
		batch.draw(WitchAssets.ResumeTextReg, 600, dialogY+160);
		if(dialogY<=frustrumheight-WitchAssets.dialogBG.getRegionHeight()){
			dialogGhost = WitchAssets.dialogGhostAnimation.getKeyFrame(stateTime, false);
			batch.draw(dialogGhost, frustrumwidth/2 - 60 , 70, dialogGhost.getRegionWidth()*1.5f, dialogGhost.getRegionHeight()*1.5f);
		}
	}
	/**
	 * Draws the running HUD: the pause button, the distance and coin panels with their numbers,
	 * then the health and power bars.
	 */
	private void drawRunning(float delta) {
		
		batch.draw(WitchAssets.pauseBtn, frustrumwidth-250, frustrumheight-WitchAssets.NormalHUDBar.getRegionHeight()+10);
		batch.draw(WitchAssets.NormalHUDBar, frustrumwidth-WitchAssets.NormalHUDBar.getRegionWidth(), frustrumheight-WitchAssets.NormalHUDBar.getRegionHeight(), WitchAssets.NormalHUDBar.getRegionWidth(), WitchAssets.NormalHUDBar.getRegionHeight());
		batch.draw(WitchAssets.distanceBar, frustrumwidth-WitchAssets.NormalHUDBar.getRegionWidth()+28, frustrumheight-WitchAssets.distanceBar.getRegionHeight()-20);
		batch.draw(WitchAssets.NormalHUDBar, frustrumwidth-WitchAssets.NormalHUDBar.getRegionWidth(), frustrumheight-WitchAssets.NormalHUDBar.getRegionHeight()*2);
		batch.draw(WitchAssets.coinBar, frustrumwidth-WitchAssets.NormalHUDBar.getRegionWidth()-10, frustrumheight-WitchAssets.coinBar.getRegionHeight()*1.6f);
		// Remaining distance is the level's goal minus the score. For example, level 2 with a
		// score of 3000 shows 5000. Any other level leaves the previous value in place.
		switch (WitchWorld.currentLevel) {
		case 1:
			GameScreenscoreCounter =6000 -WitchWorld.scoreCounter;
			break;
		case 2:
			GameScreenscoreCounter = 8000-WitchWorld.scoreCounter;		
			break;
		case 3:
			GameScreenscoreCounter = 11000-WitchWorld.scoreCounter;
			break;
		case 4:
			GameScreenscoreCounter = 15000-WitchWorld.scoreCounter;		
			break;
		default:
			break;
		}
		// Once the score passes the goal the difference goes negative, and 0 is shown instead.
		if(GameScreenscoreCounter >=0){
			WitchAssets.scoreFontfnt.draw(batch, "" +GameScreenscoreCounter, frustrumwidth-95, frustrumheight-25);
		}
		else{
			WitchAssets.scoreFontfnt.draw(batch, "0", frustrumwidth-95, frustrumheight-25);
		}
		WitchAssets.scoreFontfnt.draw(batch, "" +WitchWorld.coinCounter, frustrumwidth-95, frustrumheight-90);
		drawHealthBar();
		drawPowerUpBar();
	}

	private void drawPowerUpBar() {

		// A power-up is active while its deadline in milliseconds is later than the time stamped
		// at the start of this running frame.
		if(WitchWorld.powerUpTime > WitchWorld.gameRunningTime){
			switch (WitchWorld.currentPower) {
			case WitchWorld.immunePower:
				powerIcon = WitchAssets.immuneIcon;			
				break;
			case WitchWorld.screenfastPower:
				powerIcon = WitchAssets.screenFastIcon;
				break;
			case WitchWorld.dragon:
				powerIcon = WitchAssets.dragonIcon;
				break;
			case WitchWorld.magicalbird:
				powerIcon = WitchAssets.magicalBirdIcon;
				break;
			default:
				break;
			}

			batch.draw(WitchAssets.NormalBackBar, frustrumwidth/2-WitchAssets.NormalBackBar.getRegionWidth()/2, frustrumheight-WitchAssets.NormalBackBar.getRegionHeight(), WitchAssets.NormalBackBar.getRegionWidth(), WitchAssets.NormalBackBar.getRegionHeight());
			batch.draw(WitchAssets.NormalFillBar, frustrumwidth/2-WitchAssets.NormalFillBar.getRegionWidth()/2, frustrumheight-WitchAssets.NormalFillBar.getRegionHeight(), powerBarWidth, WitchAssets.NormalFillBar.getRegionHeight());
			batch.draw(powerIcon, frustrumwidth/2-WitchAssets.NormalBackBar.getRegionWidth()/2 - powerIcon.getRegionWidth()/2, frustrumheight-WitchAssets.NormalBackBar.getRegionHeight());
			// The fill width is updated after drawing, so the drawn bar lags by one frame. A local
			// time of 3 of 6 gives half the fill width.
			powerBarWidth = 	WitchAssets.NormalFillBar.getRegionWidth() * (world.powerUp_time_local/6.0f);
		}
		else{
			// Restores full width once no power-up is active.
			powerBarWidth = WitchAssets.NormalFillBar.getRegionWidth();
		}
	}
	/**
	 * Draws the health bar. Below a third of the full width it draws the looping alert animation
	 * and starts the alert music if it is not already playing and music is enabled in levelPref.
	 * Otherwise it pauses the alert music and draws the plain fill.
	 */
	private void drawHealthBar() {
		batch.draw(WitchAssets.NormalBackBar, WitchAssets.healthBarIcon.getRegionWidth() -20 , frustrumheight-WitchAssets.NormalBackBar.getRegionHeight()-5, WitchAssets.NormalBackBar.getRegionWidth(), WitchAssets.NormalBackBar.getRegionHeight());
		if(healthBarWidth < WitchAssets.NormalFillBar.getRegionWidth()/3){
			if(!WitchAssets.alertMusic.isPlaying() && levelPref.getMusic()){
				worldListener.healthAlert();
			}
			batch.draw(WitchAssets.healthBarAnimation.getKeyFrame(stateTime, true), WitchAssets.healthBarIcon.getRegionWidth() -20, frustrumheight-WitchAssets.healthBar.getRegionHeight()-22, healthBarWidth, WitchAssets.healthBar.getRegionHeight());
		}
		else{
			if(WitchAssets.alertMusic.isPlaying()){
				WitchAssets.alertMusic.pause();
			}
			batch.draw(WitchAssets.NormalFillBar, WitchAssets.healthBarIcon.getRegionWidth() - 20,  frustrumheight-WitchAssets.NormalFillBar.getRegionHeight()-5, healthBarWidth, WitchAssets.NormalFillBar.getRegionHeight());
		}
		batch.draw(WitchAssets.healthBarIcon, 0,frustrumheight-WitchAssets.NormalBackBar.getRegionHeight());
	}
	private float scale;
	private boolean counterScaleUp;
	/**
	 * Draws the ready screen: pulsing tap text scaled about its centre, the ready effect and the
	 * actor at x 100, y one fifth of the height, and the current level's target distance label.
	 */
	private void drawReady() {
		batch.draw(WitchAssets.tapScreenText, frustrumwidth/2 - WitchAssets.tapScreenText.getRegionWidth()/2, frustrumheight/2 - WitchAssets.tapScreenText.getRegionHeight()/2, WitchAssets.tapScreenText.getRegionWidth()/2, WitchAssets.tapScreenText.getRegionHeight()/2, WitchAssets.tapScreenText.getRegionWidth(), WitchAssets.tapScreenText.getRegionHeight(), scale, scale, 0);
		drawSpineChar(100, frustrumheight/5, 1, sbReadyEffect, skeletonDataReadyEffect, animReadyEffect, skeletonReadyEffect);

		drawSpineChar(100, frustrumheight/5, 1, sbActor, skeletonDataActor, animActor, skeletonActor);
		switch (WitchWorld.currentLevel) {
		case 1:
			batch.draw(WitchAssets.targetToAchieve, frustrumwidth/2-WitchAssets.targetToAchieve.getRegionWidth()/2.0f - WitchAssets.targetLevel1.getRegionWidth()/1.5f, frustrumheight/2+WitchAssets.targetToAchieve.getRegionHeight());
			batch.draw(WitchAssets.targetLevel1, frustrumwidth/2+150, frustrumheight/2+WitchAssets.targetLevel1.getRegionHeight()+15);
			batch.draw(WitchAssets.meterTextReg, frustrumwidth/2+160 + WitchAssets.targetLevel1.getRegionWidth(), frustrumheight/2+WitchAssets.targetLevel1.getRegionHeight()+17);
			break;
		case 2:
			batch.draw(WitchAssets.targetToAchieve, frustrumwidth/2-WitchAssets.targetToAchieve.getRegionWidth()/2.0f - WitchAssets.targetLevel2.getRegionWidth()/1.5f, frustrumheight/2+WitchAssets.targetToAchieve.getRegionHeight());
			batch.draw(WitchAssets.targetLevel2, frustrumwidth/2+150, frustrumheight/2+WitchAssets.targetLevel2.getRegionHeight()+15);
			batch.draw(WitchAssets.meterTextReg, frustrumwidth/2+160 + WitchAssets.targetLevel2.getRegionWidth(), frustrumheight/2+WitchAssets.targetLevel1.getRegionHeight()+17);
			break;
		case 3:
			batch.draw(WitchAssets.targetToAchieve, frustrumwidth/2-WitchAssets.targetToAchieve.getRegionWidth()/2.0f - WitchAssets.targetLevel3.getRegionWidth()/1.5f, frustrumheight/2+WitchAssets.targetToAchieve.getRegionHeight());
			batch.draw(WitchAssets.targetLevel3, frustrumwidth/2+150, frustrumheight/2+WitchAssets.targetLevel3.getRegionHeight()+15);
			batch.draw(WitchAssets.meterTextReg, frustrumwidth/2+160 + WitchAssets.targetLevel3.getRegionWidth(), frustrumheight/2+WitchAssets.targetLevel3.getRegionHeight()+17);
			break;
		case 4:
			batch.draw(WitchAssets.targetToAchieve, frustrumwidth/2-WitchAssets.targetToAchieve.getRegionWidth()/2.0f - WitchAssets.targetLevel4.getRegionWidth()/1.5f, frustrumheight/2+WitchAssets.targetToAchieve.getRegionHeight());
			batch.draw(WitchAssets.targetLevel4, frustrumwidth/2+150, frustrumheight/2+WitchAssets.targetLevel4.getRegionHeight()+15);
			batch.draw(WitchAssets.meterTextReg, frustrumwidth/2+160 + WitchAssets.targetLevel4.getRegionWidth(), frustrumheight/2+WitchAssets.targetLevel4.getRegionHeight()+17);
			break;
		default:
			break; 
		}

	}

	private void updatePlaying(float delta) {
		// Uses the graphics delta instead of the delta parameter.
		stateTime += Gdx.graphics.getDeltaTime();
		// Converts y-down window pixels into camera coordinates, so every hit test in this class
		// works in frustum units.
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		switch (state) {
		case GAME_READY:
			updateReady(); 
			break;
		case GAME_RUNNING:
			updateRunning(delta);       
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		case GAME_COMPLETE:
			updateGameComplete();
			break;
		case LEVEL_COMPLETE:
			updateLevelComplete();
			break;
		case PRINCESS_STATE:
			updatePrincessState();
			break;
		case SAVEME_STATE:
			updateSaveMe();
			break;
		}
	}
	/**
	 * Yes costs 1000 coins, refills health, restores the font scale and resumes. updateRunning
	 * enters this state only with at least 1000 coins. No banks the run's coins, records the score
	 * and ends the game.
	 */
	private void updateSaveMe() {
		saveMeYes.set(frustrumwidth/2-WitchAssets.saveMeYesText.getRegionWidth()*2,200, WitchAssets.saveMeYesText.getRegionWidth(), WitchAssets.saveMeYesText.getRegionHeight());
		saveMeNo.set(frustrumwidth/2+WitchAssets.saveMeNoText.getRegionWidth(),200, WitchAssets.saveMeNoText.getRegionWidth(), WitchAssets.saveMeNoText.getRegionHeight());
		if(Gdx.input.justTouched()){
			if(saveMeYes.contains(touchPoint.x,touchPoint.y)){
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("Save State Yes Btn Clicked");
				}
				levelPref.setTotalCoins((levelPref.getTotalCoin()-1000));
				healthBarWidth = WitchAssets.NormalFillBar.getRegionWidth();
				WitchAssets.scoreFontfnt.getData().setScale(1.0f);
				state = GAME_RUNNING;
			}
			if(saveMeNo.contains(touchPoint.x,touchPoint.y)){
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("Save State No Btn Clicked");
				}
				levelPref.setTotalCoins(levelPref.getTotalCoin()+WitchWorld.coinCounter);
				manageScore();
				state = GAME_OVER;
			}
		}
	}
	/**
	 * The back key is debounced through WitchMainMenu.time: a press acts only if 400 ms have
	 * passed since the last accepted one. It resets the stage to 1 and returns to the main menu.
	 */
	private void updatePrincessState() {
		if(Gdx.input.isKeyPressed(Keys.BACK)) { 
			if( WitchMainMenu.time < System.currentTimeMillis()){
				WitchMainMenu.time = System.currentTimeMillis() + 400;
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("PlayingScreen BackBtn Btn Clicked");
				}
				levelPref.setCurrentStage(1);
				gamePlayingObj.setScreen(new WitchMainMenu(gamePlayingObj,true)); 
			}
		}
	}
	/**
	 * Handles the level-complete screen. The scale moves by 0.008 per frame between roughly 0.6
	 * and 1.0, about 50 frames for each sweep. Here the back key only refreshes the debounce time.
	 */
	private void updateLevelComplete() {
		if(Gdx.input.isKeyPressed(Keys.BACK)) { 
			if( WitchMainMenu.time < System.currentTimeMillis() ){
				WitchMainMenu.time = System.currentTimeMillis() + 400;
			}
		}
		if(scale>1.0f && counterScaleUp){
			counterScaleUp =false;
		}
		else if(!counterScaleUp && scale<0.6f){
			counterScaleUp =true;
		}
		if(counterScaleUp){
			scale +=0.008f;
		}
		else{
			scale -=0.008f;
		}
		
		if(scoreSubmitBool){
			scoreSubmitBool = false;
			manageScore();
		}
		
		if(Gdx.input.justTouched()){
			
			if(NextBtnRect.contains(touchPoint.x,touchPoint.y)){				
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("PlayingScreen LevelCompleteNext Btn Clicked");
				}
				WitchAssets.playSound(WitchAssets.clickSound);
				// Banks the level: total is the stored total plus the score plus 10 per coin. For
				// example, 1000 + 6000 + 20×10 gives 7200. Coins are also added to the coin
				// balance.
				TotalScore = sharedpref.getTotalScore() + WitchWorld.scoreCounter+ WitchWorld.coinCounter*10;
				levelPref.setTotalCoins((levelPref.getTotalCoin()+WitchWorld.coinCounter));
				sharedpref.setTotalScore(TotalScore);
				// The counters are cleared before the level number is advanced, so the next level
				// starts from zero.
				WitchWorld.scoreCounter =0;
				WitchWorld.coinCounter =0;
				WitchWorld.currentLevel++;
				levelPref.setCurrentStage(levelPref.getCurrentStage()+1);
				levelPref.setStage(levelPref.getStage()+1);
				// Levels 1 to 4 go back to the ready screen of the next level. Passing level 4
				// leads into the game-complete walk.
				if(WitchWorld.currentLevel<=4){
					WitchWorld.actorSpeed=8;
					state = GAME_READY;
				}
				else{
					state = GAME_COMPLETE;
				}
			}

			else if(retryRectangle.contains(touchPoint.x,touchPoint.y)){
				// Dead bodies are swept only when the physics world still holds bodies.
				if(WitchWorld.worldbox.getBodyCount()>0){
					if(Resolver.myActionResolver != null){
						Resolver.myActionResolver.flurry("PlayingScreen LevelCompleteRetry Btn Clicked");
					}
					world.sweepDeadBodies();
				}
				gamePlayingObj.setScreen(new LevelScreen(gamePlayingObj));
			}
			else if(mainMenuRectangle.contains(touchPoint.x,touchPoint.y)){
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("PlayingScreen LevelCompleteMainMenu Btn Clicked");
				}
				if(WitchWorld.worldbox.getBodyCount()>0){
					world.sweepDeadBodies();
				}
				gamePlayingObj.setScreen(new WitchMainMenu(gamePlayingObj,true));
			}
		}
	}

	/**
	 * Adds the run's score and coins (10 each) to the stored total and updates the local top
	 * three. highScore runs first, so the condition below holds exactly when the total is at or
	 * above the previous first place, and only then is the score sent through the resolver.
	 */
	public void manageScore(){

		TotalScore = sharedpref.getTotalScore() + WitchWorld.coinCounter*10+ WitchWorld.scoreCounter;
		highScore();
		if(TotalScore >= sharedpref.getFirstHighscore()){
			if(Resolver.myActionResolver != null){
				Resolver.myActionResolver.submitGlobalScore(TotalScore,sharedpref.getUserName());
				// GooglePlay scoreboard updation
				Resolver.myActionResolver.submitScoreGooglePlay(TotalScore);
				Resolver.myActionResolver.submitAchievmentGooglePlay(TotalScore);
			}
		}
	}
	/**
	 * Walks the actor 5 units per frame. If the princess image is 200 wide, it stops at x 774
	 * after about 155 frames and then switches to the princess scene.
	 */
	private void updateGameComplete() {

		if(ActorPositionX < frustrumwidth-WitchAssets.Princess.getRegionWidth()-50){
			ActorPositionX +=5;
		}
		else{
			state = PRINCESS_STATE;
		}
	}
	/**
	 * Handles the game-over screen. The quit and play-again areas follow dialogY so that they stay
	 * on the sliding buttons. Play again clears the counters and builds a fresh screen for the
	 * same level, whose constructor puts the state back to GAME_READY.
	 */
	private void updateGameOver() {
		if(WitchWorld.worldbox.getBodyCount()>0){
			world.sweepDeadBodies();
		}
		if(WitchAssets.alertMusic.isPlaying()){
			WitchAssets.alertMusic.pause();
		}
		QuitRectangle.set(250, dialogY+160, WitchAssets.ExitBtnReg.getRegionWidth(), WitchAssets.ExitBtnReg.getRegionHeight());
		playAgainRectangle.set(650, dialogY+160, WitchAssets.ExitBtnReg.getRegionWidth(), WitchAssets.ExitBtnReg.getRegionHeight());
		if(Gdx.input.isKeyPressed(Keys.BACK)) { 
			if( WitchMainMenu.time < System.currentTimeMillis()){
				WitchMainMenu.time = System.currentTimeMillis() + 400;
				gamePlayingObj.setScreen(new WitchMainMenu(gamePlayingObj,true)); 
			}
		}
		if(Gdx.input.justTouched()){

			if(QuitRectangle.contains(touchPoint.x,touchPoint.y)){
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("PlayingScreen GameOverQuit Btn Clicked");
				}
				WitchWorld.scoreCounter =0;
				WitchWorld.coinCounter =0;
				gamePlayingObj.setScreen(new WitchMainMenu(gamePlayingObj,true));
			}
			else if(playAgainRectangle.contains(touchPoint.x,touchPoint.y)){
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("PlayingScreen GameOver playAgain Btn Clicked");
				}
				WitchWorld.scoreCounter =0;
				WitchWorld.coinCounter =0;			
				levelPref.setCurrentStage(WitchWorld.currentLevel);
				gamePlayingObj.setScreen(new WitchPlayingScreen(gamePlayingObj,WitchWorld.currentLevel));
			}
		}
	}

	/**
	 * Converts the pause request into remaining milliseconds once. A main power-up takes priority
	 * over a secondary one. Back and resume both return to running, where updateRunning restores
	 * the deadline.
	 */
	private void updatePaused() {	
		if(saveTimeBool){
			saveTime = WitchWorld.powerUpTime - System.currentTimeMillis(); 
			saveTimeBool = false;
		}
		else if(saveTimeBoolSudo){
			saveTime = WitchWorld.sudoPowerUpTime - System.currentTimeMillis(); 
			saveTimeBoolSudo = false;
		}
		if(Gdx.input.isKeyPressed(Keys.BACK)) { 
			if( WitchMainMenu.time < System.currentTimeMillis()){
				WitchMainMenu.time = System.currentTimeMillis() + 400;
				state = GAME_RUNNING;
			}
		}
		QuitRectangle.set(250, 220, WitchAssets.ExitBtnReg.getRegionWidth(), WitchAssets.ExitBtnReg.getRegionHeight());
		resumeRectangle.set(600, 220, WitchAssets.ResumeTextReg.getRegionWidth(), WitchAssets.ResumeTextReg.getRegionHeight());
		if(Gdx.input.justTouched()){

			if(QuitRectangle.contains(touchPoint.x,touchPoint.y)){
				// Coins are banked and timers cleared only while the physics world has bodies. The
				// main menu opens either way.
				if(WitchWorld.worldbox.getBodyCount()>0){
					saveTime =0;
					if(WitchAssets.alertMusic.isPlaying()){
						WitchAssets.alertMusic.pause();
					}
					world.sweepDeadBodies();
					levelPref.setTotalCoins(levelPref.getTotalCoin()+WitchWorld.coinCounter);
					WitchWorld.coinCounter =0;
					if(Resolver.myActionResolver != null){
						Resolver.myActionResolver.flurry("PlayingScreen PausedQuit Btn Clicked");
					}
				}
				gamePlayingObj.setScreen(new WitchMainMenu(gamePlayingObj,true));
			}
			else if(resumeRectangle.contains(touchPoint.x,touchPoint.y)){
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("PlayingScreen PAusedResume Btn Clicked");
				}
				state = GAME_RUNNING;		
			}
		}
	}
	/**
	 * Stamps the frame time, restores any paused power-up deadline, handles pausing, steps the
	 * world and checks for death. For example, with 2500 ms saved and resume at time T, the
	 * deadline becomes T + 2500. Only the first matching power in the chain is restored.
	 */
	private void updateRunning(float delta) {
		WitchWorld.gameRunningTime = System.currentTimeMillis();
		// restore the remaining power-up time saved when the game was paused
		if(saveTime != 0){
			if(WitchWorld.currentPower == WitchWorld.immunePower){
				WitchWorld.powerUpTime = WitchWorld.gameRunningTime+saveTime;
			}
			else if(WitchWorld.currentPower == WitchWorld.screenfastPower){
				WitchWorld.powerUpTime = WitchWorld.gameRunningTime+saveTime;
			}
			else if(WitchWorld.currentPower == WitchWorld.dragon){
				WitchWorld.powerUpTime = WitchWorld.gameRunningTime+saveTime;
			}
			else if(WitchWorld.currentPower == WitchWorld.magicalbird){
				WitchWorld.powerUpTime = WitchWorld.gameRunningTime+saveTime;  
			}

			else if(WitchWorld.currentSudoPower == WitchWorld.magnetPower){
				WitchWorld.sudoPowerUpTime = WitchWorld.gameRunningTime+saveTime;
			}
			else if(WitchWorld.currentSudoPower == WitchWorld.coinDoublerPower){
				WitchWorld.sudoPowerUpTime = WitchWorld.gameRunningTime+saveTime;	
			}
			else if(WitchWorld.currentSudoPower == WitchWorld.coinTriplePower){
				WitchWorld.sudoPowerUpTime = WitchWorld.gameRunningTime+saveTime;
			}
			saveTime =0;
		}
		if(Gdx.input.isKeyPressed(Keys.BACK)) { 
			if( WitchMainMenu.time < System.currentTimeMillis()){
				WitchMainMenu.time = System.currentTimeMillis() + 400;
				// Pausing with the back key also records the score through manageScore. The pause
				// button below only computes TotalScore for display.
				if(WitchWorld.currentPower > 0){
					saveTimeBool = true;
				}
				else if(WitchWorld.currentSudoPower > 0){
					saveTimeBoolSudo = true;
				}
				manageScore();
				state = GAME_PAUSED;
			}
		}
		
		// The world steps with the variable frame delta.
		world.update(Gdx.graphics.getDeltaTime());
		if(Gdx.input.justTouched()){

			if(pauseBtnRectangle.contains(touchPoint.x,touchPoint.y)){
				TotalScore = sharedpref.getTotalScore() + WitchWorld.coinCounter*10+ WitchWorld.scoreCounter;
				if(WitchWorld.currentPower > 0){
					saveTimeBool = true;
				}
				else if(WitchWorld.currentSudoPower > 0){
					saveTimeBoolSudo = true;
				}
				state = GAME_PAUSED;
			}
		}
		// When health goes negative, the player is offered a save-me if they have at least 1000
		// coins and the save flag is still set. The flag is cleared here, so the offer is made
		// once per level start. Otherwise coins are banked, the score is recorded and the game
		// ends.
		if(healthBarWidth < 0){
			if(WitchAssets.alertMusic.isPlaying()){
				WitchAssets.alertMusic.pause();
			}
			
			if(levelPref.getTotalCoin() >= 1000 && levelPref.getSaveState()){
				worldListener.gameOver();
				healthBarWidth = WitchAssets.NormalFillBar.getRegionWidth(); 
				WitchWorld.Witchdistance =3.5f;
				levelPref.setSaveState(false);
				state = SAVEME_STATE;
			}
			else{
				worldListener.gameOver();
				levelPref.setTotalCoins(levelPref.getTotalCoin()+WitchWorld.coinCounter);
				manageScore();
				state = GAME_OVER;
			}
		}
	}
	/**
	 * Handles the ready screen. Back returns to the main menu. A tap advances the play counter
	 * through 0 to 5 and back to 0, refills health, arms the save-me flag, sets actor speed 5 to 8
	 * for levels 1 to 4, resets Witchdistance and starts running.
	 */
	private void updateReady() {
		if(Gdx.input.isKeyPressed(Keys.BACK)) { 
			if( WitchMainMenu.time < System.currentTimeMillis()){
				WitchMainMenu.time = System.currentTimeMillis() + 400;
				gamePlayingObj.setScreen(new WitchMainMenu(gamePlayingObj,true)); 
			}
		}
		// Same pulse as updateLevelComplete, with a lower bound of 0.8 instead of 0.6.
		if(scale>1.0f && counterScaleUp){
			counterScaleUp =false;
		}
		else if(!counterScaleUp && scale<0.8f){
			counterScaleUp =true;
		}
		if(counterScaleUp){
			scale +=0.008f;
		}
		else{
			scale -=0.008f;
		}

		if(Gdx.input.justTouched()){
			if(Resolver.myActionResolver != null){
				Resolver.myActionResolver.flurry("PlayingScreen Ready Btn Clicked");
			}
			gamePlayCounter = sharedpref.getGameCounter();
			if(gamePlayCounter <= 3){
				gamePlayCounter++;
				sharedpref.setGameCounter(gamePlayCounter);
			}
			else if(gamePlayCounter ==4){
				gamePlayCounter++;
				sharedpref.setGameCounter(gamePlayCounter);	
			}
			else{
				gamePlayCounter =0;
				sharedpref.setGameCounter(gamePlayCounter);
			}
			healthBarWidth = WitchAssets.NormalFillBar.getRegionWidth();
			switch (WitchWorld.currentLevel) {
			case 1:
				WitchWorld.actorSpeed=5;
				levelPref.setSaveState(true);
				break;
			case 2:
				levelPref.setSaveState(true);
				WitchWorld.actorSpeed=6;
				break;
			case 3:
				levelPref.setSaveState(true);
				WitchWorld.actorSpeed=7;
				break;
			case 4:
				levelPref.setSaveState(true);
				WitchWorld.actorSpeed=8;
				break;
			default:
				break;
			}
			WitchWorld.Witchdistance =3.5f;
			state = GAME_RUNNING;
		}
	}
	/**
	 * Inserts TotalScore into the stored top three and shifts the lower entries down. For example,
	 * with a list of 900, 700, 500, a total of 800 gives 900, 800, 700. The comparisons are
	 * strict, so a total equal to an entry is not inserted.
	 */
	private void highScore() {


		if (TotalScore > sharedpref.getFirstHighscore()){

			int oldFirst = sharedpref.getFirstHighscore();
			sharedpref.setFirstHighscore(TotalScore);

			int oldSecond = sharedpref.getSecondHighscore();
			sharedpref.setSecondHighscore(oldFirst);

			sharedpref.setThirdHighscore(oldSecond);
		}

		else if (TotalScore > sharedpref.getSecondHighscore()){

			int oldSecond = sharedpref.getSecondHighscore();
			sharedpref.setSecondHighscore(TotalScore);
			sharedpref.setThirdHighscore(oldSecond);
		}

		else if (TotalScore > sharedpref.getThirdHighscore()){
			sharedpref.setThirdHighscore(TotalScore);

		}
	}
	/**
	 * The camera keeps its fixed frustum size, so layout stays in 1024×682 units whatever the
	 * window size.
	 */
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
	/**
	 * Releases only the SpriteBatch that this screen created.
	 */
	@Override
	public void dispose() {
		batch.dispose();
	}

}
