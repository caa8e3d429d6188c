/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.appengine.core.mdd.common.types;

/** A reference to a described type. */
public interface TypeReference<T extends TypeDescriptor>
{
}
