/*
 * Checks a JDBC connection setup by loading a driver from caller-supplied jar files, opening one
 * connection and closing it again. The setters fill the fields first. validateConnection then
 * calls buildJarUrls, which picks the driver class for the database type and turns the
 * comma-separated jar list into jar: URLs. After that, createConnection loads that class through
 * JarFileLoader, registers it with DriverManager inside a DriverShim, connects using the URL from
 * getDbUrlString and deregisters it. Every failure reaches the caller as an InstallException.
 * dbtype must be set before validation, since every branch calls equalsIgnoreCase on it.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.net.URL;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;

import org.apache.log4j.Logger;

public class DBConnection
{

	private static Logger logger = Logger.getLogger(DBConnection.class);
	/**
	 * Supplies the localized messages for driver files that are missing or are not jars.
	 */
	private static Localizer installFrameWorkLocalizer = new Localizer();
	
	/**
	 * buildJarUrls overwrites this for each named database type, so the setter value is used only
	 * for "custom" or unsupported types.
	 */
	private String iwDBDriverClass;
	/**
	 * getDbUrlString overwrites this for each named type, so a value set by the caller survives
	 * only for "custom" or unsupported types.
	 */
	private String iwDBDriverURL;
	private String iwDatabaseUserName;
	private String iwDatabaseUserPwd;
	private String iwDatabaseUserPort;
	private String iwDatabaseName;
	private String iwDatabaseServerName;
	private String dbtype;
	/**
	 * Comma-separated driver jar paths; for "mysql" the text also decides between the MariaDB and
	 * MySQL driver and URL.
	 */
	private String jarList;

	public void setDbType(String pDBType)
	{
		dbtype = pDBType;
	}

	public void setDbName(String pDBName)
	{
		iwDatabaseName = pDBName;
	}

	public void setDbUserName(String pDBUserName)
	{
		iwDatabaseUserName = pDBUserName;
	}

	public void setDbUserPwd(String pDBUserPwd)
	{
		this.iwDatabaseUserPwd = pDBUserPwd;
	}

	public void setDbUserPort(String pDBUserPort)
	{
		this.iwDatabaseUserPort = pDBUserPort;
	}

	public void setDbServerName(String pDBServerName)
	{
		this.iwDatabaseServerName = pDBServerName;
	}

	public void setjarList(String pjarList)
	{
		jarList = pjarList;
	}

	public void setiwDBDriverURL(String piwDBDriverURL)
	{
		this.iwDBDriverURL = piwDBDriverURL;
	}

	public void setiwDBDriverClass(String piwDBDriverClass)
	{
		this.iwDBDriverClass = piwDBDriverClass;
	}

	/**
	 * Returns true once a connection has been opened without error; every failure is thrown as
	 * InstallException, so the method either returns true or throws.
	 */
	public boolean validateConnection() throws InstallException
	{
		Connection connect = null;
		boolean result = false;
		logger.info("Inside the Database Connection");
		try {
			// Must run before createConnection because it sets iwDBDriverClass, which
			// createConnection loads.
			URL[] jarUrls = buildJarUrls();

			connect = createConnection(jarUrls);

			result = true;

			logger.info("results in: " + Boolean.toString(null != connect));
		}
		catch (Exception e) {
			throw new InstallException(e);
		} finally {
			// The connection exists only for the test and is closed here; a failure while closing
			// is also raised as InstallException.
			if (null != connect) {
				try {
					connect.close();
				}
				catch (Exception e) {
					throw new InstallException(e);
				}
			}
		}
		return result;
	}


	private String getDbUrlString() throws InstallException
	{
		if (dbtype.equalsIgnoreCase("mssql")) {
			iwDBDriverURL = "jdbc:sqlserver://" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + ";DatabaseName=" + iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("mssql2000")) {
			iwDBDriverURL = "jdbc:microsoft:sqlserver://" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + ";databaseName=" + iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("oracle")) {
			iwDBDriverURL = "jdbc:oracle:thin:@" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + ":" + iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("db2")) {
			iwDBDriverURL = "jdbc:db2://" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + "/" + iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("mysql")) {
            // The "mariadb" test is case-sensitive and must agree with the same test in
            // buildJarUrls, or the URL scheme and the driver class will not match.
            if (jarList.contains("mariadb")) {
                iwDBDriverURL = "jdbc:mariadb://" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + "/" + iwDatabaseName;
            } else {
                iwDBDriverURL = "jdbc:mysql://" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + "/" + iwDatabaseName;
            }
		} else if (dbtype.equalsIgnoreCase("custom")) {
			logger.warn("Database type :" + dbtype + "DB DriverURL is : " + iwDBDriverURL);
		} else {
			logger.warn("Unsupported Database type :" + dbtype);
		}

		logger.info("dbType is:" + dbtype + " DBDriverURL is: " + iwDBDriverURL);
		return iwDBDriverURL;
	}

	/**
	 * Returns an empty array when jarList is null or empty; otherwise it returns one URL per
	 * comma-separated entry, in list order.
	 */
	private URL[] buildJarUrls() throws InstallException
	{
		String[] jars = new String[0];
		URL[] urls = new URL[0];
		if (dbtype.equalsIgnoreCase("mssql")) {
			iwDBDriverClass = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
		} else if (dbtype.equalsIgnoreCase("mssql2000")) {
			iwDBDriverClass = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
		} else if (dbtype.equalsIgnoreCase("oracle")) {
			iwDBDriverClass = "oracle.jdbc.driver.OracleDriver";
		} else if (dbtype.equalsIgnoreCase("db2")) {
			iwDBDriverClass = "com.ibm.db2.jcc.DB2Driver";
		} else if (dbtype.equalsIgnoreCase("mysql")) {
			if (jarList.contains("mariadb")) {
				iwDBDriverClass = "org.mariadb.jdbc.Driver";
			} else {
				iwDBDriverClass = "com.mysql.jdbc.Driver";
			}
		} else if (dbtype.equalsIgnoreCase("custom")) {
			logger.info("DB Driver jarlist is: " + jarList);
		} else {
			logger.warn("Unsupported Database type :" + dbtype);
		}

		logger.info("building jar URLs from: [" + jarList + "]");
		logger.info("DB Driver Class is: " + iwDBDriverClass);
		if (jarList != null && jarList.length() > 0) {
			try {
				if (null != jarList) {
					// Entries are split on commas and stripped of surrounding blanks.
					jars = jarList.split(",");
					urls = new URL[jars.length];
				}
				for (int i = 0; i < jars.length; i++) {
					File f = null;
					String path = null;
					// Backslashes become forward slashes so Windows paths form a valid URL, e.g.
					// "C:\d\db2jcc.jar" becomes "jar:file:C:/d/db2jcc.jar!/".
					jars[i] = jars[i].trim().replaceAll("\\\\", "/");
					f = new File(jars[i]);
					Object[] arguments = {jars[i]};
					
					// validate that the driver jar file exists
					if (!f.exists()) {
						String errorMessage = installFrameWorkLocalizer
								.getLocalizedString(
										"preinstall.dbvalidation.nonexistent.driver.file.message",
										arguments);
						throw new InstallException(errorMessage);
					}
					
					// make sure that only jar files are passed
					if (!jars[i].toLowerCase().endsWith("jar")) {
						String errorMessage = installFrameWorkLocalizer
								.getLocalizedString(
										"preinstall.dbvalidation.invalid.driver.file.message",
										arguments);
						throw new InstallException(errorMessage);
					}
					// The "!/" suffix makes the URL refer to the root of the jar archive.
					path = "jar:file:" + jars[i] + "!/";
					logger.info("file exists [" + f.exists() + "] :" + jars[i]);
					urls[i] = new URL(path);
					logger.info("adding URL: " + path);
				}
			}
			catch (Exception e) {
				throw new InstallException(e);
			}
		}
		return urls;
	}

	private Connection createConnection(URL[] jarUrls) throws InstallException
	{
		Connection connect = null;
		DriverShim dbDriver = null;
		// load the db driver, create the connection
		try {
			// the driver jars are loaded through JarFileLoader
			JarFileLoader loader = new JarFileLoader();
		    // The jars are handed to the loader before the driver class is requested, so that
		    // class can be found in them.
		    loader.loadURLs(jarUrls);

			logger.info("loading db driver class: " + iwDBDriverClass);

			// obtain the database driver and register it wrapped in a shim
		    Driver driver = (Driver) loader.loadClass(iwDBDriverClass);
		    dbDriver = new DriverShim(driver);
			// The driver is registered through DriverShim rather than directly, because
			// DriverManager uses only drivers whose class the caller's loader can see, and a
			// driver from separately loaded jars may not be.
			DriverManager.registerDriver(dbDriver);
			logger.info("registering driver: " + driver);
			logger.info("attempting to connect: " + getDbUrlString());
			// getDbUrlString is called once for the log and once here; both calls read the same
			// fields, so they build the same URL.
			connect = DriverManager.getConnection(getDbUrlString(), iwDatabaseUserName, iwDatabaseUserPwd);
			logger.info("connection succeeded....");
			// deregister the driver once the connection has been made
            try {
                 // Deregistering right after connecting keeps the temporary driver out of
                 // DriverManager for later lookups; a failure is only logged so it cannot hide a
                 // connection that succeeded.
                 if(dbDriver!=null){
                    DriverManager.deregisterDriver(dbDriver);
                 }
            } catch (Exception e) {
                logger.error("fail to deregister DataBase Deiver", e);
            }
		}
		catch (Exception e) {
			throw new InstallException(e);
		} finally {
		    // always deregister the driver
	        try {
	             // This covers the failure path, where the deregistration above was never reached.
	             if(dbDriver!=null){
	                DriverManager.deregisterDriver(dbDriver);
	             }
	        } catch (Exception e) {
	            logger.error("fail to deregister DataBase Deiver", e);
	        }
		}
		// The connection is returned open; validateConnection closes it.
		return connect;
	}

	/**
	 * Manual test with fixed db2 settings, which prints the result or the stack trace.
	 */
	public static void main(String[] args)
	{
		DBConnection cdb = new DBConnection();

		boolean result = false;

		try {
			cdb.setDbType("db2");
			cdb.setDbUserPort("50000");
			cdb.setjarList("C:\\outroot\\drivers\\db2\\db2_9.1_drivers\\db2jcc.jar,C:\\outroot\\drivers\\db2\\db2_9.1_drivers\\db2jcc_license_cu.jar");
			cdb.setDbName("uadmin1");
			cdb.setDbUserName("db2admin");
			cdb.setDbUserPwd("<password>");
			cdb.setDbServerName("db2-host.example");
			result = cdb.validateConnection();
			System.out.println("Connection Done!!" + result);
		} catch (Exception e) {
			System.err.println("Connection Failed!!" + result);
			e.printStackTrace(System.err);
		}

		System.out.println("Testing Done!!");
	}

}
