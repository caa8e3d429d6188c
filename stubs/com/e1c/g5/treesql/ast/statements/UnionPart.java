/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.statements;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.treesql.ast.expressions.IExpression;

import java.util.List;

import static com.e1c.g5.datalayer.misc.NamesKt.join;

/**
 * {@code SELECT [DISTINCT] [TOP n] list [INTO t] [FROM ...] [WHERE ...] [GROUP BY ...] [HAVING ...]
 * [INDEX BY ...]}; an empty list writes {@code *} with a FROM, nothing without. The restriction
 * is not written. Keeps the caller's lists.
 */
public final class UnionPart
{
    private final boolean distinct;
    private final Integer top;
    private final List<ExpressionSelectListItem> selectList;
    private final LongName into;
    private final List<IFromListItem> fromList;
    private IExpression where;
    private final List<IExpression> groupBy;
    private final IExpression having;
    private final List<IExpression> indexBy;

    public UnionPart(RestrictionMode restriction, boolean distinct, @Nullable Integer top, List<ExpressionSelectListItem> selectList, @Nullable LongName into,
            List<IFromListItem> fromList, @Nullable IExpression where, List<IExpression> groupBy, @Nullable IExpression having, List<IExpression> indexBy)
    {
        this.distinct = distinct;
        this.top = top;
        this.selectList = selectList;
        this.into = into;
        this.fromList = fromList;
        this.where = where;
        this.groupBy = groupBy;
        this.having = having;
        this.indexBy = indexBy;
    }

    public List<ExpressionSelectListItem> getSelectList()
    {
        return selectList;
    }

    public void setWhere(@Nullable IExpression where)
    {
        this.where = where;
    }

    @Override
    public String toString()
    {
        String list = selectList.isEmpty() ? (fromList.isEmpty() ? "" : " *") : " " + join(selectList, ", ");
        return "SELECT" + (distinct ? " DISTINCT" : "") + (top == null ? "" : " TOP " + top) + list + (into == null ? "" : " INTO " + into)
                + (fromList.isEmpty() ? "" : " FROM " + join(fromList, ", ")) + (where == null ? "" : " WHERE " + where)
                + (groupBy.isEmpty() ? "" : " GROUP BY " + join(groupBy, ", ")) + (having == null ? "" : " HAVING " + having)
                + (indexBy.isEmpty() ? "" : " INDEX BY " + join(indexBy, ", "));
    }
}
