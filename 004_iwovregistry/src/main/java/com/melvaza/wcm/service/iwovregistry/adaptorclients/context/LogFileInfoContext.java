/*
 * Holds four text fields for one log file entry. Each is null until its setter runs, and getters
 * return the last value set, with no checks or defaults.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.context;

/**
 * One log file the registry lists for a product.
 */
public class LogFileInfoContext {

   private String fileName;

   private String displayName;

   private String description;

   private String productName;

   public String getFileName() {
      return this.fileName;
   }
   public void setFileName(String fileName) {
      this.fileName = fileName;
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
   public String getProductName() {
      return this.productName;
   }
   public void setProductName(String productName) {
      this.productName = productName;
   }
}
