package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Логический оператор группы отбора.
 */
public enum FilterItemGroupKind
{
    AND,
    OR,
    NOT_AND,
    NOT_OR
}
