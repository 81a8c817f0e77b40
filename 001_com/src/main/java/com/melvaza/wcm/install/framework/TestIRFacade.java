/*
 * Implements IRFacade against a ConfigService XML file on disk instead of a live registry. The
 * constructor parses the file named by the static irFile, or ConfigService.xml under the Iwinstall
 * directory when none is set. setConnectionDetails stores a host and port and checks them against
 * the document's hostname and port through validate. retrieveInstalledComponents groups the
 * document's components by host name, while the registry-writing methods return fixed values and
 * DB connection info is only held in a field.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.DBConnectionInfo;
import com.melvaza.wcm.install.framework.ir.ConfigServiceDocument;
import com.melvaza.wcm.install.framework.ir.MyInstallations;
import com.melvaza.wcm.install.framework.ir.TestConfigService;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ServiceInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlOptions;

public class TestIRFacade implements IRFacade {
   private static Logger logger = Logger.getLogger(TestIRFacade.class);

   private ConfigServiceDocument configServiceDoc = null;
   /**
    * Static and shared by every instance; setIRFile must be called before construction, because it
    * is read only by parseIRDoc.
    */
   private static File irFile = null;

   private String hostName;
   private String port;

   public TestIRFacade() throws InstallException {
      parseIRDoc();
   }

   private void setHostName(String hostName) {
      this.hostName = hostName;
   }

   private void setPort(String port) {
      this.port = port;
   }

   public ConfigServiceDocument getConfigServiceDoc() {
      return configServiceDoc;
   }

   /**
    * A null host keeps the previously stored host, but the port is always overwritten, so a null
    * port makes validate return false.
    */
   public boolean setConnectionDetails(String pHostName, String portNumber, boolean isSSL) {
      if (pHostName != null) {
         setHostName(pHostName);
      }
      setPort(portNumber);

      if (validate()) {
         return true;
      } else {
         return false;
      }
   }

   protected static void setIRFile (File file) {
	   irFile = file;
   }

   @Override
   public boolean checkIRClientInstalledLocally() {
      InventoryUtil inventoryUtils = new InventoryUtil();
      return inventoryUtils.checkComponent("CommonServicesClient");
   }

   @Override
   public Map<String, Map<String, String>> retrieveInstalledComponents() throws InstallException {

      Map<String, Map<String, String>> remoteInstallations = null;
      MyInstallations[] installations = configServiceDoc.getConfigService().getInstallationsArray();

      // Returns null rather than an empty map when the document lists no installations.
      if ((installations != null) && (installations.length > 0)) {
         remoteInstallations = new HashMap<String, Map<String, String>>();

         for (int i = 0; i < installations.length; i++) {
            MyInstallations.Component[] components = installations[i].getComponentArray();
            if ((components != null) && (components.length > 0)) {
               // Components are grouped by host across all installations, and a repeated component
               // on the same host keeps the later version. For example, host "a" listed with "X"
               // 1.0 and then with "X" 2.0 ends up as {"a": {"X": "2.0"}}.
               Map<String, String> componentMap = new HashMap<String, String>();
               for (int j = 0; j < components.length; j++) {
                  if ((remoteInstallations.size() > 0)
                        && remoteInstallations.containsKey(components[j].getHostName().getStringValue())) {
                     componentMap = remoteInstallations.get(components[j].getHostName().getStringValue());
                     componentMap.put(components[j].getComponentName().getStringValue(), components[j].getVersion()
                           .getStringValue());
                  } else {
                     componentMap = new HashMap<String, String>();
                     componentMap.put(components[j].getComponentName().getStringValue(), components[j].getVersion()
                           .getStringValue());
                     remoteInstallations.put(components[j].getHostName().getStringValue(), componentMap);
                  }
               }
            }
         }
      }
      return remoteInstallations;
   }

   @Override
   public String getOSPlatformForInstalledComponent(String componentName) throws InstallException {
      // Returns "lin" whatever component name is given, without consulting the document.
      return "lin";
   }

   @Override
   public boolean validate() {
      boolean valid = false;
      try {
         // Host and port must both be set and equal the document's values exactly and
         // case-sensitively. Only NumberFormatException is caught, and other exceptions propagate.
         if (((hostName != null) && configServiceDoc.getConfigService().getHostname().getStringValue()
               .equals(hostName))
               && ((port != null) && configServiceDoc.getConfigService().getPort().getStringValue().equals(port))) {
            valid = true;
         }
      }

      catch (NumberFormatException nfe) {
         valid = false;
      }
      return valid;
   }

   public void parseIRDoc() throws InstallException {
	  // Cleared first so that a failed parse never leaves an earlier document in place.
	  configServiceDoc = null;
      try {
		  File file = irFile;
		  if(file == null) {
			  String iwinstall = Iwinstall.getIwinstall();
			  file = getDefaultIRFile(iwinstall);
		  }

		configServiceDoc = ConfigServiceDocument.Factory.parse(file);
		 if (configServiceDoc==null) {
			 throw new InstallException("Unable to parse document");
		 }
      }
      catch (Exception e) {
         // Every failure, including the null-document InstallException above, is wrapped again in
         // a new InstallException.
         throw new InstallException(e);
      }
   }

   private File getDefaultIRFile(String iwinstall) {
	     return new File(iwinstall,  "ConfigService.xml");
	   }

   /**
    * Writes the document pretty-printed to the default path under Iwinstall, not to irFile, and
    * does nothing when no document is loaded.
    */
   public synchronized void printIRFile() throws InstallException {
      try {
         if (configServiceDoc != null) {
            XmlOptions options = new XmlOptions();
            options.setSavePrettyPrint();
            File file = getDefaultIRFile(Iwinstall.getIwinstall());
            configServiceDoc.save(file, options);
         }
      } catch (IOException ioe) {
         throw new InstallException(ioe);
      }
   }

