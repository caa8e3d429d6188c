/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions.logical;

import com.e1c.g5.datalayer.misc.NamesKt;
import com.e1c.g5.treesql.ast.expressions.IExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code (a AND b)} or {@code (a OR b)}, always in parentheses.
 */
public final class LogicalMultiExpression
    implements IExpression
{
    private final LogicalOperator operator;
    private final List<IExpression> operands;

    private LogicalMultiExpression(LogicalOperator operator, List<? extends IExpression> operands)
    {
        if (operands.isEmpty())
            throw new IllegalArgumentException("No operands");
        this.operator = operator;
        this.operands = new ArrayList<>(operands);
    }

    public static final class Description
    {
        public static LogicalMultiExpression create(LogicalOperator operator, List<? extends IExpression> operands)
        {
            return new LogicalMultiExpression(operator, operands);
        }

        private Description()
        {
        }
    }

    @Override
    public String toString()
    {
        return "(" + NamesKt.join(operands, " " + operator + " ") + ")";
    }
}
