package com.melvaza.wcm.install.framework.util;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * Check the zone outputted by the zonename command and checks if its gloabl or not
 * 
 */
public final class SolarisZoneCheck
{
  private static Logger logger = Logger.getLogger(SolarisZoneCheck.class);

  private String        zone   = null;

  /**
   * Executes the zonename command and analyze output.
   * 
   * @throws TProcessRunnerException
   */
  private void checkZone() throws TProcessRunnerException
  {
    // Only SunOS runs zonename, found through the PATH. Elsewhere zone stays null for a fresh
    // instance and isGlobal returns false.
    if (SystemUtils.IS_OS_SUN_OS)
    {
      String zoneNameCmd = "zonename";
      TProcessRunner runner = new TProcessRunner();
      runner.SetCommand(zoneNameCmd);
      int exitVal = runner.Execute();
      if (logger.isDebugEnabled())
      {
        logger.debug("Exit val: " + exitVal);
      }
      logger.error(runner.GetErrorMessage());
      if (logger.isDebugEnabled())
      {
        logger.debug(runner.GetOutput());
      }

      zone = runner.GetOutput();
    }

  }

  /**
   * check if the OS passed is marked as gloabl zone or not
   * 
   * @return true if the zone is marked as global else false
   */
  public boolean isGlobal()
  {
    try
    {
      checkZone();
      if (logger.isDebugEnabled())
      {
        logger.debug("Zone: " + zone);
      }

      // The trimmed output must be global, ignoring case. A runner failure also yields false.
      if (zone != null && zone.trim().equalsIgnoreCase("global"))
      {
        return true;
      }
      else
        return false;
    }
    catch (TProcessRunnerException tpre)
    {
      logger.error("error in executing gloabal check command: " + tpre.getMessage());
      return false;
    }
  }
}
