/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions;

import com.e1c.g5.treesql.ast.expressions.check.InListExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression;

public final class CompareExpression
    implements IExpression
{
    private final CompareOperator operator;
    private final IExpression left;
    private final IExpression right;

    /**
     * @param checkTypes accepted for callers (false where the operands' types are known to match);
     *     it does not change the text
     */
    public CompareExpression(CompareOperator operator, IExpression left, IExpression right, boolean checkTypes)
    {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString()
    {
        return operand(left) + " " + operator.getText() + " " + operand(right);
    }

    /**
     * The text of an operand, in parentheses when it is a comparison or a negation itself.
     */
    public static String operand(IExpression e)
    {
        boolean wrap = e instanceof CompareExpression || e instanceof IsDistinctFromExpression || e instanceof InListExpression || e instanceof LogicalNotExpression;
        return wrap ? "(" + e + ")" : e.toString();
    }
}
