/*
 * Filter-item error for a CONTAINS or NOT CONTAINS comparison whose value is not a String; the
 * message names the CONTAINS kind in the given language, gets the field-path prefix, and only
 * classes of this package can create it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKind;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;
import com.e1c.g5rt.utils.common.LangAlias;

public final class WrongValueTypeOfContainsConditionException extends FilterItemException
{
    WrongValueTypeOfContainsConditionException(String fieldPath, LangAlias langAlias)
    {
        super(fieldPath, IMessageList.INSTANCE.illegal_value_type_for_contains_comparison_error(
                ComparisonKind.CONTAINS.getName().inLang(langAlias)));
    }
}
