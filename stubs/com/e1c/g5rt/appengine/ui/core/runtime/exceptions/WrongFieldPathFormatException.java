/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.appengine.ui.core.runtime.exceptions;

/** A field path that cannot be parsed. */
public class WrongFieldPathFormatException
    extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public WrongFieldPathFormatException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
