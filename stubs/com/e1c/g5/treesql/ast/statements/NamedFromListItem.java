/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.statements;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.misc.ShortName;

/**
 * {@code Table [AS alias]}.
 */
public final class NamedFromListItem
    implements IFromListItem
{
    private final LongName name;
    @Nullable
    private final ShortName alias;

    public NamedFromListItem(LongName name, @Nullable ShortName alias)
    {
        this.name = name;
        this.alias = alias;
    }

    public LongName getName()
    {
        return name;
    }

    @Nullable
    public ShortName getAlias()
    {
        return alias;
    }

    @Override
    public String toString()
    {
        return alias == null ? name.toString() : name + " AS " + alias;
    }
}
