/*
 * Binds the activity_lp_info layout. It finds each view once, by index, and forwards the current
 * page and page count to the included progress indicator. The setters record a value, set one bit
 * in mDirtyFlags and request a rebind. executeBindings later takes all bits in one synchronized
 * step and pushes only the values those bits mark. The bits are 0x1 for a change in the included
 * binding, 0x2 for the page count, 0x4 for the current page and 0x8 for a full invalidation. After
 * each pass, the included binding runs its own pending work.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class LPInfoActivityBindingImpl extends de.elvetra.databinding.LPInfoActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eight view slots; slot 0, the root, includes quiz_progress_indicator and places that binding
    // in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"quiz_progress_indicator"},
        new int[] {1},
        new int[] {de.elvetra.R.layout.quiz_progress_indicator});
    // Maps each view id to its slot in the bindings array; slots 2 to 7 are views without
    // expressions.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(de.elvetra.R.id.toolbar, 2);
    sViewsWithIds.put(de.elvetra.R.id.toolbar_shadow, 3);
    sViewsWithIds.put(de.elvetra.R.id.bottom_panel, 4);
    sViewsWithIds.put(de.elvetra.R.id.next, 5);
    sViewsWithIds.put(de.elvetra.R.id.previous, 6);
    sViewsWithIds.put(de.elvetra.R.id.pager, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LPInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 8 entries by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LPInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 means the progress binding is observed as local field 0; each cast picks
    // its slot from the tables above.
    super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (androidx.viewpager.widget.ViewPager) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (de.elvetra.databinding.QuizProgressIndicatorBinding) bindings[1]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.view.View) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root layout.
    this.mboundView0.setTag(null);
    // Makes the included progress binding route its rebind requests through this binding.
    setContainedBinding(this.progress);
    setRootTag(root);
    // Sets bit 0x8 so the first executeBindings pushes both values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces, rather than ORs, any earlier bits; 0x8 matches both masks used in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    progress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here too, even when this binding's
    // own flags are 0.
    if (progress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 10 and 3 are the ones the setters pass to notifyPropertyChanged; the (int) cast unboxes,
    // so a null or non-Integer value throws.
    if (10 == variableId) {
      setNumberOfPages((int) variable);
    }
    else if (3 == variableId) {
      setCurrentPage((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNumberOfPages(int NumberOfPages) {
    this.mNumberOfPages = NumberOfPages;
    synchronized(this) {
      // Taken under the same lock as executeBindings, so a change that races with a pass is either
      // consumed by it or left for the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public void setCurrentPage(int CurrentPage) {
    this.mCurrentPage = CurrentPage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((de.elvetra.databinding.QuizProgressIndicatorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgress(de.elvetra.databinding.QuizProgressIndicatorBinding Progress, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1 and returns true.
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and zeroed together, so setters that run during this pass mark
        // fresh bits for the next one.
        mDirtyFlags = 0;
    }
    int numberOfPages = mNumberOfPages;
    int currentPage = mCurrentPage;
    // 0xc is 0x4 or 0x8; for example, after only setCurrentPage(3) the flags are 0x4, so
    // setCurrentItem(3) runs while the 0xa check fails and the page count is not re-sent.
    if ((dirtyFlags & 0xcL) != 0) {
        this.progress.setCurrentItem(currentPage);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.progress.setNumberOfItems(numberOfPages);
    }
    // Runs the included binding's pending bindings after its inputs have been set above.
    executeBindingsOn(progress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
