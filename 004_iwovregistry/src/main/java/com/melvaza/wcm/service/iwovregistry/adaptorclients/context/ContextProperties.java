/*
 * Plain mutable bean with a getter and a setter for each field. Setters store values without
 * checks, and the strings stay null until set. Adaptor clients copy these values into a service
 * request context.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.context;

/**
 * Connection settings a caller hands to an adaptor client: the ids used for authentication, the
 * request type and the secure, encrypted and compressed flags. Timeout and retry stay -1 (unset)
 * until set.
 */
public class ContextProperties {

   private String clientId;

   private String serviceId;

   private String requestType;

   /**
    * Kept as a string; null means that no locale was given.
    */
   private String locale;

   private boolean isSecure = false;

   private boolean isEncrypted = false;

   private boolean isCompressed = false;

   /**
    * -1 means that no timeout was given; the setter stores any int, including zero and other
    * negatives, as given.
    */
   private int connectionTimeOut = -1;

   /**
    * Same convention as the timeout: -1 until setMaxRetry is called.
    */
   private int maxRetry = -1;

   public String getClientId() {
      return this.clientId;
   }
   public void setClientId(String clientId) {
      this.clientId = clientId;
   }
   public String getServiceId() {
      return this.serviceId;
   }
   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }
   public String getRequestType() {
      return this.requestType;
   }
   public void setRequestType(String requestType) {
      this.requestType = requestType;
   }
   public String getLocale() {
      return this.locale;
   }
   /**
    * No format check is made on the locale string.
    */
   public void setLocale(String locale) {
      this.locale = locale;
   }
   public boolean isSecure() {
      return this.isSecure;
   }
   public void setSecure(boolean isSecure) {
      this.isSecure = isSecure;
   }
   public boolean isEncrypted() {
      return this.isEncrypted;
   }
   public void setEncrypted(boolean isEncrypted) {
      this.isEncrypted = isEncrypted;
   }
   public boolean isCompressed() {
      return this.isCompressed;
   }
   public void setCompressed(boolean isCompressed) {
      this.isCompressed = isCompressed;
   }
   public int getConnectionTimeOut() {
      return this.connectionTimeOut;
   }
   public void setConnectionTimeOut(int connectionTimeOut) {
      this.connectionTimeOut = connectionTimeOut;
   }
   public int getMaxRetry() {
      return this.maxRetry;
   }
   public void setMaxRetry(int maxRetry) {
      this.maxRetry = maxRetry;
   }
}
