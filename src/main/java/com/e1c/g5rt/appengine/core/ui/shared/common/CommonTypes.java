/*
 * Holds the G5 type descriptor named IntRange in a class that cannot be instantiated.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.IG5Type;

public final class CommonTypes
{
    public static final IG5Type RANGE_TYPE = new G5Type("IntRange");

    private CommonTypes()
    {
    }
}
