/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * The array type; {@link #specialize} gives the array type of the given element types.
 */
public final class ArrayG5Type
    extends G5Type
{
    public static final ArrayG5Type INSTANCE = new ArrayG5Type(null);

    private final G5TypeSet elementTypes;

    private ArrayG5Type(G5TypeSet elementTypes)
    {
        super(elementTypes == null ? "Array" : "Array" + elementTypes);
        this.elementTypes = elementTypes;
    }

    public ArrayG5Type specialize(G5TypeSet elementTypes)
    {
        return new ArrayG5Type(elementTypes);
    }

    public G5TypeSet getElementTypes()
    {
        return elementTypes;
    }
}
