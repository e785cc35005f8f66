/*
 * Public interface with no declared methods.
 */
package ads.reward;

public interface RewardedAdSource {
}
