/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types.utils;

/**
 * A name within a namespace.
 */
public final class QName
{
    private final String namespace;
    private final String name;

    public QName(String namespace, String name)
    {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace()
    {
        return namespace;
    }

    public String getName()
    {
        return name;
    }
}
