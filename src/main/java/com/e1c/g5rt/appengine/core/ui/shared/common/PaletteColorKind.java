/*
 * Lists the nine palette colours a PaletteColor can name.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Виды цветов палитры.
 */
public enum PaletteColorKind
{
    RED,
    GREEN,
    BLUE,
    ORANGE,
    YELLOW,
    LIGHT_BLUE,
    VIOLET,
    PURPLE,
    PINK
}
