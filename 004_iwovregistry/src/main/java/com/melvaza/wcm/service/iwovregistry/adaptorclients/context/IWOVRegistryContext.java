/*
 * Carries one registry listing entry as a plain mutable bean with nine text fields and one flag.
 * Each has a getter and a setter, and none of them checks, converts or derives a value. A caller
 * fills in whatever the entry needs and reads it back unchanged.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.context;

/**
 * Description of one adaptor (or configuration file) as the registry lists it. Fields stay null,
 * and resetNeeded false, until set.
 */
public class IWOVRegistryContext {

   private String adaptorId;

   private String displayName;

   private String description;

   private String namespace;

   private String type;

   /**
    * The modified time is a String, not a Date, so any text that is set is kept as given, with no
    * parsing or date format applied.
    */
   private String modified;

   /**
    * The name has a lowercase b, so bean-based tools see the property as modifiedby, with
    * getModifiedby and setModifiedby as its accessors.
    */
   private String modifiedby;

   private String fileName;

   private String serviceName;

   /**
    * The explicit false only repeats the Java default for a boolean field. The is-prefixed getter
    * lets bean tools see a boolean property named resetNeeded.
    */
   private boolean resetNeeded = false;

   public String getAdaptorId() {
      return this.adaptorId;
   }
   public void setAdaptorId(String adaptorId) {
      this.adaptorId = adaptorId;
   }
   public String getDisplayName() {
      return this.displayName;
   }
   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }
   public String getDescription() {
      return this.description;
   }
   public void setDescription(String description) {
      this.description = description;
   }
   public String getNamespace() {
      return this.namespace;
   }
   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }
   public String getType() {
      return this.type;
   }
   public void setType(String type) {
      this.type = type;
   }
   public String getModified() {
      return this.modified;
   }
   public void setModified(String modified) {
      this.modified = modified;
   }
   public String getModifiedby() {
      return this.modifiedby;
   }
   public void setModifiedby(String modifiedby) {
      this.modifiedby = modifiedby;
   }
   public String getFileName() {
      return this.fileName;
   }
   public void setFileName(String fileName) {
      this.fileName = fileName;
   }
   public String getServiceName() {
      return this.serviceName;
   }
   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }
   public boolean isResetNeeded() {
      return this.resetNeeded;
   }
   public void setResetNeeded(boolean resetNeeded) {
      this.resetNeeded = resetNeeded;
   }
}
