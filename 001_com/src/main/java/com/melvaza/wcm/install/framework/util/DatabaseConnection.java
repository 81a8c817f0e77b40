/*
 * Checks JDBC settings by building driver jar URLs, loading the driver in a fresh URLClassLoader,
 * opening one connection and closing it. validateConnection runs buildJarUrls, then
 * createConnection, which calls getDbUrlString. For named database types the jar file names are
 * fixed and resolved against the directory set by setDbDriverDir, which must exist. Only "custom"
 * uses a caller-supplied comma-separated list of full paths together with the caller's driver
 * class and URL. Errors of every kind are rethrown as InstallException.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DatabaseConnection
{

	private static Logger logger = Logger.getLogger(DatabaseConnection.class);
	private String iwDBDriverClass;
	private String iwDBDriverURL;
	private String iwDatabaseUserName;
	private String iwDatabaseUserPwd;
	private String iwDatabaseUserPort;
	private String iwDatabaseName;
	private String iwDatabaseServerName;
	/**
	 * For named types this directory must exist; buildJarUrls also rewrites the field, replacing
	 * each backslash with a forward slash.
	 */
	private String iwDBDriverDir;
	private String dbtype;
	/**
	 * For named types buildJarUrls replaces this with a fixed, single-space-separated list of file
	 * names; only "custom" keeps the caller's list.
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

	public void setDbDriverDir(String pDBDriverDir)
	{
		this.iwDBDriverDir = pDBDriverDir;
	}

	public void setDbServerName(String pDBServerName)
	{
		this.iwDatabaseServerName = pDBServerName;
	}

	public void setjarList(String pjarList)
	{
		jarList = pjarList;
	}
	
	
	// jdbc url and driver class used for the custom database type
	public void setiwDBDriverURL(String piwDBDriverURL)
	{
		this.iwDBDriverURL = piwDBDriverURL;
	}
	
	public void setiwDBDriverClass(String piwDBDriverClass)
	{
		this.iwDBDriverClass = piwDBDriverClass;
	}  
	

	/**
	 * Either returns true after a connection was opened and closed, or throws InstallException.
	 */
	public boolean validateConnection() throws InstallException
	{
		Connection connect = null;
		boolean result = false;
		logger.info("Inside the Database Connection");
		try {
			// Runs first because it chooses iwDBDriverClass and the jar files that
			// createConnection needs.
			URL[] jarUrls = buildJarUrls();

			connect = createConnection(jarUrls);

			result = true;

			logger.info("results in: " + Boolean.toString(null != connect));
		}
		catch (Exception e) {
			throw new InstallException(e);
		} finally {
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


	/**
	 * E.g. "oraclerac" with server "h", port "1521" and name "svc" gives a full descriptor ending
	 * in "(CONNECT_DATA=(SERVICE_NAME=svc)(SERVER=DEDICATED)))", where plain "oracle" would use
	 * "h:1521:svc".
	 */
	private String getDbUrlString() throws InstallException
	{
	// supports multiple versions of SQLServer
	
    if (dbtype.equalsIgnoreCase("mssql")) {
			iwDBDriverURL = "jdbc:sqlserver://" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + ";DatabaseName="
					+ iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("mssql2000")) {
			iwDBDriverURL = "jdbc:microsoft:sqlserver://" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + ";databaseName="
					+ iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("mssql2008")) {
			iwDBDriverURL = "jdbc:sqlserver://" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + ";DatabaseName="
					+ iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("oracle")) {
			iwDBDriverURL = "jdbc:oracle:thin:@" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + ":" + iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("oraclerac")) {
			iwDBDriverURL = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + iwDatabaseServerName +  
					")(PORT="+ iwDatabaseUserPort + ")))" + "(CONNECT_DATA=(SERVICE_NAME=" + iwDatabaseName + ")(SERVER=DEDICATED)))";
		} else if (dbtype.equalsIgnoreCase("db2")) {
			iwDBDriverURL = "jdbc:db2://" + iwDatabaseServerName +  ":" + iwDatabaseUserPort + "/" + iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("mysql")) {
			// No port is included, so the configured port is ignored and the driver's default port
			// applies.
			iwDBDriverURL = "jdbc:mysql://" + iwDatabaseServerName + "/" + iwDatabaseName;
		} else if (dbtype.equalsIgnoreCase("custom")) {			
			logger.warn("Database type :" + dbtype + "DB DriverURL is : " + iwDBDriverURL);
		} else {
			logger.warn("Unsupported Database type :" + dbtype);
		}

		logger.info("dbType is:" + dbtype + " DBDriverURL is: " + iwDBDriverURL);
		return iwDBDriverURL;
	}

	private URL[] buildJarUrls() throws InstallException
	{
		String[] jars = new String[0];
		URL[] urls = new URL[0];
		// in case of the custom type the jar files are full file paths separated by comma
		// like this
		// c:\\db.jar , C:\\db2.jar
		
		
		if (dbtype.equalsIgnoreCase("mssql")) {
			jarList = "sqljdbc.jar";
			iwDBDriverClass = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
		} else if (dbtype.equalsIgnoreCase("mssql2000")) {
			// The three names are separated by single spaces because the list is later split on
			// each whitespace character.
			jarList = "msbase.jar mssqlserver.jar msutil.jar";
			iwDBDriverClass = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
		} else if (dbtype.equalsIgnoreCase("mssql2008")) {
			jarList = "sqljdbc4.jar";
			iwDBDriverClass = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
		} else if (dbtype.equalsIgnoreCase("oracle") || dbtype.equalsIgnoreCase("oraclerac")) {
    	// ojdbc14 is used for both Oracle and Oracle RAC
			jarList = "ojdbc14.jar";
			iwDBDriverClass = "oracle.jdbc.driver.OracleDriver";
		} else if (dbtype.equalsIgnoreCase("db2")) {
			jarList = "db2jcc.jar db2jcc_license_cu.jar";
			iwDBDriverClass = "com.ibm.db2.jcc.DB2Driver";
		} else if (dbtype.equalsIgnoreCase("mysql")) {
			jarList = "mysql-connector-java-5.0.8-bin.jar";
			iwDBDriverClass = "com.mysql.jdbc.Driver";
		} else if (dbtype.equalsIgnoreCase("custom")) {
			// the custom jar list is supplied by the caller
			logger.info("DB Driver jarlist is: " + jarList);
		} else {
			logger.warn("Unsupported Database type :" + dbtype);
		}

		logger.info("building jar URLs from: [" + jarList + "]");
		logger.info("DB Driver Class is: " + iwDBDriverClass);

		// custom jars are full paths; the others are resolved against the driver directory, which must exist
		if (dbtype.equalsIgnoreCase("custom")) {
			if (jarList != null && jarList.length() > 0) {
			try {
				if (null != jarList) {
					// Custom entries are split on commas and stripped of surrounding blanks.
					// Existence is only logged, not enforced.
					jars = jarList.split(",");
					urls = new URL[jars.length];
				}

				for (int i = 0; i < jars.length; i++) {
					File f = null;
					String path = null;
					// replace backslashes with forward slashes in the jar file names
						jars[i] = jars[i].trim().replaceAll("\\\\", "/")  ;
					f = new File(jars[i]);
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
		} else {
			if (jarList != null && jarList.length() > 0) {
				try {
					// If no driver directory was set, constructing the File fails, and the catch
					// below wraps that failure as InstallException.
					File tDir = new File(iwDBDriverDir);

					if (!tDir.exists()) {
						throw new InstallException("Directory does not exist: " + iwDBDriverDir);
					}

					if (null != jarList) {
						// The split is on each single whitespace character, so two spaces in a row
						// would produce an empty name that resolves to the directory itself.
						jars = jarList.split("\\s");
						urls = new URL[jars.length];
					}

					for (int i = 0; i < jars.length; i++) {
						// The replacement is repeated on every pass, but after the first pass it
						// changes nothing.
						iwDBDriverDir = iwDBDriverDir.replaceAll("\\\\", "/");
						boolean trailingSlash = false;
						
						// Because backslashes were already replaced, this matches only where
						// File.separator is "/". Elsewhere a "/" is appended, e.g.
						// "C:/outroot/drivers/mssql2005" plus "/sqljdbc.jar".
						if ( iwDBDriverDir.endsWith(File.separator)){
							trailingSlash =true;
						}
						
						File f = null;
						String path = null;
						if (trailingSlash)
						{
							f = new File(iwDBDriverDir + jars[i]);
							path = "jar:file:" + iwDBDriverDir + jars[i] + "!/";
							logger.info("file exists [" + f.exists() + "] :" + iwDBDriverDir + jars[i]);
						} else {
							f = new File(iwDBDriverDir + "/" + jars[i]);
							path = "jar:file:" + iwDBDriverDir + "/" + jars[i] + "!/";
							logger.info("file exists [" + f.exists() + "] :" + iwDBDriverDir + "/" + jars[i]);
						}

						urls[i] = new URL(path);
						logger.info("adding URL: " + path);
					}
				}
				catch (Exception e) {
					throw new InstallException(e);
				}
			}
		}
		return urls;
	}

	private Connection createConnection(URL[] jarUrls) throws InstallException
	{
		Connection connect = null;
		URLClassLoader ucl = null;
		// load the db driver, create the connection
		try {
			ClassLoader cl = DatabaseConnection.class.getClassLoader();
			// The parent is the parent of this class's own loader, so classes that only this
			// class's loader provides are not visible, and the driver must come from the given
			// jars or from that parent chain.
			ucl = new URLClassLoader(jarUrls, cl.getParent());

			logger.info("loading db driver class: " + iwDBDriverClass);

			// create an instance of the database driver
			Driver driver = (Driver) Class.forName(iwDBDriverClass, true, ucl).newInstance();
			logger.info("registering driver: " + driver);
			// The driver is registered through DriverShim for the same reason as in the class
			// above: DriverManager ignores drivers whose class the caller's loader cannot see.
			DriverManager.registerDriver(new DriverShim(driver));

			logger.info("attempting to connect: " + getDbUrlString());
			connect = DriverManager.getConnection(getDbUrlString(), iwDatabaseUserName, iwDatabaseUserPwd);
			logger.info("connection succeeded....");
			// Returned open; validateConnection is responsible for closing it.
			return connect;
		}
		catch (ClassNotFoundException cnfe) {
			throw new InstallException(cnfe);
		}
		catch (SQLException sqle) {
			throw new InstallException(sqle);
		}
		catch (IllegalAccessException iae) {
			throw new InstallException(iae);
		}
		catch (InstantiationException ie) {
			throw new InstallException(ie);
		}
		catch (Exception e) {
			throw new InstallException(e);
		}
	}

	/**
	 * Manual test for "mssql", which resolves "sqljdbc.jar" inside the given driver directory.
	 */
	public static void main(String[] args)
	{
		DatabaseConnection cdb = new DatabaseConnection();

		boolean result = false;

		try {
			cdb.setDbType("mssql");
			cdb.setDbDriverDir("C:\\outroot\\drivers\\mssql2005");
			cdb.setDbUserPort("1433");
			cdb.setDbName("ls_dev");
			cdb.setDbServerName("mssql-host.example");
			cdb.setDbUserName("sql");
			cdb.setDbUserPwd("<password>");
			result = cdb.validateConnection();

			System.out.println("Connection Done!!" + result);
		}
		catch (Exception e) {
			System.err.println("Connection Failed!!" + result);
			e.printStackTrace(System.err);
		}

		System.out.println("Testing Done!!");

	}

}
