/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.misc;

public interface IDeepCopyable
{
    /**
     * A new node of the same class, equal to this one and sharing no node with it. The flag is
     * accepted for callers; these nodes hold nothing it would change.
     */
    IDeepCopyable deepCopyRaw(boolean copyMeta);
}
