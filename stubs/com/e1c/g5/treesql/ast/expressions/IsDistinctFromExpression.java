/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions;

public final class IsDistinctFromExpression
    implements IExpression
{
    private final IExpression left;
    private final IExpression right;
    private final boolean not;

    public IsDistinctFromExpression(IExpression left, IExpression right, boolean not)
    {
        this.left = left;
        this.right = right;
        this.not = not;
    }

    @Override
    public String toString()
    {
        return CompareExpression.operand(left) + (not ? " IS NOT" : " IS") + " DISTINCT FROM " + CompareExpression.operand(right);
    }
}
