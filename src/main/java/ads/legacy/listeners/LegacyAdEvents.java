/*
 * Deprecated public interface with no declared methods.
 */
package ads.legacy.listeners;

@Deprecated
public interface LegacyAdEvents
{
}
