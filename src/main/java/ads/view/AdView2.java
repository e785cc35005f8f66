/*
 * A ViewGroup that sizes itself to its first child and centers that child. onMeasure measures
 * child 0 when it exists and is not GONE. Otherwise it falls back to the width and height taken
 * from the ad size for the current context. Both results are raised to the suggested minimums and
 * reconciled with the parent's specs. onLayout then places the measured child in the middle of the
 * assigned bounds. Children after index 0 are never measured or laid out.
 */
package ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * API class for showing ad specfic views
 */
public final class AdView2 extends ViewGroup
{

	protected AdView2()
	{
		super(null);
	}

	/**
	 * getters
	 */
	public final c.f.b.c.a.c_2 getAdSize() {
		throw null;
	}

	/**
	 * get ad id
	 *
	 */
	public final String getAdUnitId() {
		throw null;
	}

	public final c.f.b.c.a.b_2 getAdListener() {
		throw null;
	}


	/**
	 * setters
	 */
	public final void setAdSize(c.f.b.c.a.c_2 adSize) 	{
		throw null;
	}

	public final void setAdUnitId(String adUnitID) {
		throw null;
	}

	public final void setAdListener(c.f.b.c.a.b_2 adListener) 	{
		throw null;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 	{


		View adView = getChildAt(0);
		c.f.b.c.a.c_2 adSize = null;
		int width = 0;
		int height = 0;

		/* Create a measure based on the child size */
		if ((adView != null) && (adView.getVisibility() != GONE))
		{
			measureChild(adView, widthMeasureSpec, heightMeasureSpec);
			width = adView.getMeasuredWidth();
			height = adView.getMeasuredHeight();

		}
		else
		{

			// If getAdSize throws NullPointerException, the error is logged and adSize stays null,
			// so width and height remain 0 until the minimum clamp below.
			try
			{
				adSize = getAdSize();
			}
			catch (NullPointerException exception)
			{
				c.f.b.c.c.n.o.b_2.j2("Unable to retrieve ad size.", exception);
			}

			if(adSize != null)
			{
				Context context = getContext();
				width = adSize.b(context);
				height = adSize.a(context);
			}

		}

		// The suggested minimums give an empty view a floor. resolveSize then honours EXACTLY and
		// AT_MOST specs, so a 0 width under an EXACTLY 320 spec still measures 320.
		width = Math.max(width, getSuggestedMinimumWidth());
		height = Math.max(height, getSuggestedMinimumHeight());
		/* measure width and height */
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}





	@Override
	public final void onLayout(boolean feasibile, int left, int top, int right, int bottom) {

		/*
		 * fetch child to be measured
		 */
		View child = getChildAt(0);
		// A missing or GONE child is skipped here, just as onMeasure skips it.
		if ((child == null) || (child.getVisibility() == GONE)) {
			return;
		}

		/*
		 * fetch child dimensions
		 */
		int width = child.getMeasuredWidth();
		int height = child.getMeasuredHeight();
		// Coordinates are relative to this view, so only the differences right-left and bottom-top
		// matter. Example: bounds 0..320 wide with a 300 wide child gives childLeft (320-0-300)/2
		// = 10. A child wider than the bounds gets a negative offset and overflows equally on both
		// sides.
		int childLeft = (right - left - width) / 2;
		int childTop = (bottom - top - height) / 2;
		child.layout(childLeft, childTop, width + childLeft, height + childTop);
	}



}
