/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.types.misc;

import com.e1c.g5.datalayer.misc.ShortName;

public final class ShortNameUtil
{
    /**
     * The name qualified by the namespace: its full name is namespace::name.
     */
    public static ShortName fromParts(String namespace, String name)
    {
        return ShortName.unqualified(namespace + "::" + name);
    }

    private ShortNameUtil()
    {
    }
}
