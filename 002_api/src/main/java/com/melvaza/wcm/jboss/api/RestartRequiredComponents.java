/*
 * Lists the components whose installed state RestartServiceTask checks; each constant carries the
 * name passed to the inventory status lookup.
 */
package com.melvaza.wcm.jboss.api;

public enum RestartRequiredComponents {
	
	EXPERIENCESTUDIO("ExperienceStudio"),
	LIVESITECSAUTH("LiveSiteCSAuth"),
	COREFRAMEWORK("CoreFramework"),
	CONTROLHUBCLIENT("ControlHubClient"),
	REPORTCENTER("ReportCenter");
	
	private String componentName;

	RestartRequiredComponents(String componentName) {
		this.componentName = componentName;
	}
	
	public String componentName() {
		return this.componentName;
	}
	

}
