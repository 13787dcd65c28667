/*
 * Binds the onboarding activity layout: it maps the layout's views, wires in the included quiz
 * progress indicator as a child binding, and pushes the page count and the current page into that
 * indicator. Each setter stores its value, sets a dirty bit under the object lock and asks for a
 * rebind. executeBindings later reads and clears those bits and calls only the indicator setters
 * whose bits are set. Invalidation and the pending-bindings check also reach into the included
 * indicator, so both bindings must be settled before the screen is current.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnboardingActivityBindingImpl extends OnboardingActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, one per tracked view; the included quiz_progress_indicator layout sits
        // under the root (slot 0) and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"quiz_progress_indicator"},
            new int[] {1},
            new int[] {de.elvetra.R.layout.quiz_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.elvetra.R.id.skip, 2);
        sViewsWithIds.put(de.elvetra.R.id.bottom_panel, 3);
        sViewsWithIds.put(de.elvetra.R.id.next, 4);
        sViewsWithIds.put(de.elvetra.R.id.previous, 5);
        sViewsWithIds.put(de.elvetra.R.id.pager, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OnboardingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for watching the included progress binding; each
        // cast relies on the slot numbers from the static tables, for example next is slot 4 and
        // pager is slot 6.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (de.elvetra.databinding.QuizProgressIndicatorBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included progress binding as contained by this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside both masks tested in
                // executeBindings (0xc and 0xa), so the next pass sends both the current page and
                // the page count.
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
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // Unboxing cast: a null or non-Integer value throws instead of returning false.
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

    @Override
    public void setNumberOfPages(int NumberOfPages) {
        this.mNumberOfPages = NumberOfPages;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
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
        // Only fieldId 0 marks bit 0x1 and returns true; any other field ID is reported as no
        // change.
        if (fieldId == 0) {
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
            // Reading and clearing happen in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int numberOfPages = mNumberOfPages;
        int currentPage = mCurrentPage;

        // After only setCurrentPage the flags are 0x4: 0x4 & 0xc is nonzero, so the indicator gets
        // the page, while 0x4 & 0xa is zero, so the page count is not sent again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.progress.setCurrentItem(currentPage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progress.setNumberOfItems(numberOfPages);
        }
        // Runs the included indicator's own pending bindings after the values above were handed to
        // it.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): numberOfPages
        flag 2 (0x4L): currentPage
        flag 3 (0x8L): null
    flag mapping end*/
}
