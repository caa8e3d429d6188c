/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.appengine.core.mdd.common.types;

/** A description of a type. */
public interface TypeDescriptor
{
}
