/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions.related;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.SelectStatement;

public final class SelectExpressionFragment
    implements IExpression
{
    private final SelectStatement statement;

    public SelectExpressionFragment(SelectStatement statement)
    {
        this.statement = statement;
    }

    @Override
    public String toString()
    {
        return statement.toString();
    }
}
