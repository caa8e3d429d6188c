/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.views;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LongName;

import java.util.List;

public interface IViewProvider
{
    /**
     * All views whose name is the given one or ends with it as whole segments.
     *
     * @param scope where to look; null for everywhere
     */
    List<INamedView> findView(@Nullable Object scope, LongName name);
}
