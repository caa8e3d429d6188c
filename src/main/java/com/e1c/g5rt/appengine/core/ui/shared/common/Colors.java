package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Общие цвета.
 */
public final class Colors
{
    /**
     * Цвет по умолчанию (автоматический).
     */
    public static final Color DEFAULT = new Color();

    private Colors()
    {
    }
}
