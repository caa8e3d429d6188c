package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Псевдонимы присоединенных таблиц.
 */
public final class TableAliases
{
    /**
     * Псевдоним по умолчанию: имя таблицы, в котором точки заменены на '_'.
     */
    public static String generate(String tableName)
    {
        return tableName.replace('.', '_');
    }

    private TableAliases()
    {
    }
}
