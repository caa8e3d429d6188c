/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.views;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.types.G5TypeSet;

public interface INamedView
{
    LongName getName();

    /**
     * The types of the field, or null when there is no such field.
     */
    @Nullable
    G5TypeSet getFieldTypes(String fieldName);
}
