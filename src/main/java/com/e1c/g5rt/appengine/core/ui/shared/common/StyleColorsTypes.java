/*
 * Holds the G5 type descriptor named StyleColors in a class that cannot be instantiated.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.IG5Type;

public final class StyleColorsTypes
{
    public static final IG5Type STYLE_COLORS = new G5Type("StyleColors");

    private StyleColorsTypes()
    {
    }
}
