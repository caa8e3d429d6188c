/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An ordered set of types.
 */
public final class G5TypeSet
{
    private final Set<IG5Type> types;

    private G5TypeSet(Set<IG5Type> types)
    {
        this.types = Collections.unmodifiableSet(types);
    }

    public static G5TypeSet typeSet(IG5Type... types)
    {
        return new G5TypeSet(new LinkedHashSet<>(Arrays.asList(types)));
    }

    public boolean contains(IG5Type type)
    {
        return types.contains(type);
    }

    public Set<IG5Type> getTypes()
    {
        return types;
    }

    @Override
    public String toString()
    {
        return types.toString();
    }
}
