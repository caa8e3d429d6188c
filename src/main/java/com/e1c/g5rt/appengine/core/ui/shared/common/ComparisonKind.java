/*
 * Lists the ten comparisons a filter element can use, each carrying a bilingual Term made from its
 * English and Russian names.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Вид сравнения элемента отбора.
 */
public enum ComparisonKind
{
    EQUAL("Equal", "Равно"),
    NOT_EQUAL("NotEqual", "НеРавно"),
    LESS("Less", "Меньше"),
    LESS_OR_EQUAL("LessOrEqual", "МеньшеИлиРавно"),
    GREATER("Greater", "Больше"),
    GREATER_OR_EQUAL("GreaterOrEqual", "БольшеИлиРавно"),
    IN_LIST("InList", "ВСписке"),
    NOT_IN_LIST("NotInList", "НеВСписке"),
    CONTAINS("Contains", "Содержит"),
    NOT_CONTAINS("NotContains", "НеСодержит");

    /**
     * TreeSqlUtilTest expects validation messages to quote this name in English, as in 'InList'.
     */
    private final Term name;

    ComparisonKind(String en, String ru)
    {
        this.name = Term.term(en, ru);
    }

    public Term getName()
    {
        return name;
    }
}
