/*
 * Binds the reading settings layout, including one nested seek bar binding, to a single click
 * listener. setClickListener stores the listener, sets bit 2 and requests a rebind. The nested
 * binding is observed as local field 0, so onFieldChange sets bit 1. executeBindings snapshots and
 * clears the flags, rewires the title and seek bar when bit 2 or 4 is set, and then always runs
 * the nested binding's pending pass.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.widgets.RadioGroupPlus;

public class ReadSettingsPanelBinding
  extends ReadSettingsBinding
{
  /**
   * One include entry, for the root at index 0, covering the 11 slots of the layout.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(11);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 1 marks an included seek bar change, bit 2 a new click listener and bit 4 a forced rebind
   * from invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static
  {
    // The included font size seek bar layout fills slot 2 with its own binding rather than a plain
    // view.
    sIncludes.setIncludes(0, new String[] { "view_font_size_seek_bar" }, new int[] { 2 }, new int[] { R.layout.view_font_size_seek_bar });
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 10 are found by id; slot 1 is the title and slot 0 the root.
    sViewsWithIds.put(R.id.tv_fontSize, 3);
    sViewsWithIds.put(R.id.tv_theme, 4);
    sViewsWithIds.put(R.id.rv_themes, 5);
    sViewsWithIds.put(R.id.tv_pageTurnEffect, 6);
    sViewsWithIds.put(R.id.page_turn_style_radio_group, 7);
    sViewsWithIds.put(R.id.radio_overlay_style, 8);
    sViewsWithIds.put(R.id.radio_upDown_style, 9);
    sViewsWithIds.put(R.id.radio_emulate_style, 10);
  }

  public ReadSettingsPanelBinding(DataBindingComponent bindingComponent, View root)
  {
    // Passing sIncludes makes mapBindings build the nested binding for slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ReadSettingsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
  {
    // The local field count is 1 so that the nested seek bar binding can be observed as local
    // field 0.
    super(bindingComponent, root, 1, (TextView)arrayOfObject[1], (SeekBarBinding)arrayOfObject[2], (RadioGroupPlus)arrayOfObject[7], (RadioButton)arrayOfObject[10], (RadioButton)arrayOfObject[8], (RadioButton)arrayOfObject[9], (RecyclerView)arrayOfObject[5], (TextView)arrayOfObject[3], (TextView)arrayOfObject[6], (TextView)arrayOfObject[4]);
    this.titleView.setTag(null);
    ViewDataBinding localViewDataBinding = this.fontSizeBar;
    if (localViewDataBinding != null) {
      // Makes the nested binding route its rebind requests through this containing binding.
      localViewDataBinding.mContainingBinding = this;
    }
    this.rootLayout = ((ConstraintLayout)arrayOfObject[0]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Also pending when only the nested binding has work; this check runs after the lock is
    // released.
    if (this.fontSizeBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The nested binding is invalidated too, so both are rewritten on the next pass.
      this.mDirtyFlags = 4L;
    }
    this.fontSizeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean bool = false;
    // Only local field 0, the nested seek bar, is handled; any other id returns false.
    if (localFieldId != 0) {
      return false;
    }
    SeekBarBinding localSeekBarBinding = (SeekBarBinding)object;
    // fieldId 0 sets bit 1 and returns true, and any other fieldId returns false with the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        bool = true;
      }
    }
    return bool;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // 37 is the id for the click listener variable; other ids return false.
    if (37 == variableId)
    {
      setClickListener((View.OnClickListener)variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener)
  {
    this.clickListener = clickListener;
    synchronized (this)
    {
      // Sets only bit 2, so executeBindings() rewires the listener without a full rebind.
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      mDirtyFlags = 0L;
    }
    View.OnClickListener localOnClickListener = this.clickListener;
    // Mask 6 covers bit 2 and bit 4, so bit 1 alone rewires nothing. Example: after invalidateAll
    // the flags are 4, and 4 & 6 = 4, so both views receive the listener.
    if ((dirtyFlags & 0x6) != 0L)
    {
      titleView.setOnClickListener(localOnClickListener);
      fontSizeBar.setClickHandler(localOnClickListener);
    }
    // Runs on every pass, even when none of this binding's bits were set, so seek bar changes are
    // applied here.
    fontSizeBar.executePendingBindings();
  }
}
