/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions;

import com.e1c.g5.datalayer.misc.NamesKt;
import com.e1c.g5.datalayer.misc.ShortName;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code Name(a, b)}, or {@code a.Name(b)} as an extension call.
 */
public final class FunctionExpression
    implements IExpression
{
    private final ShortName name;
    private final List<IExpression> arguments;
    private boolean extensionCall;

    public FunctionExpression(ShortName name, List<IExpression> arguments)
    {
        this.name = name;
        this.arguments = new ArrayList<>(arguments);
    }

    public void setExtensionCall(boolean extensionCall)
    {
        this.extensionCall = extensionCall;
    }

    @Override
    public String toString()
    {
        int first = extensionCall && !arguments.isEmpty() ? 1 : 0;
        String on = first == 1 ? CompareExpression.operand(arguments.get(0)) + "." : "";
        return on + name + "(" + NamesKt.join(arguments.subList(first, arguments.size()), ", ") + ")";
    }
}
