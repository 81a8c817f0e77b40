/*
 * Decides after an install whether JBoss needs restarting by querying the inventory status of
 * every RestartRequiredComponents entry, restarting through JBossServiceUtil.restartService when
 * needed.
 */
package com.melvaza.wcm.jboss.api;

import com.melvaza.wcm.install.api.AbstractTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.util.InstallException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RestartServiceTask extends AbstractTask {
	
	/**
	 * Status value that counts as installed; the comparison is exact and case-sensitive.
	 */
	private static final String READY_TO_INSTALL = "INSTALLED";

	private static final Log logger = LogFactory.getLog(RestartServiceTask.class);

	public RestartServiceTask() {
	}

	public int estimatedDuration() {
		int estimate = 0;

		return estimate;
	}

	/**
	 * Restarts the JBoss service when exactly one of the restart-requiring
	 * components is in the installed state.
	 */
	public void runTask(Callback callback) throws InstallException {

		logger.info("Entering the RestartServiceTask");
		int componentsInInstalledState = 0;

		RestartRequiredComponents[] requiredComponents = RestartRequiredComponents.values(); 
		InventoryUtil inventoryUtil = new InventoryUtil();
		for(RestartRequiredComponents component: requiredComponents)
		{
			String componentStatus = inventoryUtil.getComponentStatus(component.componentName());
			logger.info("Component Name - "+component.componentName() +"  status : "+  componentStatus );
			// A null status, or any status other than INSTALLED, is not counted.
			if(( null != componentStatus ) && (componentStatus.equals(READY_TO_INSTALL))){
				componentsInInstalledState++;
			}
		}

		// With zero matches, or two or more such as both ExperienceStudio and ReportCenter
		// INSTALLED, no restart happens; the restart's boolean result is not used.
		if(componentsInInstalledState == 1){
			JBossServiceUtil.restartService();
		}

		logger.info("End of RestartServiceTask");
	}

}
