package ads.reward;

import android.content.Context;

import c.f.b.c.f.a.zh;

/**
 * API class for generating rewardedAd from {@link Context}
 */
public final class RewardedAdBuilder
{
	/**
	 * underlying rewarded-ad instance
	 */
	public final zh innerAd;

	/**
	 * @param context -> {@link Context} where operation takes place
	 * @param adUnitId -> ad unit ID of the rewarded ad
	 */
	public RewardedAdBuilder(Context context, String adUnitId)
	{
		/*
		 * Check for invalid params
		 */
		 a.v.e_2.x(context, "context cannot be null");
		 // Both checks run before zh is constructed; keep any new argument checks ahead of
		 // construction too.
		 a.v.e_2.x(adUnitId, "adUnitID cannot be null");
		innerAd = new zh(context, adUnitId);
	}
}
