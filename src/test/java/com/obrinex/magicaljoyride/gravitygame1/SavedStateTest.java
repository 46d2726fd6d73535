/*
 * Writes every score, counter, user name and level setting through the game's own preference
 * classes. It then opens each store afresh from the test directory and reads the raw keys. A value
 * held only in memory, or written under another key, fails. Scores and the user name go to one
 * store and level settings to the other.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;

import org.junit.Test;

public class SavedStateTest {

    /** The store as a restarted game reads it from disk. */
    private static Preferences afterRestart(String store) {
        // A new HeadlessPreferences loads the named file from ".prefs-tests/", so it sees only
        // what the writers had already flushed there.
        return new HeadlessPreferences(store, ".prefs-tests/");
    }

    @Test
    public void everySavedValueSurvivesARestart() {
        GameTestSupport.game();
        Prefrences prefs = new Prefrences();
        prefs.setFirstHighscore(900);
        prefs.setSecondHighscore(500);
        prefs.setThirdHighscore(100);
        prefs.setTotalScore(7000);
        prefs.setGameCounter(3);
        prefs.setHelpCounter(2);
        // The name typed at the input prompt is expected in the scores store under "USER_NAME".
        new UserTextInputListener().input("Morgana");
        PrefrencesLevel level = new PrefrencesLevel();
        level.setStage(3);
        level.setCurrentStage(2);
        level.setTotalCoins(1200);
        level.setMusic(false);
        level.setLevelInApp(false);
        level.setSaveState(false);

        Preferences scores = afterRestart("DNAPrefrences");
        assertEquals(900, scores.getInteger("HighScore1"));
        assertEquals(500, scores.getInteger("HighScore2"));
        assertEquals(100, scores.getInteger("HighScore3"));
        assertEquals(7000, scores.getInteger("sharedTotalScore"));
        assertEquals(3, scores.getInteger("GameCounter"));
        assertEquals(2, scores.getInteger("HelpCounter"));
        assertEquals("Morgana", scores.getString("USER_NAME"));
        Preferences levels = afterRestart("DNALevelPrefrences");
        assertEquals(3, levels.getInteger("Stage"));
        assertEquals(2, levels.getInteger("CurrentStage"));
        assertEquals(1200, levels.getInteger("TotalCoin"));
        // The default of true makes each false check prove a stored false rather than a missing
        // key.
        assertFalse(levels.getBoolean("Music", true));
        assertFalse(levels.getBoolean("Level11InApp", true));
        assertFalse(levels.getBoolean("SaveMe", true));
    }
}
