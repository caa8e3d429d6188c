/*
 * An immutable filter element that compares a field path with a value by a ComparisonKind. Its
 * enabled flag lets a group skip it without removing it, and it reports the FILTER_ITEM G5 type.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Элемент отбора: сравнение поля со значением.
 */
public final class ComparisonItem
    extends G5Structure
{
    private final String field;

    private final ComparisonKind kind;

    /**
     * The value is a single value, or a G5Array for IN_LIST and NOT_IN_LIST. TreeSqlUtilTest
     * renders a single value 3 as NOT IN (3).
     */
    private final Object value;

    private final boolean enabled;

    public ComparisonItem(String field, ComparisonKind kind, Object value, boolean enabled)
    {
        this.field = field;
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
    }

    public String getField()
    {
        return field;
    }

    public ComparisonKind getKind()
    {
        return kind;
    }

    public Object getValue()
    {
        return value;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public IG5Type getG5Type()
    {
        return FilterItemTypes.FILTER_ITEM;
    }
}
