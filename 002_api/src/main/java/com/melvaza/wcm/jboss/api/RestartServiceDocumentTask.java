/*
 * Exposes the JBoss restart as a document task: runTask builds a fresh RestartServiceTask on each
 * call and passes it the same callback, so all counting and restarting happens there.
 */
package com.melvaza.wcm.jboss.api;

import com.melvaza.wcm.install.api.AbstractDocumentTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.util.InstallException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RestartServiceDocumentTask extends AbstractDocumentTask {

    private static final Log logger = LogFactory.getLog(RestartServiceDocumentTask.class);


    public RestartServiceDocumentTask() {
    }

    /**
     * Always reports zero.
     */
    public int estimatedDuration() {
        int estimate = 0;
       
        return estimate;
    }

    /**
     * Delegates to a RestartServiceTask.
     */
    public void runTask(Callback callback) throws InstallException {
    	
    	RestartServiceTask restartServiceTask = new RestartServiceTask();
    	restartServiceTask.runTask(callback);
    	
    }

}
