/*
 * An immutable pair of start position and length. NamedValue carries a list of them, and
 * SerializationTest expects their JSON fields strictly in the order start, length.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Интервал: начальная позиция и длина.
 */
public final class IntRange
{
    private final int start;

    private final int length;

    public IntRange(int start, int length)
    {
        this.start = start;
        this.length = length;
    }

    public int getStart()
    {
        return start;
    }

    public int getLength()
    {
        return length;
    }
}
