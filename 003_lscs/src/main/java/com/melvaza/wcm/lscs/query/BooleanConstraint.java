package com.melvaza.wcm.lscs.query;

/**
 * This class allows you to specify a <a
 * href="http://lucene.apache.org/java/2_3_0/queryparsersyntax.html"
 * target="_new">boolean query</a>. The syntax of the boolean query corresponds
 * to the syntax understood by <a
 * href="http://lucene.apache.org/java/2_3_0/queryparsersyntax.html"
 * target="_new">Lucene</a>.
 */
public class BooleanConstraint extends Constraint {
    /**
     * Constructor. This carries no semantic meaning.
     */
    protected BooleanConstraint()
    {
        mIsBooleanConstraint = true;
    }
}
