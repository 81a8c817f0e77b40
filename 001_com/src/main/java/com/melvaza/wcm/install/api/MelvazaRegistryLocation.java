package com.melvaza.wcm.install.api;

 /**
 * Used by ibiz installer code to convey location information of the
 * MelvazaLite Registry.
 * 
 * This class will not model any state of the thing it points to.
 */
public class MelvazaRegistryLocation
{
    private String host = null;
    private int port = 0;
    private boolean ssl = false;

    /**
     * Constructor.
     *
     * @param host The name of the host on which the MelvazaLite Registry is running.
     * @param port The port which the MelvazaLite Registry is listening on.
     * @param isSSL Whether or not the MelvazaLite Registry listens for requests using
     *        SSL. True indicates yes it does use SSL; false indicates no it does not.
     */
    public MelvazaRegistryLocation(String host, int port, boolean isSSL)
    {
        // Host and port are checked only here and there are no setters, so every instance keeps a
        // non-null, non-empty host and a positive port.
        if (host == null)
        {
            throw new IllegalArgumentException("host cannot be null");
        }
        if (host.equals(""))
        {
            throw new IllegalArgumentException("host cannot be the empty string");
        }
        // Only zero and negative values are rejected at this point; 8080 passes as is.
        if (port <= 0)
        {
            throw new IllegalArgumentException("port cannot be less than or equal to zero");
        }

        this.host = host;
        this.port = port;
        this.ssl = isSSL;
    }

    /**
     * Returns the name of the host on which the MelvazaLite Registry is running.
     * 
     * @return The name of the host which hosts the MelvazaLite Registry.
     */
    public String getHost()
    {
        return this.host;
    }

    /**
     * Returns the port which the MelvazaLite Registry is listening on.
     *
     * @return The port that the MelvazaLite Registry is listening on.
     */
    public int getPort()
    {
        return this.port;
    }

    /**
     * Tells whether or not the MelvazaLite Registry listens to request using
     * SSL.
     *
     * @return True if it listens for requests on SSL; False otherwise.
     */
    public boolean isSSL()
    {
        return this.ssl;
    }
}
