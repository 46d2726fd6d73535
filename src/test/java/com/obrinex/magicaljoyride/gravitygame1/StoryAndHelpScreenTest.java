/*
 * Walks the story and help screens with their next and skip buttons and Back. It checks which
 * screen follows and when the romantic or main music plays. How the story ends depends on the help
 * counter in the scores store. Whether music plays depends on the music flag in the level store.
 * The sound prompt after a pause is answered by tapping its on or off region.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.back;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.show;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.tapRegion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Game;

import org.junit.Before;
import org.junit.Test;

public class StoryAndHelpScreenTest {
    private Game game;

    @Before
    public void setUp() {
        game = GameTestSupport.game();
    }

    private void next() {
        // The next button's region is tapped at x 0 and y 682 minus its height, flush with the
        // edge of the 682-high view.
        tapRegion(WitchAssets.nextBtn, 0, 682 - WitchAssets.nextBtn.getRegionHeight());
    }

    private void skip() {
        // Skip is placed the same way in the opposite corner, at x 1024 minus its width.
        tapRegion(WitchAssets.skipBtn, 1024 - WitchAssets.skipBtn.getRegionWidth(), 682 - WitchAssets.skipBtn.getRegionHeight());
    }

    @Test
    public void firstStoryGoesThroughThreeScenesToHelpWithRomanticMusic() {
        WitchStoryLineScreen story = show(new WitchStoryLineScreen(game));
        verify(WitchAssets.romanticMusic).play();
        next();
        next();
        // Two taps on next leave the counter at 3, so it starts at 1. The third tap moves on to
        // help.
        assertEquals(3, story.screenCounter);
        next();
        assertTrue(game.getScreen() instanceof WitchHelpScreen);
    }

    @Test
    public void laterStoriesSkipOrBackToTheMenu() {
        // A help counter of 1 marks the story as already seen, and then skip leads to the menu
        // instead of help.
        new Prefrences().setHelpCounter(1);
        show(new WitchStoryLineScreen(game));
        skip();
        assertTrue(game.getScreen() instanceof WitchMainMenu);

        show(new WitchStoryLineScreen(game));
        back();
        assertTrue(game.getScreen() instanceof WitchMainMenu);
    }

    @Test
    public void storyWithMusicOffStaysSilent() {
        new PrefrencesLevel().setMusic(false);
        show(new WitchStoryLineScreen(game));
        verify(WitchAssets.romanticMusic, never()).play();
    }

    @Test
    public void helpPagesLeadToTheMenu() {
        show(new WitchHelpScreen(game));
        next();
        next();
        next();
        assertTrue(game.getScreen() instanceof WitchMainMenu);

        show(new WitchHelpScreen(game));
        skip();
        assertTrue(game.getScreen() instanceof WitchMainMenu);

        show(new WitchHelpScreen(game));
        back();
        assertTrue(game.getScreen() instanceof WitchMainMenu);
    }

    @Test
    public void helpSoundPromptAfterPause() {
        WitchHelpScreen help = show(new WitchHelpScreen(game));
        game.pause();
        game.resume();
        assertFalse(WitchHelpScreen.musicStateMain);
        // On
        tapRegion(WitchAssets.soundOnReg, 512 - WitchAssets.soundOnReg.getRegionWidth() * 2, 341 - WitchAssets.soundOnReg.getRegionHeight());
        // Choosing on sets musicStateMain, stores music on and plays the main music.
        assertTrue(WitchHelpScreen.musicStateMain);
        assertTrue(new PrefrencesLevel().getMusic());
        verify(WitchAssets.music).play();
        // Off
        game.pause();
        // The off region lies one width right of 512, while the on region lies two widths left of
        // it.
        tapRegion(WitchAssets.soundOffReg, 512 + WitchAssets.soundOffReg.getRegionWidth(), 341 - WitchAssets.soundOffReg.getRegionHeight());
        assertTrue(WitchHelpScreen.musicStateMain);
        assertFalse(new PrefrencesLevel().getMusic());
        assertTrue(game.getScreen() == help);
    }
}
