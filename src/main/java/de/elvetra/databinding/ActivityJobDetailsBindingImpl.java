/*
 * Binds the job details layout to a fixed set of view references and runs an empty binding cycle,
 * because the layout declares no variables or observable fields. The public constructor has
 * mapBindings walk the root view and fill a 23-slot array. Slot 0 holds the root and slots 1 to 22
 * hold the ids listed in sViewsWithIds. The private constructor casts each slot into the parent's
 * view fields. The only state shared between methods is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package de.elvetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public class ActivityJobDetailsBindingImpl extends ActivityJobDetailsBinding  {

    /**
     * No included layouts are mapped through this table, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, which
     * the constructor reads as coordinator.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.offer_content, 3);
        sViewsWithIds.put(R.id.offer_title_label, 4);
        sViewsWithIds.put(R.id.timestamp, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.offer_type_icon, 7);
        sViewsWithIds.put(R.id.company_icon, 8);
        sViewsWithIds.put(R.id.phone_icon, 9);
        sViewsWithIds.put(R.id.address_icon, 10);
        sViewsWithIds.put(R.id.offer_type_label, 11);
        sViewsWithIds.put(R.id.company_label, 12);
        sViewsWithIds.put(R.id.address_label, 13);
        sViewsWithIds.put(R.id.phone_label, 14);
        sViewsWithIds.put(R.id.link_icon, 15);
        sViewsWithIds.put(R.id.link_label, 16);
        sViewsWithIds.put(R.id.company_group, 17);
        sViewsWithIds.put(R.id.offer_title_icon, 18);
        sViewsWithIds.put(R.id.apply, 19);
        sViewsWithIds.put(R.id.state_placeholder, 20);
        sViewsWithIds.put(R.id.state_icon, 21);
        sViewsWithIds.put(R.id.state_text, 22);
    }

    public ActivityJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the slot count, the root plus the 22 ids above. The private constructor reads
        // up to bindings[22], so the size must stay at least 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then each slot cast to its view type. They follow the
        // parent constructor's parameter order, not slot order: for example, slot 19, found
        // through R.id.apply, becomes the MaterialButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the plain view tag on the root before setRootTag attaches this binding to root.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
