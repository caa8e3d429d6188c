/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types;

/**
 * A type of values, known by its name.
 */
public interface IG5Type
{
    String getName();

    default G5TypeSet asTypeSet()
    {
        return G5TypeSet.typeSet(this);
    }
}
