/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.statements;

import com.e1c.g5.datalayer.misc.NamesKt;
import com.e1c.g5.treesql.ast.expressions.IExpression;

import java.util.List;

/**
 * {@code part0 UNION ALL part1 ... [ORDER BY ...]}: part i joins the parts before it by union type
 * i - 1. Keeps the caller's lists. The last three arguments are not used here.
 */
public final class SelectStatement
{
    private final List<UnionPart> unionParts;
    private final List<UnionType> unionTypes;
    private final List<IExpression> orderBy;

    public SelectStatement(List<UnionPart> unionParts, List<UnionType> unionTypes, List<IExpression> orderBy, Object unused1, Object unused2, List<?> unused3)
    {
        this.unionParts = unionParts;
        this.unionTypes = unionTypes;
        this.orderBy = orderBy;
    }

    public List<UnionPart> getUnionParts()
    {
        return unionParts;
    }

    @Override
    public String toString()
    {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < unionParts.size(); i++)
            text.append(i > 0 ? " UNION " + unionTypes.get(i - 1) + " " : "").append(unionParts.get(i));
        return text + (orderBy.isEmpty() ? "" : " ORDER BY " + NamesKt.join(orderBy, ", "));
    }
}
