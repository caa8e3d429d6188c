/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Parameters of the annotated element are not null unless marked {@link Nullable}.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ParametersAreNonnullByDefault
{
}
