/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.utils.common;

public final class G5Strings
{
    public static boolean isNullOrEmpty(String value)
    {
        return value == null || value.isEmpty();
    }

    private G5Strings()
    {
    }
}
