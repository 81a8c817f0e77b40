/*
 * Shared string constants: two installer zip paths (one with backslashes and a leading parent
 * step, one with forward slashes), four status codes, and the product-name variable token.
 */
package com.melvaza.wcm.install.framework.ia;

public final class IAConstants
{
  private IAConstants(){}
  public static final String IAZIPFILE = "\\..\\InstallerData\\Execute.zip";
  public static final String IAZIPFILE_UNIX = "/InstallerData/installer.zip";

  public static final String NO_ERROR  = "NOERROR";
  public static final String FATAL_ERROR  = "FATAL";
  public static final String WARN  = "WARN";    
  public static final String SUCCESS  = "SUCCESS";

  public static final String PRODUCT_NAME = "$PRODUCT_NAME$";

}
