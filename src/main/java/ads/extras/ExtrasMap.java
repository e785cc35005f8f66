/*
 * Deprecated final class implementing e_2 that exposes one public, mutable HashMap from String
 * keys to arbitrary values.
 */
package ads.extras;

import java.util.HashMap;

@Deprecated
public final class ExtrasMap implements c.f.a.b.e_2
{
	public final HashMap<String, Object> values = new HashMap<>();
}
