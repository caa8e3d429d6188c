/*
 * Holds the G5 type descriptor named ColorPalette as a constant in a class that cannot be
 * instantiated.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.IG5Type;

public final class ColorPaletteTypes
{
    public static final IG5Type COLOR_PALETTE = new G5Type("ColorPalette");

    private ColorPaletteTypes()
    {
    }
}
