/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.statements;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.treesql.ast.expressions.IExpression;

/**
 * {@code expression [AS alias]}.
 */
public final class ExpressionSelectListItem
{
    private final IExpression expression;
    @Nullable
    private final ShortName alias;

    public ExpressionSelectListItem(IExpression expression, @Nullable ShortName alias)
    {
        this.expression = expression;
        this.alias = alias;
    }

    @Override
    public String toString()
    {
        return alias == null ? expression.toString() : expression + " AS " + alias;
    }
}
