package com.melvaza.wcm.lscs;

/**
 * A placeholder interface for the various configuration properties that may be
 * of interest. 
 */
public interface Configuration 
{
    /**
     * Used to access specific config settings of the web server
     */
    Object getConfiguration(Name key);

    /**
     * Each constant carries the key used in the server's config response, which differs from the
     * constant name. For example, SUBSTRING_SEARCH reads "isSubstringSearch".
     */
    enum Name {
        METADATA_DATEFORMAT("dateformat"),
        SUBSTRING_SEARCH("isSubstringSearch");
        
        private String mServerConfigName;
        private Name(String name)
        {
            mServerConfigName = name;
        }
        
        public String getServerConfigName() {
            return mServerConfigName;
        }
    }
}
