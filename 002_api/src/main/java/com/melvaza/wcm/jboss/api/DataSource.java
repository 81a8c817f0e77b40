/*
 * Carries the settings for one JBoss data source (JNDI name, pool name, connection URL, user name
 * and password), which are set only through the constructor and read back through getters.
 */
package com.melvaza.wcm.jboss.api;

/**
 * A data source to configure in JBoss; the pool name also names its security domain.
 */
public class DataSource {

	private String jndiName;
	private String poolName;
	private String connectionURL;
	private String userName;
	private String password;

	/**
	 * Arguments are stored as given, without checks, so a null stays null.
	 */
	public DataSource(String jndiName, String poolName, String connectionURL, String userName, String password) {
		this.jndiName = jndiName;
		this.poolName = poolName;
		this.connectionURL = connectionURL;
		this.userName = userName;
		this.password = password;
	}

	public String getJndiName() {
		return jndiName;
	}

	public String getPoolName() {
		return poolName;
	}

	public String getConnectionURL() {
		return connectionURL;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}
}
