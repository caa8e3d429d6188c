/*
 * Filter-item error for an IN or NOT IN comparison whose value is not a collection; the message
 * names both kinds in the given language, FilterItemException adds the field-path prefix, and only
 * classes of this package can create it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKind;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;
import com.e1c.g5rt.utils.common.LangAlias;

public class WrongTypeOfInListConditionException extends FilterItemException
{
    WrongTypeOfInListConditionException(String fieldPath, LangAlias langAlias)
    {
        super(fieldPath, IMessageList.INSTANCE.comparison_type_in_applicable_only_collection_value(
                ComparisonKind.IN_LIST.getName().inLang(langAlias),
                ComparisonKind.NOT_IN_LIST.getName().inLang(langAlias)));
    }
}
