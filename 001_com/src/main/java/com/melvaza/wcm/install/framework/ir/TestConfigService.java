/*
 * Reads and updates component entries in the registry document obtained from TestIRFacade, keyed
 * by component name and version when writing and by service id when reading. Both methods walk
 * every installation and every component, and turn the facade's InstallException into
 * ConfigException.
 */
package com.melvaza.wcm.install.framework.ir;

import com.melvaza.wcm.install.framework.TestIRFacade;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ServiceInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import org.apache.xmlbeans.XmlAnySimpleType;

public class TestConfigService {

	/**
	 * Updates each component whose name and version match the context, or appends a new component
	 * when none does, then calls printIRFile on the same facade.
	 */
	public void setServiceInfo(ServiceInfoContext data,ContextProperties props)throws  ConfigException
	{
		try {
			// A new facade per call; the document and printIRFile both come from this one
			// instance.
			TestIRFacade irFacade = new TestIRFacade();
			
			ConfigServiceDocument doc = irFacade.getConfigServiceDoc();
			
			MyInstallations[] myInstallations = doc.getConfigService().getInstallationsArray();
			boolean found = false;
			int i=0;
			// i is declared outside the loop because its final value decides where a new component
			// goes.
			for(i=0;i<myInstallations.length;i++)
			{
				MyInstallations.Component[] myComponents = myInstallations[i].getComponentArray();
				for(int k=0;k<myComponents.length;k++)
				{
					// Both values are compared exactly, case included, with String.equals.
					if(myComponents[k].getComponentName().getStringValue().equals(data.getComponentName()) &&
							myComponents[k].getVersion().getStringValue().equals(data.getVersion()) )
					{
						myComponents[k].setDescription(XmlAnySimpleType.Factory.newValue(data.getDescription()));
						myComponents[k].setInstallLoc(XmlAnySimpleType.Factory.newValue(data.getInstallLoc()));
						myComponents[k].setPort(XmlAnySimpleType.Factory.newValue(data.getPort()));
						myComponents[k].setServiceId(XmlAnySimpleType.Factory.newValue(data.getServiceId()));
						myComponents[k].setStatus(XmlAnySimpleType.Factory.newValue(String.valueOf(data.getStatus())));
						found = true;
						// This break leaves only the component loop; the outer loop goes on, so
						// later installations are still scanned and i still ends at
						// myInstallations.length.
						break;
					}
				}
			}
			// No matching component: append a new one to the last installation, or to a new one
			// when the document has none
			if(!found && i==myInstallations.length)
			{
				// Example: with three installations and no match, i is 3 and the component goes
				// into myInstallations[2]; with none, i is 0 and a fresh installations element is
				// created to hold it.
				MyInstallations.Component component = (i == 0 ? doc.getConfigService().addNewInstallations() : myInstallations[i-1]).addNewComponent();
				// New components get host name and service name, which the update branch does not
				// set, but no status; service name is filled from the component name.
				component.addNewHostName().setStringValue(data.getHostName());
				component.addNewDescription().setStringValue(data.getDescription());
				component.addNewInstallLoc().setStringValue(data.getInstallLoc());
				component.addNewPort().setStringValue(data.getPort());
				component.addNewServiceId().setStringValue(data.getServiceId());
				component.addNewServiceName().setStringValue(data.getComponentName());
				component.addNewComponentName().setStringValue(data.getComponentName());
				component.addNewVersion().setStringValue(data.getVersion());
				
			}
			// Reached after both branches, whether or not a component was changed.
			irFacade.printIRFile();
		}
		catch (InstallException ie)
		{
			// Only InstallException is wrapped; runtime exceptions propagate unchanged.
			throw new ConfigException(ie);
		}
	}
	
	/**
	 * Returns a context built from the component with the given service id, or null when no
	 * component has it.
	 */
	public ServiceInfoContext getServiceInfo(String serviceId, ContextProperties props)throws  ConfigException
	{
		ServiceInfoContext context = null;
		try {
			TestIRFacade irFacade = new TestIRFacade();
			
			ConfigServiceDocument doc = irFacade.getConfigServiceDoc();
			
			MyInstallations[] myInstallations = doc.getConfigService().getInstallationsArray();
			for(int i=0;i<myInstallations.length;i++)
			{
				MyInstallations.Component[] myComponents = myInstallations[i].getComponentArray();
				for(int k=0;k<myComponents.length;k++)
				{
					// No break: when several components share the id, the last one in document
					// order supplies the result.
					if(myComponents[k].getServiceId().getStringValue().equals(serviceId))
					{
						context = new ServiceInfoContext();
						context.setDescription(myComponents[k].getDescription().getStringValue());
						context.setHostName(myComponents[k].getHostName().getStringValue());
						context.setInstallLoc(myComponents[k].getInstallLoc().getStringValue());
						context.setPort(myComponents[k].getPort().getStringValue());
						context.setServiceId(myComponents[k].getServiceId().getStringValue());
						context.setServiceName(myComponents[k].getComponentName().getStringValue());
						context.setVersion(myComponents[k].getVersion().getStringValue());
					}
				}
			}
			
			return context;
			
		}
		catch (InstallException ie)
		{
			throw new ConfigException(ie);
		}
	}
	  
}