private static void printInstallations(Map<String,  Map<String, String>> myInstallations) {
	  Iterator<String> it = myInstallations.keySet().iterator();
      while (it.hasNext()) {
		String machine = it.next();
		if (logger.isDebugEnabled()) {
			logger.debug("Machine: " + machine);
		}
		Map<String, String> myComponents = myInstallations.get(machine);
		Iterator<String> it2 = myComponents.keySet().iterator();
		while(it2.hasNext()) {
		  String componentName = it2.next();
		  if (logger.isDebugEnabled()) {
			  logger.debug("    Component Name: " + componentName + " Version: " + myComponents.get(componentName));
		  }
		}
	}
}

   /**
    * Only when validate succeeds does this query TestConfigService for service id 9 and, if
    * nothing is found, register a sample service description.
    */
   public static void main(String[] args) throws ConfigException, InstallException {
	   IRFacade irf = new TestIRFacade();

	   if (irf.validate() == true) {
	      System.out.println("Entries are valid");

			TestConfigService client = new TestConfigService();

			ContextProperties cProps = new ContextProperties();
			cProps.setClientId("9");
			cProps.setCompressed(false);
			cProps.setEncrypted(false);
			cProps.setRequestType("REST");
			cProps.setSecure(false);
			cProps.setServiceId("9");
			
			ServiceInfoContext context = null;

			context = client.getServiceInfo("9", cProps);
			
			if (context == null) {
				context = new ServiceInfoContext();
				context.setHostName("demo.example");
				context.setInstallLoc("c:\\OpenDeploy");
				context.setPort("9000");
				context.setServiceId("9");
				context.setServiceName("OpenDeploy");
				context.setComponentName("OpenDeploy");
				context.setStatus(0);
				context.setVersion("7.0");
				context.setDescription("Melvaza Open Deploy");

				client.setServiceInfo(context, cProps);
			}

	   }
	   else {
	      System.out.println("Entries are invalid");
	   }
	}

@Override
public DBConnectionInfo getDBConnectionInfoFromIR() {
	
	// Returns whatever setDBConnectionInfoFromIR last stored, and null until it has been called.
	return dbInfo;
}

private DBConnectionInfo dbInfo = null;
public void setDBConnectionInfoFromIR (DBConnectionInfo info) {
	dbInfo = info;
}

@Override
public boolean storeDBConnectionInfoIntoIR(DBConnectionInfo dbConnectionInfo) {
	// Reports success without storing anything, and the registration methods below likewise return
	// fixed results.
	return true;
}

@Override
public String registerComponentWithIR(String componentName, String version, String installationDir, String host, String buildNumber,
		String description, String portNumber, String sslPort) {
	return null;
}

@Override
public boolean deRegisterComponentWithIR(String componentName) {
	return false;
}

@Override
public boolean storeGenericInfoInIR(String componentName, Map genericInfo) {
	return false;
}

}
