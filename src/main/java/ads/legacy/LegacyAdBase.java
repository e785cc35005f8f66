/*
 * Deprecated class whose reset method does nothing in this class; subclasses may override it.
 */
package ads.legacy;

@Deprecated
public class LegacyAdBase {

	public void reset()
	{

	}
}
