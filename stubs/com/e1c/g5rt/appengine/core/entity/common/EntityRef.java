/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.appengine.core.entity.common;

/** A reference to an entity. */
public interface EntityRef
{
}
