/*
 * Deprecated final class with no members that implements e_2.
 */
package ads.compat;

import c.f.a.b.e_2;

@Deprecated
public final class CompatMarker implements e_2 {}
