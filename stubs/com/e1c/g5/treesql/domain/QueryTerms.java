/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.domain;

import com.e1c.g5rt.utils.common.Term;

public final class QueryTerms
{
    public static final Term GET_TYPE_FUNCTION = Term.term("GetType", "ПолучитьТип");
    public static final Term CONTAINS_FUNCTION = Term.term("Contains", "Содержит");

    private QueryTerms()
    {
    }
}
