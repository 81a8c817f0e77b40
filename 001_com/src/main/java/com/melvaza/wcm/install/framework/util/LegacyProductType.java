/*
 * Legacy inventory product names, matched exactly by installedComponents' valueOf lookup.
 */
package com.melvaza.wcm.install.framework.util;

/**
 * legacy products enum
 */
enum LegacyProductType {

	TeamSite, LiveSite,	OpenDeploy, CSF, WorkflowModeler, Search
	
}
