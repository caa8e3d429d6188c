/*
 * Supplies SerializationSupportModule instances for dagger. get builds a new module on every call,
 * while create always returns the one factory held by the nested class.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class SerializationSupportModuleFactory implements Factory<SerializationSupportModule> {
  @Override
  public SerializationSupportModule get() {
    return newModule();
  }

  public static SerializationSupportModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerializationSupportModule newModule() {
    return new SerializationSupportModule();
  }

  // The holder class is loaded, and the factory built, only when create is first called.
  private static final class InstanceHolder {
    private static final SerializationSupportModuleFactory INSTANCE = new SerializationSupportModuleFactory();
  }
}
