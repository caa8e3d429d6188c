/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.domain;

import com.e1c.g5rt.types.IG5Type;

import java.util.Collections;
import java.util.Set;

/**
 * The types an expression can have; empty for NULL.
 */
public final class TypeDomain
{
    private final Set<IG5Type> types;

    public TypeDomain(Set<IG5Type> types)
    {
        this.types = Collections.unmodifiableSet(types);
    }

    public Set<IG5Type> getTypesWithoutNull()
    {
        return types;
    }
}
