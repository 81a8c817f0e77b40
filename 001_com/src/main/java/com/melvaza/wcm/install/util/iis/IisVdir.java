/*
 * Holds the settings for one IIS virtual directory or application. The caller fills in site, path,
 * physical path, app flag and pool, and Iis7Utils.vdirExists fills in the vdir and app names that
 * IIS reports. setPath rejects any path that fails isPathValid.
 */
package com.melvaza.wcm.install.util.iis;

public class IisVdir 
{
	private String mSiteName;
	private String mPath;
	private String mPhysicalPath;
	private boolean mIsApp;
	private String mAppPoolName;
	private String mIisVdirName;
	private String mIisAppName;
	
	/**
	 * These characters are forbidden after the leading slash, so a nested path such as /a/b is
	 * rejected.
	 */
	private static final String INVALID_PATH_CHARS = "/\\?;:@&=+$,|\"<>*";
	
	public String getSiteName() 
	{
		return mSiteName;
	}
	public void setSiteName(String siteName) 
	{
		this.mSiteName = siteName;
	}
	public String getPath() 
	{
		return mPath;
	}
	public static boolean isPathValid(String path)
	{
		boolean isValid = true;
		// The backslash is doubled so it stays literal inside the regex character class. "/" alone
		// passes because its remainder is empty. A null path throws NullPointerException.
		if (! path.startsWith("/") || path.substring(1).matches(".*[" + INVALID_PATH_CHARS.replace("\\", "\\\\") + "]+.*"))
		{
			isValid = false;
		}
		
		return isValid;
	}
	public void setPath(String path) throws IisException 
	{
		if (!isPathValid(path))
		{
			throw new IisException("Path [" + path + "] must begin with / and cannot contain the characters" + INVALID_PATH_CHARS);
		}
		this.mPath = path;
	}
	public String getPhysicalPath() 
	{
		return mPhysicalPath;
	}
	public void setPhysicalPath(String physicalPath) 
	{
		this.mPhysicalPath = physicalPath;
	}
	public boolean isApp() 
	{
		return mIsApp;
	}
	public void setApp(boolean isApp) 
	{
		this.mIsApp = isApp;
	}
	public String getAppPoolName() 
	{
		return mAppPoolName;
	}
	public void setAppPoolName(String appPoolName) 
	{
		this.mAppPoolName = appPoolName;
	}
	public String getIisVdirName() 
	{
		return mIisVdirName;
	}
	public void setIisVdirName(String iisVdirName) 
	{
		this.mIisVdirName = iisVdirName;
	}
	public String getIisAppName() 
	{
		return mIisAppName;
	}
	public void setIisAppName(String iisAppName) 
	{
		this.mIisAppName = iisAppName;
	}
}
