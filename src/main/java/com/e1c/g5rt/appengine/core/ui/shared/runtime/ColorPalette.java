/*
 * Exposes one shared palette object whose getters return a fixed Color for each palette kind, each
 * a PaletteColor built once when the class loads. The constructor is private, so callers reach the
 * palette through INSTANCE. Every getter reads its static field at call time, so all callers share
 * the same Color objects. The palette also leads to the style colors through StyleColors.INSTANCE
 * and to Colors.DEFAULT, and it reports its runtime type as COLOR_PALETTE.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.Color;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorPaletteTypes;
import com.e1c.g5rt.appengine.core.ui.shared.common.Colors;
import com.e1c.g5rt.appengine.core.ui.shared.common.PaletteColor;
import com.e1c.g5rt.appengine.core.ui.shared.common.PaletteColorKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * Палитра цветов G5.
 *
 */
public final class ColorPalette
    implements IG5TypeHolder
{
    /**
     * Created during class initialization before the color fields below are set. This does no harm
     * because the empty constructor reads none of them, and the getters read them only when
     * called.
     */
    public static ColorPalette INSTANCE = new ColorPalette();

    /**
     * Each color field holds one PaletteColor per kind, created once when the class loads and
     * shared by every caller of its getter.
     */
    public static Color red = new PaletteColor(PaletteColorKind.RED);

    public static Color green = new PaletteColor(PaletteColorKind.GREEN);

    public static Color blue = new PaletteColor(PaletteColorKind.BLUE);

    public static Color orange = new PaletteColor(PaletteColorKind.ORANGE);

    public static Color yellow = new PaletteColor(PaletteColorKind.YELLOW);

    public static Color lightBlue = new PaletteColor(PaletteColorKind.LIGHT_BLUE);

    public static Color violet = new PaletteColor(PaletteColorKind.VIOLET);

    public static Color purple = new PaletteColor(PaletteColorKind.PURPLE);

    public static Color pink = new PaletteColor(PaletteColorKind.PINK);

    public Color getRed()
    {
        return red;
    }

    public Color getGreen()
    {
        return green;
    }

    public Color getBlue()
    {
        return blue;
    }

    public Color getOrange()
    {
        return orange;
    }

    public Color getYellow()
    {
        return yellow;
    }

    public Color getLightBlue()
    {
        return lightBlue;
    }

    public Color getViolet()
    {
        return violet;
    }

    public Color getPurple()
    {
        return purple;
    }

    public Color getPink()
    {
        return pink;
    }

    /**
     * The default color comes from Colors.DEFAULT, not from a PaletteColor kind.
     */
    public Color getDefaultColor()
    {
        return Colors.DEFAULT;
    }

    /**
     * Returns the shared StyleColors singleton, so style colors can be reached from the palette
     * object.
     */
    public StyleColors getStyleColors()
    {
        return StyleColors.INSTANCE;
    }

    public IG5Type getG5Type()
    {
        return ColorPaletteTypes.COLOR_PALETTE;
    }

    private ColorPalette()
    {
    }
}
