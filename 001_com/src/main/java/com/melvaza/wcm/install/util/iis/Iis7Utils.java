/*
 * Configures IIS 7 by running appcmd.exe with argument lists and reading its /xml output through
 * dom4j XPath queries. Most public methods first check the current state (sites, app pools, vdirs,
 * static content) and then add or set only what differs. They return the command's
 * ExecutionResult, or null when nothing had to run. Every command goes through runAppCmd, which
 * resolves the appcmd path and caches it in a static field. vdirExists writes the IIS names into
 * an IisVdir, and the vdir and app set methods read those names, so vdirExists must run first.
 */
package com.melvaza.wcm.install.util.iis;

import com.melvaza.sharedutils100.xml.XmlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.Node;
import org.dom4j.io.DOMReader;

public class Iis7Utils extends BaseIisUtils 
{
	/**
	 * This is the runtime given to new pools. The check in createApplicationPool compares against
	 * its own "v4.0" literal, not this constant.
	 */
	public static final String TARGET_RUNTIME_VERSION = "v4.0";
	/**
	 * Full path to appcmd.exe, shared by all instances. It stays null until appCmdExists first
	 * builds it.
	 */
	private static String mAbsoluteAppCmdPath = null;
	
	/**
	 * Creates a named IIS configuration backup with "add backup". The result is returned without
	 * checking it.
	 */
	public BaseIisUtils.ExecutionResult backupIis(String backupName) throws IisException 
	{
		return runAppCmd("add", "backup", backupName);
	}
	
	/**
	 * Maps the SITE.ID, SITE.NAME and bindings attributes of each SITE element into an IisSite. A
	 * nonzero exit code is only logged and gives an empty list. Any exception, including a missing
	 * attribute, a non-numeric id or a failure inside runAppCmd, is rethrown as IisException.
	 */
	@Override
	public List<IisSite> getSites() throws IisException
	{
		List<IisSite> result = new ArrayList<IisSite>();
		
		try 
		{
			ExecutionResult er = runAppCmd("list", "site", "/xml");//list sites
			int exitCode = er.getExitCode();
			if (exitCode == 0)
			{
				String output = er.getStdOut();//read the stdout into a string
				DOMReader domReader = new DOMReader();
				Document xmlDom = domReader.read(XmlUtils.stringToDom(output));
				List<Node> nodes =      xmlDom.selectNodes("//SITE");
				for (Node node : nodes)
				{
					IisSite site = new IisSite();
					site.setId(Integer.parseInt(node.selectSingleNode("@SITE.ID").getText()));
					site.setName(node.selectSingleNode("@SITE.NAME").getText());
					site.setBindings(node.selectSingleNode("@bindings").getText());
					result.add(site);
				}
			}
			else
			{
				LOGGER.error("appcmd list sites returned error: " + exitCode + " " + er.getStdOut());
			}
			
			return result;
		} 
		catch (Exception e) 
		{
			throw new IisException("appcmd list sites, unable to read dom", e);
		}
	}
	
	public ExecutionResult setSiteToPort(String siteName, int port) throws IisException 
	{		
		return runAppCmd("set", "site", "/site.name:" + siteName, "/bindings:http/*:" + port + ":");
	}
	
	/**
	 * Adds the site when no site has the name, and rebinds it when it exists on another port. It
	 * returns null when the site already exists on the requested port. An existing site keeps its
	 * physical path, because physicalPath is used only on creation.
	 */
	public ExecutionResult createSite(String siteName, int port, String physicalPath) throws IisException
	{
		ExecutionResult result = null;
		IisSite site = getSiteByName(siteName);
		
		if (site ==  null)
		{
			result = runAppCmd("add", "site", "/name:" + siteName, "/bindings:http/*:" + port + ":", "/physicalPath:" + physicalPath);
		}
		else if (!site.isOnPort(port))
		{
			result = setSiteToPort(siteName, port);
		}
		
		return result;
	}

