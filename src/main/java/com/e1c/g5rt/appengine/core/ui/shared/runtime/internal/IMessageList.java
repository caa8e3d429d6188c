package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Тексты сообщений исключений.
 *
 */
@Localizable
public interface IMessageList
{
    /**
     * Экземпляр с локализованными сообщениями.
     */
    IMessageList INSTANCE =
        (IMessageList) LocalizableFactory.create(IMessageList.class);

    /**
     * Неизвестное имя таблицы '{0}'.
     * @param name имя таблицы
     * @return сообщение
     */
    @RuString("Неизвестное имя таблицы ''{0}''")
    String unknown_table_name__0(String name);

    /**
     * Неоднозначное имя таблицы '{0}'.
     * @param name имя таблицы
     * @return сообщение
     */
    @RuString("Неоднозначное имя таблицы ''{0}''")
    String ambiguous_table_name__0(String name);

    /**
     * Не указано выражение элемента отбора.
     * @return сообщение
     */
    @RuString("Не указано выражение элемента отбора")
    String filter_item_expression_not_specified();

    /**
     * Не указано поле элемента отбора.
     * @return сообщение
     */
    @RuString("Не указано поле элемента отбора")
    String filter_item_field_not_specified();

    /**
     * Не указано значение элемента отбора.
     * @return сообщение
     */
    @RuString("Не указано значение элемента отбора")
    String filter_item_value_not_specified();

    /**
     * Не указан вид сравнения элемента отбора.
     * @return сообщение
     */
    @RuString("Не указан вид сравнения элемента отбора")
    String filter_item_comparison_type_not_specified();

    /**
     * Виды отбора '{0}', '{1}' применимы только к коллекциям.
     * @param left первый вид отбора
     * @param right второй вид отбора
     * @return сообщение
     */
    @RuString("Виды отбора ''{0}'', ''{1}'' применимы только к коллекциям")
    String comparison_type_in_applicable_only_collection_value(
        String left,
        String right);

    /**
     * Не указано имя присоединенной таблицы.
     * @return сообщение
     */
    @RuString("Не указано имя присоединенной таблицы")
    String joined_table_name_not_specified();

    /**
     * Указан не корректный тип сравнения '{0}' для сравниваемого значения '{1}'.
     * @param ct вид сравнения
     * @param vt вид значения
     * @return сообщение
     */
    @RuString("Указан не корректный тип сравнения ''{0}'' для сравниваемого значения ''{1}''")
    String illegal_comparison_type(
        String ct,
        String vt);

    /**
     * Некорректная настройка отбора для поля '{0}': .
     * @param name наименование поля
     * @return сообщение
     */
    @RuString("Некорректная настройка отбора для поля ''{0}'': ")
    String support_extended_info_exception_prefix(String name);

    /**
     * В группе отбора обнаружен неизвестный логический оператор '{0}'.
     * @param o значение логического оператора
     * @return сообщение
     */
    @RuString("В группе отбора обнаружен неизвестный логический оператор ''{0}''")
    String unknown_filter_item_group_logical_operator(String o);

    /**
     * Не указано условие присоединенной таблицы '{0}'.
     * @param name имя присоединенной таблицы
     * @return сообщение
     */
    @RuString("Не указано условие присоединенной таблицы ''{0}''")
    String joined_table_empty_condition(String name);

    /**
     * Для вида сравнения '{0}' тип сравниваемого значения должен быть 'Строка'.
     * @param name вид сравнения
     * @return сообщение
     */
    @RuString("Для вида сравнения ''{0}'' тип сравниваемого значения должен быть ''Строка''")
    String illegal_value_type_for_contains_comparison_error(String name);
}
