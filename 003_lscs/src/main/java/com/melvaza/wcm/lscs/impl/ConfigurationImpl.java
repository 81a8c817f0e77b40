/*
 * Looks up server config values by the server-side name each Name key maps to.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.Configuration;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationImpl implements Configuration {

    private Map<String, String> mConfigMap = new HashMap<String, String>();

    public void setConfigMap(Map<String, String> map) {
        mConfigMap = map;
    }
    
    @Override
    public Object getConfiguration(Name key) {
        // setConfigMap accepts null, so this returns null instead of throwing.
        if(mConfigMap == null)
            return null;
        // E.g. METADATA_DATEFORMAT reads key "dateformat"; an absent key gives null.
        return mConfigMap.get(key.getServerConfigName());
    }

}