	/**
	 * Looks the name up in getSites, ignoring case, and returns the first match or null. It also
	 * returns null when the listing failed and came back empty.
	 */
	private IisSite getSiteByName(String siteName) throws IisException 
	{
		IisSite result = null;
		List<IisSite> sites = getSites();
		for (IisSite site : sites)
		{
			if (siteName.equalsIgnoreCase(site.getName()))
			{
				result = site;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Makes sure the pool exists and runs on TARGET_RUNTIME_VERSION. A new pool is added with that
	 * runtime. For an existing pool, RuntimeVersion is read, and when it already matches, the
	 * listing result itself is returned with exit code 0. A failed listing leaves runtimeIsSet
	 * false, so the set command still runs.
	 */
	public ExecutionResult createApplicationPool(String poolName) throws IisException
	{
		ExecutionResult result = null;
		if (!appPoolExists(poolName))
		{
			result = runAppCmd("add", "apppool", "/apppool.name:" + poolName, "/managedRuntimeVersion:" + TARGET_RUNTIME_VERSION);
		}
		else
		{
			boolean runtimeIsSet = false;
			try 
			{
				ExecutionResult er = runAppCmd("list", "apppool", "/apppool.name:" + poolName, "/xml");//list the app pool
				int exitCode = er.getExitCode();
				if (exitCode == 0)
				{
					String output = er.getStdOut();//read the stdout into a string
					DOMReader domReader = new DOMReader();
					Document xmlDom = domReader.read(XmlUtils.stringToDom(output));
					List<Node> nodes =      xmlDom.selectNodes("//APPPOOL");
					for (Node node : nodes)
					{
						String version = node.selectSingleNode("@RuntimeVersion").getText();
						if ("v4.0".equals(version))
						{
							runtimeIsSet = true;
							break;
						}
					}
					if (runtimeIsSet)
					{
						result = er;
					}
					
				}
				else
				{
					LOGGER.error("appcmd list apppool /apppool.name:" + poolName + "/xml returned error: " + exitCode + " " + er.getStdOut());
				}
			} 
			catch (Exception e) 
			{
				LOGGER.error("unable to read output of appcmd into dom", e);
				throw new IisException("unable to read output of appcmd into dom", e);
			}
			if (!runtimeIsSet)
			{
				//appcmd set apppool /apppool.name:name /managedRuntimeVersion:v4.0
				result = runAppCmd("set", "apppool", "/apppool.name:" + poolName, "/managedRuntimeVersion:" + TARGET_RUNTIME_VERSION);
			}
		}
		
		return result;
	}
	
	/**
	 * Compares each APPPOOL.NAME with poolName, ignoring case. A nonzero exit code is logged and
	 * reported as false, which makes createApplicationPool try to add the pool.
	 */
	private boolean appPoolExists(String poolName) throws IisException
	{
		boolean result = false;
		try 
		{
			ExecutionResult er = runAppCmd("list", "apppool", "/xml");//list app pools
			int exitCode = er.getExitCode();
			if (exitCode == 0)
			{
				String output = er.getStdOut();//read the stdout into a string
				DOMReader domReader = new DOMReader();
				Document xmlDom = domReader.read(XmlUtils.stringToDom(output));
				List<Node> nodes =      xmlDom.selectNodes("//APPPOOL");
				for (Node node : nodes)
				{
					String name = node.selectSingleNode("@APPPOOL.NAME").getText();
					if (name.equalsIgnoreCase(poolName))
					{
						result = true;
						break;
					}
				}
			}
			else
			{
				LOGGER.error("appcmd list apppool returned error: " + exitCode + " " + er.getStdOut());
			}
			
		} 
		catch (Exception e) 
		{
			LOGGER.error("unable to read output of appcmd into dom", e);
			throw new IisException("unable to read output of appcmd into dom", e);
		}
		
		return result;
	}
	
	/**
	 * A Configurable identity is applied as SpecificUser with its user name and password, and the
	 * password is passed in the set of values to mask. Any other identity passes its enum constant
	 * name as identityType, so those constant names must be values appcmd accepts.
	 */
	@Override
	public ExecutionResult setApplicationPoolIdentity(String poolName, ApplicationPoolIdentity identity) throws IisException
	{
		ExecutionResult result = null;
		//need to mask the password if they are using configurable identity
		if (identity == ApplicationPoolIdentity.Configurable)
		{
			//mask the password for logging
			HashSet<String> paramsToMask = new HashSet<String>();
			paramsToMask.add(identity.getPassword());
			result = runAppCmd(paramsToMask, 
					"set", 
					"apppool", 
					"/apppool.name:" + poolName, 
					"/processModel.identityType:" + "SpecificUser", 
					"/processModel.userName:" + identity.getUserName(), 
					"/processModel.password:" + identity.getPassword());
		}
		else
		{
			result = runAppCmd(
					"set", 
					"apppool", 
					"/apppool.name:" + poolName, 
					"/processModel.identityType:" + identity.name() );
		}
		return result;
	}
	
	/**
	 * When the vdir exists, vdirExists has stored its IIS names and the physical path is reset by
	 * that name. For an app, the pool is then set only if that step exited 0. When no vdir exists,
	 * an app is added under the site with its pool. A plain vdir is added to the site's root
	 * application, named as the site plus "/".
	 */
	public ExecutionResult configureVdir(IisVdir vdir) throws IisException 
	{
		ExecutionResult result = null;
		if (vdirExists(vdir))//yes, still use vdir api for applications
		{
			LOGGER.info("Vdir exists: " + vdir.getIisVdirName() + ". Setting physical path");
			result = setVdirPhysicalPath(vdir);
			if (result.getExitCode() == 0)
			{
				if (vdir.isApp())
				{
					result = setApplicationPoolForApp(vdir);//set the app pool
				}
			}
		}
		else
		{
			//vdir doesnt exist - create it
			if (vdir.isApp())
			{
				result = runAppCmd("add", "app", "/site.name:" + vdir.getSiteName(), "/path:" + vdir.getPath(), "/physicalPath:" + vdir.getPhysicalPath(), "/applicationPool:" + vdir.getAppPoolName());
			}
			else
			{
				result = runAppCmd("add", "vdir", "/app.name:" + vdir.getSiteName() + "/", "/path:" + vdir.getPath(), "/physicalPath:" + vdir.getPhysicalPath());
			}
		}
		return result;
	}
	
	/**
	 * if vdir exists, set  IisVdir.iisVdirName and IisVdir.iisAppName
	 */
	protected boolean vdirExists(IisVdir vdir) throws IisException 
	{
		boolean result = false;
		
		try 
		{
			//appcmd list vdir /xml
			ExecutionResult er = runAppCmd("list", "vdir", "/xml");
			int exitCode = er.getExitCode();
			if (exitCode == 0)
			{
				String output = er.getStdOut();//read the stdout into a string
				DOMReader domReader = new DOMReader();
				Document xmlDom = domReader.read(XmlUtils.stringToDom(output));
				List<Node> nodes =      xmlDom.selectNodes("//VDIR");
				// Site name plus path, with one trailing slash dropped, is matched against each
				// VDIR.NAME stripped the same way, ignoring case. For example, site MySite with
				// path /wcm/ gives MySite/wcm, which matches a VDIR.NAME of MySite/wcm/.
				String combinedName = removeTrailingSlash(vdir.getSiteName() + vdir.getPath());
				
				for (Node node : nodes)
				{
					String vdirName = node.selectSingleNode("@VDIR.NAME").getText();
					if (removeTrailingSlash(vdirName).equalsIgnoreCase(combinedName))
					{
						result = true;
						// Keeps the name exactly as IIS reports it, and the owning APP.NAME, for
						// later set commands. When nothing matches, both fields are left
						// unchanged.
						vdir.setIisVdirName(vdirName);
						vdir.setIisAppName(node.selectSingleNode("@APP.NAME").getText());
						break;
					}
				}
			}
			else
			{
				LOGGER.error("appcmd get app returned error: " + exitCode + " " + er.getStdOut());
			}
			
		} 
		catch (Exception e) 
		{
			LOGGER.error("unable to read output of appcmd into dom", e);
			throw new IisException("unable to read output of appcmd into dom", e);
		}
		
		return result;
	}

	/**
	 * Drops at most one trailing slash, so "a//" becomes "a/". A null name throws
	 * NullPointerException.
	 */
	private String removeTrailingSlash(String name) 
	{
		if (name.endsWith("/"))
		{
			name = name.substring(0, name.length() - 1);
		}
		return name;
	}

	/**
	 * Addresses the vdir by the IIS name that vdirExists stored, so vdirExists must already have
	 * matched it.
	 */
	protected ExecutionResult setVdirPhysicalPath(IisVdir vdir) throws IisException
	{
		return runAppCmd(
				"set", 
				"vdir",  
				vdir.getIisVdirName(), 
				"/physicalPath:" + vdir.getPhysicalPath());
	}

	/**
	 * Enables directory browsing for an existing vdir and commits it to APPHOST. For a missing
	 * vdir, appcmd does not run and an ExecutionResult built from -1 and a message is returned
	 * instead.
	 */
	public ExecutionResult enableDirectoryBrowse(IisVdir vdir) throws IisException
	{
		ExecutionResult result = null;
		if (vdirExists(vdir))
		{
			result = runAppCmd(
					"set", 
					"config", 
					vdir.getIisVdirName(), 
					"/section:directoryBrowse", 
					"/enabled:true",
					"/commit:APPHOST"
					);
		}
		else
		{
			result = new ExecutionResult(-1, "", "Cannot enable directory browsing. Vdir does not exist: " + vdir.getPath());
		}
		return result;
	}

	/**
	 * Assigns the vdir's pool to the app named by the stored APP.NAME. This relies on vdirExists
	 * having set that name.
	 */
	protected ExecutionResult setApplicationPoolForApp(IisVdir vdir) throws IisException
	{
		//appcmd set app * /applicationPool:name
		return runAppCmd(
				"set", 
				"app",  
				vdir.getIisAppName(), 
				"/applicationPool:" + vdir.getAppPoolName());
	}

	public ExecutionResult unlockHttpErrorSection() throws IisException
	{
		//appcmd unlock config /section:httpErrors
		return runAppCmd(
				"unlock", 
				"config", 
				"/section:httpErrors");
	}

	/**
	 * Reads the site's staticContent section once, then adds whichever of the three WAP MIME
	 * mappings are missing. The returned result starts as the listing and is replaced by each add
	 * that ran, until one has a nonzero exit code; that failure is then kept. For example, if .wml
	 * exits 0 and .wmls fails, the .wmls result is returned even when .wbmp succeeds. A failed
	 * listing is returned as it is, with nothing added.
	 */
	public ExecutionResult setupMimeTypes(String siteName) throws IisException 
	{
		try
		{
			ExecutionResult result = null;
			//appcmd list config /xml /section:system.webServer/staticContent
			ExecutionResult er = runAppCmd("list", "config", siteName , "/section:system.webServer/staticContent", "/xml");
			result = er;
			int exitCode = er.getExitCode();
			if (exitCode == 0)
			{
				String output = er.getStdOut();//read the stdout into a string
				DOMReader domReader = new DOMReader();
				Document existingConfig = domReader.read(XmlUtils.stringToDom(output));
				ExecutionResult[] added = {
						addMimeType(existingConfig, siteName, ".wml", "text/vnd.wap.wml"),
						addMimeType(existingConfig, siteName, ".wmls", "text/vnd.wap.wmlscript"),
						addMimeType(existingConfig, siteName, ".wbmp", "image/vnd.wap.wbmp") };
				for (ExecutionResult a : added)
				{
					if (a != null && result.getExitCode() == 0)
					{
						result = a;
					}
				}
			}
			
			return result;
		} 
		catch (Exception e) 
		{
			LOGGER.error("unable to read output of appcmd into dom", e);
			throw new IisException("unable to read output of appcmd into dom", e);
		}
	}

	/**
	 * Searches the config that was already read, using an XPath built from the extension string.
	 * It returns null when a mapping already exists, and setupMimeTypes skips those nulls.
	 */
	private ExecutionResult addMimeType(Document existingConfig, String siteName, String extension, String mimeType) throws IisException 
	{
		//check if mime type exists
		List<Node> nodes = existingConfig.selectNodes("//mimeMap[@fileExtension='"+ extension +"']");
		if (nodes.size() == 0)
		{
			//does not exist
			return runAppCmd("set", "config", siteName, "/section:system.webServer/staticContent", "/+[fileExtension='" + extension + "',mimeType='" + mimeType + "']", "/commit:AppHost");
		}
		return null;
	}
	
	/**
	 * Sets the anonymous-authentication user and password for the location only for a Configurable
	 * identity, masking the password. For any other identity nothing runs and null is returned.
	 */
	public ExecutionResult setAnonymousAuthentication(String location, ApplicationPoolIdentity identity) throws IisException 
	{
		ExecutionResult result  = null;
		//need to mask the password if they are using configurable identity
		if (identity == ApplicationPoolIdentity.Configurable)
		{
			//mask the password for logging
			HashSet<String> paramsToMask = new HashSet<String>();
			paramsToMask.add(identity.getPassword());
			result = runAppCmd(paramsToMask, 
					"set", 
					"config", 
					location, 
					"/section:anonymousAuthentication", 
					"/userName:" + identity.getUserName(), 
					"/password:" + identity.getPassword(),
					"/commit:AppHost");
		}	
		
		return result;
	}
	
	/**
	 * Builds the path from the SystemRoot environment variable on the first call and caches it. If
	 * SystemRoot is unset or empty, the path starts with \system32\inetsrv\appcmd.exe. Whether the
	 * file exists is checked on disk on every call.
	 */
	public boolean appCmdExists ()
	{
		if(mAbsoluteAppCmdPath == null)
		{
			mAbsoluteAppCmdPath = StringUtils.defaultIfEmpty(System.getenv("SystemRoot"), "").concat("\\system32\\inetsrv\\appcmd.exe");
		}
		File appCmd = new File(mAbsoluteAppCmdPath);
		
		return appCmd.exists();
	}
	
	/**
	 * Passes the paramsToMask values through to runCmd. appCmdExists must run first because it
	 * sets mAbsoluteAppCmdPath. A missing executable throws IisException rather than returning a
	 * result.
	 */
	protected ExecutionResult runAppCmd (HashSet<String> paramsToMask, String... parameters) throws IisException	
	{
		ExecutionResult result = null;
		if (appCmdExists())
		{
			result = runCmd(mAbsoluteAppCmdPath, paramsToMask, parameters);
		}
		else
		{
			throw new IisException("appcmd.exe doesn't exist");
		}
		return result;		
	}
	
	/**
	 * Works the same way as the masking overload, but passes no values to mask.
	 */
	protected ExecutionResult runAppCmd (String... parameters) throws IisException	
	{
		ExecutionResult result = null;
		if (appCmdExists())
		{
			result = runCmd(mAbsoluteAppCmdPath, parameters);
		}
		else
		{
			throw new IisException("appcmd.exe doesn't exist");
		}
		return result;		
	}
}
