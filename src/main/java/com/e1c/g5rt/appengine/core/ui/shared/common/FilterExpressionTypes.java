/*
 * Holds the G5 type descriptor named FilterExpression, which ExpressionItem reports, in a class
 * that cannot be instantiated.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.IG5Type;

public final class FilterExpressionTypes
{
    public static final IG5Type FILTER_EXPRESSION = new G5Type("FilterExpression");

    private FilterExpressionTypes()
    {
    }
}
