/*
 * Public, non-final class with an empty body and no declared members.
 */
package ads.core;

public class AdBase {
}
