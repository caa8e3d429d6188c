/*
 * Exception for a faulty filter item, raised as a TreeSqlUtilException and marked for support
 * engineers; the two-argument form puts a prefix built from the field path before the message.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;
import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

public class FilterItemException extends TreeSqlUtil.TreeSqlUtilException implements IExceptionForSupportEngineer
{
    public FilterItemException(String message)
    {
        super(message);
    }

    public FilterItemException(String fieldPath, String message)
    {
        super(IMessageList.INSTANCE.support_extended_info_exception_prefix(fieldPath) + message);
    }
}
