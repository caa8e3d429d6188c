/*
 * A filter on a joined table, holding the table name as written, an alias, and the condition group
 * that links and restricts the table. TreeSqlUtilTest expects a null alias to become the table
 * name with dots replaced by '_'.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Отбор по присоединенной таблице: имя таблицы, псевдоним и условие.
 */
public final class ValueItem
    extends G5Structure
{
    /**
     * The name can be a short ending such as Customers, which resolves to the one view whose full
     * name ends with it.
     */
    private final String tableName;

    private final String alias;

    private final SearchCriteria condition;

    public ValueItem(String tableName, String alias, SearchCriteria condition)
    {
        this.tableName = tableName;
        this.alias = alias;
        this.condition = condition;
    }

    public String getTableName()
    {
        return tableName;
    }

    public String getAlias()
    {
        return alias;
    }

    public SearchCriteria getCondition()
    {
        return condition;
    }

    @Override
    public IG5Type getG5Type()
    {
        return ValueItemTypes.VALUE_ITEM;
    }
}
