/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * The base of structure values.
 */
public abstract class G5Structure
    implements IG5TypeHolder
{
}
