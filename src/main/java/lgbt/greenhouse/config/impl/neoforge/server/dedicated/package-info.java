/**
 * Makes this package non-null by default and marks it internal.
 */
@NullMarked
@ApiStatus.Internal
package lgbt.greenhouse.config.impl.neoforge.server.dedicated;

import org.jetbrains.annotations.ApiStatus;
import org.jspecify.annotations.NullMarked;
