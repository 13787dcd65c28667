/*
 * Implements the configuration-screen binding. A static table assigns thirty view ids to slots 1
 * to 30, and mapBindings walks the inflated tree into a 31-slot array. The private constructor
 * casts each slot and passes it to the superclass, and keeps slot 0, a RelativeLayout, in
 * mboundView0. No variables or observable fields are bound, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it under the
 * instance lock.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.elvetra.R;

public class FragmentLearnSessionConfigurationsBindingImpl extends FragmentLearnSessionConfigurationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are array indexes, not the superclass parameter order. For example,
        // submit_selection is slot 1 but the last view argument, while number_of_questions is slot
        // 30 but the second.
        sViewsWithIds.put(R.id.submit_selection, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.select_quiz, 3);
        sViewsWithIds.put(R.id.select_quiz_arrow, 4);
        sViewsWithIds.put(R.id.sorting_header, 5);
        sViewsWithIds.put(R.id.sorting_random, 6);
        sViewsWithIds.put(R.id.sorting_random_hint, 7);
        sViewsWithIds.put(R.id.sorting_random_switch, 8);
        sViewsWithIds.put(R.id.questions_header, 9);
        sViewsWithIds.put(R.id.questions_all, 10);
        sViewsWithIds.put(R.id.questions_all_hint, 11);
        sViewsWithIds.put(R.id.questions_all_radio, 12);
        sViewsWithIds.put(R.id.questions_wrong_only, 13);
        sViewsWithIds.put(R.id.questions_wrong_only_hint, 14);
        sViewsWithIds.put(R.id.questions_wrong_only_radio, 15);
        sViewsWithIds.put(R.id.questions_favorite_only, 16);
        sViewsWithIds.put(R.id.questions_favorite_only_hint, 17);
        sViewsWithIds.put(R.id.questions_favorite_only_radio, 18);
        sViewsWithIds.put(R.id.questions_unanswered_only, 19);
        sViewsWithIds.put(R.id.questions_unanswered_only_hint, 20);
        sViewsWithIds.put(R.id.questions_unanswered_only_radio, 21);
        sViewsWithIds.put(R.id.questions_lp_only, 22);
        sViewsWithIds.put(R.id.questions_lp_only_hint, 23);
        sViewsWithIds.put(R.id.questions_lp_only_radio, 24);
        sViewsWithIds.put(R.id.questions_all_panel, 25);
        sViewsWithIds.put(R.id.questions_favorite_only_panel, 26);
        sViewsWithIds.put(R.id.questions_wrong_only_panel, 27);
        sViewsWithIds.put(R.id.questions_unanswered_only_panel, 28);
        sViewsWithIds.put(R.id.questions_lp_only_panel, 29);
        sViewsWithIds.put(R.id.number_of_questions, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLearnSessionConfigurationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slots 0 through 30; the constructor reads bindings[30], so the size cannot
        // drop below the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentLearnSessionConfigurationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Slot 0 has no entry in sViewsWithIds and no public field; it is kept here so its tag can
        // be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding, so library lookups on that view can
        // return it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
