/*
 * Resolves the views of the company-details layout and hands them to the abstract parent's fields.
 * A static table maps 17 view ids to array slots, and the constructor reads the inflated root's
 * views into those slots. The layout binds no variables or expressions, so the dirty flags only
 * record that a rebind is pending: invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reads them, each under a lock on the instance.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public class ActivityCompanyDetailsBindingImpl extends ActivityCompanyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 17, because slot 0 is kept for the root CoordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.timestamp, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.company_icon, 6);
        sViewsWithIds.put(R.id.phone_icon, 7);
        sViewsWithIds.put(R.id.address_icon, 8);
        sViewsWithIds.put(R.id.company_label, 9);
        sViewsWithIds.put(R.id.address_label, 10);
        sViewsWithIds.put(R.id.phone_label, 11);
        sViewsWithIds.put(R.id.link_icon, 12);
        sViewsWithIds.put(R.id.link_label, 13);
        sViewsWithIds.put(R.id.company_group, 14);
        sViewsWithIds.put(R.id.state_placeholder, 15);
        sViewsWithIds.put(R.id.state_icon, 16);
        sViewsWithIds.put(R.id.state_text, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCompanyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: 17 id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, so addressIcon
        // comes from slot 8 and toolbar from slot 1; a new id entry must be added both to the
        // table and here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root be tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start all set, and this sets them to 1 and requests a rebind, so the first
        // frame runs executeBindings.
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

    /**
     * The layout declares no variables, so any id is accepted and nothing is stored.
     */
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
        // With nothing to bind, executing only marks the binding clean, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
