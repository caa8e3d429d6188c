/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions.value;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.misc.IDeepCopyable;
import com.e1c.g5rt.types.IG5Type;

import java.math.BigDecimal;

/**
 * A String, Number, Boolean, type (IG5Type) or null.
 */
public final class ConstantExpression
    implements IExpression, IDeepCopyable
{
    private final Object value;

    public ConstantExpression(Object value)
    {
        if (!(value == null || value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof IG5Type))
            throw new IllegalArgumentException("No query constant for " + value.getClass().getName() + " " + value);
        this.value = value;
    }

    @Override
    public ConstantExpression deepCopyRaw(boolean copyMeta)
    {
        return new ConstantExpression(value);
    }

    @Override
    public String toString()
    {
        if (value == null || value instanceof Boolean)
            return String.valueOf(value).toUpperCase();
        if (value instanceof String)
            return "'" + ((String) value).replace("'", "''") + "'";
        if (value instanceof IG5Type)
            return "TYPE(" + ((IG5Type) value).getName() + ")";
        return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
    }
}
