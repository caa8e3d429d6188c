/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.datalayer.views;

import com.e1c.g5.datalayer.misc.LongName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InMemoryViewProvider
    implements IViewProvider
{
    private final List<INamedView> views;

    public InMemoryViewProvider(INamedView... views)
    {
        this.views = Arrays.asList(views.clone());
    }

    @Override
    public List<INamedView> findView(Object scope, LongName name)
    {
        List<INamedView> found = new ArrayList<>();
        for (INamedView view : views)
        {
            if (view.getName().endsWith(name))
                found.add(view);
        }
        return found;
    }
}
