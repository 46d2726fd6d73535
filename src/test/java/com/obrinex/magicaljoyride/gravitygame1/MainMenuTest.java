/*
 * Checks WitchMainMenu's touch areas by tapping world points over the buttons drawn into its
 * background art, then asserting which screen opened or which bridge call was made. It also covers
 * the sound toggle, the sound prompt shown after a pause and resume, and whether the constructor
 * requests an interstitial, which depends on its ad flag and the saved in-app flag.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.bridge;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.show;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Game;

import org.junit.Before;
import org.junit.Test;

public class MainMenuTest {
    private Game game;

    @Before
    public void setUp() {
        game = GameTestSupport.game();
    }

    @Test
    public void buttonsInTheBackgroundArtDoTheirJobs() {
        // Installs a mock bridge so that menu actions can be verified; game() sets it back to null
        // for the next test.
        ActionResolver bridge = bridge();
        show(new WitchMainMenu(game, false));
        tap(720, 485); // Play
        assertTrue(game.getScreen() instanceof LevelScreen);
        // Play also asks the bridge to query purchases.
        verify(bridge).Doquery();

        // A tap that navigates leaves the menu, so a new menu is shown before the next button is
        // tapped.
        show(new WitchMainMenu(game, false));
        tap(685, 375); // Share
        verify(bridge).share("");
        tap(715, 225); // More games
        verify(bridge).openUri();
        // Share and More games only call the bridge and keep the menu on screen.
        assertTrue(game.getScreen() instanceof WitchMainMenu);

        tap(870, 405); // Help
        assertTrue(game.getScreen() instanceof WitchHelpScreen);
        show(new WitchMainMenu(game, false));
        tap(815, 305); // Feedback
        assertTrue(game.getScreen() instanceof FeedBackScreen);
        show(new WitchMainMenu(game, false));
        tap(824, 136); // High scores
        assertTrue(game.getScreen() instanceof HighScoreScreen);
    }

    @Test
    public void soundIconTogglesTheSavedMusic() {
        show(new WitchMainMenu(game, false));
        // The sound icon sits 50 units in from the top right corner of the 1024x682 world.
        tap(1024 - 50, 682 - 50);
        assertFalse(new PrefrencesLevel().getMusic());
        // game() replaces music with a new mock, so these pause and play calls come only from this
        // test.
        verify(WitchAssets.music).pause();
        tap(1024 - 50, 682 - 50);
        assertTrue(new PrefrencesLevel().getMusic());
        verify(WitchAssets.music).play();
    }

    @Test
    public void soundPromptAfterPauseTurnsMusicOn() {
        show(new WitchMainMenu(game, false));
        // A pause followed by a resume clears musicStateMain, which makes the menu show its sound
        // prompt.
        game.pause();
        game.resume();
        assertFalse(WitchMainMenu.musicStateMain);
        // This point falls inside the prompt's sound-on button, which is placed relative to the
        // screen centre (512, 341) and the width of the sound-on region.
        tap(512 - 2 * WitchAssets.soundOnReg.getRegionWidth() + 10, 341 - 10);
        assertTrue(WitchMainMenu.musicStateMain);
        assertTrue(new PrefrencesLevel().getMusic());
    }

    @Test
    public void interstitialOnlyWithTheAdFlagWhileAdsAreOn() {
        ActionResolver bridge = bridge();
        // The constructor alone decides. With the in-app flag still at its value after clearing,
        // the interstitial is requested.
        new WitchMainMenu(game, true);
        verify(bridge).showStartAppInterstitial();

        new PrefrencesLevel().setLevelInApp(false);
        // A new mock is needed so that never() ignores the call made by the first menu.
        bridge = bridge();
        new WitchMainMenu(game, true);
        verify(bridge, never()).showStartAppInterstitial();
    }
}
