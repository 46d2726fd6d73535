/*
 * Launches the main activity through the shared base and checks four things. The game view sits
 * inside the mygameview layout, a phone-sized screen leaves the tablet flag false, billing is
 * bound, and a store that owns nothing keeps the in-app flag set.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class AvengerMainActivityTest extends ActivityTestBase {

    @Test
    public void launchSetsUpGameViewTabletFlagAndQueriesPurchases() throws Exception {
        ActivityController<AvengerMainActivity> controller = launch();
        AvengerMainActivity activity = controller.get();

        RelativeLayout gameFrame = activity.findViewById(R.id.mygameview);
        assertSame(gameFrame, activity.gameView.getParent());
        assertFalse(new PrefrencesLevel().getIsTab());
        assertNotNull("billing bound", activity.mService);
        assertTrue("nothing owned keeps the in-app flag", new PrefrencesLevel().getLevelInApp());

        // Finishes the lifecycle; destroy is where the activity unbinds billing, as BridgeTest
        // checks.
        controller.pause().stop().destroy();
    }
}
