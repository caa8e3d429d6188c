/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.misc;

public class TreeSqlNameFormatException
    extends IllegalArgumentException
{
    private static final long serialVersionUID = 1L;

    public TreeSqlNameFormatException(String message)
    {
        super(message);
    }
}
