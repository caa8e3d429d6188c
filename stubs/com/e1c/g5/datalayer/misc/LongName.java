/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dotted name, such as Sales.Orders.
 */
public final class LongName
{
    private final List<ShortName> segments = new ArrayList<>();

    private LongName()
    {
    }

    public static LongName fromString(String text)
    {
        LongName result = new LongName();
        NamesKt.splitNameString(text).forEach(p -> result.segments.add(ShortName.unqualified(p.getSecond())));
        return result;
    }

    public List<ShortName> getSegments()
    {
        return Collections.unmodifiableList(segments);
    }

    public ShortName getLastSegment()
    {
        return segments.get(segments.size() - 1);
    }

    /**
     * Whether this name is the other or ends with it as whole segments.
     */
    public boolean endsWith(LongName other)
    {
        int offset = segments.size() - other.segments.size();
        return offset >= 0 && segments.subList(offset, segments.size()).equals(other.segments);
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof LongName && segments.equals(((LongName) o).segments);
    }

    @Override
    public int hashCode()
    {
        return segments.hashCode();
    }

    @Override
    public String toString()
    {
        return NamesKt.join(segments, ".");
    }
}
