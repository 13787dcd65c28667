/*
 * Links the learn plan layout's views to the parent's fields and runs an empty binding cycle, as
 * the layout has no variables or observable fields. mapBindings scans the root into a 23-slot
 * array. Slot 0 is the CoordinatorLayout root, kept privately in mboundView0, and slots 1 to 22
 * are the ids listed in sViewsWithIds. The private constructor casts each slot and hands them to
 * the parent in its parameter order. mDirtyFlags under synchronized(this) carries the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package de.elvetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public class ActivityLearnPlanBindingImpl extends ActivityLearnPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a distinct slot from 1 to 22. A new view needs the next free slot and a
     * larger array size in the constructor call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_wrapper, 1);
        sViewsWithIds.put(R.id.num_questions_title, 2);
        sViewsWithIds.put(R.id.total_time_label, 3);
        sViewsWithIds.put(R.id.last_exercise_label, 4);
        sViewsWithIds.put(R.id.notification_title, 5);
        sViewsWithIds.put(R.id.notification_hint, 6);
        sViewsWithIds.put(R.id.sorting_random_title, 7);
        sViewsWithIds.put(R.id.sorting_random_hint, 8);
        sViewsWithIds.put(R.id.notification_switch, 9);
        sViewsWithIds.put(R.id.sorting_random_switch, 10);
        sViewsWithIds.put(R.id.selector_wrapper, 11);
        sViewsWithIds.put(R.id.selector_container, 12);
        sViewsWithIds.put(R.id.questions_count_selector, 13);
        sViewsWithIds.put(R.id.num_questions, 14);
        sViewsWithIds.put(R.id.progress_bars_wrapper, 15);
        sViewsWithIds.put(R.id.bar1, 16);
        sViewsWithIds.put(R.id.bar2, 17);
        sViewsWithIds.put(R.id.bar3, 18);
        sViewsWithIds.put(R.id.bar4, 19);
        sViewsWithIds.put(R.id.app_bar_layout, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.start_button, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLearnPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus the 22 ids. The private constructor reads as high as
        // bindings[22].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLearnPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, slot 20
        // from R.id.app_bar_layout goes first as the AppBarLayout, and slots 16 to 19 become bar1
        // to bar4.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (de.elvetra.ui.learn_plan.view.LPProgressBar) bindings[16]
            , (de.elvetra.ui.learn_plan.view.LPProgressBar) bindings[17]
            , (de.elvetra.ui.learn_plan.view.LPProgressBar) bindings[18]
            , (de.elvetra.ui.learn_plan.view.LPProgressBar) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (de.elvetra.ui.learn_plan.view.LPSelector) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        // The parent has no public field for the root, so slot 0 is kept here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which has nothing to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough when there are no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The all-ones start value also reads as pending until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no layout variables, nothing is kept and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags ends the pass and makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
