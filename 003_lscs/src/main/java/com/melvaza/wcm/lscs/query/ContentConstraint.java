package com.melvaza.wcm.lscs.query;

/**
 * This class allows you to perform a full text query on documents
 */
public class ContentConstraint extends Constraint {
    /**
     * Constructor
     * 
     * @param val
     *            The non-fielded text for which to search.
     */
    public ContentConstraint(final String val)
    {
        mConstraint = val;
    }

    /**
     * Constructor
     * 
     * @param op
     *            An operator specifying whether or not results <i>must</i> or
     *            <i>must not</i> contain the specified text.
     * @param val
     *            The non-fielded text for which to search.
     */
    public ContentConstraint(final Operator op, final String val)
    {
        if (Operator.MANDATORY.mOperator.equals(op.mOperator)
                || Operator.OMISSION.mOperator.equals(op.mOperator)) {
            mIsMandatoryOmissionConstraint = true;
            mConstraint = op.getOperator() + val;
        } else {
            mConstraint = val;
        }
    }
}
