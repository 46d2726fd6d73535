package com.obrinex.magicaljoyride.gravitygame1;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

/**
 * Headless libGDX for the game's tests: a mocked GL20, a 1024x682 screen at 60 frames a
 * second, scripted touches and keys, and the game started once through its splash.
 */
final class GameTestSupport {
    static final float FRAME = 1 / 60f;
    static ScriptedInput input;
    /** The screen the splash opened when its loading finished. */
    static Screen afterSplash;
    private static WitchStartGame game;

    private GameTestSupport() {
    }

    /** The game as WitchStartGame creates it, past the splash (assets loaded), with cleared preferences. */
    static synchronized WitchStartGame game() {
        if (game == null) {
            HeadlessApplicationConfiguration cfg = new HeadlessApplicationConfiguration();
            cfg.updatesPerSecond = -1;
            cfg.preferencesDirectory = ".prefs-tests/";
            new HeadlessApplication(new ApplicationAdapter() {
            }, cfg);
            Gdx.gl = Gdx.gl20 = mockGl();
            Gdx.audio = mock(Audio.class);
            when(Gdx.audio.newMusic(any())).thenAnswer(i -> mock(Music.class));
            when(Gdx.audio.newSound(any())).thenAnswer(i -> mock(Sound.class));
            Gdx.graphics = new MockGraphics() {
                @Override
                public int getWidth() {
                    return 1024;
                }

                @Override
                public int getHeight() {
                    return 682;
                }

                @Override
                public float getDeltaTime() {
                    return FRAME;
                }
            };
            Gdx.input = input = new ScriptedInput();
            clearPreferences();
            game = new WitchStartGame();
            game.create();
            runSplash();
            afterSplash = game.getScreen();
        }
        clearPreferences();
        Resolver.myActionResolver = null;
        WitchAssets.music = mock(Music.class);
        WitchAssets.romanticMusic = mock(Music.class);
        WitchAssets.alertMusic = mock(Music.class);
        WitchMainMenu.musicStateMain = WitchHelpScreen.musicStateMain = true;
        HighScoreScreen.musicStateMain = FeedBackScreen.musicStateMain = true;
        return game;
    }

    /** The game, as it stands. */
    static Game current() {
        return game;
    }

    static void clearPreferences() {
        for (String store : new String[] {"DNAPrefrences", "DNALevelPrefrences"}) {
            Gdx.app.getPreferences(store).clear();
            Gdx.app.getPreferences(store).flush();
        }
    }

    private static GL20 mockGl() {
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(i -> {
            int pname = i.getArgument(1);
            boolean none = pname == GL20.GL_ACTIVE_UNIFORMS || pname == GL20.GL_ACTIVE_ATTRIBUTES;
            return ((IntBuffer) i.getArgument(2)).put(0, none ? 0 : 1);
        }).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        return gl;
    }

    /** A mocked bridge, as the Android app hands it to the game. */
    static ActionResolver bridge() {
        return Resolver.myActionResolver = mock(ActionResolver.class);
    }

    /** Taps the middle of a region drawn with its lower left corner at (x, y). */
    static void tapRegion(TextureRegion region, float x, float y) {
        tap(x + region.getRegionWidth() / 2f, y + region.getRegionHeight() / 2f);
    }

    /** Opens a screen as a caller does and renders its first frame (its camera is set up there). */
    static <T extends Screen> T show(T screen) {
        game.setScreen(screen);
        frame();
        return screen;
    }

    /** Renders frames until the splash has loaded the assets and opened the next screen. */
    static void runSplash() {
        for (int i = 0; i < 100000 && game.getScreen() instanceof WitchSplash; i++) {
            game.render();
        }
    }

    /** Runs what was posted to the render thread, then renders the current screen once, as the backends do. */
    static void frame() {
        ((HeadlessApplication) Gdx.app).executeRunnables();
        game.render();
    }

    /** Leaving a screen frees its sprite batch (its shader program) before the next frame. */
    static void assertLeavingFreesTheBatch(Runnable leave) {
        clearInvocations(Gdx.gl);
        leave.run();
        frame();
        verify(Gdx.gl).glDeleteProgram(anyInt());
    }

    /** A tap at a point of the 1024x682 world (y upward), seen by one frame. */
    static void tap(float worldX, float worldY) {
        input.x = (int) worldX;
        input.y = (int) (682 - worldY);
        input.touched = input.justTouched = true;
        frame();
        input.touched = input.justTouched = false;
    }

    /** The Back key held for one frame, past every screen's debounce. */
    static void back() {
        WitchMainMenu.time = 0;
        LevelScreen.time = 0;
        input.keys.add(Input.Keys.BACK);
        frame();
        input.keys.remove(Input.Keys.BACK);
    }

    /** Touches and keys as a test sets them; everything else as the headless backend's mock. */
    static final class ScriptedInput extends MockInput {
        int x, y;
        boolean touched, justTouched;
        long eventTime;
        final Set<Integer> keys = new HashSet<Integer>();
        private InputProcessor processor;

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }

        @Override
        public boolean isTouched() {
            return touched;
        }

        @Override
        public boolean justTouched() {
            return justTouched;
        }

        @Override
        public boolean isKeyPressed(int key) {
            return keys.contains(key);
        }

        @Override
        public long getCurrentEventTime() {
            return eventTime;
        }

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }
}
