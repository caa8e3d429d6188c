/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.dsl;

import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression;

public final class Expressions
{
    public static ConstantExpression constant(Object value)
    {
        return new ConstantExpression(value);
    }

    private Expressions()
    {
    }
}
