package com.melvaza.wcm.install.api;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.DBInfoContext;

import java.util.Objects;

/** A container class for information about a database connection
 */
public class DBConnectionInfo
{
    /**
     * Built either from a registry DBInfoContext or from plain strings. Fields have no setters, so
     * values are fixed at construction.
     */
    private String driverClass     = null;
    private String connectionUrl   = null;
    private String userName        = null;
    private String password        = null;
    private String dbType          = null;
    private String dbServerName    = null;
    private String dbName          = null;
    private Integer dbPort         = null;
    private String serviceName     = null; //this is either componentName or service name
    
    public DBConnectionInfo(final DBInfoContext ctx)
    {        
             dbType = ctx.getDbType();
             driverClass = ctx.getDriverClass();
             dbServerName = ctx.getDbServerName();
             // A null or empty port leaves dbPort null. A non-numeric port throws
             // NumberFormatException.
             if (ctx.getDbPort() != null && !ctx.getDbPort().equals(""))
             {
                 dbPort = Integer.valueOf(ctx.getDbPort());
             }
             connectionUrl = ctx.getConnectionUrl();
             dbName = ctx.getDbName();
             userName = ctx.getUserName();
             password = ctx.getPassword();
             serviceName = ctx.getComponentOrServiceName();
    }
    public DBConnectionInfo(final String dbType, final String driverClass, 
            final String dbServerName, final String dbPort, final String connectionUrl, 
            final String dbName, final String dbUser, final String dbPwd, final String serviceName)
    {
        this.dbType            = dbType;
        this.driverClass      = driverClass;
        this.dbServerName     = dbServerName;
        // Same port rule as the context constructor: null or empty gives null, non-numeric throws
        // NumberFormatException.
        if (dbPort != null && !dbPort.equals("") ) {
            this.dbPort  = Integer.valueOf(dbPort);
        }
        
        this.connectionUrl    = connectionUrl;
        this.dbName           = dbName;
        this.userName         = dbUser;
        this.password         = dbPwd;
        this.serviceName      = serviceName;
    }

    /**
     * @return the driverClass
     */
    public String getDriverClass()
    {
        return driverClass;
    }

    /**
     * @return the connectionUrl
     */
    public String getConnectionUrl()
    {
        return connectionUrl;
    }

    /**
     * @return the userName
     */
    public String getUserName()
    {
        return userName;
    }

    /**
     * @return the password
     */
    public String getPassword()
    {
        return password;
    }
    
    /**
     * @return the dbType
     */
    public String getDbType()
    {
        return dbType;
    }
    /**
     * @return the dbServerName
     */
    public String getDbServerName()
    {
        return dbServerName;
    }
    /**
     * @return the dbName
     */
    public String getDbName()
    {
        return dbName;
    }
    /**
     * @return the dbPort
     */
    public Integer getDbPort()
    {
        return dbPort;
    }
	/**
	 * @return the serviceName
	 */
	public String getServiceName() {
		return serviceName;
	}
    
     
    
    
    
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Only the type feeds the hash, with null counted as 0: it is the one field that equals
		// compares for every type, and exactly. The others count per type, some ignoring case.
		return (dbType == null) ? 0 : dbType.hashCode();
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof DBConnectionInfo))
			return false;
		DBConnectionInfo other = (DBConnectionInfo) obj;
	
		// The type match is case-sensitive and decides first. Different types are never equal.
		if (!getDbType().equals(other.getDbType())) 
		{
			return false;
		}
		// For "oracle", server, database name and user are compared ignoring case, and port
		// exactly. Password, URL and service name do not count.
		if (getDbType().equals("oracle")) {
			// as for oracle compare connections only
			return getDbServerName().equalsIgnoreCase(other.getDbServerName())
				&& getDbName().equalsIgnoreCase(other.getDbName())
				&& Objects.equals(getDbPort(), other.getDbPort())
				&& getUserName().equalsIgnoreCase(other.getUserName());
		} else if (getDbType().equals("custom") || getDbType().equals("oraclerac")) {
			// as for custom type compare url
			return getConnectionUrl().equalsIgnoreCase(other.getConnectionUrl())
				&& getUserName().equalsIgnoreCase(other.getUserName());
		} else {
			// Other types compare server, database name and port only (two null ports are equal).
			// Two logins to the same database are therefore equal.
			return getDbServerName().equalsIgnoreCase(other.getDbServerName())
				&& getDbName().equalsIgnoreCase(other.getDbName())
				&& Objects.equals(getDbPort(), other.getDbPort());
		}

	}
    
    
    
    
}
