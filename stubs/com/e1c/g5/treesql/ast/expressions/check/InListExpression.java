/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions.check;

import com.e1c.g5.datalayer.misc.NamesKt;
import com.e1c.g5.treesql.ast.expressions.CompareExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;

import java.util.ArrayList;
import java.util.List;

public final class InListExpression
    implements IExpression
{
    private final IExpression left;
    private final List<IExpression> values;
    private final boolean not;
    private final boolean inHierarchy;

    public InListExpression(IExpression left, List<IExpression> values, boolean not, boolean inHierarchy)
    {
        this.left = left;
        this.values = new ArrayList<>(values);
        this.not = not;
        this.inHierarchy = inHierarchy;
    }

    @Override
    public String toString()
    {
        return CompareExpression.operand(left) + (not ? " NOT IN " : " IN ") + (inHierarchy ? "HIERARCHY (" : "(") + NamesKt.join(values, ", ") + ")";
    }
}
