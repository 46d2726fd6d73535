/*
 * Shows a libGDX help screen with two modes, chosen by the static musicStateMain flag on every
 * render call. In help mode it steps through three pages of text and animated characters, with
 * next and skip buttons. In prompt mode it asks whether sound should be on or off. Each frame runs
 * an update method for input, then the matching draw method, and both use one camera so taps and
 * drawing share world coordinates. pause switches to prompt mode and resume checks the stored
 * music preference.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

public class WitchHelpScreen implements Screen {
    /**
     * Virtual world size. The camera, button rectangles and every draw position use these units
     * rather than device pixels.
     */
    int frustrumwidth = 1024, frustrumheight = 682;

    /**
     * The constructor centres this camera at (512, 341), which puts the world origin at the
     * bottom-left corner of the view.
     */
    private OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);
    private Game gameHelpObj;
    private TextureRegion BGregion;
    private SpriteBatch batch;
    private Vector3 touchPoint;
    private Rectangle nextBtn = new Rectangle();
    private int screenCounter;
    private Rectangle skipBtn = new Rectangle();
    /**
     * Static, so it is shared by every instance. Only updateHelp advances it, so animations hold
     * still while the sound prompt is shown.
     */
    public static float stateTime;
    private TextureRegion broomReg;
    private SkeletonRenderer renderer;
    private float scale;
    Rectangle soundOnBtnRect = new Rectangle();
    Rectangle soundOffBtnRect = new Rectangle();
    /**
     * Static mode switch read by render. pause clears it, and either sound button or the back key
     * on the prompt sets it again.
     */
    public static boolean musicStateMain = true;
    private Bone root;
    private SkeletonBinary sbdragon;
    private SkeletonData skeletonDataDragon;
    private Animation animDragon;
    private Skeleton skeletonDragon;
    PrefrencesLevel sharedPref = new PrefrencesLevel();

    SpineChar spineChar;

    public WitchHelpScreen(Game gameSplashObj) {
        camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
        gameHelpObj = gameSplashObj;

        // Takes a 1024x682 area starting at row 342 of the background texture. That matches the
        // world size, so it fills the view when drawn at the origin.
        BGregion = new TextureRegion(WitchAssets.HelpScreenBG, 0, 342, 1024, 682);
        batch = new SpriteBatch();
        touchPoint = new Vector3();
        // Hit rectangles are kept apart from the drawn textures, so these coordinates must stay
        // equal to the draw calls in drawHelp.
        nextBtn.set(0, frustrumheight - WitchAssets.nextBtn.getRegionHeight(), WitchAssets.nextBtn.getRegionWidth(), WitchAssets.nextBtn.getRegionHeight());
        skipBtn.set(frustrumwidth - WitchAssets.skipBtn.getRegionWidth(), frustrumheight - WitchAssets.skipBtn.getRegionHeight(), WitchAssets.skipBtn.getRegionWidth(), WitchAssets.skipBtn.getRegionHeight());
        // The on button sits two widths left of centre and the off button one width right of
        // centre, with both bottoms one height below centre. For example, a 100-wide button puts
        // on at x 312 and off at x 612. drawHelpFalse repeats these coordinates.
        soundOnBtnRect.set((frustrumwidth / 2) - (WitchAssets.soundOnReg.getRegionWidth() * 2), (frustrumheight / 2) - WitchAssets.soundOnReg.getRegionHeight(), WitchAssets.soundOnReg.getRegionWidth(), WitchAssets.soundOnReg.getRegionHeight());
        soundOffBtnRect.set((frustrumwidth / 2) + (WitchAssets.soundOffReg.getRegionWidth()), (frustrumheight / 2) - WitchAssets.soundOffReg.getRegionHeight(), WitchAssets.soundOffReg.getRegionWidth(), WitchAssets.soundOffReg.getRegionHeight());
        // Page index used by drawHelpScreen and updateHelp, running from 1 to 3.
        screenCounter = 1;
        // Banner calls are made only when a resolver is present. The stored in-app flag decides
        // the argument passed to both calls.
        if(Resolver.myActionResolver!=null){
            if(sharedPref.getLevelInApp()){
                Resolver.myActionResolver.showBannerAds(true);
                Resolver.myActionResolver.adjustBannerPos(true);
            }
            else {
                Resolver.myActionResolver.showBannerAds(false);
                Resolver.myActionResolver.adjustBannerPos(false);
            }
        }
        renderer = new SkeletonRenderer();
        scale = 1;

        // Reads the dragon skeleton from its binary file using the dragon atlas, then takes its
        // first animation and builds a Skeleton from the data.
        sbdragon = new SkeletonBinary(WitchAssets.dragonAtlas);

        skeletonDataDragon = sbdragon.readSkeletonData(Gdx.files.internal("data/dragon_power.skel"));
        animDragon = skeletonDataDragon.getAnimations().get(0);
        skeletonDragon = new Skeleton(skeletonDataDragon);
    }

    @Override
    public void render(float delta) {
        if (musicStateMain) {
            updateHelp();
            drawHelp();
        } else {
            // In prompt mode, every frame pauses the music and stores false until a choice returns
            // the screen to help mode.
            WitchAssets.music.pause();
            sharedPref.setMusic(false);
            updateHelpFalse();
            drawHelpFalse();
        }
    }

    private void drawHelpFalse() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.enableBlending();
        batch.begin();
        batch.draw(BGregion, 0, 0);
        batch.draw(WitchAssets.dialogBG, frustrumwidth / 2 - WitchAssets.dialogBG.getRegionWidth() / 2, frustrumheight - WitchAssets.dialogBG.getRegionHeight());
        batch.draw(WitchAssets.EnableSoundText, frustrumwidth / 2 - WitchAssets.EnableSoundText.getRegionWidth() / 2, frustrumheight - 300);
        batch.draw(WitchAssets.soundOnReg, (frustrumwidth / 2) - (WitchAssets.soundOnReg.getRegionWidth() * 2), (frustrumheight / 2) - WitchAssets.soundOnReg.getRegionHeight());
        batch.draw(WitchAssets.soundOffReg, (frustrumwidth / 2) + (WitchAssets.soundOffReg.getRegionWidth()), (frustrumheight / 2) - WitchAssets.soundOffReg.getRegionHeight());

        batch.end();
    }

    /**
     * The back key turns music on and returns to help mode. Either button also returns to help
     * mode, but the off button leaves the music paused and stores false.
     */
    private void updateHelpFalse() {

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            // isKeyPressed is true on every frame while the key is held. Moving the shared
            // WitchMainMenu.time 400 ms ahead lets one press act only once.
            if (WitchMainMenu.time < System.currentTimeMillis()) {
                WitchMainMenu.time = System.currentTimeMillis() + 400;
                musicStateMain = true;
                sharedPref.setMusic(true);
                WitchAssets.music.play();
            }
        }
        if (Gdx.input.justTouched()) {
            // Turns the touch position from screen pixels, with y pointing down, into world units
            // with y pointing up, so the rectangle tests work at any window size.
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
                sharedPref.setMusic(true);
                WitchAssets.music.play();
                musicStateMain = true;
            } else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)) {
                sharedPref.setMusic(false);
                WitchAssets.music.pause();
                musicStateMain = true;
            }

        }

    }

    private void drawHelp() {
        camera.update();
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        batch.enableBlending();
        batch.begin();
        batch.draw(BGregion, 0, 0);
        batch.draw(WitchAssets.nextBtn, 0, frustrumheight - WitchAssets.nextBtn.getRegionHeight());
        batch.draw(WitchAssets.skipBtn, frustrumwidth - WitchAssets.skipBtn.getRegionWidth(), frustrumheight - WitchAssets.skipBtn.getRegionHeight());
        batch.draw(WitchAssets.helpTextRegion, frustrumwidth / 2 - WitchAssets.helpTextRegion.getRegionWidth() / 2, frustrumheight - WitchAssets.helpTextRegion.getRegionHeight());
        // Picks the looping broom frame for the current stateTime and centres it horizontally at
        // height 550.
        broomReg = WitchAssets.broomAnimation.getKeyFrame(stateTime, true);
        batch.draw(broomReg, frustrumwidth / 2 - broomReg.getRegionWidth() / 2, 550);
        drawHelpScreen();

        batch.end();
    }

    /**
     * Draws the content of the current page between the begin and end calls of drawHelp. A new
     * SpineChar is built for each character on every frame, taking the batch and stateTime. Any
     * counter outside 1 to 3 draws nothing.
     */
    private void drawHelpScreen() {
        switch (screenCounter) {
            case 1:
                batch.draw(WitchAssets.helpText1, frustrumwidth / 2 - WitchAssets.helpText1.getRegionWidth() / 2, 350);
                spineChar = new SpineChar(WitchAssets.princeTexture, 500, 50, 7,true,batch, stateTime);

                break;
            case 2:
                batch.draw(WitchAssets.helpText2, frustrumwidth / 2 - WitchAssets.helpText2.getRegionWidth() / 2, 450);
                batch.draw(WitchAssets.hurdleAnimation.getKeyFrame(stateTime, true), frustrumwidth / 2 - WitchAssets.helpText2.getRegionWidth() / 2, 200);
                batch.draw(WitchAssets.flyingGhostAnimation.getKeyFrame(stateTime, true), 350, 350);

                // Each new SpineChar replaces the last one in the field, so only the last one
                // built stays referenced.
                spineChar = new SpineChar(WitchAssets.witchTextureAtls, 850, 250, 6,true,batch, stateTime);

                spineChar = new SpineChar(WitchAssets.demonTextureAtlas, 250, 100, 1,true,batch, stateTime);

                batch.draw(WitchAssets.walkingGhostAnimation.getKeyFrame(stateTime, true), 450, 120);
                batch.draw(WitchAssets.firyGhostAnimation.getKeyFrame(stateTime, true), 800, 150);

                break;
            case 3:
                batch.draw(WitchAssets.helpText3, frustrumwidth / 2 - WitchAssets.helpText3.getRegionWidth() / 2, 450);


                spineChar = new SpineChar(WitchAssets.powerUpTextAt, frustrumwidth/2, 300, 2,true,batch, stateTime);
                spineChar = new SpineChar(WitchAssets.powerUpTextAt, frustrumwidth/4, 200, 3,true,batch, stateTime);
                spineChar = new SpineChar(WitchAssets.powerUpTextAt, frustrumwidth/4+200, 150, 4,true,batch, stateTime);

                batch.draw(WitchAssets.magicalBirdAnimation.getKeyFrame(stateTime, true), frustrumwidth / 2 + 200, 350);
                batch.draw(WitchAssets.dragonReg, 600, 200);
                break;
            default:
                break;
        }
    }

    /**
     * Advances the shared animation time, then handles input. Back and skip both open a new main
     * menu. Next moves the page forward while it is below 3; a tap on page 3 leaves for the main
     * menu instead.
     */
    private void updateHelp() {
        stateTime += Gdx.graphics.getDeltaTime();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            if (WitchMainMenu.time < System.currentTimeMillis()) {
                WitchMainMenu.time = System.currentTimeMillis() + 400;
                gameHelpObj.setScreen(new WitchMainMenu(gameHelpObj,false));
            }
        }
        if (Gdx.input.justTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (nextBtn.contains(touchPoint.x, touchPoint.y)) {
                if(Resolver.myActionResolver!=null){
                    // The analytics event is sent only when a resolver exists, but the click sound
                    // plays either way.
                    Resolver.myActionResolver.flurry("HelpScreen next Btn Clicked");
                }
                WitchAssets.playSound(WitchAssets.clickSound);

                if (screenCounter < 3)
                    screenCounter += 1;
                else {
                    gameHelpObj.setScreen(new WitchMainMenu(gameHelpObj,false));
                }
            } else if (skipBtn.contains(touchPoint.x, touchPoint.y)) {
                if(Resolver.myActionResolver!=null){
                    Resolver.myActionResolver.flurry("HelpScreen skip Btn Clicked");
                }
                WitchAssets.playSound(WitchAssets.clickSound);
                gameHelpObj.setScreen(new WitchMainMenu(gameHelpObj,false));
            }
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {
        // Going to the background forces prompt mode and stores music off, so the sound prompt is
        // shown on return.
        musicStateMain = false;
        sharedPref.setMusic(false);
        WitchAssets.music.pause();
    }

    @Override
    public void resume() {
        // When the stored preference is off, the music stays paused and the prompt is drawn once
        // at once. Otherwise help mode is restored.
        if (!sharedPref.getMusic()) {
            WitchAssets.music.pause();
            drawHelpFalse();
        } else {
            musicStateMain = true;
        }
    }

    @Override
    public void dispose() {
        // Releases the sprite batch created in the constructor.
        batch.dispose();
    }
}
