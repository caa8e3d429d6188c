/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types.collections.iface;

public interface IG5Array<T>
    extends IG5ReadableCollection<T>
{
    void add(T value);
}
