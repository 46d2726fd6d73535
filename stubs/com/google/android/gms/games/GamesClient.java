package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Play Games services client: sign-in is a flag, each leaderboard keeps
 * its best score and each incremental achievement its steps, in memory. Its views are Intents
 * with an action of their own, which no real screen answers.
 */
public class GamesClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";

    private final Map<String, Long> bestScores = new HashMap<>();
    private final Map<String, Integer> achievementSteps = new HashMap<>();
    private boolean signedIn;

    public void signIn() {
        signedIn = true;
    }

    public void signOut() {
        signedIn = false;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    /** A lower score leaves the leaderboard's best as it is. */
    public void submitScore(String leaderboardId, long score) {
        bestScores.merge(leaderboardId, score, Math::max);
    }

    public long getScore(String leaderboardId) {
        return bestScores.getOrDefault(leaderboardId, 0L);
    }

    /** Sets an incremental achievement's progress; it never goes down. */
    public void setSteps(String achievementId, int steps) {
        achievementSteps.merge(achievementId, steps, Math::max);
    }

    public int getSteps(String achievementId) {
        return achievementSteps.getOrDefault(achievementId, 0);
    }

    public Intent getLeaderboardIntent(String leaderboardId) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }

    public Intent getAchievementsIntent() {
        return new Intent(ACTION_SHOW_ACHIEVEMENTS);
    }
}
