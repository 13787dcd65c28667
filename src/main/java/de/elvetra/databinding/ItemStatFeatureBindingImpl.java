/*
 * Concrete binding for the stat feature layout. It locates the root and four child views through a
 * static ID-to-slot table, passes the children to the abstract parent, and stores the three
 * bindable variables. setVariable dispatches on integer variable IDs to the typed setters, which
 * assign the protected fields. mDirtyFlags drives the rebind cycle: invalidateAll sets a flag and
 * requests a rebind, hasPendingBindings reports any nonzero value, and executeBindings clears it.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public class ItemStatFeatureBindingImpl extends ItemStatFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stat_feature_icon, 1);
        sViewsWithIds.put(R.id.stat_feature_value, 2);
        sViewsWithIds.put(R.id.stat_feature_label, 3);
        sViewsWithIds.put(R.id.topDivider, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStatFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at index 0 and the four mapped IDs at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStatFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Label and value are crossed relative to the table: statFeatureLabel takes slot 3 and
        // statFeatureValue takes slot 2, matching the parent's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        // Slot 0 is the root ConstraintLayout. Clearing its tag and calling setRootTag links the
        // root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock, as are all other accesses to mDirtyFlags in this class, and
            // then a rebind is requested.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The int casts unbox, so for ID 7 or 6 a null variable throws NullPointerException and a
        // non-Integer throws ClassCastException. ID 13 accepts null or a String. Any other ID
        // returns false.
        if (7 == variableId) {
            setLabel((int) variable);
        } else if (13 == variableId) {
            setValue((java.lang.String) variable);
        } else if (6 == variableId) {
            setIcon((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(int Label) {
        // Assigns the field that getLabel in the parent returns.
        this.mLabel = Label;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
    }

    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
