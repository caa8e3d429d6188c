/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An array that holds values of its element types only.
 */
public final class G5Array<T>
    implements IG5Array<T>, IG5TypeHolder
{
    private final ArrayG5Type type;
    private final List<T> values = new ArrayList<>();

    private G5Array(ArrayG5Type type)
    {
        this.type = type;
    }

    public static <T> G5Array<T> init(ArrayG5Type arrayType)
    {
        return new G5Array<>(arrayType);
    }

    public static <T> G5Array<T> initOf(G5TypeSet elementTypes)
    {
        return init(ArrayG5Type.INSTANCE.specialize(elementTypes));
    }

    /**
     * @throws IllegalArgumentException when the value's type is not among the element types
     */
    @Override
    public void add(T value)
    {
        IG5Type valueType = G5Types.getTypeFromObjectOrThrow(value);
        if (!type.getElementTypes().contains(valueType))
        {
            throw new IllegalArgumentException("A value of type " + valueType + " does not fit into " + type);
        }
        values.add(value);
    }

    @Override
    public Collection<T> asCollection()
    {
        return Collections.unmodifiableList(values);
    }

    @Override
    public Iterator<T> iterator()
    {
        return asCollection().iterator();
    }

    @Override
    public IG5Type getG5Type()
    {
        return type;
    }

    @Override
    public String toString()
    {
        return values.toString();
    }
}
