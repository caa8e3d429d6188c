/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.misc;

public final class LikeUtils
{
    /**
     * Puts the escape character before each of % _ [ ] ^ and before itself.
     */
    public static String convertToEscapeCharactersString(String text, char escapeChar)
    {
        StringBuilder result = new StringBuilder();
        for (char c : text.toCharArray())
            result.append(c == escapeChar || "%_[]^".indexOf(c) >= 0 ? String.valueOf(escapeChar) : "").append(c);
        return result.toString();
    }

    private LikeUtils()
    {
    }
}
