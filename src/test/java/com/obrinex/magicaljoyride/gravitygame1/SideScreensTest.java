/*
 * Drives the screens reached from the main menu by tapping view coordinates or pressing Back. It
 * checks which ActionResolver call each button makes, which screen becomes current, and what the
 * high-score table draws. Each test starts from a new game made in setUp. Where bridge calls are
 * verified, the test takes the mock from bridge() before it builds the screen.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.assertLeavingFreesTheBatch;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.back;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.bridge;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.show;
import static com.obrinex.magicaljoyride.gravitygame1.GameTestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import org.junit.Before;
import org.junit.Test;

public class SideScreensTest {
    private Game game;

    @Before
    public void setUp() {
        game = GameTestSupport.game();
    }

    @Test
    public void highScoresShowTheStoredTableAndGoBack() {
        Prefrences prefs = new Prefrences();
        prefs.setFirstHighscore(900);
        prefs.setSecondHighscore(500);
        prefs.setThirdHighscore(100);
        // The score font is a static field, so it is swapped for a spy that records draw calls.
        // The finally block puts the real font back even when a verify fails, so later tests get
        // the real font.
        BitmapFont font = WitchAssets.scoreFontfnt;
        WitchAssets.scoreFontfnt = spy(font);
        try {
            show(new HighScoreScreen(game));
            // The expected strings pin the exact layout: rank, dot, five spaces, score, then a
            // trailing space.
            verify(WitchAssets.scoreFontfnt).draw(any(Batch.class), eq("1.     900 "), anyFloat(), anyFloat());
            verify(WitchAssets.scoreFontfnt).draw(any(Batch.class), eq("2.     500 "), anyFloat(), anyFloat());
            verify(WitchAssets.scoreFontfnt).draw(any(Batch.class), eq("3.     100 "), anyFloat(), anyFloat());
        } finally {
            WitchAssets.scoreFontfnt = font;
        }
        assertLeavingFreesTheBatch(GameTestSupport::back);
        assertTrue(game.getScreen() instanceof WitchMainMenu);
    }

    @Test
    public void highScoreSoundPromptOffKeepsMusicOff() {
        HighScoreScreen scores = show(new HighScoreScreen(game));
        // Pausing and then resuming brings up the sound prompt, and musicStateMain stays false
        // until the prompt is answered.
        game.pause();
        game.resume();
        assertFalse(HighScoreScreen.musicStateMain);
        // The tap sits 10 past 512 plus the off region's width and 10 below 341. With a region 100
        // wide that is (622, 331). Answering sets musicStateMain, stores music off in the level
        // store and keeps this screen current.
        tap(512 + WitchAssets.soundOffReg.getRegionWidth() + 10, 341 - 10);
        assertTrue(HighScoreScreen.musicStateMain);
        assertFalse(new PrefrencesLevel().getMusic());
        assertTrue(game.getScreen() == scores);
    }

    @Test
    public void feedbackButtonsAskTheBridgeOrGoBack() {
        ActionResolver bridge = bridge();
        show(new FeedBackScreen(game));
        tap(512, 465); // Love it
        verify(bridge).openUriRate();
        tap(512, 345); // Improvement
        verify(bridge).sendFeedBack();
        tap(512, 225); // Later
        assertTrue(game.getScreen() instanceof WitchMainMenu);

        show(new FeedBackScreen(game));
        back();
        assertTrue(game.getScreen() instanceof WitchMainMenu);
    }

    @Test
    public void feedbackBannerFollowsTheInAppFlagLikeItsSiblings() {
        ActionResolver bridge = bridge();
        // Only the constructor runs here. With the in-app flag still at its default, it asks for
        // banners to be shown.
        new FeedBackScreen(game);
        verify(bridge).showBannerAds(true);

        new PrefrencesLevel().setLevelInApp(false);
        // A second mock from bridge() keeps the next constructor's call apart from the first one.
        bridge = bridge();
        new FeedBackScreen(game);
        verify(bridge).showBannerAds(false);
    }

    @Test
    public void playServicesButtonsAreBridgeCalls() {
        ActionResolver bridge = bridge();
        show(new GooglePlayServiceScreen(game));
        // The three buttons are stacked 100 apart at x 562: sign-in at 437, achievements at 337
        // and leaderboard at 237.
        tap(562, 437);
        verify(bridge).loginGooglePlay();
        tap(562, 337);
        verify(bridge).showAchievmentGooglePlay();
        tap(562, 237);
        verify(bridge).showLeaderBoardGooglePlay();
        assertLeavingFreesTheBatch(GameTestSupport::back);
        assertTrue(game.getScreen() instanceof WitchMainMenu);
    }

    @Test
    public void removeAdsPayNowAsksForThePurchaseLaterAndBackLeave() {
        ActionResolver bridge = bridge();
        show(new RemoveAddScreen(game));
        // Pay now sits at y 330 and Later 100 below it, at 230.
        tap(512, 330);
        verify(bridge).showInapp();
        tap(512, 230);
        assertTrue(game.getScreen() instanceof WitchMainMenu);

        show(new RemoveAddScreen(game));
        back();
        assertTrue(game.getScreen() instanceof WitchMainMenu);
    }
}
