/*
 * A Color named by a PaletteColorKind. Its toString prints the kind's name, such as RED, instead
 * of the base class's Default.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Цвет, заданный видом {@link PaletteColorKind}.
 */
public final class PaletteColor
    extends Color
{
    private final PaletteColorKind kind;

    public PaletteColor(PaletteColorKind kind)
    {
        this.kind = kind;
    }

    public PaletteColorKind getKind()
    {
        return kind;
    }

    @Override
    public String toString()
    {
        return kind.name();
    }
}
