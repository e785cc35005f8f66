/*
 * Empty interface whose parameters are treated as non-null by default, through the JSR-305
 * annotation.
 */
package ads.items;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullParams {}
