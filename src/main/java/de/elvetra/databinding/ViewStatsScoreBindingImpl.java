/*
 * Builds the stats-score binding by mapping the ConstraintLayout root and ten child views, found
 * by id, into an eleven-slot array. It then passes those slots to ViewStatsScoreBinding in that
 * constructor's parameter order. The layout has no variables and no observed fields, so a dirty
 * flag guarded by synchronized(this) is the only state. invalidateAll sets the flag,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package de.elvetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public class ViewStatsScoreBindingImpl extends ViewStatsScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 10 are listed here and
        // slot 0 is left for the root, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bkg_correct, 1);
        sViewsWithIds.put(R.id.bkg_incorrect, 2);
        sViewsWithIds.put(R.id.bkg_skipped, 3);
        sViewsWithIds.put(R.id.stats_score_icon, 4);
        sViewsWithIds.put(R.id.text_correct, 5);
        sViewsWithIds.put(R.id.num_correct, 6);
        sViewsWithIds.put(R.id.num_wrong, 7);
        sViewsWithIds.put(R.id.num_skipped, 8);
        sViewsWithIds.put(R.id.text_incorrect, 9);
        sViewsWithIds.put(R.id.text_unanswered, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewStatsScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 11 must cover the highest slot in sViewsWithIds plus the root. Adding an
        // id with slot 11 would need 12 here.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewStatsScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order. num_correct is slot 6, num_wrong slot 7 and
        // num_skipped slot 8, but the parameters run numCorrect, numSkipped, numWrong. So the code
        // passes bindings[6], [8], [7], and any change to a slot in the table needs the matching
        // index change here.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is kept only in the private mboundView0 field, and its tag is reset once
        // mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root views, so the hierarchy can later be traced back to
        // this object.
        setRootTag(roots);
        // Leaves mDirtyFlags at 1 instead of the all-bits initial value and schedules a rebind.
        // hasPendingBindings stays true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the constructor passed 0 local fields, so no
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes to any view. Resetting the flag is the only effect, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
