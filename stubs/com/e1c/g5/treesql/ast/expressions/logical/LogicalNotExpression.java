/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions.logical;

import com.e1c.g5.treesql.ast.expressions.IExpression;

/**
 * {@code NOT (e)}; a logical multi-expression brings its own parentheses.
 */
public final class LogicalNotExpression
    implements IExpression
{
    private final IExpression operand;

    public LogicalNotExpression(IExpression operand)
    {
        this.operand = operand;
    }

    @Override
    public String toString()
    {
        return operand instanceof LogicalMultiExpression ? "NOT " + operand : "NOT (" + operand + ")";
    }
}
