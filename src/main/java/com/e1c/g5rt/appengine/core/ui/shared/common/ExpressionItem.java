/*
 * An immutable filter element given as the text of a query expression, with an enabled flag. Its
 * G5 type, FILTER_EXPRESSION, sets it apart from ComparisonItem.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Элемент отбора, заданный текстом выражения запроса.
 */
public final class ExpressionItem
    extends G5Structure
{
    /**
     * The text is parsed against the FROM items, and an unknown field is reported with its 1-based
     * position.
     */
    private final String expression;

    private final boolean enabled;

    public ExpressionItem(String expression, boolean enabled)
    {
        this.expression = expression;
        this.enabled = enabled;
    }

    public String getExpression()
    {
        return expression;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public IG5Type getG5Type()
    {
        return FilterExpressionTypes.FILTER_EXPRESSION;
    }
}
