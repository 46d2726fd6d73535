/*
 * Declares the platform services the game code can ask for without depending on Android: analytics
 * events, Google Play Games sign-in, leaderboards and achievements, banner and interstitial ads,
 * sharing, rating and feedback links, toast messages and in-app purchase. Every method returns
 * void, so any result shows only as a side effect.
 */
package com.obrinex.magicaljoyride.gravitygame1;

public interface ActionResolver {
    void flurry(String string);
    void googlePlusRating(boolean bval);

    void showLeaderBoardGooglePlay();
    void loginGooglePlay();
    void logoutGooglePlay();

    void showScoreGooglePlay();
    void submitScoreGooglePlay(int score);

    void showAchievmentGooglePlay();
    void submitAchievmentGooglePlay(int score);

	void showBannerAds(boolean show);
    void adjustBannerPos(boolean inMainMenu);
    void submitGlobalScore(int score, String name);
    void share(String scoreText);
    void sendFeedBack();
    void openUriRate();
    void openUri();
    void RemoveAd();
    void showToastMessage(int level);
    void showGlobalScore();
    void showAdmobInterestialOnExit(boolean exitFromMainMenu, String scrName);
    void showInapp();
    void Doquery();
    void showMobileCore();
    void showStartAppInterstitial();
    void openWhatsAppSharing();
}
