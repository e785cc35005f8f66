// Stand-in for JPTabBar (com.jpeng.jptabbar), which no registry serves.
// A row of tabs built from titles and icons by generate(). Tapping a tab asks the listener's
// onInterruptSelect first and then selects it; setSelectTab selects without asking.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class JPTabBar extends LinearLayout {

    private String[] titles;
    private int[] normalIcons;
    private int[] selectedIcons;
    private JPTabItem[] items;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private int selectPosition = -1;
    private OnTabSelectListener listener;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        // The XML attributes are ignored here, while the library reads tab colours and sizes from
        // them.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Titles from string resources; updates the tabs already generated. */
    public JPTabBar setTitles(int... titleRes) {
        String[] texts = new String[titleRes.length];
        for (int i = 0; i < titleRes.length; i++) texts[i] = getContext().getString(titleRes[i]);
        return setTitles(texts);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        if (items != null) {
            for (int i = 0; i < items.length && i < titles.length; i++) items[i].setTitle(titles[i]);
        }
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        normalIcons = icons;
        if (items != null) {
            for (int i = 0; i < items.length && i < icons.length; i++) items[i].setNormalIcon(icons[i]);
        }
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        if (items != null) {
            for (int i = 0; i < items.length && i < icons.length; i++) items[i].setSelectIcon(icons[i]);
        }
        return this;
    }

    /** Builds one tab per title (once); the first tab starts selected. */
    public void generate() {
        if (items != null || titles == null) return;
        items = new JPTabItem[titles.length];
        for (int i = 0; i < titles.length; i++) {
            JPTabItem item = new JPTabItem(getContext());
            item.setTitle(titles[i]);
            if (normalIcons != null && i < normalIcons.length) item.setNormalIcon(normalIcons[i]);
            if (selectedIcons != null && i < selectedIcons.length) item.setSelectIcon(selectedIcons[i]);
            item.setColors(normalColor, selectedColor);
            final int index = i;
            item.setOnClickListener(v -> {
                if (index == selectPosition) return;
                if (listener != null && listener.onInterruptSelect(index)) return;
                select(index);
            });
            items[i] = item;
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(0, false);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        if (items != null) for (JPTabItem item : items) item.setColors(normalColor, selectedColor);
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the tab at [index] and tells the listener's onTabSelect. */
    public void setSelectTab(int index) {
        select(index);
    }

    public JPTabItem getTabAtPosition(int index) {
        return items == null || index < 0 || index >= items.length ? null : items[index];
    }

    private void select(int index) {
        select(index, true);
    }

    private void select(int index, boolean notify) {
        if (items == null || index < 0 || index >= items.length) return;
        for (int i = 0; i < items.length; i++) items[i].setSelect(i == index);
        selectPosition = index;
        if (notify && listener != null) listener.onTabSelect(index);
    }
}
