/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.appengine.core.commons.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Qualifies the bindings a component contributes. */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentQualifier
{
}
