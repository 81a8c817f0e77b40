package com.melvaza.wcm.lscs;

/**
 * AttributeInfo is an interface to access features of individual attributes.
 */
public interface AttributeInfo {

    /**
     * Attribute value kinds. Nothing in these files converts between them.
     */
    public enum AttributeType {
        STRING, TEXT, DATE, NUMERIC, BINARY, INTEGER, LONG, FLOAT, DOUBLE, BOOLEAN;
    }

    public enum AttributeInfoType {
        FA, EA, TA;

        /**
         * Matches the constant names ignoring case, so "fa" gives FA. A null or unmatched string
         * returns null, where valueOf would throw.
         */
        public static AttributeInfoType fromString(String attributeInfoType) {
            if (attributeInfoType != null) {
                for (AttributeInfoType current : AttributeInfoType.values()) {
                    if (attributeInfoType.equalsIgnoreCase(current.toString())) {
                        return current;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Returns the type of the attribute.
     */
    public AttributeType getType();

    /**
     * Returns the name of the attribute.
     */
    public String getName();

    /**
     * Returns the display name of the attribute.
     */
    public String getDisplayName();

    /**
     * Returns whether the attribute is multi-valued.
     */
    public boolean isMultivalued();

    /**
     * Returns the delimiter used in the return value of a multivalued
     * attribute. Returns empty string if not a multivalued attribute.
     */
    public String getMultivaluedDelimiter();

    /**
     * Returns whether faceted search is enabled for this attribute
     */
    public boolean isFaceted();

    /**
     * Returns whether the attribute is internal.
     */
    public boolean isInternal();

    /**
     * Returns the type of info this object represents.
     */
    public AttributeInfoType getAttributeInfoType();
}
