/*
 * Registers the serialization support for ranges and for selection values with the module builder.
 * Each registration ties a type constant and a Java class to its shared serializer instance. The
 * constructor carries @Inject so the class can be created by injection.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.ModuleContributor;
import com.e1c.g5rt.appengine.core.ui.shared.common.CommonTypes;
import com.e1c.g5rt.appengine.core.ui.shared.common.IntRange;
import com.e1c.g5rt.appengine.core.ui.shared.common.RuntimeTypes;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.NamedValue;
import com.e1c.g5rt.serialization.G5Module;

import javax.inject.Inject;

/**
 * Функция предоставления модуля
 *
 */
public final class SerializationSupportModule implements ModuleContributor {

  /**
   * Констуктор функции для внедрения
   */
  @Inject
  SerializationSupportModule() {
  }

  /**
   * SelectionSerializer reads its ranges by RANGE_TYPE, so selections need both registrations
   * below.
   */
  @Override
  public void registerSerializers(final G5Module.Builder module) {
    // Диапазон
    module.registerSupportForType(CommonTypes.RANGE_TYPE, IntRange.class,
        RangeSerializer.INSTANCE);

    // Выбор
    module.registerSupportForType(RuntimeTypes.SELECTION_VALUE_TYPE, NamedValue.class,
        SelectionSerializer.INSTANCE);
  }
}
