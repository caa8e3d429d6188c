/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.misc;

public final class DeepCopyableKt
{
    @SuppressWarnings("unchecked")
    public static <T extends IDeepCopyable> T deepCopy(T node, boolean copyMeta)
    {
        return (T) node.deepCopyRaw(copyMeta);
    }

    private DeepCopyableKt()
    {
    }
}
