/*
 * Checks the asset loading that the splash screen performs. One test walks WitchAssets' public
 * static fields by reflection. It requires every texture region, animation and bitmap font, and
 * every animation frame, to be non-null, except a named list of fields that are never assigned.
 * The other test shows that the splash leaves both music tracks silent when the saved music
 * preference is off.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AssetsTest {

    /** Declared in WitchAssets but assigned nowhere in the game. */
    private static final Set<String> NEVER_LOADED = new HashSet<String>(Arrays.asList("starRegion", "powerUpBar",
            "bgRegion", "layer1", "layer2", "layer3", "highscoreTextReg", "faceUpReg", "batRegion", "demonRegion",
            "witchRegion", "GamePaused", "theme2Layer2Reg", "theme2Layer3Reg", "theme5Layer1Reg", "theme5Layer2Reg",
            "theme5Layer3Reg", "heroAnimation", "demonAnimation", "batAnimation", "demonAnimation2"));

    @Test
    public void splashLoadsEveryAssetThenOpensTheStory() throws Exception {
        // game() builds the game once and runs the splash on that first call, so afterSplash
        // records the screen that first splash opened.
        GameTestSupport.game();

        assertTrue(GameTestSupport.afterSplash instanceof WitchStoryLineScreen);
        // update() returns true only when the asset manager has nothing left queued to load.
        assertTrue(WitchAssets.manager.update());
        int checked = 0;
        for (Field f : WitchAssets.class.getFields()) {
            Class<?> type = f.getType();
            // Skips instance fields, the known unassigned names, and any type that is not a
            // TextureRegion (or a subclass of it), an Animation or a BitmapFont.
            if (!Modifier.isStatic(f.getModifiers()) || NEVER_LOADED.contains(f.getName())
                    || !(TextureRegion.class.isAssignableFrom(type) || type == Animation.class || type == BitmapFont.class)) {
                continue;
            }
            Object value = f.get(null);
            assertNotNull(f.getName(), value);
            if (value instanceof Animation) {
                for (Object frame : ((Animation<?>) value).getKeyFrames()) {
                    assertNotNull(f.getName() + " frame", frame);
                }
            }
            checked++;
        }
        // The count must match exactly, so it has to change whenever an asset field is added to or
        // removed from WitchAssets or NEVER_LOADED.
        assertEquals(127, checked);
    }

    @Test
    public void splashLeavesMusicOffWhenTheSavedPreferenceIsOff() {
        WitchStartGame game = GameTestSupport.game();
        // Saved only after game() has cleared the preferences, so the new splash below reads music
        // as off.
        new PrefrencesLevel().setMusic(false);
        game.setScreen(new WitchSplash(game));
        GameTestSupport.runSplash();
        assertTrue(game.getScreen() instanceof WitchStoryLineScreen);
        // game() installs new mock tracks on every call, so never() counts only plays made by this
        // splash.
        verify(WitchAssets.music, never()).play();
        verify(WitchAssets.romanticMusic, never()).play();
    }
}
