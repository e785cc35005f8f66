/*
 * Declares a base binding for a view with an image, left and right layouts and a title text, plus
 * text and click listener variables whose abstract setters a subclass implements. The constructor
 * stores four of the views in fields; textView holds the view passed as wrapTvTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView textView;

  public String text;

  public View.OnClickListener clickListener;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout, ImageView subIv,
      ConstraintLayout wrapRootLayout, TextView wrapTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.textView = wrapTvTitle;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setText(String text);
}
