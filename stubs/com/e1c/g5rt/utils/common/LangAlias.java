/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.utils.common;

/**
 * Language of names and messages.
 */
public enum LangAlias
{
    EN,
    RU;

    /**
     * English.
     */
    public static final LangAlias DEFAULT = EN;
}
