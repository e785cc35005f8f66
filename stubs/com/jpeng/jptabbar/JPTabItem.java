// Stand-in for JPTabBar (com.jpeng.jptabbar), which no registry serves.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One tab: an icon over a title, in the normal or the selected icon and colour. */
public class JPTabItem extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private int normalIcon;
    private int selectIcon;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private boolean selected;

    public JPTabItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(12);
        addView(icon);
        addView(title);
        refresh();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setNormalIcon(int res) {
        normalIcon = res;
        refresh();
    }

    public void setSelectIcon(int res) {
        selectIcon = res;
        refresh();
    }

    void setColors(int normal, int selected) {
        normalColor = normal;
        selectedColor = selected;
        refresh();
    }

    void setSelect(boolean selected) {
        this.selected = selected;
        setSelected(selected);
        refresh();
    }

    private void refresh() {
        int res = selected && selectIcon != 0 ? selectIcon : normalIcon;
        if (res != 0) icon.setImageResource(res);
        else icon.setImageDrawable(null);
        title.setTextColor(selected ? selectedColor : normalColor);
    }
}
