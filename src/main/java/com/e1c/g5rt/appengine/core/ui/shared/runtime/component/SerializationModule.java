/*
 * Dagger module that adds SerializationSupportModule to the component-qualified set of
 * ModuleContributor bindings.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ComponentQualifier;
import com.e1c.g5rt.appengine.core.commons.spi.ModuleContributor;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization.SerializationSupportModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * DI-модуль компонента.
 *
 */
@Module
public interface SerializationModule
{
    @Binds
    @IntoSet
    @ComponentQualifier
    ModuleContributor bindSerializer(
        SerializationSupportModule serializer);
}
