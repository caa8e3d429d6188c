package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Маркерный интерфейс для внутренних типов.
 *
 */
@ParametersAreNonnullByDefault
interface InternalMarker
{
}
