/*
 * Holds the text of one configuration file and its canonical path, as a context object built on
 * IWOVRegistryContext.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.context;

public class ConfigFileContext extends IWOVRegistryContext {

	   /** The contents of the configuration file **/
	   private String fileContent;
	   
	   /** Canonical path to the configuration file **/
	   private String canonicalPath;
	   
	   public String getFileContent() {
	      return this.fileContent;
	   }
	   /**
	    * Stores the given string without any check, so null or empty content is kept as is.
	    */
	   public void setFileContent(String fileContents) {
	      this.fileContent = fileContents;
	   }
	   public String getCanonicalPath() {
          return canonicalPath;
       }
       public void setCanonicalPath(String canonicalPath) {
          this.canonicalPath = canonicalPath;
       }
}
