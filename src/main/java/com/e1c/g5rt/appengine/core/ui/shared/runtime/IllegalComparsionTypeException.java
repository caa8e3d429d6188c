/*
 * Filter-item error whose message names a comparison kind and a value type; FilterItemException
 * adds the field-path prefix.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;

public final class IllegalComparsionTypeException extends FilterItemException
{
    public IllegalComparsionTypeException(String fieldPath, String comparisonKindName, String valueType)
    {
        super(fieldPath, IMessageList.INSTANCE.illegal_comparison_type(comparisonKindName, valueType));
    }
}
