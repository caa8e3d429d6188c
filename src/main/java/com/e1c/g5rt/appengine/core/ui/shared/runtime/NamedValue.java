/*
 * Pairs a value with a name and a list of IntRange items, and reports its runtime type as
 * NAMED_VALUE. The two constructors that take a value reject a null value, name or item list
 * through G5Preconditions. The no-argument constructor starts with the undefined value, an empty
 * name and an empty list. The setters perform no checks, so null can still be stored after
 * construction.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.IntRange;
import com.e1c.g5rt.appengine.core.ui.shared.common.RuntimeTypes;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Именованное значение.
 *
 */
public final class NamedValue
    implements IG5TypeHolder
{
    private Object value;

    private String name;

    private List<IntRange> items;

    public NamedValue(
        Object value,
        String name,
        List<IntRange> items)
    {
        G5Preconditions.checkArgumentNotNull(value);
        G5Preconditions.checkArgumentNotNull(name);
        G5Preconditions.checkArgumentNotNull(items);

        this.value = value;
        this.name = name;
        // The list is stored by reference and is not copied.
        this.items = items;
    }

    /**
     * Works like the three-argument form but starts with an empty, growable item list.
     */
    public NamedValue(
        Object value,
        String name)
    {
        G5Preconditions.checkArgumentNotNull(value);
        G5Preconditions.checkArgumentNotNull(name);

        this.value = value;
        this.name = name;
        this.items = new ArrayList<>();
    }

    /**
     * Uses UndefinedG5Type.VALUE_INSTANCE instead of null for the missing value.
     */
    public NamedValue()
    {
        this.value = UndefinedG5Type.VALUE_INSTANCE;
        this.name = "";
        this.items = new ArrayList<>();
    }

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object value)
    {
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so mutating it changes this value's items.
     */
    public List<IntRange> getItems()
    {
        return items;
    }

    public void setItems(List<IntRange> items)
    {
        this.items = items;
    }

    public IG5Type getG5Type()
    {
        return RuntimeTypes.NAMED_VALUE;
    }
}
