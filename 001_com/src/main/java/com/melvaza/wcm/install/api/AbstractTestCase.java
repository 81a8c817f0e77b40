package com.melvaza.wcm.install.api;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
 * Base for installer unit tests. Supplies a harness callback and a progress callback that checks
 * its range.
 */
public abstract class AbstractTestCase extends TestCase
{
    
    /**
     * {@inheritDoc}
     */
    protected void setUp() throws Exception
    {
        super.setUp();
    }

    /**
     * {@inheritDoc}
     */
    protected void tearDown() throws Exception
    {
        super.tearDown();
    }

    /**
     * Creates a callback for use in tests.
     * @return Callback mock impl
     */
    public TestHarnessCallback getCallbackForTests() {
        final TestHarnessCallback hc = new TestHarnessCallback();
        return hc;
    }
        
    /**
     * Dumb impl.
     * Allows you to get a progress percent.
     */
    public static class DummyProgressCallback extends ProgressCallback {

        /**
         * Create with dummy values
         */
        public DummyProgressCallback () {
            // No Callback is attached, so this instance carries no component context.
            super(null, 0, 0, 0);
        }
        
        /** 
         * Holds the last value passed into setProgress()
         */
        private float percentage = 0.0f;
        
        /**
         * 
         * @return the most recently set percentage.
         */
        public float getProgress() {
            return percentage;
        }
        
        
        /**
         * Asserts that the passed in value is not less than 0.0 or 
         * greater than 1.0, then stores it.
         */
        public void setProgress(float p) {
            // The accepted range is a fraction from 0.0 to 1.0, not the 0-100 scale of Task
            // observers. For example, 0.5 passes, while 50 fails the test.
            Assert.assertTrue("progress percentage [" + p + "] must not be less than 0.0", p >= 0.0f);
            Assert.assertTrue("progress percentage [" + p + "] must not be greater than 1.0", p <= 1.0f);
            // Stored only after both assertions pass.
            percentage = p;
        }
    }
}
