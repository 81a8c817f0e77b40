/*
 * Checks that task progress fractions reach the wrapped callback rescaled: 0.5 arrives as 50 and 3
 * arrives as 75.
 */
package com.melvaza.wcm.install.api;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ProgressCallbackTest {

    @Test
    public void taskProgressReachesTheCallbackAsShareOfTheWholeProcess() {
        TestHarnessCallback callback = new TestHarnessCallback();
        ProgressCallback progress = new ProgressCallback(callback, 200, 50, 100);

        progress.setProgress(0.5f);
        progress.setProgress(3f);

        assertEquals(Arrays.asList(50f, 75f), Arrays.asList(callback.getConfigProgressValues().toArray()));
    }
}
