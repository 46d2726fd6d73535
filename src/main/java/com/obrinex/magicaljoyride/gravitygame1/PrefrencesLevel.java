/*
 * Keeps level progress, coin totals, stage numbers and on/off flags in the libGDX Preferences
 * store named "DNALevelPrefrences", separate from the score store. Each setter writes one key and
 * flushes right away, so the value is persisted before the call returns rather than waiting for a
 * later flush. Each getter reads the same key and returns a fixed default when the key has never
 * been written, so a fresh install gets stage 1, zero coins and music on.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefrencesLevel {
	
	public Preferences pref;
	static int counter = 0;
	int firstScore;
	int secondScore;
	int thirdScore;
	static boolean gethelpbool;
	
	public PrefrencesLevel() {
		pref = Gdx.app.getPreferences("DNALevelPrefrences");
	}
	
	
	/*
	 * ===========================================================
	 * 	  Level 11 is in app or not? true if in app, false if not
	 * ===========================================================
	 */
	public void setLevelInApp(boolean setLevel11InApp){
		pref.putBoolean("Level11InApp", setLevel11InApp);
		// Flushing on every set costs one storage write per call; writing several values in a row
		// still flushes once per value.
		pref.flush();
	}
	
	public boolean getLevelInApp(){
		// Defaults to true when the key has never been stored, so this flag reads as set until
		// something writes false.
		return pref.getBoolean("Level11InApp", true);
	}
	
	/*
	 *===========================================================
	 *	Set the Total Coin Value
	 *===========================================================
	 */
	public void setTotalCoins(int TotalCoin) {
		pref.putInteger("TotalCoin", TotalCoin);
		pref.flush();
	}

	public int getTotalCoin() {
		// A new install starts with 0 coins.
		return pref.getInteger("TotalCoin", 0);
	}
	
	/*
	 *===========================================================
	 *	Set the Stage
	 *===========================================================
	 */
	public void setStage(int Stage) {
		pref.putInteger("Stage", Stage);
		pref.flush();
	}

	public int getStage() {
		// Stage counting starts at 1, not 0; the same holds for the current stage below.
		return pref.getInteger("Stage", 1);
	}
	
	/*
	 *===========================================================
	 *	Set the CurrentStage
	 *===========================================================
	 */
	public void setCurrentStage(int CurrentStage) {
		pref.putInteger("CurrentStage", CurrentStage);
		pref.flush();
	}

	public int getCurrentStage() {
		return pref.getInteger("CurrentStage", 1);
	}
	
	/*
	 *===========================================================
	 *	Set the Music
	 *===========================================================
	 */
	public void setMusic(boolean Music) {
		pref.putBoolean("Music", Music);
		pref.flush();
	}

	public boolean getMusic() {
		// Music defaults to on. Screens check this flag before playing click sounds.
		return pref.getBoolean("Music", true);
	}
	
	
	
	
	/*
	 *===========================================================
	 *	IN APP Update..
	 *===========================================================
	 */
	
	// Returns addEnable value
	public boolean getaddEnable() {
		// Reads the same "RemoveAdds" key that setadEnable writes, defaulting to false.
		return pref.getBoolean("RemoveAdds", false);
	}

	public void setadEnable(boolean removeAddBool) {
		pref.putBoolean("RemoveAdds", removeAddBool);
		pref.flush();
	}

	// get tablet bool
	public boolean getIsTab() {
		return pref.getBoolean("TabBool", false);
	}

	public void setIsTab(boolean isTab) {
		pref.putBoolean("TabBool", isTab);
		pref.flush();
	}
	
	// Returns Google Plus enabled value
	public boolean getGooglePlus() {
		// Defaults to true until setGooglePlusEnable(false) is stored.
		return pref.getBoolean("GooglePlus", true);
	}

	public void setGooglePlusEnable(boolean googleplusBool) {
		pref.putBoolean("GooglePlus", googleplusBool);
		pref.flush();
	}
	
	// Save Game State
	public boolean getSaveState(){
		// Defaults to true when nothing has been saved.
		return pref.getBoolean("SaveMe", true);
	}
	
	public void setSaveState(boolean save){
		pref.putBoolean("SaveMe", save);
		pref.flush();
	}
}
