/*
 * Holds one database connection record as plain text fields. Each field has a getter and a setter,
 * with no checks, defaults or derived values, so every field stays null until its setter runs.
 * Nothing here ties the fields to one another: the server name, port and database name are kept
 * apart from the connection URL, even when the URL repeats them.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.context;

/**
 * Database connection details stored in the registry for one component or service. The password
 * is held in clear here; DBInfoAdaptorClient encrypts it on the way out and decrypts it on the way
 * back.
 */
public class DBInfoContext {

   private String driverClass;

   private String connectionUrl;

   private String userName;

   private String password;

   private String dbName;

   /**
    * The port is kept as text, so a value such as "5432" is stored and returned unchanged, and no
    * numeric range is checked.
    */
   private String dbPort;

   private String dbType;

   private String dbServerName;

   /**
    * This is the name a record is fetched back by. DBInfoAdaptorClientTest stores a record under
    * "DbTestComponent" and reads it back by that same name.
    */
   private String componentOrServiceName;

   public String getDriverClass() {
      return this.driverClass;
   }
   public void setDriverClass(String driverClass) {
      this.driverClass = driverClass;
   }
   public String getConnectionUrl() {
      return this.connectionUrl;
   }
   public void setConnectionUrl(String connectionUrl) {
      this.connectionUrl = connectionUrl;
   }
   public String getUserName() {
      return this.userName;
   }
   public void setUserName(String userName) {
      this.userName = userName;
   }
   public String getPassword() {
      return this.password;
   }
   public void setPassword(String password) {
      this.password = password;
   }
   public String getDbName() {
      return this.dbName;
   }
   public void setDbName(String dbName) {
      this.dbName = dbName;
   }
   public String getDbPort() {
      return this.dbPort;
   }
   public void setDbPort(String dbPort) {
      this.dbPort = dbPort;
   }
   public String getDbType() {
      return this.dbType;
   }
   public void setDbType(String dbType) {
      this.dbType = dbType;
   }
   public String getDbServerName() {
      return this.dbServerName;
   }
   public void setDbServerName(String dbServerName) {
      this.dbServerName = dbServerName;
   }
   public String getComponentOrServiceName() {
      return this.componentOrServiceName;
   }
   public void setComponentOrServiceName(String componentOrServiceName) {
      this.componentOrServiceName = componentOrServiceName;
   }
}
