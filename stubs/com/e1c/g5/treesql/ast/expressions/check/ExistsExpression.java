/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions.check;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.related.SelectExpressionFragment;

public final class ExistsExpression
    implements IExpression
{
    private final SelectExpressionFragment select;

    public ExistsExpression(SelectExpressionFragment select)
    {
        this.select = select;
    }

    @Override
    public String toString()
    {
        return "EXISTS(" + select + ")";
    }
}
