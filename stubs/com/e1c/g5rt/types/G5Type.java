/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types;

/**
 * A plain type with a name; types are equal when they are the same object.
 */
public class G5Type
    implements IG5Type
{
    private final String name;

    public G5Type(String name)
    {
        this.name = name;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
