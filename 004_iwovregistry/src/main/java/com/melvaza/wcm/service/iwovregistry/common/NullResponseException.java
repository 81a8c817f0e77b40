package com.melvaza.wcm.service.iwovregistry.common;

public class NullResponseException extends Exception {
    private static final long serialVersionUID = 1L;
    /** Exception for a 'NULL' response
     * 
     * params:
     * adaptorId	id of the adaptor that got the response
      **/
    public NullResponseException(String adaptorId){
        // The adaptor id goes into the message so a 'NULL' reply can be traced in the IR logs.
        super("Got 'NULL' response got from IR for adaptor: "+adaptorId+". Please check IR logs for more details");
    }

}
