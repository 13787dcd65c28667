/*
 * Binds the activity_learn_unit layout. It locates its 17 views in one pass and assigns them, by
 * slot index, to the fields of the parent class. The layout holds no binding expressions, so the
 * dirty flags only record that a pass was requested, and executeBindings just clears them. The
 * navigation view is bound as a separate DrawerNavigationBinding when it is present.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class LearnUnitActivityBindingImpl extends de.elvetra.databinding.LearnUnitActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts are declared here; navigation is resolved by id and bound by hand in the
    // constructor.
    sIncludes = null;
    // Slot 0 is the root drawer; slots 1 to 16 are matched by view id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(de.elvetra.R.id.navigation, 1);
    sViewsWithIds.put(de.elvetra.R.id.app_bar_layout, 2);
    sViewsWithIds.put(de.elvetra.R.id.toolbar, 3);
    sViewsWithIds.put(de.elvetra.R.id.tabs, 4);
    sViewsWithIds.put(de.elvetra.R.id.pager, 5);
    sViewsWithIds.put(de.elvetra.R.id.learn_session, 6);
    sViewsWithIds.put(de.elvetra.R.id.learn_session_label, 7);
    sViewsWithIds.put(de.elvetra.R.id.learn_session_fab, 8);
    sViewsWithIds.put(de.elvetra.R.id.exam, 9);
    sViewsWithIds.put(de.elvetra.R.id.exam_label, 10);
    sViewsWithIds.put(de.elvetra.R.id.exam_fab, 11);
    sViewsWithIds.put(de.elvetra.R.id.learn_plan, 12);
    sViewsWithIds.put(de.elvetra.R.id.learn_plan_label, 13);
    sViewsWithIds.put(de.elvetra.R.id.learn_plan_fab, 14);
    sViewsWithIds.put(de.elvetra.R.id.fab, 15);
    sViewsWithIds.put(de.elvetra.R.id.fab_text, 16);
  }

  public LearnUnitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 17 entries by walking the view tree once.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LearnUnitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: this binding observes no fields.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[9]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.LinearLayout) bindings[12]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.LinearLayout) bindings[6]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (bindings[1] != null) ? de.elvetra.databinding.DrawerNavigationBinding.bind((android.view.View) bindings[1]) : null
      , (androidx.viewpager.widget.ViewPager) bindings[5]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      );
    // Clears the tag on the root drawer that was used to find it.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used, because there is nothing to rebind selectively.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so a pass only resets the flags, which makes hasPendingBindings false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
