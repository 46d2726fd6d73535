package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Stand-in for the Android device: runs the game in libGDX's desktop backend, in a window the
 * size of the game's 1024x682 view. There is no ActionResolver on the desktop.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
        cfg.setTitle("Magical Joyride");
        cfg.setWindowedMode(1024, 682);
        new Lwjgl3Application(new WitchStartGame(), cfg);
    }
}
