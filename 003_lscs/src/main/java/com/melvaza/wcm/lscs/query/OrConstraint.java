/*
 * Joins an array of constraints into one Lucene disjunction string, wrapping each operand in
 * parentheses; a mandatory or omission constraint causes an IllegalArgumentException.
 */
package com.melvaza.wcm.lscs.query;

public class OrConstraint extends BooleanConstraint {
    /**
     * 
     * @param constraints
     *            The criteria to combine using Or.
     */
    public OrConstraint(Constraint[] constraints)
    {
        // A null or empty array leaves mConstraint null, so toString returns an empty string.
        if (constraints == null || constraints.length <= 0) {
            return;
        }
        if (constraints[0] == null) {
            mConstraint = "";
        } else {
            if (constraints[0].isMandatoryOmissionConstraint()) {
                throw new IllegalArgumentException(
                        "Cannot mix Boolean and Mandatory/Omission operators");
            }
            mConstraint = constraints[0].mConstraint;
        }
        for (int i = 1; i < constraints.length; ++i) {
            if (constraints[i] == null) {
                continue;
            }
            if (constraints[i].isMandatoryOmissionConstraint()) {
                throw new IllegalArgumentException(
                        "Cannot mix Boolean and Mandatory/Omission operators");
            }
            // Left fold: constraints a, b, c produce "((a) OR (b)) OR (c)"; null entries after the
            // first are skipped and leave the string unchanged.
            mConstraint = "(" + mConstraint + ") OR ("
                    + constraints[i].mConstraint + ")";
        }
    }
}
