/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.expressions;

/**
 * A node of a query expression; its toString writes the expression text.
 */
public interface IExpression
{
}
