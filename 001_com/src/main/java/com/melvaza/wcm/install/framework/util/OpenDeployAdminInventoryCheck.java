/*
 * Registers an OpenDeploy admin installation in the install inventory when one is present.
 * updateInventoryWithODAdmin finds the admin home and reads its odversion file. On Unix the home
 * comes from /etc/defaulttomcathome; on Windows it comes from a registry value. Versions that
 * VersionString orders before 8.2.0 are skipped. If an inventory.xml already exists under the
 * iwinstall home, a Component entry is appended unless one with the same name is present.
 * Otherwise a one-component inventory is written beside the admin home, and its iwinstall location
 * is recorded in a system-wide pointer file; every failure surfaces as InstallException.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.sharedutils100.registry.TRegKey;
import com.melvaza.sharedutils100.registry.TRegistryException;
import com.melvaza.wcm.install.api.VersionString;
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

public class OpenDeployAdminInventoryCheck
{

  private Logger logger = Logger.getLogger(OpenDeployAdminInventoryCheck.class);

  /**
   * Returns quietly, without changes, when no home is found, the odversion file is missing or the
   * version is too old. I/O errors while reading the version become InstallException.
   */
  public void updateInventoryWithODAdmin()
    throws InstallException
  {
    String odDir = getIwODHome();

    // getIwODHome yields an empty string when nothing is configured on Unix or on an OS that is
    // neither Unix nor Windows, and the Windows search can yield null, so both count as not
    // installed.
    if((null == odDir) || (odDir.length() == 0))
    {
      if(logger.isDebugEnabled())
      {
        logger.debug("Cannot find OpenDeployAdmin on this system, skipping inventory check");
      }
      return;
    }

    File odHome = new File(odDir);

    if(logger.isDebugEnabled())
    {
      logger.debug("Checking inventory.xml file and existence of OpenDeployAdmin component");
    }

    try
    {
      // The admin home must hold odadmin/install/odversion; a home that exists without that file
      // is treated as not installed.
      File odVersionFile = new File(odHome + File.separator + "odadmin" + File.separator + "install" + File.separator + "odversion");
      if(!odVersionFile.isFile())
      {
        if(logger.isDebugEnabled())
        {
          logger.debug("ODAdmin home defined but ODAdmin is not installed");
        }
        return;
      }

      String odVersion = FileUtils.readFileToString(odVersionFile, "UTF-8");

      String[] tokens = odVersion.trim().split(" ");
      String version = tokens[0];
      String versionString4 = version + ".0";
      String versionString5 = versionString4 + ".0";
      String compName = "OpenDeployAdmin";
      String compDesc = "OpenDeploy Admin Server";

      if(logger.isDebugEnabled())
      {
        logger.debug("Current version of " + compName + ": " + version);
      }

      // Versions below the threshold are not registered at all, so no inventory or pointer file is
      // touched for them.
      if(new VersionString(version).compareTo(new VersionString("8.2.0")) < 0)
      {
        if(logger.isDebugEnabled())
        {
          logger.debug("Not adding " + compName + " to inventory");
        }
        return;
      }

      String iwInstallHome = Iwinstall.getIwinstall();

      // An inventory that already exists is edited in place. Only when Iwinstall reports no home,
      // or that home has no inventory.xml, is a fresh layout created beside the admin home.
      if((null != iwInstallHome) && (new File(iwInstallHome + File.separator + "private" + File.separator + "config" + File.separator + "inventory.xml").isFile()))
      {
        updateInventory(odHome, iwInstallHome, versionString5, compName, compDesc);
      }
      else
      {
        // Both calls derive the same iwinstall directory from the parent of odHome, e.g. /opt/od
        // gives /opt/iwinstall, so the pointer file names the directory that generateInventoryFile
        // has just populated.
        generateInventoryFile(odHome, versionString4, versionString5, compName, compDesc);
        generateDefaultIwInstallHomeFile(odHome);
      }
    }
    catch (IOException ioe)
    {
      throw new InstallException("Unable to update inventory with ODAdmin component", ioe);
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

      // The pointer file holds just the iwinstall directory path beside the admin home, with no
      // trailing newline.
      String content = odHome.getParent() + File.separator + "iwinstall";

      File iwInstallHome = null;

      // Windows keeps the pointer under the all-users profile taken from ALLUSERSPROFILE; every
      // other OS uses /etc/defaultiwinstall.
      if(SystemUtils.IS_OS_WINDOWS)
      {
        String allUsersFolder = System.getenv("ALLUSERSPROFILE");
        iwInstallHome = new File(allUsersFolder + File.separator + "Application Data" + File.separator + "Melvaza" + File.separator + "iwinstall");
      }
      else
      {
        iwInstallHome = new File("/etc/defaultiwinstall");
      }
      // FileUtils overwrites any existing pointer and creates missing parent directories.
      FileUtils.writeStringToFile(iwInstallHome, content, "UTF-8");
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
      // Creation fails only when the config directory is absent and mkdirs cannot make it; an
      // existing directory is reused.
      if(!inventoryFile.getParentFile().isDirectory() && !inventoryFile.getParentFile().mkdirs())
      {
        throw new IOException("Unable to create inventory directories");
      }

      // The whole document is built as text. The root version attribute takes the four-part form,
      // while the Component id, version and visible name take the five-part form, e.g. id
      // OpenDeployAdmin8.2.0.0.0. Install and update dates are both Date.toString() of the current
      // time.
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


      // Overwrites any inventory.xml already at this path.
      FileUtils.writeStringToFile(inventoryFile, content, "UTF-8");
    }
    catch (IOException ioe)
    {
      throw new InstallException("Unable to generate new inventory file");
    }
  }

  /**
   * Adds the component to an existing inventory only when no Component has a name element with
   * exactly this text. A present entry is left untouched even if its version differs, and the file
   * is rewritten only in the adding case.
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
      // components is the Components element under the IWOVInventory root. The next query selects
      // the name child rather than the Component itself, so only whether it is null matters.
      Element components = (Element) dom.selectSingleNode("/IWOVInventory/Components");
      Element odNode = (Element) components.selectSingleNode("Component/name[text()='" + name + "']");

      // Component does not exist, add new section
      if(null == odNode)
      {
        if(logger.isDebugEnabled())
        {
          logger.debug("Updating existing inventory.xml with new OpenDeployAdmin component");
        }

        // Add Component
        odNode = components.addElement("Component");
        odNode.addAttribute("status", "COMPLETED");
        odNode.addAttribute("id", name + version);

        Element nameElem = odNode.addElement("name");
        nameElem.setText(name);

        Element versionElem = odNode.addElement("version");
        versionElem.setText(version);

        Element visibleNameElem = odNode.addElement("visible-name");
        visibleNameElem.setText(desc + " " + version);

        Element homeElem = odNode.addElement("home");
        homeElem.setText(odHome.getAbsolutePath());

        Element installDate = odNode.addElement("install-date");
        installDate.setText(new Date().toString());

        Element updateDate = odNode.addElement("update-date");
        updateDate.setText(new Date().toString());


        // The whole document is re-serialised with pretty printing and the platform line
        // separator, so the file's existing formatting may change.
        OutputFormat format = OutputFormat.createPrettyPrint();
        format.setLineSeparator(System.getProperty("line.separator"));
        XMLWriter writer = new XMLWriter(new FileOutputStream(xmlFile), format);
        try
        {
          writer.write(dom);
        }
        finally
        {
          // Closing in finally releases the file stream even when writing fails.
          writer.close();
        }
      }
      else if(logger.isDebugEnabled())
      {
        logger.debug("Existing inventory.xml already has OpenDeployAdmin component");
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
   * On Unix the home is the parent of the directory named on the first line of
   * /etc/defaulttomcathome, e.g. /opt/od/tomcat gives /opt/od. A missing file yields "", and a
   * first line that is empty, absent or holds no path separator raises InstallException. On
   * Windows only the Wow6432Node Melvaza key is searched.
   */
  private String getIwODHome()
    throws InstallException
  {
    String odhome = "";

    try
    {
      if(SystemUtils.IS_OS_UNIX)
      {
        File f = new File("/etc/defaulttomcathome");
        if(f.exists() && f.isFile())
        {
          FileReader fr = new FileReader(f);
          BufferedReader reader = new BufferedReader(fr);
          try
          {
            String tomcatPath = reader.readLine();
            if((tomcatPath != null) && (tomcatPath.length() != 0) && (tomcatPath.indexOf(File.separator) >= 0))
            {
              odhome = new File(tomcatPath).getParentFile().getPath();
              logger.info("ODAdmin home ==> " + odhome);
            }
            else
            {
              throw new InstallException(new Exception("/etc/defaulttomcathome file contains corrupted location of OpenDeployAdmin directory."));
            }
          }
          finally
          {
            // The reader is closed even when the corrupt-line exception is thrown.
            reader.close();
          }
        }
        else
        {
          logger.info("ODAdmin home is not present");
        }
      }
      else if(SystemUtils.IS_OS_WINDOWS)
      {
        // HKEY_LOCAL_MACHINE
        TRegKey hklm = new TRegKey(-2147483646L);
        TRegKey softwareKey = new TRegKey(hklm, "SOFTWARE");
        TRegKey s64bit = new TRegKey(softwareKey, "Wow6432Node");
        TRegKey s64bitTop = new TRegKey(s64bit, "Melvaza");
        if(s64bitTop != null)
        {
          odhome = windowsODHome(s64bitTop);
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
   * Walks the subkeys by index until enumKey returns null, checking each whose name contains
   * "Admin". The first UIAdmin-Home value that is non-empty and holds a path separator is
   * returned; a non-empty value without one raises InstallException. Subkeys with empty or absent
   * values are passed over, so the result can be null or empty, which the caller treats as not
   * found.
   */
  private String windowsODHome (TRegKey parentKey)
    throws InstallException
  {
   String odhome = null;

    try
    {
      for (int i = 0; ; i++)
      {
        String subKey = parentKey.enumKey(i);

        if (null == subKey)
        {
          logger.info("ODAdmin home doesn't exist");
          break;
        }

        if(subKey.contains("Admin"))
        {
          TRegKey adminKey = new TRegKey(parentKey, subKey);

          odhome = adminKey.queryValue("UIAdmin-Home");

          if(odhome != null && !odhome.isEmpty())
          {
            if(odhome.indexOf(File.separator) >= 0)
            {
              logger.info("ODAdmin home ==> " + odhome);
              break;
            }
            else
            {
              throw new InstallException(new Exception("HKEY_LOCAL_MACHINE\\SOFTWARE\\Wow6432Node\\Melvaza\\" + subKey + "\\UIAdmin-Home registry key contains corrupted value of UIAdmin-Home directory."));
            }
          }
        }
      }
      return odhome;
    }
    catch (TRegistryException tge)
    {
      throw new InstallException("Error getting Windows ODAdmin home", tge);
    }
  }
}
