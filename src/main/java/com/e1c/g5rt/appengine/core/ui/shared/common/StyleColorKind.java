/*
 * Lists the five style colours a StyleColor can name.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Виды цветов стиля.
 */
public enum StyleColorKind
{
    BACKGROUND_PRIMARY,
    BACKGROUND_SECONDARY,
    ACCENT_PRIMARY,
    ACCENT_SECONDARY,
    TEXT
}
