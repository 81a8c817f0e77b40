/*
 * Returns a new ClientImpl; that constructor replaces the Context every client shares.
 */
package com.melvaza.wcm.lscs;

import com.melvaza.wcm.lscs.impl.ClientImpl;

import java.util.Properties;

public class Factory {

    public Client getClient(Properties properties) {
        return new ClientImpl(properties);
    }
}
