package com.melvaza.wcm.service.iwovregistry.adaptorclients.context;

/**
 * Host and ports of the registry server as read from IRConnection.properties. The SSL port is
 * null when the file holds no number for it.
 */
public class IRConnectionInfoContext {

   private String hostName;

   private String port;

   private String sslPort;

   public String getHostName() {
      return this.hostName;
   }
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }
   public String getPort() {
      return this.port;
   }
   public void setPort(String port) {
      this.port = port;
   }
   public String getSslPort() {
      return this.sslPort;
   }
   public void setSslPort(String sslPort) {
      this.sslPort = sslPort;
   }
}
