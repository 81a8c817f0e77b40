/*
 * Mutable bean for one service or component record, made of eleven text fields, an int status and
 * two Date times, each with a plain getter and setter. Setters accept any value: status is not
 * checked against the 0 to 2 range, and ports are not checked as numbers. The Date setters keep
 * the caller's object rather than a copy, so changing that Date afterwards also changes the
 * record.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.context;

import java.util.Date;

/**
 * One service or component record of the registry. Status is 0 (running), 1 (not running) or
 * 2 (not reachable); it starts at -1, which ServiceInfoAdaptorClient does not send.
 */
public class ServiceInfoContext {

   /**
    * The tests never set this field themselves. setServiceInfo returns an id, and the tests pass
    * that id to getServiceInfo to read the record back.
    */
   private String serviceId;

   private String serviceName;

   private String componentName;

   private String description;

   private String hostName;

   /**
    * Ports are stored as text, like the SSL port below, so "8080" or even "null" is kept exactly
    * as given.
    */
   private String port;

   private String sslPort;

   private String installLoc;

   private String version;

   private String buildNumber;

   private String osType;

   /**
    * -1 marks a status that has not been set yet. Because setStatus takes any int, this sentinel
    * can also be set again explicitly.
    */
   private int status = -1;

   /**
    * getStartTime returns the same Date reference that was set. ServiceInfoAdaptorClientTest
    * relies on Date.equals, which compares milliseconds, when it checks a stored time.
    */
   private Date startTime;

   private Date stopTime;

   public String getServiceId() {
      return this.serviceId;
   }
   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }
   public String getServiceName() {
      return this.serviceName;
   }
   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }
   public String getComponentName() {
      return this.componentName;
   }
   public void setComponentName(String componentName) {
      this.componentName = componentName;
   }
   public String getDescription() {
      return this.description;
   }
   public void setDescription(String description) {
      this.description = description;
   }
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
   public String getInstallLoc() {
      return this.installLoc;
   }
   public void setInstallLoc(String installLoc) {
      this.installLoc = installLoc;
   }
   public String getVersion() {
      return this.version;
   }
   public void setVersion(String version) {
      this.version = version;
   }
   public String getBuildNumber() {
      return this.buildNumber;
   }
   public void setBuildNumber(String buildNumber) {
      this.buildNumber = buildNumber;
   }
   public String getOsType() {
      return this.osType;
   }
   public void setOsType(String osType) {
      this.osType = osType;
   }
   public int getStatus() {
      return this.status;
   }
   public void setStatus(int status) {
      this.status = status;
   }
   public Date getStartTime() {
      return this.startTime;
   }
   public void setStartTime(Date startTime) {
      this.startTime = startTime;
   }
   public Date getStopTime() {
      return this.stopTime;
   }
   public void setStopTime(Date stopTime) {
      this.stopTime = stopTime;
   }
}
