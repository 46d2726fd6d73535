package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Score and progress values live in the libGDX preferences store "DNAPrefrences". Every setter
 * flushes at once, so a value is on disk even if the app is killed right after.
 */
public class Prefrences {

	// for Scores
	public Preferences pref;
	public static int counter = 0;
	public int firstScore;
	public int secondScore;
	public int thirdScore;
	public static boolean gethelpbool;

	Prefrences() {
		// This store name must not change. A different name opens a different, empty store, and
		// every getter would fall back to its default.
		pref = Gdx.app.getPreferences("DNAPrefrences");
	}

	// Sets Last Score Value
	public void setLastScore(int Highscore) {
		pref.putInteger("LastScore", Highscore);
		pref.flush();
	}

	// Return Last Score
	public int getLastScore() {
		// Each score getter returns 0 when its key has never been written.
		return pref.getInteger("LastScore", 0);
	}

	// Set First Highest Score Value
	public void setFirstHighscore(int Highscore) {
		pref.putInteger("HighScore1", Highscore);
		pref.flush();
	}

	// Return First Highest Score
	public int getFirstHighscore() {
		return pref.getInteger("HighScore1", 0);
	}

	// Sets Second Highest Score Value
	public void setSecondHighscore(int Highscore) {
		pref.putInteger("HighScore2", Highscore);
		pref.flush();
	}

	// Return Second Highest Score
	public int getSecondHighscore() {
		return pref.getInteger("HighScore2", 0);
	}

	// Sets Third Highest Score Value
	public void setThirdHighscore(int Highscore) {
		pref.putInteger("HighScore3", Highscore);
		pref.flush();
	}

	// Returns Third Highest Score Value
	public int getThirdHighscore() {
		return pref.getInteger("HighScore3", 0);
	}

	// Sets Total Score Value
	public void setTotalScore(int totalScore) {
		pref.putInteger("sharedTotalScore", totalScore);
		pref.flush();
	}

	// Returns Total Score Value
	public int getTotalScore() {
		return pref.getInteger("sharedTotalScore", 0);
	}

	// Set game played times value
	public void setGameCounter(int counter) {
		pref.putInteger("GameCounter", counter);
		pref.flush();
	}

	// get game played time value
	public int getGameCounter() {
		return pref.getInteger("GameCounter", 0);
	}
	
	// Set Help game played times value
	public void setHelpCounter(int counter) {
		pref.putInteger("HelpCounter", counter);
		pref.flush();
	}

	// get Help game played time value
	public int getHelpCounter() {
		return pref.getInteger("HelpCounter", 0);
	}
	
	// Set / get Current unlocked Level
	public void setCurrentLevelUnlock(int currentLevel) {
		pref.putInteger("CurrentLevel", currentLevel);
		pref.flush();
	}

	public int getCurrentLevelUnlock() {
		// Defaults to 1, so a fresh install starts with the first level unlocked.
		return pref.getInteger("CurrentLevel", 1);
	}
	
	public String getUserName() {
		// The placeholder text is returned until a name is saved. Callers cannot tell it apart
		// from a saved name with the same text.
		return pref.getString("USER_NAME", "Enter Your Name");
	}
	
	public void setUserName(String name) {
		pref.putString("USER_NAME", name);
		pref.flush();
	}

}
