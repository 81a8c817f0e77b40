package com.melvaza.wcm.install.util;

/**
 * Names the legacy products that LegacyProductLocation accepts; valueOf needs these exact
 * spellings.
 */
public enum LegacyProducts {
	TeamSite, LiveSite, OpenDeploy, CSF, WorkflowModeler, Search
}
