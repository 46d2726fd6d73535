/*
 * Exercises the ActionResolver that the launched activity publishes in Resolver.myActionResolver.
 * Each test makes one group of calls and checks the Android effect each call leaves: started
 * intents, toasts, ad view layout, log lines, the billing buy request, preference flags and the
 * Play Games client state. Many bridge calls post their work to the main thread, so tests idle the
 * main looper before they assert. Going offline is simulated by clearing the active network, and
 * the billing store reports nothing owned until a test marks a product.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.games.GamesClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class BridgeTest extends ActivityTestBase {
    private ActivityController<AvengerMainActivity> controller;
    private AvengerMainActivity activity;
    private ActionResolver bridge;

    @Before
    public void startActivity() throws Exception {
        controller = launch();
        activity = controller.get();
        // Set by the activity during launch; tests call the game-facing interface, not the
        // activity itself.
        bridge = Resolver.myActionResolver;
    }

    private static void idle() {
        // Runs whatever the bridge posted to the main thread, such as toasts and view changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the bridge's connectivity checks read as offline; the
        // change lasts for the rest of the current test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Matches the whole message under one tag; ad, analytics and crash-session calls are observed
     * only through these log lines.
     */
    private boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Share and mail actions wrap their intent in a chooser; this asserts the wrapper and returns
     * the intent inside it.
     */
    private Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void sharingMailAndLinksStartTheirIntents() {
        ShadowActivity shadow = shadowOf(activity);
        bridge.share("");
        // getNextStartedActivity removes each intent as it reads it, so every later call sees the
        // next one that was started.
        assertTrue(chosen(shadow.getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT).contains("beat my score"));

        bridge.openWhatsAppSharing();
        // While the com.whatsapp package is not installed, the call opens a view intent whose URI
        // names that package.
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("id=com.whatsapp"));
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        // Once the package is installed, the same call shares through a chooser addressed to that
        // package.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        bridge.openWhatsAppSharing();
        assertEquals("com.whatsapp", chosen(shadow.getNextStartedActivity()).getPackage());

        bridge.sendFeedBack();
        Intent mail = chosen(shadow.getNextStartedActivity());
        assertEquals("feedback@gamestudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        bridge.openUriRate();
        assertTrue(shadow.getNextStartedActivity().getDataString().endsWith("id=com.obrinex.magicaljoyride.gravitygame1"));
        bridge.openUri();
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void lockedLevelToastAndOfflineSignInToast() {
        // The bridge puts the level number into the toast text, so 3 gives "Level 3 is Locked!!".
        bridge.showToastMessage(3);
        idle();
        assertEquals("Level 3 is Locked!!", ShadowToast.getTextOfLatestToast());

        goOffline();
        // While offline, sign-in shows a toast and does not connect.
        bridge.loginGooglePlay();
        idle();
        assertEquals("Internet is not Working..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerShowsHidesAndDocksInTheAdFrame() {
        bridge.showBannerAds(false);
        idle();
        assertEquals(View.GONE, activity.adView.getVisibility());
        bridge.showBannerAds(true);
        idle();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        bridge.adjustBannerPos(true);
        // The second call docks a banner that is already docked; the assertion below still
        // requires _myreladd to be its parent.
        bridge.adjustBannerPos(true);
        idle();
        assertSame(activity._myreladd, activity.adView.getParent());
        bridge.adjustBannerPos(false);
        idle();
        // Undocking empties the frame and hides the banner.
        assertEquals(0, activity._myreladd.getChildCount());
        assertEquals(View.GONE, activity.adView.getVisibility());
    }

    @Test
    public void interstitialAndAnalyticsReachTheirStandIns() {
        bridge.showStartAppInterstitial();
        idle();
        // Both the shown and the loaded messages must appear under the same tag after a single
        // interstitial request.
        assertTrue(logged("StartAppAd", "ad shown"));
        assertTrue(logged("StartAppAd", "ad loaded"));

        bridge.flurry("MainMenu Play Btn Clicked");
        assertTrue(logged("Flurry", "event: MainMenu Play Btn Clicked"));
    }

    @Test
    public void inAppPurchaseStartsTheBuyIntentOnlineAndNeedsTheNetwork() {
        bridge.showInapp();
        idle();
        ShadowActivity.IntentSenderRequest buy = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(buy);
        // 1001 is the request code the buy flow uses when it starts the purchase intent.
        assertEquals(1001, buy.requestCode);
        // Starting the buy intent does not touch the flag; only a query that finds the ad-removal
        // product owned clears it.
        assertTrue("the stand-in answers unpaid", new PrefrencesLevel().getLevelInApp());

        goOffline();
        bridge.showInapp();
        idle();
        assertEquals("Internet Connection Required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseQueryClearsTheInAppFlagOnlyWhenAdRemovalIsOwned() throws Exception {
        // The query runs off the main thread. About 300 ms of polling gives it time to finish, and
        // with nothing owned the flag must still be true afterwards.
        bridge.Doquery();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(new PrefrencesLevel().getLevelInApp());

        // After markOwned, the next query reports remove_ads as owned. The loop polls up to 200
        // times and stops as soon as the flag clears.
        store.markOwned("remove_ads");
        bridge.Doquery();
        for (int i = 0; i < 200 && new PrefrencesLevel().getLevelInApp(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(new PrefrencesLevel().getLevelInApp());
    }

    @Test
    public void playGamesSignsInKeepsTheBestScoreAndOpensItsViews() {
        bridge.loginGooglePlay();
        bridge.submitScoreGooglePlay(5262);
        idle();
        // 5262 goes in first and 4000 second, yet the leaderboard below still holds 5262, so a
        // lower submission does not replace a higher one.
        bridge.submitScoreGooglePlay(4000);
        bridge.submitAchievmentGooglePlay(5262);
        // The second argument is recorded in adStatus.
        bridge.showAdmobInterestialOnExit(true, "MainMenu");
        bridge.googlePlusRating(false);
        idle();
        assertTrue(activity.gamesClient.isSignedIn());
        assertEquals(5262, activity.gamesClient.getScore("YOUR_LEADERBOARD_ID"));
        assertEquals(5262, activity.gamesClient.getSteps("YOUR_SCORE_ACHIEVEMENT_ID"));
        assertEquals("MainMenu", activity.adStatus);
        // googlePlusRating(false) sets the static enableGooglePlus to false.
        assertFalse(ActionResolverAndroid.enableGooglePlus);

        ShadowActivity shadow = shadowOf(activity);
        bridge.showLeaderBoardGooglePlay();
        idle();
        Intent board = shadow.getNextStartedActivityForResult().intent;
        assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, board.getAction());
        // The leaderboard intent carries the same id the score was submitted under.
        assertEquals("YOUR_LEADERBOARD_ID", board.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
        bridge.showAchievmentGooglePlay();
        idle();
        assertEquals(GamesClient.ACTION_SHOW_ACHIEVEMENTS, shadow.getNextStartedActivityForResult().intent.getAction());

        bridge.logoutGooglePlay();
        idle();
        assertFalse(activity.gamesClient.isSignedIn());
    }

    @Test
    public void destroyClosesTheCrashSessionAndUnbindsBilling() {
        // Destroy both logs the closed crash session and unbinds billing.
        controller.pause().stop().destroy();
        assertTrue(logged("BugSense", "session closed"));
        // Looks for the exact static connection object the billing bind used among the unbound
        // connections.
        assertTrue(shadowOf(activity.getApplication()).getUnboundServiceConnections().contains(AvengerMainActivity.mServiceConn));
    }
}
