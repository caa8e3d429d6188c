/*
 * A Color named by a StyleColorKind. Its toString prints the kind's name, such as TEXT, instead of
 * Default.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Цвет, заданный видом {@link StyleColorKind}.
 */
public final class StyleColor
    extends Color
{
    private final StyleColorKind kind;

    public StyleColor(StyleColorKind kind)
    {
        this.kind = kind;
    }

    public StyleColorKind getKind()
    {
        return kind;
    }

    @Override
    public String toString()
    {
        return kind.name();
    }
}
