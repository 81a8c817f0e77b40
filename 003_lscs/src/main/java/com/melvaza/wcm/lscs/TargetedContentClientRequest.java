/*
 * Adds paging start, page size and an output format to the rules-engine request. A value of -1 for
 * start or max and null for format mean unset. Every constructor goes through the two-argument
 * superclass constructor, so the type stays VALUES unless setType changes it.
 */
package com.melvaza.wcm.lscs;

public class TargetedContentClientRequest extends RulesEngineClientRequest {

    private int mStart = -1;
    private int mMax = -1;
    private String mFormat = null;

    public TargetedContentClientRequest(String baseUri, String project) {
        super(baseUri, project);
    }

    public TargetedContentClientRequest(String baseUri, String project, int newStart, int newMax,
            String newFormat) {
        super(baseUri, project);
        mStart = newStart;
        mMax = newMax;
        mFormat = newFormat;
    }

    public int getStart() {

        return mStart;
    }

    public void setStart(int mStart) {
        this.mStart = mStart;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        this.mMax = max;
    }

    public String getFormat() {
        return mFormat;
    }

    public void setFormat(String mFormat) {
        this.mFormat = mFormat;
    }

    @Override
    public String toString() {
        // Unlike the superclass, omits the request type, so VALUES and EXECUTE requests print the
        // same.
        StringBuilder buffer = new StringBuilder();
        buffer.append("URI: ");
        buffer.append(getBaseUri());
        buffer.append("?project=");
        buffer.append(getProject());
        buffer.append("&start=");
        // The int and the String meet in one ternary, so the result is boxed and append(Object)
        // prints the number.
        buffer.append(mStart == -1 ? "not set" : mStart);
        buffer.append("&max=");
        buffer.append(mMax == -1 ? "not set" : mMax);
        buffer.append("&format=");
        buffer.append(mFormat == null ? "not set" : mFormat);
        buffer.append("\r\nRequest Doc: ");
        buffer.append(getRequestDocument());
        return buffer.toString();
    }
}
