/*
 * Plays WitchPlayingScreen through its static state machine in the headless game: ready, running,
 * paused, save-me, game over, level complete, game complete and the princess ending. Helpers open
 * a level as the level select does, start it with a tap at the centre, and run frames. Tests steer
 * outcomes by writing WitchWorld and WitchPlayingScreen statics directly, for example
 * healthBarWidth = -1 to force a death or scoreCounter set to a finish target. They then check the
 * banked coins, the high scores and the stage preferences.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.assertLeavingFreesTheBatch;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.back;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.frame;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.input;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.show;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;

import org.junit.Before;
import org.junit.Test;

public class PlayingScreenTest {
    private Game game;
    private PrefrencesLevel levelPrefs;
    private Prefrences prefs;

    @Before
    public void setUp() {
        game = GameTestSupport.game();
        levelPrefs = new PrefrencesLevel();
        prefs = new Prefrences();
        // coinCounter is static and outlives each test, so every test starts it at zero.
        WitchWorld.coinCounter = 0;
    }

    /** Opens a level as the level select screen does. */
    static WitchPlayingScreen play(int level) {
        PrefrencesLevel levelPrefs = new PrefrencesLevel();
        // Saving both the unlocked stage and the current stage matches what the level select
        // stores before opening a level.
        levelPrefs.setStage(level);
        levelPrefs.setCurrentStage(level);
        return show(new WitchPlayingScreen(GameTestSupport.current(), level));
    }

    /** The tap that starts a level from its ready state. */
    static void start() {
        // The centre of the 1024x682 world.
        tap(512, 341);
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            frame();
        }
    }

    static float fullHealth() {
        // Full health is the width of the fill bar region, which is also the value a save-me
        // restores healthBarWidth to.
        return WitchAssets.NormalFillBar.getRegionWidth();
    }

    @Test
    public void readyTapStartsTheLevelAtItsSpeedAndBackLeaves() {
        play(3);
        assertEquals(WitchPlayingScreen.GAME_READY, WitchPlayingScreen.state);
        // Cleared first, so the assertion after the start shows that starting the level sets it
        // again.
        levelPrefs.setSaveState(false);
        start();
        assertEquals(WitchPlayingScreen.GAME_RUNNING, WitchPlayingScreen.state);
        // Level 3 runs at an actor speed of 7; level 2 runs at 6, as a later test shows.
        assertEquals(7f, WitchWorld.actorSpeed, 0.01f);
        assertTrue("save-me re-armed", levelPrefs.getSaveState());

        play(1);
        // Back from a level that has not started yet goes to the main menu and must free the
        // screen's batch shader.
        assertLeavingFreesTheBatch(GameTestSupport::back);
        assertTrue(game.getScreen() instanceof WitchMainMenu);
    }

    @Test
    public void touchFliesUpReleaseFallsAndTheCameraFollows() {
        WitchPlayingScreen screen = play(1);
        start();
        float y = screen.world.ActorBody.getPosition().y;
        input.touched = true;
        // A touch held for 20 frames lifts the actor by more than one world unit; releasing it for
        // another 20 frames lets the actor fall.
        frames(20);
        float top = screen.world.ActorBody.getPosition().y;
        assertTrue(top > y + 1);
        input.touched = false;
        frames(20);
        assertTrue(screen.world.ActorBody.getPosition().y < top - 1);
        // The camera stays 5 units ahead of the actor on x, within 0.2.
        assertEquals(screen.world.ActorBody.getPosition().x + 5, WitchWorldRenderer.camera.position.x, 0.2f);
        // The score after these 40 frames is exactly 40.
        assertEquals(40, WitchWorld.scoreCounter);
    }

    @Test
    public void pauseKeepsPowerTimeResumeContinuesQuitCreditsCoins() throws Exception {
        WitchPlayingScreen screen = play(1);
        start();
        // Gives the power-up 4 seconds to run; the pause below must not use any of that time.
        WitchWorld.powerUpTime = System.currentTimeMillis() + 4000;
        WitchWorld.currentPower = WitchWorld.immunePower;
        tap(798, 652); // pause button
        assertEquals(WitchPlayingScreen.GAME_PAUSED, WitchPlayingScreen.state);
        frames(1);
        // 300 ms pass while paused. More than 3.8 s still remaining after the resume (4000 - 300 =
        // 3700 would fail) shows the paused time was not counted.
        Thread.sleep(300);
        tap(670, 245); // Resume
        frames(1);
        assertEquals(WitchPlayingScreen.GAME_RUNNING, WitchPlayingScreen.state);
        assertTrue(WitchWorld.powerUpTime - System.currentTimeMillis() > 3800);

        // Back while the level is running pauses it and does not leave the screen.
        back();
        assertEquals(WitchPlayingScreen.GAME_PAUSED, WitchPlayingScreen.state);
        WitchWorld.coinCounter = 12;
        levelPrefs.setTotalCoins(100);
        tap(320, 245); // Quit
        // Quit banks the run's 12 coins onto the saved 100, giving 112.
        assertEquals(112, levelPrefs.getTotalCoin());
        assertTrue(game.getScreen() instanceof WitchMainMenu);
        play(1);
        // Opening a level starts the run's coin count at zero again.
        assertEquals("the next run starts with no coins", 0, WitchWorld.coinCounter);
    }

    @Test
    public void saveMeAtAThousandCoinsYesSpendsThemNoEndsWithCoinsAndScoreBanked() {
        play(1);
        start();
        // At 1000 coins, a death offers the save-me instead of ending the game.
        levelPrefs.setTotalCoins(1000);
        // A negative health width counts as a death on the next frame.
        WitchPlayingScreen.healthBarWidth = -1;
        frame();
        assertEquals(WitchPlayingScreen.SAVEME_STATE, WitchPlayingScreen.state);
        tap(362, 230); // Yes
        assertEquals(WitchPlayingScreen.GAME_RUNNING, WitchPlayingScreen.state);
        // Yes spends all 1000 coins, leaving 0, and refills health.
        assertEquals(0, levelPrefs.getTotalCoin());
        assertEquals(fullHealth(), WitchPlayingScreen.healthBarWidth, 0);

        levelPrefs.setTotalCoins(1500);
        // Sets the offer again so that the second death shows it too.
        levelPrefs.setSaveState(true);
        WitchPlayingScreen.healthBarWidth = -1;
        frame();
        WitchWorld.coinCounter = 7;
        WitchWorld.scoreCounter = 430;
        tap(662, 230); // No
        assertEquals(WitchPlayingScreen.GAME_OVER, WitchPlayingScreen.state);
        // No banks the 7 coins onto 1500, giving 1507.
        assertEquals(1507, levelPrefs.getTotalCoin());
        // 430 points plus 7 coins at 10 each makes 500, which becomes the top high score.
        assertEquals(500, prefs.getFirstHighscore());
    }

    @Test
    public void belowAThousandCoinsDeathIsGameOverWithCoinsAndScoreBanked() {
        play(2);
        start();
        levelPrefs.setTotalCoins(999);
        prefs.setFirstHighscore(500);
        prefs.setSecondHighscore(300);
        prefs.setThirdHighscore(100);
        WitchWorld.coinCounter = 4;
        WitchWorld.scoreCounter = 359; // 360 after this frame: total 360 + 4 * 10 = 400
        WitchPlayingScreen.healthBarWidth = -1;
        frame();
        assertEquals(WitchPlayingScreen.GAME_OVER, WitchPlayingScreen.state);
        // 999 coins are below the save-me threshold, so the death goes straight to game over and
        // banks 999 + 4 = 1003.
        assertEquals(1003, levelPrefs.getTotalCoin());
        assertEquals(500, prefs.getFirstHighscore());
        // 400 goes in between 500 and 300, so 300 moves to third and 100 drops out.
        assertEquals(400, prefs.getSecondHighscore());
        assertEquals(300, prefs.getThirdHighscore());

        frames(70); // the dialog slides in
        tap(720, 247); // Play again, once the dialog is in place
        assertTrue(game.getScreen() instanceof WitchPlayingScreen);
        assertEquals(WitchPlayingScreen.GAME_READY, WitchPlayingScreen.state);
        // Play again restarts level 2 in its ready state.
        assertEquals(2, WitchWorld.currentLevel);
    }

    /** Runs a level past its finish point. */
    private static void finishLevel(int target) {
        // Puts the score at the level's finish target. The loop refills health every frame so that
        // only finishing can end the run, within 600 frames (10 seconds).
        WitchWorld.scoreCounter = target;
        for (int i = 0; i < 600 && WitchPlayingScreen.state != WitchPlayingScreen.LEVEL_COMPLETE; i++) {
            WitchPlayingScreen.healthBarWidth = fullHealth();
            frame();
        }
        assertEquals(WitchPlayingScreen.LEVEL_COMPLETE, WitchPlayingScreen.state);
    }

    @Test
    public void levelCompleteNextBanksAndUnlocksTheNextStage() {
        play(1);
        start();
        WitchWorld.coinCounter = 3;
        // Level 1 finishes at 6000; level 4 needs 15000 below.
        finishLevel(6000);
        frame();
        tap(785, 410); // Next
        assertEquals(WitchPlayingScreen.GAME_READY, WitchPlayingScreen.state);
        assertEquals(2, WitchWorld.currentLevel);
        assertEquals(2, levelPrefs.getStage());
        assertEquals(2, levelPrefs.getCurrentStage());
        // The 3 coins from the run are banked onto a total that was empty.
        assertEquals(3, levelPrefs.getTotalCoin());
        // The total score gains at least 6000 plus 3 coins at 10 each.
        assertTrue(prefs.getTotalScore() >= 6000 + 30);
        assertEquals(0, WitchWorld.coinCounter);
        start();
        // Level 2 runs at an actor speed of 6.
        assertEquals(6f, WitchWorld.actorSpeed, 0.01f);
    }

    @Test
    public void afterLevelFourTheGameCompletesAndThePrincessEndingGoesBackToStageOne() {
        play(4);
        start();
        finishLevel(15000);
        tap(785, 410); // Next
        // After level 4, Next reaches GAME_COMPLETE instead of opening another level.
        assertEquals(WitchPlayingScreen.GAME_COMPLETE, WitchPlayingScreen.state);
        // 300 frames, five seconds, take the completed game on into the princess state.
        frames(300);
        assertEquals(WitchPlayingScreen.PRINCESS_STATE, WitchPlayingScreen.state);
        back();
        // Back from the ending sets the current stage to 1 and returns to the menu.
        assertEquals(1, levelPrefs.getCurrentStage());
        assertTrue(game.getScreen() instanceof WitchMainMenu);
    }
}
