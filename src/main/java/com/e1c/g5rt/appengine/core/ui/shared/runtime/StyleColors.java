/*
 * Exposes one shared set of style colors, with one StyleColor each for primary background,
 * secondary background, primary accent, secondary accent and text. The constructor is private, so
 * callers use INSTANCE, which ColorPalette.getStyleColors also returns. Each getter reads its
 * static field at call time, and the runtime type is STYLE_COLORS.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.Color;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColor;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColorKind;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColorsTypes;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * Стили цветов G5.
 *
 */
public final class StyleColors
    implements IG5TypeHolder
{
    /**
     * Built before the color fields are set, which does no harm because the constructor reads none
     * of them.
     */
    public static StyleColors INSTANCE = new StyleColors();

    /**
     * Each field is built once when the class loads and is shared by every caller of its getter.
     */
    public static Color backgroundPrimary = new StyleColor(
        StyleColorKind.BACKGROUND_PRIMARY
    );

    public static Color backgroundSecondary = new StyleColor(
        StyleColorKind.BACKGROUND_SECONDARY
    );

    public static Color accentPrimary = new StyleColor(
        StyleColorKind.ACCENT_PRIMARY
    );

    public static Color accentSecondary = new StyleColor(
        StyleColorKind.ACCENT_SECONDARY
    );

    public static Color text = new StyleColor(
        StyleColorKind.TEXT
    );

    public Color getBackgroundPrimary()
    {
        return backgroundPrimary;
    }

    public Color getBackgroundSecondary()
    {
        return backgroundSecondary;
    }

    public Color getAccentPrimary()
    {
        return accentPrimary;
    }

    public Color getAccentSecondary()
    {
        return accentSecondary;
    }

    public Color getText()
    {
        return text;
    }

    public IG5Type getG5Type()
    {
        return StyleColorsTypes.STYLE_COLORS;
    }

    private StyleColors()
    {
    }
}
