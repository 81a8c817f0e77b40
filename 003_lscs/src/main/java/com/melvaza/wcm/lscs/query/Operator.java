package com.melvaza.wcm.lscs.query;

/**
 * The operator a constraint puts before its value: results <i>must</i> contain it, <i>must not</i>
 * contain it, or are matched against it as a quoted value.
 */
public class Operator {
    public static final Operator MANDATORY = new Operator("+");

    public static final Operator OMISSION = new Operator("-");

    public static final Operator EQUALS = new Operator("");

    String mOperator;

    private Operator(final String op)
    {
        mOperator = op;
    }

    /**
     * @return The text written before the value in the query string
     */
    public String getOperator()
    {
        return mOperator;
    }
}
