/*
 * Wraps a single constraint in a Lucene NOT clause and rejects mandatory or omission constraints.
 */
package com.melvaza.wcm.lscs.query;

public class NotConstraint extends BooleanConstraint {
    /**
     * Constructor
     * 
     * @param cons
     *            The criteria to negate.
     */
    public NotConstraint(final Constraint cons)
    {
        if (cons == null) {
            mConstraint = "";
        } else {
            if (cons.isMandatoryOmissionConstraint()) {
                throw new IllegalArgumentException(
                        "Cannot mix Boolean and Mandatory/Omission operators");
            }
            // For a constraint "x" this yields " NOT (x)", including the leading space.
            mConstraint = " NOT (" + cons.mConstraint + ")";
        }
    }
}
