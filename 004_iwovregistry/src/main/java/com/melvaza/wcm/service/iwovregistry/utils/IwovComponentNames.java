/*
 * Fixed set of component names; toString returns the declared constant name unchanged, so each
 * constant's text is exactly its identifier.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

public enum IwovComponentNames {
    
    TeamSite,
    OpenDeploy,
    ReportCenter,
    CommonServices,
    CommonServicesClient,
    ApplicationContainer,
    FoundationLibraries,
    CoreFramework,
    MelvazaAdministrationConsole,
    TeamSiteUI,
    WorkflowModeler,
    UnifiedInstaller,
    LSCS,
    LiveSiteDisplayServices,
    WCMService,
    
    CSSDKSoapServices;

    @Override
    public String toString() {
        return this.name();
    }
    
}
