/*
 * Final class with an empty body, so it cannot be subclassed.
 */
package ads.core;

public final class AdConfig
{
}
