/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.misc;

public final class ShortName
{
    private final String fullName;

    private ShortName(String fullName)
    {
        this.fullName = fullName;
    }

    public static ShortName unqualified(String name)
    {
        return new ShortName(name);
    }

    /**
     * The name, after its namespace and "::" when qualified.
     */
    public String getFullName()
    {
        return fullName;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof ShortName && fullName.equals(((ShortName) o).fullName);
    }

    @Override
    public int hashCode()
    {
        return fullName.hashCode();
    }

    @Override
    public String toString()
    {
        return fullName;
    }
}
