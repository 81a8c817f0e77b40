/*
 * Rules-engine response that only adds a status-and-text toString.
 */
package com.melvaza.wcm.lscs;

public class TargetedContentClientResponse extends RulesEngineClientResponse {

    public TargetedContentClientResponse(int newStatus, String newResponseDoc) {
        super(newStatus, newResponseDoc);
    }

    @Override
    public String toString() {
        // Prints the raw text, so malformed XML cannot throw here as getResponseDocument would.
        StringBuilder buffer = new StringBuilder();
        buffer.append("Status: ");
        buffer.append(getStatus());
        buffer.append("\r\nResponse Doc: ");
        buffer.append(getResponse());
        return buffer.toString();
    }
}
