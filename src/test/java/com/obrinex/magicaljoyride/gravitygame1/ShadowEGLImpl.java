package com.obrinex.magicaljoyride.gravitygame1;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Reports one OpenGL ES 2.0 config, so libGDX's check passes; no GL surface is ever made.
 */
@Implements(className = "com.google.android.gles_jni.EGLImpl")
public class ShadowEGLImpl {

    @Implementation
    protected boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
        numConfig[0] = 1;
        return true;
    }
}
