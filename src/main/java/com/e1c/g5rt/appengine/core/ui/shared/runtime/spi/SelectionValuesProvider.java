package com.e1c.g5rt.appengine.core.ui.shared.runtime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.EntityRef;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeReference;
import com.e1c.g5rt.appengine.core.ui.shared.common.SubstringSearchMode;
import com.e1c.g5rt.appengine.core.ui.shared.common.SearchCriteria;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueItem;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.NamedValue;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

/**
 * Поставщик возможным значений выбора
 *
 */
public interface SelectionValuesProvider {

  /**
   * Имя метода
   */
  final static Term GET_SELECTION_VALUES = Term.term("GetSelectionValues", "ПолучитьЗначенияВыбора");


  /**
   * Получение возможных значений выбора для типа
   *
   * @param ref
   *          - ссылка на ввод данных
   * @param searchMode
   *          - режим поиска по строке
   * @param searchFields
   *          - посково-значащие поля
   * @param searchCriteria
   *          - критерий поиска
   * @param valueItems
   *          - выбранные элементы для поиска комбинаций
   * @return Возвращает список доступных значений
   */
  @Nullable
  public List<NamedValue> getSelectionValues(final EntityRef ref,
      final SubstringSearchMode searchMode, final List<String> searchFields,
      final SearchCriteria searchCriteria, final IG5Array<ValueItem> valueItems);


  /**
   * Тип для которого возвращается вариант выбора
   *
   * @return Возвращает класс типа для которого доступен вариант выбора
   */
  public TypeReference<? extends TypeDescriptor> getTypeClass();
}
