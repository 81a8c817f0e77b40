package com.melvaza.wcm.lscs.query;

public class FieldConstraint extends Constraint {
    /**
     * Constructor
     * 
     * @param key
     *            The name of the field that will be searched.
     * @param op
     *            The operator to apply to the search.
     * @param val
     *            The value of the field that will be searched.
     */
    public FieldConstraint(String key, final Operator op,
            final String val)
    {
        if (Operator.MANDATORY.mOperator.equals(op.mOperator)
                || Operator.OMISSION.mOperator.equals(op.mOperator)) {
            mIsMandatoryOmissionConstraint = true;
        }

        if (key.contains(" ")) {
            key = key.replace(" ", "\\ "); // Escape the space character with a
                                            // backslash
        }
        if (Operator.EQUALS.getOperator().equals(op.getOperator())) {
            mConstraint = key + ":" + op.getOperator() + "\"" + val + "\"";
        } else {
            mConstraint = key + ":" + op.getOperator() + val;
        }
    }
}
