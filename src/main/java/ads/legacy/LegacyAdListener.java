/*
 * Deprecated public interface with no declared methods.
 */
package ads.legacy;

@Deprecated
public interface LegacyAdListener
{

}
