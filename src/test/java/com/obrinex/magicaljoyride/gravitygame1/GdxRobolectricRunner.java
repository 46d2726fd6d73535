/*
 * Replaces Robolectric's class loader configuration with a copy that keeps every default setting
 * and adds one more rule for which classes the sandbox loader takes over.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner that also loads javax.microedition.khronos through its sandbox, so that
 * libGDX's OpenGL ES check reaches the shadowed EGLImpl instead of its native code.
 */
public class GdxRobolectricRunner extends RobolectricTestRunner {

    public GdxRobolectricRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The builder starts from the default configuration, so all of its lists and translations
        // pass into the copy.
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        // The configuration is built from the builder's fields so that an anonymous subclass can
        // override shouldAcquire; the arguments follow the order of the constructor's parameters.
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
                b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                // Classes under javax.microedition.khronos are always acquired; any other name
                // falls back to the default decision.
                return name.startsWith("javax.microedition.khronos.") || super.shouldAcquire(name);
            }
        };
    }
}
