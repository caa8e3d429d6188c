/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * The built-in types.
 */
public final class G5Types
{
    public static final IG5Type STRING = new G5Type("String");
    public static final IG5Type NUMBER = new G5Type("Number");
    public static final IG5Type BOOLEAN = new G5Type("Boolean");

    /**
     * The type of a value: String, Number and Boolean are built in, a type holder tells its own.
     */
    public static IG5Type getTypeFromObjectOrThrow(Object value)
    {
        if (value instanceof String)
            return STRING;
        if (value instanceof Number)
            return NUMBER;
        if (value instanceof Boolean)
            return BOOLEAN;
        if (value instanceof IG5TypeHolder)
            return ((IG5TypeHolder) value).getG5Type();
        throw new IllegalArgumentException("No type for the value '" + value + "'");
    }

    private G5Types()
    {
    }
}
