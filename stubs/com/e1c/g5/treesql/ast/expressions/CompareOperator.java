/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions;

public enum CompareOperator
{
    EQ("="), NOT_EQ("<>"), LESS("<"), LESS_OR_EQ("<="), GREATER(">"), GREATER_OR_EQ(">=");

    private final String text;

    CompareOperator(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
