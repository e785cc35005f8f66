/*
 * Holds a list of h_2 items by reference; the constructor keeps only that list and does not store
 * its other arguments.
 */
package ads.items;

import android.content.Context;
import android.os.Bundle;

import c.f.b.c.a.c_2;
import c.f.b.c.a.r.h_2;

import java.util.List;

public class ItemList {

	public final List<h_2> items;

	public ItemList(Context context, List<h_2> items, Bundle counterBundle, c_2 adSize) {
		this.items = items;
	}
}
