/*
 * Abstract binding base for a story item. The constructor passes the root and field count to
 * ViewDataBinding and keeps the author, cover, item layout and title views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.Story;

public abstract class StoryItemBinding12 extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Story model for the item; it is public and starts null.
   */
  public Story story;

  public StoryItemBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, ConstraintLayout cardLayout, ImageView coverImage,
      ConstraintLayout itemLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }
}
