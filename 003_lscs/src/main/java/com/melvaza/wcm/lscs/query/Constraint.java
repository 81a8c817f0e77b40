package com.melvaza.wcm.lscs.query;

/**
 * This class is used to specify search criteria. Use the derived class
 * {@link com.melvaza.wcm.lscs.query.ContentConstraint}to specify a
 * full text query, {@link com.melvaza.wcm.lscs.query.FieldConstraint}to
 * specify a field specific query, and
 * {@link com.melvaza.wcm.lscs.query.BooleanConstraint}to combine queries
 * using Boolean AND, OR and NOT operators.
 */
public class Constraint {
    protected String mConstraint;

    protected boolean mIsBooleanConstraint = false;

    protected boolean mIsMandatoryOmissionConstraint = false;

    /**
     * Constructor. This carries no semantic meaning.
     */
    protected Constraint()
    {
    }

    /**
     * Overrides Object.toString
     * 
     * @return The string representation of the Constraint
     */
    public String toString()
    {
        if (mConstraint == null) {
            return "";
        }
        return mConstraint;
    }

    protected boolean isBooleanConstraint()
    {
        return mIsBooleanConstraint;
    }

    protected boolean isMandatoryOmissionConstraint()
    {
        return mIsMandatoryOmissionConstraint;
    }
}
