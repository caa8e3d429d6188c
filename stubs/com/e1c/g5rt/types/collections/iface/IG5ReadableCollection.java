/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types.collections.iface;

import java.util.Collection;

public interface IG5ReadableCollection<T>
    extends Iterable<T>
{
    Collection<T> asCollection();
}
