package com.e1c.g5rt.appengine.core.ui.shared.runtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Маркерный интерфейс для компонента.
 *
 */
@ParametersAreNonnullByDefault
interface ComponentMarker
{
}
