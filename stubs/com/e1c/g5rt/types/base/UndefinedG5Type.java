/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * The type of the Undefined value.
 */
public final class UndefinedG5Type
    extends G5Type
{
    public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();

    /**
     * The Undefined value.
     */
    public static final IG5TypeHolder VALUE_INSTANCE = () -> INSTANCE;

    private UndefinedG5Type()
    {
        super("Undefined");
    }
}
