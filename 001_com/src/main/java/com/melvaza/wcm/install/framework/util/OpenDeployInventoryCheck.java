/*
 * Registers an installed OpenDeploy server, as either a base server or a receiver, in the install
 * inventory. updateInventoryWithOD finds the OpenDeploy home, then reads install/odversion and
 * install/odtypecode beneath it. On Unix the home comes from /etc/defaultiwod60home or
 * /etc/defaultiwodhome; on Windows it comes from version-named registry keys, with an
 * environment-variable fallback. The inventory step matches the admin check: it appends a
 * Component to an existing inventory.xml unless one with that name exists, or else writes a new
 * inventory beside the home and records its iwinstall location in a pointer file. Unlike the admin
 * check, no minimum version is applied.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.sharedutils100.registry.TRegKey;
import com.melvaza.sharedutils100.registry.TRegistryException;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

public class OpenDeployInventoryCheck
{

  private Logger logger = Logger.getLogger(OpenDeployInventoryCheck.class);
  /**
   * Name of the environment variable consulted when the registry search finds no home.
   */
  private static final String IWOD60HOME = "IWOD60HOME";
  /**
   * The registry subkeys under Melvaza are tried in this order and the first with a usable
   * od-home wins, so the order of this array sets precedence.
   */
  private static String[] odVersions = {"OpenDeploy", "OpenDeploy1620", "OpenDeploy820", "OpenDeploy810", "OpenDeploy800", "OpenDeploy750", "OpenDeploy741"};

  /**
   * Returns without changes when no home is found or install/odversion is missing. Any
   * IOException, including one from a missing odtypecode file, becomes InstallException.
   */
  public void updateInventoryWithOD()
    throws InstallException
  {
    String odDir = getIwODHome();

    if((null == odDir) || (odDir.length() == 0))
    {
      if(logger.isDebugEnabled())
      {
        logger.debug("Cannot find OpenDeploy on this system, skipping inventory check");
      }
      return;
    }

    File odHome = new File(odDir);

    if(logger.isDebugEnabled())
    {
      logger.debug("Checking inventory.xml file and existence of OpenDeploy component");
    }

    try
    {
      // Here the home itself holds install/odversion, with no odadmin level as in the admin check.
      File odVersionFile = new File(odHome + File.separator + "install" + File.separator + "odversion");
      if(!odVersionFile.isFile())
      {
        if(logger.isDebugEnabled())
        {
          logger.debug("OD home defined but OD is not installed");
        }
        return;
      }

      String odVersion = FileUtils.readFileToString(odVersionFile);

      String[] tokens = odVersion.trim().split(" ");
      String version = tokens[0];
      String versionString4 = version + ".0";
      String versionString5 = versionString4 + ".0";
      // odtypecode decides the component: any occurrence of ODBASE makes it OpenDeployBaseServer
      // and anything else OpenDeployReceiver. Base server and receiver therefore get separate
      // inventory entries by name.
      boolean isBase = FileUtils.readFileToString(new File(odHome + File.separator + "install" + File.separator + "odtypecode")).contains("ODBASE");
      String compName = null;
      String compDesc = null;

      if (isBase)
      {
        compName = "OpenDeployBaseServer";
        compDesc = "OpenDeploy Base Server";
      }
      else
      {
        compName = "OpenDeployReceiver";
        compDesc = "OpenDeploy Receiver";
      }

      if(logger.isDebugEnabled())
      {
        logger.debug("Current version of " + compName + ": " + version);
      }

      String iwInstallHome = Iwinstall.getIwinstall();

      // Same choice as in the admin check: edit an existing inventory, or create one plus the
      // pointer file when Iwinstall gives no home or no inventory.xml is there.
      if((null != iwInstallHome) && (new File(iwInstallHome + File.separator + "private" + File.separator + "config" + File.separator + "inventory.xml").isFile()))
      {
        updateInventory(odHome, iwInstallHome, versionString5, compName, compDesc);
      }
      else
      {
        // The inventory is written first, then the pointer; both use odHome's parent, e.g. /opt/od
        // yields /opt/iwinstall.
        generateInventoryFile(odHome, versionString4, versionString5, compName, compDesc);
        generateDefaultIwInstallHomeFile(odHome);
      }
    }
    catch (IOException ioe)
    {
      throw new InstallException("Unable to update inventory with OD component", ioe);
    }
  }

  private void generateDefaultIwInstallHomeFile(File odHome)
    throws InstallException
  {
    try
    {
      if(logger.isDebugEnabled())
      {
        logger.debug("Generating iwinstall location file");
      }

      // The pointer content is the iwinstall directory next to the home, written without a
      // trailing newline.
      String content = odHome.getParent() + File.separator + "iwinstall";

      File iwInstallHome = null;

      if(SystemUtils.IS_OS_WINDOWS)
      {
        String allUsersFolder = System.getenv("ALLUSERSPROFILE");
        iwInstallHome = new File(allUsersFolder + File.separator + "Application Data" + File.separator + "Melvaza" + File.separator + "iwinstall");
      }
      else
      {
        iwInstallHome = new File("/etc/defaultiwinstall");
      }
      // No charset is passed here, so the platform default encoding applies, unlike the UTF-8
      // writes in the admin check.
      FileUtils.writeStringToFile(iwInstallHome, content);
    }
    catch (IOException ioe)
    {
      throw new InstallException("Unable to generate defaultiwinstall file", ioe);
    }
  }

  private void generateInventoryFile(File odHome, String version4, String version5, String name, String desc)
    throws InstallException
  {
    try
    {
      if(logger.isDebugEnabled())
      {
        logger.debug("Generating inventory.xml");
      }

      File inventoryFile = new File(odHome.getParent() + File.separator + "iwinstall" + File.separator + "private" + File.separator + "config" + File.separator + "inventory.xml");
      // Fails only if the config directory is absent and cannot be created.
      if(!inventoryFile.getParentFile().isDirectory() && !inventoryFile.getParentFile().mkdirs())
      {
        throw new IOException("Unable to create inventory directories");
      }

      String content = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n  " +
      "<IWOVInventory version=\"" + version4 + "\">\n    " +
      "<Components registryStrategy=\"SKIP_INSTALLATION\">\n      " +
      "<Component status=\"COMPLETED\" id=\"" + name + version5 + "\">\n        " +
      "<name>" + name + "</name>\n        " +
      "<version>" + version5 + "</version>\n        " +
      "<visible-name>" + desc + " " + version5 + "</visible-name>\n        " +
      "<home>" + odHome + "</home>\n        " +
      "<install-date>" + new Date() + "</install-date>\n        " +
      "<update-date>" + new Date() + "</update-date>\n      " +
      "</Component>\n    " +
      "</Components>\n  " +
      "</IWOVInventory>";


      FileUtils.writeStringToFile(inventoryFile, content);
    }
    catch (IOException ioe)
    {
      throw new InstallException("Unable to generate new inventory file");
    }
  }

  /**
   * Appends the component only when no Component has a name with exactly this text. An existing
   * entry keeps its version and dates, and the file is written back only when something was added.
   */
  private void updateInventory(File odHome, String installDir, String version, String name, String desc)
    throws InstallException
  {
    File xmlFile = new File(installDir + File.separator + "private" + File.separator + "config" + File.separator + "inventory.xml");

    SAXReader xmlReader = new SAXReader();

    Document dom;

    try
    {
      // Do not resolve external entities or DTDs
      xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
      xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      xmlReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      dom = xmlReader.read(xmlFile);
      Element components = (Element) dom.selectSingleNode("/IWOVInventory/Components");
      // The query returns the matching name element, which is used only to detect presence.
      Element odNode = (Element) components.selectSingleNode("Component/name[text()='" + name + "']");

      // Component does not exist, add new section
      if(null == odNode)
      {
        if(logger.isDebugEnabled())
        {
          logger.debug("Updating existing inventory.xml with new OpenDeploy component");
        }

        // Add Component
        odNode = components.addElement("Component");
        odNode.addAttribute("status", "COMPLETED");
        odNode.addAttribute("id", name + version);

        Element nameElem = odNode.addElement("name");
        nameElem.setText(name);

        Element versionElem = odNode.addElement("version");
        versionElem.setText(version);

        Element visinbleNameElem = odNode.addElement("visible-name");
        visinbleNameElem.setText(desc + " " + version);

        Element homeElem = odNode.addElement("home");
        homeElem.setText(odHome.getAbsolutePath());

        Element installDate = odNode.addElement("install-date");
        installDate.setText(new Date().toString());

        Element updateDate = odNode.addElement("update-date");
        updateDate.setText(new Date().toString());


        // Rewrites the whole file with pretty printing and the platform line separator.
        OutputFormat format = OutputFormat.createPrettyPrint();
        format.setLineSeparator(System.getProperty("line.separator"));
        XMLWriter writer = new XMLWriter(new FileOutputStream(xmlFile), format);
        try
        {
          writer.write(dom);
        }
        finally
        {
          writer.close();
        }
      }
      else if(logger.isDebugEnabled())
      {
        logger.debug("Existing inventory.xml already has OpenDeploy component");
      }
    }
    catch (SAXException se)
    {
      throw new InstallException("Unable to read inventory.xml", se);
    }
    catch (DocumentException de)
    {
      throw new InstallException("Unable to read inventory.xml", de);
    }
    catch (UnsupportedEncodingException uee)
    {
      throw new InstallException("Unable to get xml writer", uee);
    }
    catch (FileNotFoundException fnfe)
    {
      throw new InstallException("Unable to get xml writer", fnfe);
    }
    catch (IOException ioe)
    {
      throw new InstallException("Unable to write inventory.xml", ioe);
    }
  }

  /**
   * Unix tries /etc/defaultiwod60home before /etc/defaultiwodhome and takes the first line as the
   * home itself. If neither file is present the result is "", and a first line that is empty,
   * absent or lacks a path separator raises InstallException. Operating systems other than Unix
   * and Windows also yield "".
   */
  private String getIwODHome()
    throws InstallException
  {
    String odhome = "";

    try
    {
      if(SystemUtils.IS_OS_UNIX)
      {
        File f = new File("/etc/defaultiwod60home");
        if(f.exists() && f.isFile())
        {
          FileReader fr = new FileReader(f);
          BufferedReader reader = new BufferedReader(fr);
          try
          {
            odhome = reader.readLine();
            // A line such as "od" with no separator is rejected as corrupt; the reader is closed
            // in finally either way.
            if(!((odhome != null) && (odhome.length() != 0) && (odhome.indexOf(File.separator) >= 0)))
            {
              throw new InstallException(new Exception("/etc/defaultiwod60home file contains corrupted location of iwinstall directory."));
            }
          }
          finally
          {
            reader.close();
          }
          logger.info("odhome ==> " + odhome);
        }
        else
        {
          File f1 = new File("/etc/defaultiwodhome");
          if(f1.exists() && f1.isFile())
          {
            FileReader fr = new FileReader(f1);
            BufferedReader reader = new BufferedReader(fr);
            try
            {
              odhome = reader.readLine();
              if(!((odhome != null) && (odhome.length() != 0) && (odhome.indexOf(File.separator) >= 0)))
              {
                throw new InstallException(new Exception("/etc/defaultiwodhome file contains corrupted location of iwinstall directory."));
              }
            }
            finally
            {
              reader.close();
            }
            logger.info("odhome ==> " + odhome);
          }
          else
          {
            logger.info("odhome is not present");
          }
        }
      }
      else if(SystemUtils.IS_OS_WINDOWS)
      {
        // HKEY_LOCAL_MACHINE
        TRegKey hklm = new TRegKey(-2147483646L);
        TRegKey softwareKey = new TRegKey(hklm, "SOFTWARE");
        TRegKey melvazaKey = new TRegKey(softwareKey, "Melvaza");
        TRegKey s64bit = new TRegKey(softwareKey, "Wow6432Node");
        TRegKey s64bitTop = new TRegKey(s64bit, "Melvaza");
        // Windows order: the native Melvaza key, then the Wow6432Node one when the native key
        // gives no home. Each search ends with the IWOD60HOME environment variable.
        if(melvazaKey != null)
        {
          odhome = windowsODHome(melvazaKey);
        }
        // windowsODHome itself falls back to IWOD60HOME, so when that variable is set the native
        // search returns non-empty and the Wow6432Node key is not consulted. With the variable
        // unset and no native match, the Wow6432Node key is searched.
        if(((odhome == null) || (odhome.length() == 0)) && (s64bitTop != null))
        {
          odhome = windowsODHome(s64bitTop);
        }
        else if((odhome == null) || (odhome.length() == 0))
        {
          odhome = System.getenv(IWOD60HOME);
          if((odhome == null) || (odhome.length() == 0))
          {
            logger.info("odhome doesn't exist");
            logger.info("Melvaza entry is not present in registry");
          }
        }
      }
      return odhome;
    }
    catch (FileNotFoundException fnfe)
    {
      throw new InstallException(fnfe);
    }
    catch (IOException ioe)
    {
      throw new InstallException(ioe);
    }
    catch (TRegistryException tge)
    {
      throw new InstallException(tge);
    }
  }

  /**
   * Tries each odVersions name under parentKey in array order and returns the first od-home value
   * that is non-empty and contains a path separator; a non-empty value without one raises
   * InstallException. When none matches, the IWOD60HOME environment value is returned, which may
   * be null or empty.
   */
  private String windowsODHome (TRegKey parentKey)
    throws InstallException
  {
   String odhome = null;

    try
    {
      for (String odVersion : odVersions)
      {
        TRegKey odRegKey = new TRegKey(parentKey, odVersion);

        if(odRegKey != null)
        {
          odhome = odRegKey.queryValue("od-home");

          if((odhome != null) && (odhome.length() != 0))
          {
            if(odhome.indexOf(File.separator) >= 0)
            {
              logger.info("odhome ==> " + odhome);
              return odhome;
            }
            else
            {
              throw new InstallException(new Exception("HKEY_LOCAL_MACHINE\\SOFTWARE\\Melvaza\\" + odVersion + "\\od-home registry key contains corrupted value of iw-home directory."));
            }
          }
          else
          {
            // A version subkey whose od-home is empty or absent is deleted from the registry
            // through recurseDeleteSubKey before the next name is tried, so the search changes
            // registry contents as a side effect.
            parentKey.recurseDeleteSubKey(odVersion);
          }
        }
      }
      // Reached only when no version key gave a usable home.
      odhome = System.getenv(IWOD60HOME);
      if((odhome == null) || (odhome.length() == 0))
      {
        logger.info("odhome doesn't exist");
      }
      return odhome;
    }
    catch (TRegistryException tge)
    {
      throw new InstallException("Error getting Windows OD home", tge);
    }
  }
}
