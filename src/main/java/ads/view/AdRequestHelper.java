/*
 * Final class with an empty body and no declared members.
 */
package ads.view;

public final class AdRequestHelper
{
}
