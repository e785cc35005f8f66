/*
 * Abstract base for the home page binding. It receives eleven views from the subclass constructor
 * but keeps only the banner, one image view, the state layout and the title text, and it declares
 * the text and click-handler variables whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.youth.banner.Banner;

public abstract class MainPageBinding extends ViewDataBinding {

    public MainPageBinding(Object bindingComponent, View root, int localFieldCount
        , Banner bannerView
        , ImageView imageView
        , ImageView imageView2
        , RecyclerView listViewBorrowing
        , RecyclerView listViewStory
        , StateLayout stateLayout
        , ConstraintLayout storiesControl
        , TextView textView
        , TextView titleView
        , TextView textView2
        , TextView textView3
     ) {
          super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.imageView = imageView;
        this.stateLayout = stateLayout;
        this.titleView = titleView;
      }
    //[Variables]
      public abstract void setTextValue(java.lang.String TextValue);
      public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
      /**
       * Both fields start null and are written by the subclass setters, then read in
       * executeBindings. A first pass with them unset clears the title and removes the listeners.
       */
      public java.lang.String textValue;
      public android.view.View.OnClickListener clickHandler;
    //[Views]
      public final Banner bannerView;
      public final ImageView imageView;
      public final StateLayout stateLayout;
      public final TextView titleView;
  }
