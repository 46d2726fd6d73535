/*
 * Carries out the game's platform requests on Android in one of two ways. Link, share and feedback
 * actions build an Intent and start it at once through the static activity context. Most other
 * requests send an empty message to one of the Handlers the activity created. A message carries
 * only a code, so any argument is first written to a public static field, and the activity's
 * handler reads it back when the message runs. A second call made before the first message is
 * handled overwrites that value. The message code is 1 for show or on and 0 for hide or off.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import com.flurry.android.FlurryAgent;

public class ActionResolverAndroid implements ActionResolver{
	
	/**
	 * The activity that built the latest instance. Because it is static, each construction
	 * replaces it for every instance, and every Intent here is started from it.
	 */
	static AvengerMainActivity context;
    /**
     * Message codes that match the activity's own SHOW_ADS and HIDE_ADS constants (1 and 0).
     * Login, leaderboard and score calls reuse 1 as a plain trigger.
     */
    private final int SHOW_ADS = 1;
    private final int HIDE_ADS = 0;
	public static String ScoreFb;
	/**
	 * Last value passed to googlePlusRating; it starts as true.
	 */
	public static boolean enableGooglePlus=true;
    /**
     * These statics are written just before the matching message is sent. The activity's handler
     * reads whatever value is current when it runs.
     */
    public static int totalScore;
    public static int achievementScore;
	public static int levelNo;
    /**
     * Screen name from the latest exit-interstitial request; the activity copies it into its
     * adStatus.
     */
    public static String adComingPos;
    public static boolean mainMenuExitBool;
    private String userName;
    private int userScore;
    /**
     * Picks the code for googlePlusRating, RemoveAd, showToastMessage and showGlobalScore; at its
     * initial true, all four send 1.
     */
    Boolean Show=true;
    Handler handler,loginHandler,logoutHandler,showLeaderBoardHandler,showScoreHandler,submitScoreHandler,showAchievmentHandler,
    submitAchievmentHandler,bannerHandler,handlerBannerAddRight,globalScoreHandler,toastHandler,handlerFB,googlePlusHandler,queryPurchase,handlerInAppBilling,
    interstitialOnExitHandler,showMobileCoreHandler,showStartAppInterstitial;

	/**
	 * Takes nineteen Handlers by position, all of the same type. The activity must pass them in
	 * exactly this order, because a swap still compiles but routes requests to the wrong handler.
	 * Here the exit-interstitial handler comes before the toast handler, unlike the field list.
	 */
	public ActionResolverAndroid(AvengerMainActivity gameInstance, Handler handle,Handler loginHand,Handler logoutHand,Handler showLeaderBoardHand,
			Handler showScoreHand,Handler submitScoreHand,Handler showAchievmentHand,Handler submitAchievmentHand,Handler bannerHand,Handler handlerBannerAddR,
			Handler globalScoreHand,Handler interstitialExitHand,Handler toastHand,Handler handlerf, Handler googlePlusH, Handler handlerinAppBilling, Handler queryPurch
            , Handler showMobileCoreH, Handler showStartAppH){
		context = gameInstance;
		handler=handle;
		loginHandler=loginHand;
		logoutHandler=logoutHand;
		showLeaderBoardHandler=showLeaderBoardHand;
		showScoreHandler=showScoreHand;
		submitScoreHandler=submitScoreHand;
		showAchievmentHandler=showAchievmentHand;
		submitAchievmentHandler=submitAchievmentHand;
		bannerHandler=bannerHand;
		handlerBannerAddRight=handlerBannerAddR;
		globalScoreHandler=globalScoreHand;
		toastHandler=toastHand;
		handlerFB=handlerf;
		googlePlusHandler=googlePlusH;
        queryPurchase=queryPurch;
        handlerInAppBilling=handlerinAppBilling;
        interstitialOnExitHandler=interstitialExitHand;
        showMobileCoreHandler = showMobileCoreH;
        showStartAppInterstitial = showStartAppH;
	}

    @Override
    public void showStartAppInterstitial() {
        showStartAppInterstitial.sendEmptyMessage(1);
    }

    @Override
    public void showMobileCore() {
        showMobileCoreHandler.sendEmptyMessage(1);
    }

    @Override
    public void showInapp()
    {
        handlerInAppBilling.sendEmptyMessage(1);
    }

    @Override
    public void Doquery() {
        queryPurchase.sendEmptyMessage(1);
    }

    @Override
	public void googlePlusRating(boolean bval) {
        enableGooglePlus = bval;
        googlePlusHandler.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
	}
	

	
	@Override
	public void RemoveAd() {
        handlerFB.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
	}

    @Override
    public void openWhatsAppSharing() {
        // When the app is absent, the user is sent to its store page instead of a share sheet.
        if(!whatsappInstalledOrNot()){
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en")));
        }else {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            String msg = "lets check out friends !! Challenge me and make Prince to fly to beat my score. \nDownload this app for free at https://play.google.com/store/apps/details?id=com.obrinex.magicaljoyride.gravitygame1";
            // setPackage limits the send to that one app, and the chooser still wraps it in a
            // system picker.
            waIntent.setPackage("com.whatsapp");
            if (waIntent != null) {
                waIntent.putExtra(Intent.EXTRA_TEXT, msg);
                context.startActivity(Intent.createChooser(waIntent, "Share with"));
            }
        }
    }
    /**
     * getApplicationInfo throws NameNotFoundException when no package with that name is installed,
     * and that is how absence is detected. Flag 0 asks for no extra metadata.
     */
    private boolean whatsappInstalledOrNot() {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getApplicationInfo("com.whatsapp", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
	@Override
	public void openUri() {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://moreapps.example/webmoreapp/games/latestGames.php?packagename=com.common.game")));
	}
	@Override
	public void openUriRate() {
		context.startActivity(new Intent(Intent.ACTION_VIEW, 
                Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.magicaljoyride.gravitygame1")));
	}
	@Override
	public void sendFeedBack() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		// EXTRA_EMAIL takes an array of recipients, here a single address.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@gamestudio.example"});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Dark Night Avenger Game");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Insert your feedback");
		context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	}
	
	
	@Override
	public void share(String scoreFb) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// The caller's text is joined with no separator, so it must carry its own trailing space
		// or newline.
		String shareBody = scoreFb + "lets check out friends !! Challenge me and make prince fly to beat my score.\nhttps://play.google.com/store/apps/details?id=com.obrinex.magicaljoyride.gravitygame1";
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Wow !! Cute Avenger provided great fun");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	
	
	@Override
	public void showToastMessage(int level) {
		// Example: showToastMessage(3) stores 3 here, and the activity's toast handler then shows
		// "Level 3 is Locked!!".
		levelNo=level;
		toastHandler.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
	}

    @Override
    public void flurry(String str) {
        // Records a page view, then logs the string as a named event. The activity's onStart and
        // onStop open and close the analytics session around these calls.
        FlurryAgent.onPageView();
        FlurryAgent.logEvent(str);
    }

    @Override
	public void showGlobalScore() {
		globalScoreHandler.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
	}

    @Override
    public void showAdmobInterestialOnExit(boolean exitFromMainMenu, String scrName) {
        // Both values are stored before the message is sent so the handler can read them; the
        // activity's handler reads only adComingPos.
        mainMenuExitBool = exitFromMainMenu;
        adComingPos = scrName;
        interstitialOnExitHandler.sendEmptyMessage(1);
    }
    @Override
	public void submitGlobalScore(int score, String name) {
		userScore=score;
		userName=name;
	}
	
	
	
	
	
@Override
public void loginGooglePlay() {
	loginHandler.sendEmptyMessage(SHOW_ADS);
}
@Override
public void logoutGooglePlay() {
	logoutHandler.sendEmptyMessage(SHOW_ADS);
}
@Override
public void showLeaderBoardGooglePlay() {
	showLeaderBoardHandler.sendEmptyMessage(SHOW_ADS);
}
@Override
public void showScoreGooglePlay() {
	showScoreHandler.sendEmptyMessage(SHOW_ADS);
}
@Override
public void submitScoreGooglePlay(int score) {
	// Stored before sending so the submit handler reads this score. Example:
	// submitScoreGooglePlay(120) leaves totalScore at 120 for the leaderboard submission.
	totalScore=score;
	submitScoreHandler.sendEmptyMessage(SHOW_ADS);
}
@Override
public void showAchievmentGooglePlay() {
	showAchievmentHandler.sendEmptyMessage(SHOW_ADS);
}
@Override
public void submitAchievmentGooglePlay(int score) {
	// The activity passes this value to setSteps on the score achievement.
	achievementScore=score;
	submitAchievmentHandler.sendEmptyMessage(SHOW_ADS);
}

@Override
public void showBannerAds(boolean show) {
	// true sends 1 (visible) and false sends 0 (gone). This only toggles visibility, so the banner
	// appears only after adjustBannerPos(true) has attached it.
	bannerHandler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
}
@Override
public void adjustBannerPos(boolean inMainMenu) {
	// true attaches the banner at the bottom-left of the ad container; false detaches it and hides
	// it.
	handlerBannerAddRight.sendEmptyMessage(inMainMenu ? SHOW_ADS : HIDE_ADS);
}

}
