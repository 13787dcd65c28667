/*
 * Maps the two bound integers onto the progress bar through dirty flags. Each setter stores its
 * value, sets its bit, notifies observers and asks for a rebind. executeBindings later takes and
 * clears all bits under a lock, then updates only the bar properties whose inputs changed. Bit 0x1
 * stands for the current item, 0x2 for the item count, and 0x4 for a full refresh. Because both
 * checks include 0x4, a full refresh updates every property.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuizProgressIndicatorBindingImpl extends QuizProgressIndicatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QuizProgressIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the layout into an array: index 0 is the root frame
        // and index 1 is the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuizProgressIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are bound, only plain ints.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers the layout used for lookup, so they are not
        // mistaken for app data.
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the bar shows the initial values 0 and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit. Both tests in executeBindings (0x6 and 0x5) include it,
                // so max, secondary progress and progress are all set.
                mDirtyFlags = 0x4L;
        }
        // The rebind is scheduled, not run here. Several setter calls in a row therefore cost one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the view does not yet show the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 2 and 9 are the property ids also passed to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this layout. A null
        // or non-Integer value fails the cast.
        if (2 == variableId) {
            setCurrentItem((int) variable);
        }
        else if (9 == variableId) {
            setNumberOfItems((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentItem(int CurrentItem) {
        // The field is written outside the lock. Only the flag update is synchronized against
        // executeBindings.
        this.mCurrentItem = CurrentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Without this request, the new value would wait for some other rebind before reaching the
        // bar.
        super.requestRebind();
    }
    @Override
    public void setNumberOfItems(int NumberOfItems) {
        // Same order as setCurrentItem: store the value, set bit 0x2, notify property 9, request a
        // rebind.
        this.mNumberOfItems = NumberOfItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means a setter that runs meanwhile
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentItem
        int currentItem = mCurrentItem;
        // field numberOfItems
        int numberOfItems = mNumberOfItems;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.pbProgress.setMax(numberOfItems);
            // The secondary progress equals the max, so the secondary layer always covers the
            // whole track. For example, with 10 items both max and secondary progress become 10.
            // Max is set before progress because ProgressBar clamps progress to the current max.
            this.pbProgress.setSecondaryProgress(numberOfItems);
        }
        // 0x5 means the current item or a refresh. With 3 as the current item and a max of 10, the
        // bar shows 3 of 10.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.pbProgress.setProgress(currentItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentItem
        flag 1 (0x2L): numberOfItems
        flag 2 (0x4L): null
    flag mapping end*/
}
