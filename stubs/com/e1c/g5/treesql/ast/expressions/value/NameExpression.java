/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions.value;

import com.e1c.g5.datalayer.misc.NamesKt;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.misc.IDeepCopyable;

import java.util.ArrayList;
import java.util.List;

public final class NameExpression
    implements IExpression, IDeepCopyable
{
    private final List<ShortName> names;

    public NameExpression(List<ShortName> names)
    {
        this.names = new ArrayList<>(names);
    }

    @Override
    public NameExpression deepCopyRaw(boolean copyMeta)
    {
        return new NameExpression(names);
    }

    @Override
    public String toString()
    {
        return NamesKt.join(names, ".");
    }
}
