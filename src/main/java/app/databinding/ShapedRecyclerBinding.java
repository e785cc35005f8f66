/*
 * Abstract binding base that accepts title, avatar, list, image, icon and description views but
 * forwards only the binding component, root view and local field count to ViewDataBinding; it
 * declares no fields or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class ShapedRecyclerBinding extends ViewDataBinding  {

    public ShapedRecyclerBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ShapedImageView avatarView, RecyclerView recyclerView, ImageView imageView, ImageView iconView, TextView descView) {
        super(bindingComponent, root, localFieldCount);
    }

}
