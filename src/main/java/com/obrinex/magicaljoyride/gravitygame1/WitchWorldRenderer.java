/*
 * Draws one frame of the side-scrolling game world with libGDX and Spine: a camera that follows
 * the player's physics body, theme-dependent scrolling background tiles, then coins, power-ups,
 * obstacles, witches and the player on top. render() sets up the projection and batch, and draw()
 * calls the per-object helpers in a fixed back-to-front order chosen by WitchWorld.currentTheme.
 * Positions, lists, timers and game state are read from the WitchWorld instance and from static
 * fields of WitchWorld and WitchPlayingScreen; the only values written back are animation clocks
 * (the blast clocks and hurdlePosStateTime). Spine characters go through drawSpineChar, which
 * reuses one Skeleton per character type for every instance drawn.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Animation.MixBlend;
import com.esotericsoftware.spine.Animation.MixDirection;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

import java.util.Iterator;

public class WitchWorldRenderer {
	
	/**
	 * The view is 16 by 10.65625 world units; with the /64 size divisions used throughout, one
	 * unit is 64 texture pixels, so the view spans 1024 by 682 pixels of art.
	 */
	static final float FRUSTUM_WIDTH = 16;
	static final float FRUSTUM_HEIGHT = 10.65625f;
	/**
	 * The world whose lists, bodies and positions are read every frame; set once in the
	 * constructor.
	 */
	private WitchWorld worldclsObj;
	/**
	 * Some of these values are also passed to drawSpineChar as character values. COINDOUBLER and
	 * COINTRIPLER pick the 1/32 scale there, and DEMON picks 1/96.
	 */
	public static final int HERO = 1;
	public static final int COFFINE = 3;
	public static final int PUMPKIN = 4;
	public static final int DEMON = 5;
	public static final int COINDOUBLER = 6;
	public static final int RANDOMPOWERBOX = 7;
	public static final int IMMUNEHERO = 8;
	public static final int MOVEFAST = 9;
	public static final int DRAGON = 10;
	public static final int COINTRIPLER = 11;
	/**
	 * Static, so one camera is shared by every renderer instance and reachable from other classes;
	 * each new renderer replaces it.
	 */
	public static OrthographicCamera camera;
	private SpriteBatch batchObj;
	TextureRegion currentBG;
	
	public float actorY = 200;

	TextureRegion magnetRegion;
	TextureRegion magicalBirdRegion;
	TextureRegion magicalBallRegion;
	//Obstacles
	TextureRegion demonRegion;
	TextureRegion batRegion;
	TextureRegion hurdleRegion;
	TextureRegion coinRegion;
	TextureRegion catRegion;
	
	TextureRegion actorHurtRegion;

	
	public int randomCoinType;
	public float ratio;

	public float layer1Speed;
	public float layer2Speed;
	public float layer3Speed;

	/**
	 * 16 / 10.65625 gives this value, the frustum's width-to-height ratio.
	 */
	float aspectRatio=1.5014663f;
	public Animation animBlinkActor;
	public  Skeleton  skeletonBlinkActor;
	public  SkeletonData    skeletonDataBlinkActor;
	public SkeletonData skeletonData;

	/**
	 * Constructor initialize the references of power up and its other properties
	 * @param batch
	 * @param world
	 */
	public WitchWorldRenderer(SpriteBatch batch, WitchWorld world) {

		// The camera starts centred at (8, 5.328125), so its view covers x 0 to 16 and y 0 to
		// 10.65625.
		camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		camera.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);

		prefrencesLevel = new PrefrencesLevel();

		batchObj = batch;
		worldclsObj = world;

		// Three background tiles per layer are laid side by side, each one frustum wide: with the
		// starting camera this gives x = 0, 16 and 32, so 48 units of background exist before
		// drawBg starts moving tiles ahead.
		initial_x = camera.position.x - FRUSTUM_WIDTH / 2;
		initial_x2 = initial_x+FRUSTUM_WIDTH;
		initial_x3 = initial_x2+FRUSTUM_WIDTH;

		initial_mid_x = camera.position.x - FRUSTUM_WIDTH / 2;
		initial_mid_x2 = initial_x+FRUSTUM_WIDTH;
		initial_mid_x3 = initial_x2+FRUSTUM_WIDTH;

		initial_Inner_x = camera.position.x - FRUSTUM_WIDTH / 2;
		initial_Inner_x2 = initial_x+FRUSTUM_WIDTH;
		initial_Inner_x3 = initial_x2+FRUSTUM_WIDTH;


		// Bamboo and haze tiles are placed only for theme 1, the only drawBg branch that draws
		// them; for other themes they keep the float default 0.
		if (WitchWorld.currentTheme == 1) {
			initialBamboos_x = camera.position.x - FRUSTUM_WIDTH / 2;
			initialBamboos_x2 = initial_x+FRUSTUM_WIDTH;
			initialBamboos_x3 = initial_x2+FRUSTUM_WIDTH;

			initialHazes_x = camera.position.x - FRUSTUM_WIDTH / 2;
			initialHazes_x2 = initial_x+FRUSTUM_WIDTH;
			initialHazes_x3 = initial_x2+FRUSTUM_WIDTH;
		}

		// Bottom edge of the starting view, 0, used as the y of theme 1's front layer.
		initial_y = camera.position.y-FRUSTUM_HEIGHT/2;


		heroCounter = 1;
		dragonCounter=1;
		//-------------------------------------------
		renderer = new SkeletonRenderer();

		// Each SkeletonBinary resolves attachments from the atlas it is given, so the WitchAssets
		// atlases must be loaded before this constructor runs. Every character uses the first
		// animation in its skeleton file and a single Skeleton instance, which drawSpineChar
		// repositions for each object drawn.
		sbActor = new SkeletonBinary(WitchAssets.princeTexture);			// Loads textures from single atlas
		skeletonDataActor  = sbActor.readSkeletonData(Gdx.files.internal("data/prince1.skel"));
		animActor  = skeletonDataActor.getAnimations().get(0);
		skeletonActor = new Skeleton(skeletonDataActor);

		// One loader on the power-up atlas reads the immune, boost, random box, 2x and 3x
		// skeletons; dragon, witch and demon each get a loader for their own atlas, and pumpkin
		// and coffin share the obstacle loader.
		sbimmune = new SkeletonBinary(WitchAssets.powerUpTextAt);			// Loads textures from single atlas
		skeletonDataImmune  = sbimmune.readSkeletonData(Gdx.files.internal("data/invincible_power.skel"));
		animImmune  = skeletonDataImmune.getAnimations().get(0);
		skeletonPowerActor1 = new Skeleton(skeletonDataImmune);//power up
		skeletonDataBoost  = sbimmune.readSkeletonData(Gdx.files.internal("data/screen fast.skel"));
		animBoost  = skeletonDataBoost.getAnimations().get(0);
		skeletonPowerActor2 = new Skeleton(skeletonDataBoost);//power up
		sbidragon = new SkeletonBinary(WitchAssets.dragonAtlas);			// Loads textures from single atlas
		skeletonDatadragon  = sbidragon.readSkeletonData(Gdx.files.internal("data/dragon_power.skel"));
		animDragon  = skeletonDatadragon.getAnimations().get(0);
		skeletonPowerActor3 = new Skeleton(skeletonDatadragon);//power up

		//Witch
		sbWitch = new SkeletonBinary(WitchAssets.witchTextureAtls);			// Loads textures from single atlas
		skeletonDataWitch  = sbWitch.readSkeletonData(Gdx.files.internal("data/witch.skel"));
		animWitch  = skeletonDataWitch.getAnimations().get(0);
		skeletonWitch = new Skeleton(skeletonDataWitch);

		//Random Power Box
		skeletonDataRandomPower  = sbimmune.readSkeletonData(Gdx.files.internal("data/question_mrk.skel"));
		animRandomPower  = skeletonDataRandomPower.getAnimations().get(0);
		skeletonRandom = new Skeleton(skeletonDataRandomPower);
		//Coin Doubler
		skeletonDataCoinDoubler  = sbimmune.readSkeletonData(Gdx.files.internal("data/2x.skel"));
		animCoinDoubler  = skeletonDataCoinDoubler.getAnimations().get(0);
		skeletonCOinDoubler = new Skeleton(skeletonDataCoinDoubler);
		//Coin Tripler
		skeletonDataCoinTripler  = sbimmune.readSkeletonData(Gdx.files.internal("data/3x.skel"));
		animCoinTripler  = skeletonDataCoinTripler.getAnimations().get(0);
		skeletonCOinTripler = new Skeleton(skeletonDataCoinTripler);
		//Demon Theme 1
		sbDemon = new SkeletonBinary(WitchAssets.demonTextureAtlas);			// Loads textures from single atlas
		skeletonDataDemon  = sbDemon.readSkeletonData(Gdx.files.internal("data/demon1.skel"));
		animDemon  = skeletonDataDemon.getAnimations().get(0);
		skeletonDemon = new Skeleton(skeletonDataDemon);

		//Obstacle PumpKin
		sbObstacle = new SkeletonBinary(WitchAssets.ObstacleTextureAt);			// Loads textures from single atlas
		skeletonDataPumpkin  = sbObstacle.readSkeletonData(Gdx.files.internal("data/pumpkin_power.skel"));
		animPumpkin  = skeletonDataPumpkin.getAnimations().get(0);
		skeletonPumpkin = new Skeleton(skeletonDataPumpkin);

		//Obstacle Coffin
		skeletonDataCoffine  = sbObstacle.readSkeletonData(Gdx.files.internal("data/coffin_anim.skel"));
		animCoffine  = skeletonDataCoffine.getAnimations().get(0);
		skeletonCoffine = new Skeleton(skeletonDataCoffine);


	}

	/**
	 * Creates the batch begin and end and calls the draw
	 * @param y_Cord gets the y co_ordinates
	 */
	public void render(float y_Cord) {
		// The projection is built here; when draw() moves the camera it builds it again, so
		// everything in the frame, drawBg included, sees the new x.
		camera.update();
		batchObj.enableBlending();
		batchObj.setProjectionMatrix(camera.combined);
		// Everything drawn by draw(), sprites and Spine skeletons alike, goes into this one
		// begin/end pair, so the helpers must not begin or end the batch themselves.
		batchObj.begin();
		draw(y_Cord);
		batchObj.end();
	}


	private void draw(float y_Cord) {
		// Only while the game is running does the camera follow the actor, centred 5 units ahead
		// of it. The finish point, witches and actor are also drawn only then. Example: actor at
		// x = 10 gives camera centre 15, so the view spans 7 to 23.
		if (WitchPlayingScreen.state == WitchPlayingScreen.GAME_RUNNING) {
			drawActorBool=true;
			camera.position.x=worldclsObj.ActorBody.getPosition().x+5;
			camera.update();
			batchObj.setProjectionMatrix(camera.combined);
		} else {
			drawActorBool=false;
		}

		// Draw order is layering order: the background first, then cats, coins and power-ups, then
		// theme obstacles, witches and the actor, so each later call paints over earlier ones.
		drawBg(currentBG);
		drawCat();
		drawCoinPattern();
		drawMagicalBall();
		drawHurdle();
		drawMagnet();
		drawMagicalBird();
		drawCoinDoubler();
		drawCoinTripler();
		drawRandomPowerBox();
		if (drawActorBool) {
			drawFinishPoint();
		}
		// Themes 1 to 4 each add their own obstacles; any other value draws only the shared layers
		// above. In theme 2 the pillars come after the actor and so cover it.
		switch (WitchWorld.currentTheme) {
			case 1:
				drawFlyingGhost();
				drawDemon();

				if (drawActorBool) {
					drawWitches();
					drawActor();
				}

				break;
			case 2:
				drawPumpkin();
				drawWalkingGhosts();

				if (drawActorBool) {
					drawWitches();
					drawActor();
				}

				drawPiller();

				break;
			case 3:
				drawFlyingGhost();
				drawCoffine();
				drawDemon();

				if (drawActorBool) {
					drawWitches();
					drawActor();
				}
				break;
			case 4:
				drawFiryGhost();
				drawCoinPattern();
				drawWalkingGhosts();

				if (drawActorBool) {
					drawWitches();
					drawActor();
				}
				break;
		}
	}

	/**
	 * Drawn at the fixed y of -1 with 25 region pixels per unit, so a 250-pixel-wide region is 10
	 * units wide.
	 */
	private void drawFinishPoint() {
		batchObj.draw(WitchAssets.finishPointRegion,WitchWorld.finishPointX,-1,
				WitchAssets.finishPointRegion.getRegionWidth() / 25f,
				WitchAssets.finishPointRegion.getRegionHeight() / 25f);
	}

	private void drawRandomPowerBox() {
		// One random-box skeleton serves every box, re-posed by drawSpineChar for each. Its root
		// is set 0.55 right of and 2.2 below the box rectangle's x and y; character value 1 has no
		// case there and falls to the default 1/72 scale.
		Iterator<PowerUp> randomObj = worldclsObj.RandomPowerArrayList.iterator();
		while (randomObj.hasNext()) {
			PowerUp obj = randomObj.next();
			float randX = obj.powerBoxRect.x + 0.55f;
			float randY = obj.powerBoxRect.y - 2.2f;
			drawSpineChar(randX, randY, 1, sbimmune, skeletonDataRandomPower, animRandomPower, skeletonRandom);
		}
	}

	private void drawCoinTripler() {
		Iterator<PowerUp> coinTriplerObj = worldclsObj.coinTriplerArrayList.iterator();
		while (coinTriplerObj.hasNext()) {
			PowerUp obj = coinTriplerObj.next();
			float coinW = obj.x + 0.5f;
			float coinH = obj.y - 2 * obj.coinHeight;
			drawSpineChar(coinW, coinH, COINTRIPLER, sbimmune, skeletonDataCoinTripler, animCoinTripler, skeletonCOinTripler);
		}
	}

	private void drawMagicalBall() {
		for (int i = 0; i < worldclsObj.magicalBallArrayList.size(); i++) {
			// The frame comes from the shared WitchWorld.stateTime with looping, so animated
			// sprites stay in step; drawBody centres it on the ball body and applies the body's
			// rotation, at 64 pixels per unit.
			magicalBallRegion = WitchAssets.magicalBallAnimation.getKeyFrame(WitchWorld.stateTime, true);
			drawBody(worldclsObj.magicalBallBody.BallBody, (float) magicalBallRegion.getRegionWidth() / 64, (float) magicalBallRegion.getRegionHeight() / 64, magicalBallRegion);

		}
	}

	private void drawMagicalBird() {
		for (int i = 0; i < worldclsObj.magicalBirdArrayList.size(); i++) {
			PowerUp perMagicalBirdObj = worldclsObj.magicalBirdArrayList.get(i);
			// Birds are drawn with x and y as the lower-left corner, unlike drawBody which centres
			// the region on the body position.
			magicalBirdRegion = WitchAssets.magicalBirdAnimation.getKeyFrame(WitchWorld.stateTime, true);
			batchObj.draw(magicalBirdRegion, perMagicalBirdObj.x, perMagicalBirdObj.y, (float) magicalBirdRegion.getRegionWidth() / 64, (float) magicalBirdRegion.getRegionHeight() / 64);
		}
	}

	/**
	 * Draws CoinDoubler
	 */
	private void drawCoinDoubler() {
		Iterator<PowerUp> coinDoublerObj = worldclsObj.coinDoublerArrayList.iterator();
		while (coinDoublerObj.hasNext()) {
			PowerUp obj = coinDoublerObj.next();
			// The root goes 0.5 right of the object and two coin heights below it; for y = 4 and
			// coinHeight 0.5 it lands at y = 3. drawCoinTripler places its skeleton the same way.
			float coinW = obj.x + 0.5f;
			float coinH = obj.y - 2 * obj.coinHeight;
			drawSpineChar(coinW, coinH, COINDOUBLER, sbimmune, skeletonDataCoinDoubler, animCoinDoubler, skeletonCOinDoubler);
		}
	}
	/**
	 * Draws Magnet
	 */
	private void drawMagnet() {
		Iterator<PowerUp> magnet = worldclsObj.magnetArrayList.iterator();
		while (magnet.hasNext()) {
			PowerUp obj = magnet.next();
			magnetRegion = WitchAssets.magnetAnimation.getKeyFrame(WitchWorld.stateTime, true);
			// The magnet is drawn at 96 pixels per unit, so it appears two thirds the size a /64
			// sprite of the same region would.
			batchObj.draw(magnetRegion, obj.x, obj.y, (float) magnetRegion.getRegionWidth() / 96, (float) magnetRegion.getRegionHeight() / 96);
		}
	}
	/**
	 * Draws The Obstacle Flying Ghost
	 */
	private void drawFlyingGhost() {

		// While blastTime is still ahead of the clock, no flying ghost is drawn; only one blast is
		// shown at WitchWorld.blastObsX/Y. Once the clock passes blastTime, every ghost in
		// ThemeObstacleArrayList is drawn again.
		if (worldclsObj.blastTime < System.currentTimeMillis()) {
			Iterator<Obstacle> flyingGhostObj = worldclsObj.ThemeObstacleArrayList.iterator();
			while (flyingGhostObj.hasNext()) {
				Obstacle obj = flyingGhostObj.next();
				demonRegion = WitchAssets.flyingGhostAnimation.getKeyFrame(WitchWorld.stateTime, true);
				batchObj.draw(demonRegion, obj.x, obj.y, (float) demonRegion.getRegionWidth() / 64, (float) demonRegion.getRegionHeight() / 64);
			}
		} else {
			demonRegion = WitchAssets.blastAnimation.getKeyFrame(WitchWorld.stateTimeFlying, false);
			// Blasts use 32 pixels per unit, twice the size of the /64 sprites. The clock advances
			// by the frame delta and resets to 0 when the non-looping animation is done, so the
			// blast replays for as long as the blast window lasts.
			batchObj.draw(demonRegion, WitchWorld.blastObsX, WitchWorld.blastObsY, (float) demonRegion.getRegionWidth() / 32, (float) demonRegion.getRegionHeight() / 32);
			if (WitchAssets.blastAnimation.isAnimationFinished(WitchWorld.stateTimeFlying)) {
				WitchWorld.stateTimeFlying = 0;
			} else {
				WitchWorld.stateTimeFlying += Gdx.graphics.getDeltaTime();
			}

		}
	}
	/**
	 * Draws The Obstacle Demon
	 */
	private void drawDemon() {
		// Demons are Spine characters placed by demonX/demonY rather than x/y; during the blast
		// window they are replaced by one blast at blastDemonX/Y.
		if (worldclsObj.blastTimeDemon < System.currentTimeMillis()) {
			for (int i = 0; i < worldclsObj.demonArrayList.size(); i++) {
				Obstacle demonObj = worldclsObj.demonArrayList.get(i);
				drawSpineChar(demonObj.demonX, demonObj.demonY, DEMON, sbDemon, skeletonDataDemon, animDemon, skeletonDemon);
			}

		} else {
			demonRegion = WitchAssets.blastAnimation.getKeyFrame(WitchWorld.stateTimeDemon, false);
			batchObj.draw(demonRegion, WitchWorld.blastDemonX, WitchWorld.blastDemonY, (float) demonRegion.getRegionWidth() / 32, (float) demonRegion.getRegionHeight() / 32);
		}

		// The demon blast clock advances on every call, in or out of the blast window, and wraps
		// to 0 whenever it reaches the end of the blast animation.
		if (WitchAssets.blastAnimation.isAnimationFinished(WitchWorld.stateTimeDemon)) {
			WitchWorld.stateTimeDemon = 0;
		} else {
			WitchWorld.stateTimeDemon += Gdx.graphics.getDeltaTime();
		}
	}

	/**
	 * Draws The Obstacle FIRY Ghost
	 */
	private void drawFiryGhost() {
		// Fiery ghosts come from ThemeObstacleArrayList, the list flying ghosts and pumpkins also
		// read; the blast branch works like drawFlyingGhost with its own time, position and clock.
		if (WitchWorld.blastTimeFiryGhost < System.currentTimeMillis()) {
			for (int i = 0; i < worldclsObj.ThemeObstacleArrayList.size(); i++) {
				batRegion = WitchAssets.firyGhostAnimation.getKeyFrame(WitchWorld.stateTime, true);
				Obstacle batTemp = worldclsObj.ThemeObstacleArrayList.get(i);
				batchObj.draw(batRegion, batTemp.x, batTemp.y, (float) batRegion.getRegionWidth() / 64, (float) batRegion.getRegionHeight() / 64);
			}
		} else {
			demonRegion = WitchAssets.blastAnimation.getKeyFrame(WitchWorld.stateTimeFiryGhost, false);
			batchObj.draw(demonRegion, WitchWorld.blastFiryGhostX, WitchWorld.blastFiryGhostY, (float) demonRegion.getRegionWidth() / 32, (float) demonRegion.getRegionHeight() / 32);
			if (WitchAssets.blastAnimation.isAnimationFinished(WitchWorld.stateTimeFiryGhost)) {
				WitchWorld.stateTimeFiryGhost = 0;
			} else {
				WitchWorld.stateTimeFiryGhost += Gdx.graphics.getDeltaTime();
			}
		}

	}
	/**
	 * Draws The Obstacle Walking Ghost
	 */
	private void drawWalkingGhosts() {
		// Walking ghosts are drawn at the x/y of demonArrayList entries, the list drawDemon reads
		// demonX/demonY from.
		if (WitchWorld.blastTimeWalkingGhost < System.currentTimeMillis()) {
			Iterator<Obstacle> walkingGhostObj = worldclsObj.demonArrayList.iterator();
			while (walkingGhostObj.hasNext()) {
				Obstacle obj = walkingGhostObj.next();
				demonRegion = WitchAssets.walkingGhostAnimation.getKeyFrame(WitchWorld.stateTime, true);
				batchObj.draw(demonRegion, obj.x, obj.y, (float) demonRegion.getRegionWidth() / 64, (float) demonRegion.getRegionHeight() / 64);
			}
		} else {
			demonRegion = WitchAssets.blastAnimation.getKeyFrame(WitchWorld.stateTimeWalkingGhost, false);
			batchObj.draw(demonRegion, WitchWorld.blastWalkingGhostX, WitchWorld.blastWalkingGhostY, (float) demonRegion.getRegionWidth() / 32, (float) demonRegion.getRegionHeight() / 32);
			if (WitchAssets.blastAnimation.isAnimationFinished(WitchWorld.stateTimeWalkingGhost)) {
				WitchWorld.stateTimeWalkingGhost = 0;
			} else {
				WitchWorld.stateTimeWalkingGhost += Gdx.graphics.getDeltaTime();
			}
		}
	}
	/**
	 * Draws The Obstacle PUMPKIN
	 */
	private void drawPumpkin() {
		if (WitchWorld.blastTimePumpkin < System.currentTimeMillis()) {

			Iterator<Obstacle> pumpkinTemp = worldclsObj.ThemeObstacleArrayList.iterator();
			while (pumpkinTemp.hasNext()) {
				Obstacle obj = pumpkinTemp.next();
				// Each pumpkin re-poses the single pumpkin skeleton; value 1 gives the default
				// 1/72 scale.
				drawSpineChar(obj.x, obj.y, 1, sbObstacle, skeletonDataPumpkin, animPumpkin, skeletonPumpkin);
			}
		} else {
			demonRegion = WitchAssets.blastAnimation.getKeyFrame(WitchWorld.stateTimePumpkin, false);
			batchObj.draw(demonRegion, WitchWorld.blastPumpkinX, WitchWorld.blastPumpkinY, (float) demonRegion.getRegionWidth() / 32, (float) demonRegion.getRegionHeight() / 32);
			if (WitchAssets.blastAnimation.isAnimationFinished(WitchWorld.stateTimePumpkin)) {
				WitchWorld.stateTimePumpkin = 0;
			} else {
				WitchWorld.stateTimePumpkin += Gdx.graphics.getDeltaTime();
			}
		}

	}
	/**
	 * Draws The Obstacle HURDLE
	 */
	private void drawHurdle() {
		// The single hurdle physics body is drawn centred and rotated through drawBody.
		hurdleRegion = WitchAssets.hurdleAnimation.getKeyFrame(WitchWorld.stateTime, true);
		drawBody(worldclsObj.hurdleObj.HurdleBody, (float) hurdleRegion.getRegionWidth() / 64, (float) hurdleRegion.getRegionHeight() / 64, hurdleRegion);

		// Each hurdlePos entry keeps its own blast clock, advanced here by the frame delta. The
		// blast frame is taken without looping, so once a clock passes the animation length the
		// last frame keeps showing; the size comes from frame 0 at 32 pixels per unit.
		for (int v = 0; v < worldclsObj.hurdlePos.size(); v++) {
			worldclsObj.hurdlePos.get(v).hurdlePosStateTime += Gdx.graphics.getDeltaTime();
			batchObj.draw(WitchAssets.blastAnimation.getKeyFrame(worldclsObj.hurdlePos.get(v).hurdlePosStateTime, false), worldclsObj.hurdlePos.get(v).hurX, worldclsObj.hurdlePos.get(v).hurY, (float) WitchAssets.blastAnimation.getKeyFrame(0).getRegionWidth() / 32, (float) WitchAssets.blastAnimation.getKeyFrame(0).getRegionHeight() / 32);
		}

	}
	/**
	 * Draws The Obstacle CAT
	 */
	private void drawCat() {
		Iterator<Obstacle> catObj = worldclsObj.catArrayList.iterator();
		while (catObj.hasNext()) {
			Obstacle obj = catObj.next();

			// the cat animates only once the actor is close to it
			float distanceTocat = obj.x - worldclsObj.ActorBody.getPosition().x;
			// The distance is positive while the cat is ahead of the actor. Example: cat at x = 30
			// and actor at 26 gives 4, within 5, so the cat animates; actor at 20 gives 10 and the
			// still WitchAssets.catRegion is shown. Once the actor passes the cat the distance
			// turns negative and it keeps animating.
			float hideDistance = 5f;
			if (distanceTocat <= hideDistance) {
				catRegion = WitchAssets.catAnimation.getKeyFrame(WitchWorld.stateTime, true);
				batchObj.draw(catRegion, obj.x, obj.y, (float) catRegion.getRegionWidth() / 64, (float) catRegion.getRegionHeight() / 64);

			} else {
				batchObj.draw(WitchAssets.catRegion, obj.x, obj.y, (float) WitchAssets.catRegion.getRegionWidth() / 64, (float) WitchAssets.catRegion.getRegionHeight() / 64);
			}

		}
	}
	/**
	 * Draws The Obstacle COFFINE
	 */
	private void drawCoffine() {

		// Coffins follow the same blast pattern as the flying ghosts, using blastTimeCoffine,
		// blastCoffineX/Y and stateTimeCoffineBlast.
		if (WitchWorld.blastTimeCoffine < System.currentTimeMillis()) {
			Iterator<Obstacle> coffineTemp = worldclsObj.coffineArrayList.iterator();
			while (coffineTemp.hasNext()) {
				Obstacle obj = coffineTemp.next();
				drawSpineChar(obj.x, obj.y, 1, sbObstacle, skeletonDataCoffine, animCoffine, skeletonCoffine);
			}
		} else {
			hurdleRegion = WitchAssets.blastAnimation.getKeyFrame(WitchWorld.stateTimeCoffineBlast, false);
			batchObj.draw(hurdleRegion, WitchWorld.blastCoffineX, WitchWorld.blastCoffineY, (float) hurdleRegion.getRegionWidth() / 32, (float) hurdleRegion.getRegionHeight() / 32);

			if (WitchAssets.blastAnimation.isAnimationFinished(WitchWorld.stateTimeCoffineBlast)) {
				WitchWorld.stateTimeCoffineBlast = 0;
			} else {
				WitchWorld.stateTimeCoffineBlast += Gdx.graphics.getDeltaTime();
			}

		}

	}
	/**
	 * Draws The PILLER
	 */
	private void drawPiller() {
		Iterator<Obstacle> pillarTemp = worldclsObj.pillarArrayList.iterator();
		while (pillarTemp.hasNext()) {
			Obstacle obj = pillarTemp.next();
			// Pillars are placed at their obstacle x/y with no animation, at 64 pixels per unit.
			batchObj.draw(WitchAssets.pillarRegion, obj.x, obj.y, (float) WitchAssets.pillarRegion.getRegionWidth() / 64, (float) WitchAssets.pillarRegion.getRegionHeight() / 64);

		}
	}
	/**
	 * Draws the normal coin, Blue coin and Red coin
	 */
	private void drawCoinPattern() {

		Iterator<Obstacle> coinTemp = worldclsObj.starCoinArrayList.iterator();
		while (coinTemp.hasNext()) {
			Obstacle obj = coinTemp.next();

			// The blue and red coin looks hold only while sudoPowerUpTime is still ahead of the
			// clock. After that, coins go back to normal even if the doubler or tripler is still
			// the current coin power.
			if (WitchWorld.currentSudoPower == WitchWorld.coinDoublerPower && WitchWorld.sudoPowerUpTime > System.currentTimeMillis()) {
				coinRegion = WitchAssets.blueCoinAnimation.getKeyFrame(WitchWorld.stateTime, true);
			} else if (WitchWorld.currentSudoPower == WitchWorld.coinTriplePower && WitchWorld.sudoPowerUpTime > System.currentTimeMillis()) {
				coinRegion = WitchAssets.redCoinAnimation.getKeyFrame(WitchWorld.stateTime, true);
			} else {
				coinRegion = WitchAssets.normalCoinAnimation.getKeyFrame(WitchWorld.stateTime, true);
			}

			// Coin size is taken from the coin's rectangle rather than the frame's pixel size, so
			// the drawn coin matches that rectangle.
			batchObj.draw(coinRegion, obj.x, obj.y, obj.coinRect.width, obj.coinRect.height);
		}
	}
	/**
	 * Draws Prince
	 */
	private void drawActor() {

		// Picks the actor's look from WitchWorld.powerActor; each Spine case sets the root below
		// the physics body's centre by its own amount, and a value without a case draws the plain
		// actor.
		switch (WitchWorld.powerActor) {
			case WitchWorld.NORMAL:


				// With no power-up, a running collideImmuneTime takes precedence: if it is ahead
				// of the clock the hurt animation shows; if only powerUpGoneImmuneTime is ahead,
				// the power-up-gone animation shows; once both have passed the normal Spine actor
				// is drawn.
				if (WitchWorld.collideImmuneTime < System.currentTimeMillis()
						&& WitchWorld.powerUpGoneImmuneTime < System.currentTimeMillis()) {
					drawSpineChar(worldclsObj.ActorBody.getPosition().x, worldclsObj.ActorBody.getPosition().y -1.75f,ACTORSPINE, sbActor, skeletonDataActor, animActor, skeletonActor);
				} else if (WitchWorld.collideImmuneTime > System.currentTimeMillis()) {
					actorHurtRegion = WitchAssets.heroHurtAnimation.getKeyFrame(WitchWorld.stateTime, true);

					// The frame is centred on the body at 80 pixels per unit: a 160 by 80 frame
					// becomes 2 by 1 units, drawn from (x - 1, y - 0.5).
					batchObj.draw(actorHurtRegion,
							worldclsObj.ActorBody.getPosition().x - (float) actorHurtRegion.getRegionWidth() / 80 / 2,
							worldclsObj.ActorBody.getPosition().y - (float) actorHurtRegion.getRegionHeight() / 80 / 2,
							(float) actorHurtRegion.getRegionWidth() / 80,
							(float) actorHurtRegion.getRegionHeight() / 80);
				} else {
					actorHurtRegion = WitchAssets.heroPowerUpGoneAnimation.getKeyFrame(WitchWorld.stateTime, true);

					batchObj.draw(actorHurtRegion,
							worldclsObj.ActorBody.getPosition().x - (float) actorHurtRegion.getRegionWidth() / 80 / 2,
							worldclsObj.ActorBody.getPosition().y - (float) actorHurtRegion.getRegionHeight() / 80 / 2,
							(float) actorHurtRegion.getRegionWidth() / 80,
							(float) actorHurtRegion.getRegionHeight() / 80);
				}


				break;
			case WitchWorld.immunePower:

				// ACTORIMMUNESPINE has no case of its own in drawSpineChar, so the immune skeleton
				// uses the default 1/72 scale.
				drawSpineChar(worldclsObj.ActorBody.getPosition().x, worldclsObj.ActorBody.getPosition().y - 2.5f, ACTORIMMUNESPINE,
						sbimmune, skeletonDataImmune, animImmune, skeletonPowerActor1);
				break;
			case WitchWorld.screenfastPower:

				// Boost is the only actor form also shifted sideways, 1.5 units left of the body.
				drawSpineChar(worldclsObj.ActorBody.getPosition().x - 1.5f, worldclsObj.ActorBody.getPosition().y - 2.7f, ACTORBOOSTSPINE,
						sbimmune, skeletonDataBoost, animBoost, skeletonPowerActor2);
				break;

			case WitchWorld.dragon:

				drawSpineChar(worldclsObj.ActorBody.getPosition().x, worldclsObj.ActorBody.getPosition().y - 2.75f, ACTORDRAGONSPINE,
						sbidragon, skeletonDatadragon, animDragon, skeletonPowerActor3);
				break;
			case WitchWorld.magicalbird:
				// In bird mode the birds are drawn a second time here, over the obstacles, and
				// then the normal actor.
				drawMagicalBird();
				drawSpineChar(worldclsObj.ActorBody.getPosition().x, worldclsObj.ActorBody.getPosition().y -1.75f,ACTORSPINE, sbActor,
						skeletonDataActor, animActor, skeletonActor);
				break;
			default:
				drawSpineChar(worldclsObj.ActorBody.getPosition().x, worldclsObj.ActorBody.getPosition().y -1.75f, ACTORSPINE,sbActor,
						skeletonDataActor, animActor, skeletonActor);
				break;
		}
	}
	/**
	 * Draws Witches
	 */
	private void drawWitches() {
		// HERO is 1, which has no case in drawSpineChar, so the witch uses the default 1/72 scale.
		drawSpineChar(worldclsObj.witchX, worldclsObj.witchY, HERO, sbWitch, skeletonDataWitch, animWitch, skeletonWitch);
	}

	/**
	 * Left x of each background tile, three per layer; drawBg draws, recycles and drifts them
	 * every frame.
	 */
	float initial_x;
	float initial_x2;
	float initial_x3;

	float initial_mid_x;
	float initial_mid_x2;
	float initial_mid_x3;

	float initial_Inner_x;
	float initial_Inner_x2;
	float initial_Inner_x3;

	float initialBamboos_x;
	float initialBamboos_x2;
	float initialBamboos_x3;

	float initialHazes_x;
	float initialHazes_x2;
	float initialHazes_x3;

	float initial_y;

	/**
	 * Draws the current theme's background layers from three tiles each, then moves tiles that
	 * have scrolled out on the left ahead of the view so the layers seem endless, then, only while
	 * the game runs, drifts some layers by a fixed amount per frame for parallax against the
	 * camera's own movement.
	 */
	private void drawBg(TextureRegion currentBG) {

		switch (WitchWorld.currentTheme) {

			case 1:

				// The far layer is pinned to the view's left edge every frame, so it never
				// scrolls.
				batchObj.draw(WitchAssets.theme1Layer1Reg,
						camera.position.x - FRUSTUM_WIDTH / 2,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme1Layer1Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme1Layer2Reg,
						initialBamboos_x,
						5.46875f,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme1Layer2Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme1Layer2Reg,
						initialBamboos_x2,
						5.46875f,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme1Layer2Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme1Layer2Reg,
						initialBamboos_x3,
						5.46875f,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme1Layer2Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.hazesRegion,
						initialHazes_x,
						5.3125f,
						FRUSTUM_WIDTH,
						(float) WitchAssets.hazesRegion.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.hazesRegion,
						initialHazes_x2,
						5.3125f,
						FRUSTUM_WIDTH,
						(float) WitchAssets.hazesRegion.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.hazesRegion,
						initialHazes_x3,
						5.3125f,
						FRUSTUM_WIDTH,
						(float) WitchAssets.hazesRegion.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme1Layer3Reg,
						initial_x,
						initial_y,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme1Layer3Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme1Layer3Reg,
						initial_x2,
						initial_y,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme1Layer3Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme1Layer3Reg,
						initial_x3,
						initial_y,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme1Layer3Reg.getRegionHeight() / 64);

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_mid_x + FRUSTUM_WIDTH) {
					initial_mid_x = initial_mid_x3 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_mid_x2 + FRUSTUM_WIDTH) {
					initial_mid_x2 = initial_mid_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x3 + FRUSTUM_WIDTH) {
					initial_mid_x3 = initial_mid_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initialBamboos_x + FRUSTUM_WIDTH) {
					initialBamboos_x = initialBamboos_x3 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initialBamboos_x2 + FRUSTUM_WIDTH) {
					initialBamboos_x2 = initialBamboos_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initialBamboos_x3 + FRUSTUM_WIDTH) {
					initialBamboos_x3 = initialBamboos_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initialHazes_x + FRUSTUM_WIDTH) {
					initialHazes_x = initialHazes_x3 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initialHazes_x2 + FRUSTUM_WIDTH) {
					initialHazes_x2 = initialHazes_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initialHazes_x3 + FRUSTUM_WIDTH) {
					initialHazes_x3 = initialHazes_x2 + FRUSTUM_WIDTH;
				}

				// A tile is recycled when the view's left edge passes its right edge (tile x +
				// 16). Example for the front layer: tiles at 0, 16 and 32; once the left edge
				// exceeds 16, initial_x becomes 32 + 16 = 48, giving 16, 32, 48. Each check runs
				// once per frame, so a camera jump wider than a tile takes several frames to catch
				// up.
				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x + FRUSTUM_WIDTH) {
					initial_x = initial_x3 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x2 + FRUSTUM_WIDTH) {
					initial_x2 = initial_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x3 + FRUSTUM_WIDTH) {
					initial_x3 = initial_x2 + FRUSTUM_WIDTH;
				}

				// Offsets are per rendered frame, not scaled by delta time: the front layer slides
				// 0.01 left, bamboo 0.01 right and haze 0.003 left.
				if (WitchPlayingScreen.state == WitchPlayingScreen.GAME_RUNNING) {

					initial_x -= 0.01f;
					initial_x2 -= 0.01f;
					initial_x3 -= 0.01f;

					initialBamboos_x += 0.01f;
					initialBamboos_x2 += 0.01f;
					initialBamboos_x3 += 0.01f;

					initialHazes_x -= 0.003f;
					initialHazes_x2 -= 0.003f;
					initialHazes_x3 -= 0.003f;
				}
				break;


			// Theme 2 uses the inner tiles for the back layer and the mid tiles for background
			// pillars; only the inner tiles are recycled here and nothing drifts.
			case 2:
				batchObj.draw(WitchAssets.theme2Layer1Reg,
						initial_Inner_x,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme2Layer1Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme2Layer1Reg,
						initial_Inner_x2,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme2Layer1Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme2Layer1Reg,
						initial_Inner_x3,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme2Layer1Reg.getRegionHeight() / 64);

				// These background pillars use the same region as the obstacle pillars from
				// drawPiller, at the fixed height 220/64 = 3.4375 units.
				batchObj.draw(WitchAssets.pillarRegion,
						initial_mid_x,
						220 / 64f,
						(float) WitchAssets.pillarRegion.getRegionWidth() / 64,
						(float) WitchAssets.pillarRegion.getRegionHeight() / 64);


				batchObj.draw(WitchAssets.pillarRegion,
						initial_mid_x2,
						220 / 64f,
						(float) WitchAssets.pillarRegion.getRegionWidth() / 64,
						(float) WitchAssets.pillarRegion.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.pillarRegion,
						initial_mid_x3,
						220 / 64f,
						(float) WitchAssets.pillarRegion.getRegionWidth() / 64,
						(float) WitchAssets.pillarRegion.getRegionHeight() / 64);

				// A tile past the view's left edge is moved to one tile width after another tile
				// of its layer.
				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_Inner_x + FRUSTUM_WIDTH) {
					initial_Inner_x = initial_Inner_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_Inner_x2 + FRUSTUM_WIDTH) {
					initial_Inner_x2 = initial_Inner_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_Inner_x3 + FRUSTUM_WIDTH) {
					initial_Inner_x3 = initial_Inner_x2 + FRUSTUM_WIDTH;
				}


				break;
			case 3:
				// Theme 3 draws the inner tiles at y = 0 at their region's own width, a skull
				// cloud over the third inner tile 2 units above the view centre, the layer-3 tiles
				// 2.5 below the centre and the layer-2 tiles from the view's bottom edge.
				batchObj.draw(WitchAssets.theme3Layer1Reg,
						initial_Inner_x,
						0,
						(float) WitchAssets.theme3Layer1Reg.getRegionWidth() / 64,
						(float) WitchAssets.theme3Layer1Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme3Layer1Reg,
						initial_Inner_x2,
						0,
						(float) WitchAssets.theme3Layer1Reg.getRegionWidth() / 64,
						(float) WitchAssets.theme3Layer1Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme3Layer1Reg,
						initial_Inner_x3,
						0,
						(float) WitchAssets.theme3Layer1Reg.getRegionWidth() / 64,
						(float) WitchAssets.theme3Layer1Reg.getRegionHeight() / 64);


				batchObj.draw(WitchAssets.skullInCloud,
						initial_Inner_x3,
						camera.position.y + 2,
						(float) WitchAssets.skullInCloud.getRegionWidth() / 64,
						(float) WitchAssets.skullInCloud.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme3Layer3Reg,
						initial_x,
						camera.position.y - 2.5f,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme3Layer3Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme3Layer3Reg,
						initial_x2,
						camera.position.y - 2.5f,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme3Layer3Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme3Layer3Reg,
						initial_x3,
						camera.position.y - 2.5f,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme3Layer3Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme3Layer2Reg,
						initial_mid_x,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						(float) WitchAssets.theme3Layer3Reg.getRegionWidth() / 64,
						5.8125f);


				batchObj.draw(WitchAssets.theme3Layer2Reg,
						initial_mid_x2,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						(float) WitchAssets.theme3Layer3Reg.getRegionWidth() / 64,
						5.8125f);

				batchObj.draw(WitchAssets.theme3Layer2Reg,
						initial_mid_x3,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						(float) WitchAssets.theme3Layer3Reg.getRegionWidth() / 64,
						5.8125f);


				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_Inner_x + FRUSTUM_WIDTH) {
					initial_Inner_x = initial_Inner_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_Inner_x2 + FRUSTUM_WIDTH) {
					initial_Inner_x2 = initial_Inner_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_Inner_x3 + FRUSTUM_WIDTH) {
					initial_Inner_x3 = initial_Inner_x2 + FRUSTUM_WIDTH;
				}


				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_mid_x + FRUSTUM_WIDTH) {
					initial_mid_x = initial_mid_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_mid_x2 + FRUSTUM_WIDTH) {
					initial_mid_x2 = initial_mid_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_mid_x3 + FRUSTUM_WIDTH) {
					initial_mid_x3 = initial_mid_x2 + FRUSTUM_WIDTH;
				}


				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x + FRUSTUM_WIDTH) {
					initial_x = initial_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x2 + FRUSTUM_WIDTH) {
					initial_x2 = initial_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x3 + FRUSTUM_WIDTH) {
					initial_x3 = initial_x2 + FRUSTUM_WIDTH;
				}

				// Only the mid layer drifts in theme 3, 0.005 units left per frame while running.
				if (WitchPlayingScreen.state == WitchPlayingScreen.GAME_RUNNING) {
					initial_mid_x -= 0.005f;
					initial_mid_x2 -= 0.005f;
					initial_mid_x3 -= 0.005f;
				}
				break;
			case 4:

				// Theme 4 stacks the inner, mid and front tile sets; while running the mid and
				// front layers drift very slowly, 0.00005 and 0.0001 units left per frame.
				batchObj.draw(WitchAssets.theme4Layer1Reg,
						initial_Inner_x,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme4Layer1Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme4Layer1Reg,
						initial_Inner_x2,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme4Layer1Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme4Layer1Reg,
						initial_Inner_x3,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme4Layer1Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme4Layer2Reg,
						initial_mid_x,
						camera.position.y - 2.66406250f,
						FRUSTUM_WIDTH,
						4.0625f);

				batchObj.draw(WitchAssets.theme4Layer2Reg,
						initial_mid_x2,
						camera.position.y - 2.66406250f,
						FRUSTUM_WIDTH,
						4.0625f);

				batchObj.draw(WitchAssets.theme4Layer2Reg,
						initial_mid_x3,
						camera.position.y - 2.66406250f,
						FRUSTUM_WIDTH,
						4.0625f);

				batchObj.draw(WitchAssets.theme4Layer3Reg,
						initial_x,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme4Layer3Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme4Layer3Reg,
						initial_x2,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme4Layer3Reg.getRegionHeight() / 64);

				batchObj.draw(WitchAssets.theme4Layer3Reg,
						initial_x3,
						camera.position.y - FRUSTUM_HEIGHT / 2,
						FRUSTUM_WIDTH,
						(float) WitchAssets.theme4Layer3Reg.getRegionHeight() / 64);

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_Inner_x + FRUSTUM_WIDTH) {
					initial_Inner_x = initial_Inner_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_Inner_x2 + FRUSTUM_WIDTH) {
					initial_Inner_x2 = initial_Inner_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_Inner_x3 + FRUSTUM_WIDTH) {
					initial_Inner_x3 = initial_Inner_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_mid_x + FRUSTUM_WIDTH) {
					initial_mid_x = initial_mid_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_mid_x2 + FRUSTUM_WIDTH) {
					initial_mid_x2 = initial_mid_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_mid_x3 + FRUSTUM_WIDTH) {
					initial_mid_x3 = initial_mid_x2 + FRUSTUM_WIDTH;
				}


				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x + FRUSTUM_WIDTH) {
					initial_x = initial_x2 + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x2 + FRUSTUM_WIDTH) {
					initial_x2 = initial_x + FRUSTUM_WIDTH;
				}

				if (camera.position.x - FRUSTUM_WIDTH / 2 > initial_x3 + FRUSTUM_WIDTH) {
					initial_x3 = initial_x2 + FRUSTUM_WIDTH;
				}

				if (WitchPlayingScreen.state == WitchPlayingScreen.GAME_RUNNING) {
					initial_mid_x -= 0.00005f;
					initial_mid_x2 -= 0.00005f;
					initial_mid_x3 -= 0.00005f;

					initial_x -= 0.0001f;
					initial_x2 -= 0.0001f;
					initial_x3 -= 0.0001f;
				}
				break;
		}

	}

	/**
	 * Draws a region centred on a Box2D body and turned with it. Example: a body at (10, 2) with
	 * width 2 and height 1 gives a sprite at (9, 1.5) rotating about its own centre. A new Sprite
	 * is made per call, so no sprite state carries over between bodies.
	 */
	public void drawBody(Body body, float WidthAdjust, float HeightAdjust, TextureRegion textureRgn) {
		Vector2 bodyPos = new Vector2();
		Sprite bodySprite = new Sprite();
		bodySprite.setRegion(textureRgn);
		bodyPos = body.getPosition();
		bodySprite.setSize(WidthAdjust, HeightAdjust);
		bodySprite.setOrigin(bodySprite.getWidth() / 2, bodySprite.getHeight() / 2);
		bodySprite.setPosition(bodyPos.x - bodySprite.getWidth() / 2, bodyPos.y - bodySprite.getHeight() / 2);
		// Box2D angles are radians; Sprite rotation is in degrees.
		bodySprite.setRotation(body.getAngle() * MathUtils.radiansToDegrees);
		bodySprite.draw(batchObj);
	}
	/**
	 * Scratch state for drawSpineChar. Every call overwrites these fields, so they only hold the
	 * last character drawn.
	 */
	public float scale;
	public float animSpeed;
	public int CURRENT_SPINE;
	public Bone root;
	public Skeleton currentSkeleton;
	public Animation currentAnim;

	/**
	 * IDs passed to drawSpineChar to choose a scale. ACTORSPINE2, ACTORDRAGONSPINE and
	 * ACTORBOOSTSPINE each match a case there.
	 */
	public  final int WITCHSPINE=1;
	/**
	 * WITCHSPINE, ACTORSPINE and ACTORIMMUNESPINE have no case in drawSpineChar and get the
	 * default scale 1/72.
	 */
	public  final int ACTORSPINE=2;
	public  final int ACTORSPINE2=12;
	public  final int ACTORBOOSTSPINE=3;
	public  final int ACTORIMMUNESPINE=4;

	public  final int ACTORDRAGONSPINE=14;

	public int heroCounter=1;

	/**
	 * Set by draw() every frame from the game state; the finish point, witches and actor are drawn
	 * only while it is true.
	 */
	public boolean drawActorBool=false;

	/**
	 * The one renderer that draws every skeleton into batchObj.
	 */
	public SkeletonRenderer renderer;
	public PrefrencesLevel prefrencesLevel;
	public SkeletonBinary sbActor;
	public SkeletonData skeletonDataActor;
	public Animation animActor;
	public Skeleton skeletonActor;
	public SkeletonBinary sbimmune;
	public SkeletonData skeletonDataImmune;
	public Animation animImmune;
	public Skeleton skeletonPowerActor1;
	public SkeletonData skeletonDataBoost;
	public Animation animBoost;
	public Skeleton skeletonPowerActor2;
	public SkeletonBinary sbidragon;
	public SkeletonData skeletonDatadragon;
	public Animation animDragon;
	public Skeleton skeletonPowerActor3;
	public int dragonCounter;
	public SkeletonBinary sbWitch;
	public SkeletonData skeletonDataWitch;
	public Animation animWitch;
	public Skeleton skeletonWitch;
	public SkeletonData skeletonDataRandomPower;
	public Animation animRandomPower;
	public Skeleton skeletonRandom;
	public SkeletonData skeletonDataCoinDoubler;
	public Animation animCoinDoubler;
	public Skeleton skeletonCOinDoubler;
	public SkeletonData skeletonDataCoinTripler;
	public Animation animCoinTripler;
	public Skeleton skeletonCOinTripler;
	public SkeletonBinary sbDemon;
	public SkeletonData skeletonDataDemon;
	public Animation animDemon;
	public Skeleton skeletonDemon;
	public SkeletonBinary sbObstacle;
	public SkeletonData skeletonDataPumpkin;
	public Animation animPumpkin;
	public Skeleton skeletonPumpkin;
	public SkeletonData skeletonDataCoffine;
	public Animation animCoffine;
	public Skeleton skeletonCoffine;

	/**
	 * Poses and draws one Spine character: resets the given skeleton, moves and scales its root,
	 * applies the animation at the shared WitchWorld.stateTime, then renders it straight into the
	 * open batch. Because the pose is rebuilt from scratch on each call, one Skeleton can draw any
	 * number of objects in a frame, all showing the same animation frame. Must be called between
	 * batch begin and end.
	 */
	public void drawSpineChar(float x, float y,
						   int characterValue, SkeletonBinary sbBinary, SkeletonData skeletonData, Animation animation, Skeleton skeleton) {
		// The frame delta, passed to Skeleton.update to advance the skeleton's own clock; the pose
		// itself comes from WitchWorld.stateTime.
		animSpeed = Gdx.graphics.getDeltaTime();
		// the character value picks the scale of the skeleton
		switch (characterValue) {

			case ACTORBOOSTSPINE: {
				scale = 0.03125f;
				break;
			}

			case DEMON: {
				scale = 0.010416667f;
				break;
			}

			//coin doubler
			case COINDOUBLER: {
				scale = 0.03125f;
				break;
			}
			case COINTRIPLER: {
				scale = 0.03125f;
				break;
			}

			case ACTORSPINE2: {
				animSpeed = Gdx.graphics.getDeltaTime();
				scale = 0.015625f;


				break;
			}

			case 13: {
				scale = 1f;
				break;
			}

			case ACTORDRAGONSPINE: {
				scale = 0.015625f;
				break;
			}

			// Any value without a case, including 1, 2 and 4, scales by 1/72. For comparison,
			// DEMON at (20, 1) puts the root there at scale 1/96, so 96 skeleton units span one
			// world unit.
			default:
				scale = 0.013888889f;
				break;
		}

		currentAnim = animation;
		currentSkeleton = skeleton;
		// Clears the previous object's pose so nothing from an earlier call carries into this one.
		currentSkeleton.setToSetupPose();

		// The root bone carries world position and scale for the whole skeleton; x and y are in
		// world units.
		root = currentSkeleton.getRootBone();
		root.setX(x);
		root.setY(y);
		root.setScaleX(scale);
		root.setScaleY(scale);

		currentSkeleton.updateWorldTransform();
		// Looping is on, so stateTime wraps over the animation's duration; with alpha 1 and
		// MixBlend.setup the animated values fully replace the setup pose. The events array is
		// null and lastTime equals time, so no events are gathered.
		currentAnim.apply(currentSkeleton, WitchWorld.stateTime, WitchWorld.stateTime, true, null, 1, MixBlend.setup, MixDirection.in);
		// Recomputes world transforms from the animated local values; the renderer draws from
		// these.
		currentSkeleton.updateWorldTransform();
		currentSkeleton.update(animSpeed);
		// Vertices go into batchObj at this call, so re-posing the same skeleton for the next
		// object does not change what was already drawn.
		renderer.draw(batchObj, currentSkeleton);
	}
}
