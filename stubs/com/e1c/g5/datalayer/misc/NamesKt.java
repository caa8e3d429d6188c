/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.misc;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class NamesKt
{
    /**
     * The segments of a dotted path, each with its start offset (from 0).
     *
     * @throws TreeSqlNameFormatException for an empty path or segment, or a segment that is not an
     *     identifier (letters, digits and '_', not starting with a digit)
     */
    public static List<Pair<Integer, String>> splitNameString(String path)
    {
        List<Pair<Integer, String>> result = new ArrayList<>();
        for (int start = 0, end; start <= path.length(); start = end + 1)
        {
            end = path.indexOf('.', start) < 0 ? path.length() : path.indexOf('.', start);
            int bad = start == end ? start : -1;
            for (int i = start; i < end && bad < 0; i++)
            {
                char c = path.charAt(i);
                bad = Character.isLetter(c) || c == '_' || i > start && Character.isDigit(c) ? -1 : i;
            }
            if (bad >= 0)
                throw new TreeSqlNameFormatException("Wrong name '" + path + "': " + (path.isEmpty() ? "empty name" : start == end ? "empty segment"
                        : "unexpected '" + path.charAt(bad) + "'") + " at position " + (bad + 1));
            result.add(new Pair<>(start, path.substring(start, end)));
        }
        return result;
    }

    public static String join(Iterable<?> items, String separator)
    {
        StringBuilder text = new StringBuilder();
        for (Object item : items)
            text.append(text.length() == 0 ? "" : separator).append(item);
        return text.toString();
    }

    private NamesKt()
    {
    }
}
