/*
 * Stores one attribute's metadata exactly as passed to the constructor and returns it through the
 * AttributeInfo getters. Only the info type can change afterwards, through setAttributeType; every
 * other field is fixed once built.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.AttributeInfo;

/**
 * Internal AttributeInfo implementation
 */
class AttributeInfoImpl implements AttributeInfo {

    private AttributeType mType;
    private String        mName;
    private String        mDisplayName;
    /**
     * The only constructor overwrites these initial values, so they are never seen.
     */
    private boolean       mIsMultivalued        = false;
    private String        mMultivaluedDelimiter = "";
    private boolean       mIsFaceted            = false;
    private boolean       mIsInternal           = false;
    private AttributeInfoType mAttributeInfoType;

    /**
     *
     * @param name name
     * @param displayName display name
     * @param type type
     * @param isMultivalued is multi-valued
     * @param multivaluedDelimiter multi-valued delimiter
     * @param isFaceted is faceted
     * @param isInternal is internal
     * @param attributeInfoType AttributeInfoType
     */
    public AttributeInfoImpl(String name, String displayName, AttributeType type,
          boolean isMultivalued, String multivaluedDelimiter, boolean isFaceted, boolean isInternal,
          AttributeInfoType attributeInfoType) {
        super();
        this.mName = name;
        this.mDisplayName = displayName;
        this.mType = type;
        this.mIsMultivalued = isMultivalued;
        // Stored even for single-valued attributes; getMultivaluedDelimiter hides it in that case.
        this.mMultivaluedDelimiter = multivaluedDelimiter;
        this.mIsFaceted = isFaceted;
        this.mIsInternal = isInternal;
        this.mAttributeInfoType = attributeInfoType;
    }

    @Override
    public AttributeType getType() {
        return mType;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    @Override
    public boolean isMultivalued() {
        return mIsMultivalued;
    }

    @Override
    public String getMultivaluedDelimiter() {
        // A single-valued attribute built with "," as its delimiter still returns "", while a
        // multivalued one built with a null delimiter returns null.
        return mIsMultivalued ? mMultivaluedDelimiter : "";
    }

    @Override
    public boolean isFaceted() {
        return mIsFaceted;
    }

    @Override
    public boolean isInternal() {
        return mIsInternal;
    }

    @Override
    public AttributeInfoType getAttributeInfoType() {
        return mAttributeInfoType;
    }

    /**
     * Replaces the FA, EA or TA value returned by getAttributeInfoType; the AttributeType from
     * getType is not affected.
     */
    public void setAttributeType(AttributeInfoType mAttributeInfoType) {
        this.mAttributeInfoType = mAttributeInfoType;
    }
}
