package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Режим поиска по строке.
 */
public enum SubstringSearchMode
{
    BEGIN_OF_WORDS
}
