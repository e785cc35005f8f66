/*
 * Final class with an empty body and no declared members.
 */
package ads.reward;

public final class Preconditions
{
}
