package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5Type;
import com.e1c.g5rt.types.IG5Type;

public final class RuntimeTypes
{
    public static final IG5Type NAMED_VALUE = new G5Type("NamedValue");

    /**
     * Тип значения выбора: тот же тип, что {@link #NAMED_VALUE}.
     */
    public static final IG5Type SELECTION_VALUE_TYPE = NAMED_VALUE;

    private RuntimeTypes()
    {
    }
}
