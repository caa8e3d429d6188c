/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.appengine.core.commons.spi;

import com.e1c.g5rt.serialization.G5Module;

/** A component's part in building the serialization module. */
public interface ModuleContributor
{
    void registerSerializers(G5Module.Builder module);
}
