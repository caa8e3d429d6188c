/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.statements;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.expressions.IExpression;

/**
 * {@code left LEFT JOIN right [ON condition]}; a join on the right goes in parentheses.
 */
public final class JoinFromListItem
    implements IFromListItem
{
    private final IFromListItem left;
    private final IFromListItem right;
    private final JoinType type;
    @Nullable
    private final IExpression condition;

    public JoinFromListItem(IFromListItem left, IFromListItem right, JoinType type, @Nullable IExpression condition)
    {
        this.left = left;
        this.right = right;
        this.type = type;
        this.condition = condition;
    }

    public IFromListItem getLeft()
    {
        return left;
    }

    public IFromListItem getRight()
    {
        return right;
    }

    @Override
    public String toString()
    {
        String rightText = right instanceof JoinFromListItem ? "(" + right + ")" : right.toString();
        return left + " " + type + " JOIN " + rightText + (condition == null ? "" : " ON " + condition);
    }
}
