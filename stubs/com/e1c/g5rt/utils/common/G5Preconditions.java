/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.utils.common;

public final class G5Preconditions
{
    public static <T> T checkArgumentNotNull(T argument)
    {
        if (argument == null)
        {
            throw new IllegalArgumentException("Argument must not be null");
        }
        return argument;
    }

    private G5Preconditions()
    {
    }
}
