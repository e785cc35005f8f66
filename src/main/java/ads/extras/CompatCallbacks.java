/*
 * Public interface with no declared methods or constants.
 */
package ads.extras;

public interface CompatCallbacks
{
}
