/*
 * Drives LevelScreen in the headless game. A fling fed straight into the screen's gesture detector
 * scrolls the level boxes by one step. A tap on a level box either opens the level or asks the
 * bridge for its locked toast, depending on the saved stage. Back returns to the main menu.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.back;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.bridge;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.frame;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.input;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.show;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputProcessor;

import org.junit.Before;
import org.junit.Test;

public class LevelScreenTest {
    private Game game;

    @Before
    public void setUp() {
        game = GameTestSupport.game();
    }

    /** A 300-pixel swipe in 40 ms through the gesture detector the screen registered. */
    private static void fling(int direction) {
        // The screen registers its gesture detector as the input processor when it is shown, so
        // these events reach the detector directly and do not go through ScriptedInput's polled
        // state.
        InputProcessor gestures = input.getInputProcessor();
        int x = 500;
        // The detector reads event times in nanoseconds from getCurrentEventTime, so the clock is
        // advanced by hand. Three drags of 75 pixels come 10 ms apart, and the release at 300
        // pixels comes 10 ms after the last drag, giving 300 pixels in 40 ms.
        input.eventTime = 1_000_000_000L;
        gestures.touchDown(x, 300, 0, 0);
        for (int i = 1; i <= 3; i++) {
            input.eventTime += 10_000_000L;
            gestures.touchDragged(x + direction * 75 * i, 300, 0);
        }
        input.eventTime += 10_000_000L;
        gestures.touchUp(x + direction * 300, 300, 0, 0);
    }

    @Test
    public void flingScrollsTheBoxesOneStepWithinBounds() {
        LevelScreen levels = show(new LevelScreen(game));
        float start = levels.level2rect.x;
        fling(-1);
        // A leftward fling gives a negative horizontal velocity.
        assertTrue(levels.witchInput.velocityX < -200);
        // 120 frames are two seconds at 60 frames a second, enough time for the scroll to stop and
        // clear the velocity.
        for (int i = 0; i < 120; i++) {
            frame();
        }
        assertEquals(0, levels.witchInput.velocityX, 0);
        // One leftward step moves the boxes 500 units, within a tolerance of 10.
        assertEquals(start - 500, levels.level2rect.x, 10);

        // A new screen starts from the initial layout. A rightward fling from there ends with
        // level1rect near x = 385.
        levels = show(new LevelScreen(game));
        fling(1);
        for (int i = 0; i < 120; i++) {
            frame();
        }
        assertEquals(385, levels.level1rect.x, 10);
    }

    @Test
    public void unlockedLevelStartsPlayLockedOneAsksForItsToast() {
        ActionResolver bridge = bridge();
        show(new LevelScreen(game));
        // Coordinates are world units with y pointing up; tap turns 341 into screen y 682 - 341.
        tap(950, 341); // level 2, locked on a fresh install
        verify(bridge).showToastMessage(2);
        assertTrue(game.getScreen() instanceof LevelScreen);

        // With stage 2 unlocked, the same tap opens the level, and the screen, the current-stage
        // preference and WitchWorld.currentLevel all read 2.
        new PrefrencesLevel().setStage(2);
        tap(950, 341);
        assertTrue(game.getScreen() instanceof WitchPlayingScreen);
        assertEquals(2, ((WitchPlayingScreen) game.getScreen()).currentLevelNos);
        assertEquals(2, new PrefrencesLevel().getCurrentStage());
        assertEquals(2, WitchWorld.currentLevel);
    }

    @Test
    public void backReturnsToTheMenu() {
        show(new LevelScreen(game));
        // back() first zeroes the debounce timers, so the key counts in the very first frame.
        back();
        assertTrue(game.getScreen() instanceof WitchMainMenu);
    }
}
