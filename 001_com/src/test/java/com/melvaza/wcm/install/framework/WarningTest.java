/*
 * Checks that WarningsAppender adds only WARN-level messages, in logged order, to the static
 * Warning list, and that Warning.reset empties it.
 */
package com.melvaza.wcm.install.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.install.framework.logging.WarningsAppender;

import java.util.Arrays;

import org.apache.log4j.Logger;
import org.junit.Test;

public class WarningTest {

    @Test
    public void collectsOnlyWarnLinesLoggedThroughWarningsAppender() {
        Logger logger = Logger.getLogger("WarningTest");
        // With additivity off, these messages do not also reach the root logger's appenders.
        logger.setAdditivity(false);
        logger.addAppender(new WarningsAppender());
        // Warning holds static state, so it is reset first to keep other tests' warnings out.
        Warning.reset();

        logger.info("progress");
        logger.warn("disk almost full");
        logger.error("failed");
        logger.warn("port in use");

        assertTrue(Warning.found());
        assertEquals(Arrays.asList("disk almost full", "port in use"), Warning.getWarnings());
        Warning.reset();
        assertFalse(Warning.found());
    }
}
