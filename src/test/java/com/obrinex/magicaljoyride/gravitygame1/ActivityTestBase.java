/*
 * Gives every activity test the same Robolectric sandbox. The custom runner and the EGL shadow let
 * libGDX's GL check pass, and before each test a new PlayStoreStandIn is registered as the service
 * that answers the billing bind intent. Subclasses call launch(), which takes the main activity
 * through create, start and resume and then idles the main looper until the activity holds its
 * billing service, so each test begins with billing already connected.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.PlayStoreStandIn;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * One sandbox setup for every activity test: the GL check passes, and the billing bind reaches
 * the store stand-in, which answers unpaid.
 */
@RunWith(GdxRobolectricRunner.class)
@Config(instrumentedPackages = "com.google.android.gles_jni", shadows = ShadowEGLImpl.class)
public abstract class ActivityTestBase {

    /**
     * Created again before each test, so a product marked owned in one test never carries into the
     * next.
     */
    protected PlayStoreStandIn store;

    @Before
    public void bindStore() {
        Application app = RuntimeEnvironment.getApplication();
        store = new PlayStoreStandIn(app);
        // The action and package must match the intent the activity binds with, or the shadow will
        // not hand this store back.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "InAppBillingService"), store);
    }

    /** Runs the main looper until the billing thread's bind has connected. */
    protected static void awaitBilling(AvengerMainActivity activity) throws InterruptedException {
        // Polls at most 200 times at 10 ms each, about two seconds. If the bind never connects,
        // the loop just ends with mService still null, and the caller's own assertions fail.
        for (int i = 0; i < 200 && activity.mService == null; i++) {
            Thread.sleep(10);
            // The connection callback is posted to the main looper, so it runs only when the
            // looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected ActivityController<AvengerMainActivity> launch() throws InterruptedException {
        ActivityController<AvengerMainActivity> controller =
                Robolectric.buildActivity(AvengerMainActivity.class).create().start().resume();
        awaitBilling(controller.get());
        return controller;
    }
}
