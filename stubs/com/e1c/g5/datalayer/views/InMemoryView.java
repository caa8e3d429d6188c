/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.views;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashMap;
import java.util.Map;

/**
 * A view described in code: {@code new InMemoryView(LongName.fromString("Sales.Orders")).field("Amount", G5Types.NUMBER)}.
 */
public final class InMemoryView
    implements INamedView
{
    private final LongName name;
    private final Map<String, G5TypeSet> fields = new HashMap<>();

    public InMemoryView(LongName name)
    {
        this.name = name;
    }

    /**
     * Adds a field holding values of the given types (at least one).
     */
    public InMemoryView field(String fieldName, IG5Type... types)
    {
        if (types.length == 0)
            throw new IllegalArgumentException("No type for the field " + fieldName);
        fields.put(fieldName, G5TypeSet.typeSet(types));
        return this;
    }

    @Override
    public LongName getName()
    {
        return name;
    }

    @Override
    public G5TypeSet getFieldTypes(String fieldName)
    {
        return fields.get(fieldName);
    }
}
