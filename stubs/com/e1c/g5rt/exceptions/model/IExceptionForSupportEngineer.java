/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.exceptions.model;

/** Marks an exception whose message is meant for a support engineer. */
public interface IExceptionForSupportEngineer
{
}
