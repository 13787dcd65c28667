/*
 * Concrete binding for the learn-unit progress layout that resolves all thirteen child views in
 * one pass and hands them to the abstract parent's fields. A static table maps each view ID to a
 * slot index, mapBindings fills an array by those indices, and the private constructor casts each
 * slot to its field type. The binding cycle touches no views. invalidateAll sets a single dirty
 * flag and requests a rebind, and executeBindings only resets the flag to zero.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public class ItemLearnUnitLpProgressBindingImpl extends ItemLearnUnitLpProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.learn_plan_separator, 1);
        sViewsWithIds.put(R.id.lp_switcher, 2);
        sViewsWithIds.put(R.id.lp_progress, 3);
        sViewsWithIds.put(R.id.lp_progress_container, 4);
        sViewsWithIds.put(R.id.lp_progress_text, 5);
        sViewsWithIds.put(R.id.box1, 6);
        sViewsWithIds.put(R.id.box2, 7);
        sViewsWithIds.put(R.id.box3, 8);
        sViewsWithIds.put(R.id.box4, 9);
        sViewsWithIds.put(R.id.lp_reminder, 10);
        sViewsWithIds.put(R.id.lp_reminder_icon, 11);
        sViewsWithIds.put(R.id.lp_reminder_close, 12);
        sViewsWithIds.put(R.id.lp_reminder_text, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLearnUnitLpProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root at index 0 plus the thirteen IDs mapped to indices 1
        // through 13. Adding a view means extending both the table and this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLearnUnitLpProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the table's. For example,
        // box1 comes from slot 6, while the separator in slot 1 is the fifth view argument. The
        // zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (de.elvetra.ui.learn_plan.view.LPProgressCircle) bindings[6]
            , (de.elvetra.ui.learn_plan.view.LPProgressCircle) bindings[7]
            , (de.elvetra.ui.learn_plan.view.LPProgressCircle) bindings[8]
            , (de.elvetra.ui.learn_plan.view.LPProgressCircle) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ViewSwitcher) bindings[2]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared, and setRootTag then ties the
        // root view to this binding instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, per the mapping below. Writes happen under the lock
                // because hasPendingBindings and executeBindings read and clear the same field
                // while synchronized.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones initial value that the field
        // holds before invalidateAll runs.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No binding expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
