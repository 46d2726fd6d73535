/*
 * Keeps every texture, atlas, font, animation, sound and music track of the game in public static
 * fields so any screen can reach them without passing references around. Loading runs in two
 * phases over one shared AssetManager. loadAssets queues the image and font files and builds the
 * audio objects directly. getLoadAssets later pulls the finished assets out of the manager and
 * cuts them into regions, sprites and animations. Since the manager only does file work when it is
 * updated or told to finish, getLoadAssets has to wait until every queued file is done.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WitchAssets {

	/**
	 * Shared by every load and get helper below. A path must be queued here with the same type
	 * before the matching get can return it, and get on a path that is not loaded yet throws
	 * rather than returning null.
	 */
	public static AssetManager manager = new AssetManager();

	public static Sound coinSound, powerUpSound, blastSound, clickSound,
			magnetSound, healthAlertSound,gameOverSound;
	public static Music music,romanticMusic,alertMusic;
	/**
	 * Created when the class is first used, before loadAssets runs, so the music checks in
	 * loadAssets and playSound can read the preference from the start.
	 */
	public static PrefrencesLevel prefrencesLevel= new PrefrencesLevel();
	public static TextureRegion distanceBar, starRegion, powerUpBar, RedBar, heroInSpeed,heartReg,
			GreenBar, healthBar, heroRegion, GameOver, distanceReg,tapScreenText,
			bigCoinScoreReg, NormalBackBar, NormalFillBar, YellowBar,	pauseBtn,
			NormalHUDBar, hurdleRightReg,
			hurdleMidRegVert, hurdleMidRegion, bgRegion, starCoin, dragonReg,
			pillarRegion, totalScoreReg, MenuBtnReg, ExitBtnReg,
			RestartReg, GlobalBtnReg, LocalBtnReg, HighScoreTextReg, layer1,
			layer2, layer3, LevelCompletedTextReg, GamePausedTextReg, meterTextReg,saveMeYesText,
			ResumeTextReg, levelText, levelBox, levelNo1, levelNo2,
			levelNo3, levelNo4,feedBackImproveMent,feedBackLoveIt,feedBacklater,highscoreTextReg,
			finishPointRegion,highscoreBtn,faceUpReg,
			coinBar, coffineReg,SaveMeText,
			catRegion,payNowText,spendCoinText,saveMeNoText,payLaterText,
			EnableSoundText,
			skipBtn,whatsAppBtnRegion, googlePlusBtn,dragonIcon,
			Princess,
			soundOnReg, soundOffReg, mainMenuHud,
			dialogBG,nextBtn,
			magicalBirdIcon,
			batRegion, skullInCloud,nextBtn2,
			demonRegion, mainMenuHud2,storyText1,storyText2,storyText3,
			healthBarIcon, payMoneyText,
			exitBtn2,
			prevScoreText, witchRegion, walkingGhostReg, magicalBall,
			googlePlayServiceBtn, targetToAchieve, targetLevel1, targetLevel2,
			targetLevel3, targetLevel4;
	public static Animation<TextureRegion> hurdleAnimation,
			ghostAnimation, blastAnimation,
			broomAnimation,
			heroAnimation,dialogGhostAnimation,	skullAnimation,
			heroPowerUpGoneAnimation, heroHurtAnimation,catAnimation,	demonAnimation,
			batAnimation,walkingGhostAnimation,demonAnimation2,
			magicalBallAnimation,
			princeAnimation,magnetAnimation,magicalBirdAnimation,healthBarAnimation,
			normalCoinAnimation,redCoinAnimation,blueCoinAnimation,
			levelLockAnimation, firyGhostAnimation, flyingGhostAnimation;
	public static TextureRegion GamePaused, magnetIcon, coin2xIcon,
			coin3xIcon, screenFastIcon, immuneIcon,helpTextRegion,
			helpText1,helpText2, helpText3,
			fogRegion,
			hazesRegion;
	/**
	 * Apart from the named atlases, textureAtlasFileHandle is overwritten by every getTextureAtlas
	 * call, so it holds whichever atlas was fetched last.
	 */
	public static TextureAtlas testingTexture,screenFastTextureAtlas,
			textureAtlasFileHandle, MainMenuTextureAtlas,levelTextureAtlas,StoryLineTextureAtlas,
			fourthThemeTexture,
			dragonAtlas, DialogTextureAtlas, charTextAtls, ObstacleTextureAt,
			witchTextureAtls, Theme3TextureAtlas,
			woodTextureAtlas, hutTextureAtlas,pillarTextureAt,
			princeTexture,powerUpTextAt,demonTextureAtlas;
	public static Texture TextureLayer1, TextureLayer2, TextureLayer3, StoryBG,
			Theme2Layer1, Theme3Layer1, Theme4Layer1, Theme4Layer2, Theme4Layer3,
			Theme1Layer2, Theme1Layer3, Theme1Layer1, HelpScreenBG,GooglePlayScreenBG,
			Theme2Layer2, Theme2Layer3, Theme3Layer2, Theme3Layer3,
			Theme5Layer1, Theme5Layer2, Theme5Layer3,
			MainMenuTexture, bgTexture, fourthTexture;
	public static TextureRegion theme2Layer1Reg, theme2Layer2Reg, theme2Layer3Reg,
			theme3Layer1Reg, theme3Layer2Reg, theme3Layer3Reg, theme4Layer1Reg,
			theme4Layer2Reg, theme4Layer3Reg, theme1Layer3Reg, theme1Layer2Reg,
			theme1Layer1Reg, theme5Layer1Reg, theme5Layer2Reg, theme5Layer3Reg;
	public static BitmapFont distanceFontFNT,scoreFontfnt;

	/**
	 * Must run after the libGDX backend has started, because Gdx.audio and Gdx.files are used
	 * directly. Music and sounds are created right away on the calling thread. Fonts, textures and
	 * atlases are only queued, and none of them can be fetched until the manager has processed the
	 * queue.
	 */
	public static void loadAssets() {

		// First background track, looped at half volume; it is released and replaced further down.
		music = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/bg.ogg"));
		music.setLooping(true);
		music.setVolume(.5f);

		// Loops at full volume until stopped. The same file also backs healthAlertSound below,
		// which plays once per call instead.
		alertMusic = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/alert.ogg"));
		alertMusic.setLooping(true);
		alertMusic.setVolume(1f);
		
		// Each font is queued under its .fnt path and fetched in getLoadAssets by exactly the same
		// string, so the two spellings must stay identical.
		loadFont("data/distancetext.fnt");
		loadFont("data/scorenumber.fnt");
		
		// getLoadAssets fetches by path, so the order of these queue calls does not affect it.
		// Every path fetched there must be queued here, or its get fails.
		loadTexture("data/google-screen.jpg");
		loadTexture("data/back3.jpg");
		loadTextureAtlas("data/pillar.txt");
		loadTexture("data/back.jpg");
		loadTextureAtlas("data/hut.txt");
		loadTexture("data/whitebackground.jpg");
		loadTextureAtlas("data/coffin_background.txt");
		loadTexture("data/cloud.jpg");
		loadTexture("data/back4.png");
		loadTexture("data/background.jpg");
		loadTexture("data/story_background.jpg");
		loadTextureAtlas("data/dialogue_texture.txt");
		loadTextureAtlas("data/demons.txt");
		loadTextureAtlas("data/dragon.txt");
		loadTextureAtlas("data/power.txt");
		loadTextureAtlas("data/obstacle.txt");
		loadTextureAtlas("data/prince.txt");
		loadTextureAtlas("data/witch.txt");
		loadTextureAtlas("data/back4.txt");
		loadTextureAtlas("data/help_texture.txt");
		loadTextureAtlas("data/mainmenu.txt");
		loadTextureAtlas("data/storyline.txt");
		loadTexture("data/help-screen.jpg");
		
		// This instance, at volume 0.7, is the one left in music and the one started below; the
		// first one is released.
		music.dispose();
		music = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/bg.ogg"));
		music.setLooping(true);
		music.setVolume(.7f);
		
		romanticMusic = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/romantic.ogg"));
		romanticMusic.setLooping(true);
		romanticMusic.setVolume(.7f);
		
		// Playback starts only when the music preference is on. With it off, the tracks are
		// created but stay silent until other code plays them.
		if(prefrencesLevel.getMusic()){
			music.play();
		}
		
		// Unlike Music, which streams, each Sound is decoded fully into memory so short effects
		// can be fired repeatedly. Each one holds native resources until it is disposed.
		coinSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/coin.ogg"));
		clickSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/click.ogg"));
		powerUpSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/power.ogg"));
		blastSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/blast.ogg"));
		magnetSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/magnet.ogg"));
		// Same file as alertMusic, loaded again as a one-shot Sound.
		healthAlertSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/alert.ogg"));
		gameOverSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/game over.ogg"));
		
	}

	/**
	 * Only queues the file; the Texture exists once the manager has processed the queue.
	 */
	private static void loadTexture(String file) {
		manager.load(file, Texture.class);
	}

	/**
	 * Call only after the manager reports every queued file done, for example after finishLoading,
	 * or once update returns true. Each get throws for a path that is not loaded. The atlases are
	 * fetched near the top because every region and animation below reads from them.
	 */
	public static void getLoadAssets() {
				
		distanceFontFNT= getFont("data/distancetext.fnt");
		
		scoreFontfnt=getFont("data/scorenumber.fnt");
		
		GooglePlayScreenBG=getTexture("data/google-screen.jpg");
		// Linear filtering for both shrinking and enlarging smooths the image when it is drawn at
		// a size other than its own.
		GooglePlayScreenBG.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);	
		
		HelpScreenBG=getTexture("data/help-screen.jpg");
		HelpScreenBG.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		
		
		dragonAtlas=getTextureAtlas("data/dragon.txt");

		hutTextureAtlas = getTextureAtlas("data/hut.txt");

		powerUpTextAt = getTextureAtlas("data/power.txt");
		
		ObstacleTextureAt=getTextureAtlas("data/obstacle.txt");
		
		demonTextureAtlas=getTextureAtlas("data/demons.txt");
		
		pillarTextureAt=getTextureAtlas("data/pillar.txt");
		
		Theme3TextureAtlas = getTextureAtlas("data/coffin_background.txt");
		
		fourthThemeTexture = getTextureAtlas("data/back4.txt");
		
		princeTexture=getTextureAtlas("data/prince.txt");
		
		witchTextureAtls=getTextureAtlas("data/witch.txt");
		
		levelTextureAtlas=getTextureAtlas("data/help_texture.txt");
		
		StoryLineTextureAtlas=getTextureAtlas("data/storyline.txt");
		
		//Menu
		MainMenuTexture=getTexture("data/background.jpg");
		MainMenuTexture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		
		MainMenuTextureAtlas = getTextureAtlas("data/mainmenu.txt");

		DialogTextureAtlas = getTextureAtlas("data/dialogue_texture.txt");
		
		// Index -1 selects the region stored without a frame number. Names are matched exactly,
		// and a missing name yields null rather than an exception, so a misspelt name only fails
		// later when the region is drawn.
		feedBackImproveMent = MainMenuTextureAtlas.findRegion("improve", -1);
		feedBackLoveIt= MainMenuTextureAtlas.findRegion("love_it", -1);
		feedBacklater= MainMenuTextureAtlas.findRegion("later", -1);
		whatsAppBtnRegion = MainMenuTextureAtlas.findRegion("watsap", -1);
		googlePlusBtn = MainMenuTextureAtlas.findRegion("g_plus", -1);
		// Reads the same name as whatsAppBtnRegion. findRegion returns the atlas's own region
		// object, so both fields point to one instance, and flipping or changing one also changes
		// the other.
		mainMenuHud=MainMenuTextureAtlas.findRegion("watsap", -1);
		mainMenuHud2=MainMenuTextureAtlas.findRegion("watsap1", -1);

		NormalHUDBar = DialogTextureAtlas.findRegion("distance-base", -1);
		distanceBar = DialogTextureAtlas.findRegion("score", -1);

		coinBar = DialogTextureAtlas.findRegion("coin_text", -1);

		NormalBackBar = DialogTextureAtlas.findRegion("empty-bar", -1);
		NormalFillBar = DialogTextureAtlas.findRegion("fill-bar", -1);
		GreenBar = DialogTextureAtlas.findRegion("green_bar", -1);

		// Shares the fill-bar object with NormalFillBar, the same way RedBar and healthBar below
		// share health_bar.
		YellowBar = DialogTextureAtlas.findRegion("fill-bar", -1);
		RedBar = DialogTextureAtlas.findRegion("health_bar", -1);

		healthBar = DialogTextureAtlas.findRegion("health_bar", -1);
		
		// Three frames at 0.1 s each give a 0.3 s cycle. Whether it loops is decided by the
		// looping flag or play mode used when a key frame is requested, not here.
		healthBarAnimation=new Animation(.1f, DialogTextureAtlas.findRegion("health_bar1", -1), DialogTextureAtlas.findRegion("health_bar2", -1), DialogTextureAtlas.findRegion("health_bar", -1));

		magnetIcon = DialogTextureAtlas.findRegion("magnet-icon", -1);
		coin2xIcon = DialogTextureAtlas.findRegion("2x-icon", -1);
		coin3xIcon = DialogTextureAtlas.findRegion("3x-icon", -1);
		screenFastIcon = DialogTextureAtlas.findRegion("speed-fast", -1);
		immuneIcon = DialogTextureAtlas.findRegion("immune--icon", -1);
		dragonIcon = DialogTextureAtlas.findRegion("dragon-icon", -1);

		magicalBirdIcon = DialogTextureAtlas.findRegion("bird-icon", -1);

		healthBarIcon = DialogTextureAtlas.findRegion("health_icon", -1);
		
		//Power Ups
		targetToAchieve=powerUpTextAt.findRegion("target", -1);
		targetLevel1=powerUpTextAt.findRegion("6k", -1);
		targetLevel2=powerUpTextAt.findRegion("8k", -1);
		targetLevel3=powerUpTextAt.findRegion("11k", -1);
		targetLevel4=powerUpTextAt.findRegion("15k", -1);
		
		meterTextReg=powerUpTextAt.findRegion("m", -1);
		
		// Region lookups are case-sensitive, so these upper-case names must match the atlas file's
		// spelling exactly.
		saveMeYesText=levelTextureAtlas.findRegion("YES", -1);
		SaveMeText=levelTextureAtlas.findRegion("SAVE", -1);
		spendCoinText=levelTextureAtlas.findRegion("SPEND", -1);
		saveMeNoText=levelTextureAtlas.findRegion("NO", -1);
		EnableSoundText=levelTextureAtlas.findRegion("sound_text", -1);
		
		
		dialogBG= DialogTextureAtlas.findRegion("dialogue_box", -1);
		// Seven frames at 0.5 s each make one cycle last 3.5 s.
		dialogGhostAnimation=new Animation(.5f, ObstacleTextureAt.findRegion("over_char1", -1), ObstacleTextureAt.findRegion("over_char2", -1), ObstacleTextureAt.findRegion("over_char3", -1), ObstacleTextureAt.findRegion("over_char4", -1), ObstacleTextureAt.findRegion("over_char5", -1), ObstacleTextureAt.findRegion("over_char6", -1), ObstacleTextureAt.findRegion("over_char7", -1));

		googlePlayServiceBtn=MainMenuTextureAtlas.findRegion("google-servie_btn", -1);
		GameOver = DialogTextureAtlas.findRegion("game_over", -1);
		distanceReg = DialogTextureAtlas.findRegion("distance_text", -1);
		// Same coin_text region object as coinBar.
		bigCoinScoreReg = DialogTextureAtlas.findRegion("coin_text", -1);
		totalScoreReg = DialogTextureAtlas.findRegion("total_score", -1);

		MenuBtnReg = DialogTextureAtlas.findRegion("mainmenu_btn", -1);
		ExitBtnReg = DialogTextureAtlas.findRegion("exit_btn", -1);
		RestartReg = DialogTextureAtlas.findRegion("restart_btn", -1);
		GlobalBtnReg = DialogTextureAtlas.findRegion("global", -1);
		LocalBtnReg = DialogTextureAtlas.findRegion("local", -1);
		HighScoreTextReg = DialogTextureAtlas.findRegion("highscore_text", -1);
		LevelCompletedTextReg = DialogTextureAtlas.findRegion(
				"level-completed", -1);
		GamePausedTextReg = DialogTextureAtlas.findRegion("game-paused", -1);
		ResumeTextReg = DialogTextureAtlas.findRegion("Resume", -1);
		
		highscoreBtn=DialogTextureAtlas.findRegion("highscores-btn", -1);
		
		soundOnReg = MainMenuTextureAtlas.findRegion("sound", -1);
		soundOffReg = MainMenuTextureAtlas.findRegion("mute", -1);
		
		finishPointRegion = DialogTextureAtlas.findRegion("finish-point", -1);
		tapScreenText = DialogTextureAtlas.findRegion("tap-screen", -1);
		nextBtn2 = DialogTextureAtlas.findRegion("next2", -1);
		exitBtn2 = DialogTextureAtlas.findRegion("exit2", -1);
		pauseBtn = DialogTextureAtlas.findRegion("pause", -1);
		
		// Unlike findRegion, createSprite builds a new Sprite on each call. Fields filled this way
		// can therefore be tinted, resized or flipped without affecting any other field. It also
		// returns null when the name is missing.
		Princess=ObstacleTextureAt.createSprite("prison", -1);
		heartReg =levelTextureAtlas.findRegion("heart", -1);
		
		prevScoreText=DialogTextureAtlas.findRegion("prev_text", -1);
		payMoneyText=DialogTextureAtlas.findRegion("pay_text", -1);
		payNowText=DialogTextureAtlas.findRegion("pay-now", -1);
		payLaterText=DialogTextureAtlas.findRegion("later", -1);
		
		dragonReg=powerUpTextAt.findRegion("dragon", -1);
		
		//story line
		StoryBG = getTexture("data/story_background.jpg");
		StoryBG.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		nextBtn= StoryLineTextureAtlas.findRegion("next", -1);
		skipBtn= StoryLineTextureAtlas.findRegion("skip", -1);
		storyText1=StoryLineTextureAtlas.findRegion("story_text1", -1);
		storyText2=StoryLineTextureAtlas.findRegion("story_text2", -1);
		storyText3=StoryLineTextureAtlas.findRegion("story_text3", -1);
		
		fogRegion = MainMenuTextureAtlas.createSprite("b.g_fog", -1);
		
		//HelpScreen
		helpTextRegion=levelTextureAtlas.findRegion("how-to-play_text", -1);
		
		helpText1=levelTextureAtlas.findRegion("help1_text", -1);
		helpText2=levelTextureAtlas.findRegion("help2_text", -1);
		helpText3=levelTextureAtlas.findRegion("help3_text", -1);
		
		Theme1Layer1 = getTexture("data/back.jpg");
		Theme1Layer1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Cuts a 1024 by 682 strip starting 342 pixels down from the top of the texture, covering
		// rows 342 to 1023. The source image must therefore be at least 1024 pixels wide and tall.
		// The same cut is reused for the other first-layer textures below.
		theme1Layer1Reg = new TextureRegion(Theme1Layer1, 0, 342, 1024, 682);

		// Sprite instances are stored in TextureRegion fields; Sprite extends TextureRegion, so
		// drawing code sees them as plain regions.
		theme1Layer2Reg = hutTextureAtlas.createSprite("wood", -1);
		theme1Layer3Reg = hutTextureAtlas.createSprite("hutt", -1);
		
		hazesRegion=hutTextureAtlas.createSprite("plank", -1);
		
		Theme2Layer1 = getTexture("data/back3.jpg");

		Theme2Layer1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		theme2Layer1Reg = new TextureRegion(Theme2Layer1, 0, 342, 1024, 682);

		Theme3Layer1 = getTexture("data/whitebackground.jpg");
		Theme3Layer1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		theme3Layer1Reg = new TextureRegion(Theme3Layer1, 0, 342, 1024, 682);

		theme3Layer2Reg = Theme3TextureAtlas.createSprite("back_1part", -1);
		theme3Layer3Reg = Theme3TextureAtlas.createSprite("back_2part", -1);
		
		skullInCloud=Theme3TextureAtlas.createSprite("ghost", -1);

		Theme4Layer1 = getTexture("data/cloud.jpg");
		Theme4Layer1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		theme4Layer1Reg = new TextureRegion(Theme4Layer1, 0, 342, 1024, 682);
		
		// Fetching from the atlas before fourthTexture makes no difference, since both were loaded
		// earlier and are only being read here.
		theme4Layer3Reg= fourthThemeTexture.createSprite("mid-floor", -1);	
		fourthTexture = getTexture("data/back4.png");
		fourthTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Takes rows 504 to 842 (504 plus 339) across the full 1024-pixel width of back4.png.
		theme4Layer2Reg = new TextureRegion(fourthTexture, 0, 504, 1024, 339);
		
		levelText=levelTextureAtlas.findRegion("level_text", -1);
		
		// Two frames at 0.5 s give a one-second cycle.
		broomAnimation=new Animation(.5f, levelTextureAtlas.findRegion("broom1", -1), levelTextureAtlas.findRegion("broom2", -1));
		levelBox=levelTextureAtlas.findRegion("level_box", -1);
		
		
		levelNo1=levelTextureAtlas.findRegion("one", -1);
		levelNo2=levelTextureAtlas.findRegion("two", -1);
		levelNo3=levelTextureAtlas.findRegion("three", -1);
		levelNo4=levelTextureAtlas.findRegion("four", -1);
		levelLockAnimation=new Animation(.5f, levelTextureAtlas.findRegion("level_ghost1", -1), levelTextureAtlas.findRegion("level_ghost2", -1));
		
		heroRegion=ObstacleTextureAt.createSprite("char", -1);
		starCoin=ObstacleTextureAt.createSprite("star", -1);
		
		pillarRegion=pillarTextureAt.createSprite("pillar1", -1);
		coffineReg=ObstacleTextureAt.createSprite("front-coffin", -1);
		
		// All three hurdle fields get the same region object, so any change to one appears in the
		// others.
		hurdleRightReg=ObstacleTextureAt.findRegion("hurdle1", -1);
		hurdleMidRegion=ObstacleTextureAt.findRegion("hurdle1", -1);
		hurdleMidRegVert=ObstacleTextureAt.findRegion("hurdle1", -1);
		
		// Three frames at 0.15 s give a 0.45 s cycle. These frames are new Sprites, separate from
		// the hurdle1 region object used above.
		hurdleAnimation=new Animation(.15f, ObstacleTextureAt.createSprite("hurdle1", -1), ObstacleTextureAt.createSprite("hurdle2", -1), ObstacleTextureAt.createSprite("hurdle3", -1));

		// Eight frames at 0.15 s make one full blast last 1.2 s.
		blastAnimation=new Animation(.15f, ObstacleTextureAt.createSprite("blast1", -1) , 
																					   ObstacleTextureAt.createSprite("blast2", -1) , 
																					   ObstacleTextureAt.createSprite("blast3", -1) , 
																					   ObstacleTextureAt.createSprite("blast4", -1) ,
																					   ObstacleTextureAt.createSprite("blast5", -1) , 
																					   ObstacleTextureAt.createSprite("blast6", -1) , 
																					   ObstacleTextureAt.createSprite("blast7", -1) , 
																					   ObstacleTextureAt.createSprite("blast8", -1));
		
		heroInSpeed= powerUpTextAt.createSprite("screen_fast", -1);

		// Switches between two images every 0.1 s, which draws a 0.2 s flicker.
		heroHurtAnimation=new Animation(.1f, princeTexture.createSprite("skull", -1) , princeTexture.createSprite("prince_img", -1));
		
		heroPowerUpGoneAnimation=new Animation(.1f,  princeTexture.findRegion("prince_img", -1) , princeTexture.findRegion("prince_img1", -1));
		
		catRegion=ObstacleTextureAt.createSprite("cat", -1);
		catAnimation=new Animation(.15f, ObstacleTextureAt.createSprite("cat1", -1),ObstacleTextureAt.createSprite("cat2", -1));
		
		
		// Four frames at 0.15 s give a 0.6 s cycle.
		ghostAnimation=new Animation(.15f, pillarTextureAt.createSprite("ghost1", -1),
										   pillarTextureAt.createSprite("ghost2", -1),
										   pillarTextureAt.createSprite("ghost3", -1),
										   pillarTextureAt.createSprite("ghost4", -1));
		skullAnimation = new Animation(.2f, ObstacleTextureAt.createSprite("skull1", -1), ObstacleTextureAt.createSprite("skull2", -1));
		
		magicalBirdAnimation = new Animation(.2f,  powerUpTextAt.findRegion("bird1", -1),
				 								   powerUpTextAt.findRegion("bird2", -1), 
				 								   powerUpTextAt.findRegion("bird3", -1),
				 								   powerUpTextAt.findRegion("bird4", -1),
				 								   powerUpTextAt.findRegion("bird5", -1),
				 								   powerUpTextAt.findRegion("bird6", -1));
		
		
		magnetAnimation = new Animation(.2f,  powerUpTextAt.findRegion("mag1", -1), powerUpTextAt.findRegion("mag2", -1));

		magicalBallAnimation = new Animation(.1f, powerUpTextAt.findRegion("ball1", -1),
												  powerUpTextAt.findRegion("ball2", -1),
												  powerUpTextAt.findRegion("ball3", -1));
		
		// Same object as the first frame of magicalBallAnimation, because findRegion hands back
		// the atlas's stored region.
		magicalBall=powerUpTextAt.findRegion("ball1", -1);

		//Coins
		normalCoinAnimation=new Animation(.2f, powerUpTextAt.findRegion("coin1", -1), 
											   powerUpTextAt.findRegion("coin2", -1),
											   powerUpTextAt.findRegion("coin3", -1),
											   powerUpTextAt.findRegion("coin4", -1),
											   powerUpTextAt.findRegion("coin5", -1));
		
		redCoinAnimation=new Animation(.2f, powerUpTextAt.findRegion("rcoin1", -1), 
											powerUpTextAt.findRegion("rcoin2", -1),
											powerUpTextAt.findRegion("rcoin3", -1),
											powerUpTextAt.findRegion("rcoin4", -1),
											powerUpTextAt.findRegion("rcoin5", -1));

		blueCoinAnimation=new Animation(.2f, powerUpTextAt.findRegion("bcoin1", -1), 
											 powerUpTextAt.findRegion("bcoin2", -1),
											 powerUpTextAt.findRegion("bcoin3", -1),
											 powerUpTextAt.findRegion("bcoin4", -1),
											 powerUpTextAt.findRegion("bcoin5", -1));

		//prince Running

		princeAnimation=new Animation(.05f, princeTexture.findRegion("nw cartn king0001", -1),
											princeTexture.findRegion("nw cartn king0002", -1),
											princeTexture.findRegion("nw cartn king0003", -1),
											princeTexture.findRegion("nw cartn king0004", -1),
											princeTexture.findRegion("nw cartn king0005", -1),
											princeTexture.findRegion("nw cartn king0006", -1),
											princeTexture.findRegion("nw cartn king0007", -1),
											princeTexture.findRegion("nw cartn king0008", -1),
											princeTexture.findRegion("nw cartn king0009", -1),
											princeTexture.findRegion("nw cartn king0010", -1),
											princeTexture.findRegion("nw cartn king0011", -1),
											princeTexture.findRegion("nw cartn king0012", -1),
											princeTexture.findRegion("nw cartn king0013", -1),
											princeTexture.findRegion("nw cartn king0014", -1),
											princeTexture.findRegion("nw cartn king0015", -1),
											princeTexture.findRegion("nw cartn king0016", -1),
											princeTexture.findRegion("nw cartn king0017", -1),
											princeTexture.findRegion("nw cartn king0018", -1),
											princeTexture.findRegion("nw cartn king0019", -1),
											princeTexture.findRegion("nw cartn king0020", -1),
											princeTexture.findRegion("nw cartn king0021", -1),
											princeTexture.findRegion("nw cartn king0022", -1),
											princeTexture.findRegion("nw cartn king0023", -1),
											princeTexture.findRegion("nw cartn king0024", -1),
											princeTexture.findRegion("nw cartn king0025", -1),
											princeTexture.findRegion("nw cartn king0026", -1));
		
		
		// Same region object as the first frame of walkingGhostAnimation; the four frames at 0.25
		// s give a one-second cycle.
		walkingGhostReg=ObstacleTextureAt.findRegion("walking_witch2", -1);
		walkingGhostAnimation=new Animation(.25f, ObstacleTextureAt.findRegion("walking_witch2", -1),
												  ObstacleTextureAt.findRegion("walking_witch3", -1), 
												  ObstacleTextureAt.findRegion("walking_witch4", -1),
												  ObstacleTextureAt.findRegion("walking_witch5", -1));
		
		firyGhostAnimation=new Animation(.15f, ObstacleTextureAt.findRegion("fiery_ghost1", -1),
											   ObstacleTextureAt.findRegion("fiery_ghost2", -1), 
											   ObstacleTextureAt.findRegion("fiery_ghost3", -1),
											   ObstacleTextureAt.findRegion("fiery_ghost4", -1),
											   ObstacleTextureAt.findRegion("fiery_ghost5", -1));

		
		// Seven frames at 0.15 s give a cycle of 1.05 s.
		flyingGhostAnimation=new Animation(.15f, ObstacleTextureAt.findRegion("flying1", -1),
											   ObstacleTextureAt.findRegion("flying2", -1), 
											   ObstacleTextureAt.findRegion("flying3", -1),
											   ObstacleTextureAt.findRegion("flying4", -1),
											   ObstacleTextureAt.findRegion("flying5", -1),
											   ObstacleTextureAt.findRegion("flying6", -1),
											   ObstacleTextureAt.findRegion("flying7", -1));
		
	}

	/**
	 * Returns the manager's own instance. The manager owns it, so it should be released through
	 * the manager's unload or dispose rather than by disposing the Texture directly.
	 */
	public static Texture getTexture(String file) {
		return manager.get(file, Texture.class);
	}

	public static void loadTextureAtlas(String file) {
		manager.load(file, TextureAtlas.class);
	}

	/**
	 * Regions and sprites cut from the returned atlas draw from its page textures, so the atlas
	 * must stay loaded while any of them is in use.
	 */
	public static TextureAtlas getTextureAtlas(String file) {
		textureAtlasFileHandle = manager.get(file, TextureAtlas.class);
		return textureAtlasFileHandle;
	}

	/**
	 * The bitmap font loader also reads the page images named inside the .fnt file, so those
	 * images must be available under data as well.
	 */
	public static void loadFont(String file) {
		manager.load(file, BitmapFont.class);
	}

	/**
	 * Like getTexture, throws if the font has not finished loading.
	 */
	public static BitmapFont getFont(String file) {
		return manager.get(file, BitmapFont.class);
	}

	/**
	 * Plays at full volume only when the music preference is on, so one switch silences both music
	 * and effects. With the preference on, passing a sound that loadAssets has not created yet
	 * throws a NullPointerException.
	 */
	public static void playSound(Sound sound) {
		if(prefrencesLevel.getMusic())
			sound.play(1);
	}

}
