/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.lang.functions;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression;
import com.e1c.g5.treesql.domain.QueryTerms;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Whether the left text contains the given one: {@code Contains(x, 'text')}, named in the language.
 */
public final class ContainsFunctionExpression
    implements IExpression
{
    private final IExpression left;
    private final ConstantExpression text;
    private final LangAlias langAlias;

    public ContainsFunctionExpression(IExpression left, String text, LangAlias langAlias)
    {
        this.left = left;
        this.text = new ConstantExpression(text);
        this.langAlias = langAlias;
    }

    @Override
    public String toString()
    {
        return QueryTerms.CONTAINS_FUNCTION.inLang(langAlias) + "(" + left + ", " + text + ")";
    }
}
