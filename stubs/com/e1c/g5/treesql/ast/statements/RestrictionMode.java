/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql.ast.statements;

/**
 * Not written in the query text.
 */
public enum RestrictionMode
{
    ALLOWED
}
