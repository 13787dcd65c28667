/*
 * Concrete binding for dialog_job_contact: mapBindings walks the root once and stores the root and
 * the nine id'd views in a ten-entry array, then the private constructor casts them into the
 * parent's final fields. sViewsWithIds is static and shared by every instance, so it is filled
 * once when the class loads. With no variables or observed fields, the dirty-flag methods only
 * track whether a rebind was requested, and executeBindings just clears that state.
 */
package de.elvetra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public class DialogJobContactBindingImpl extends DialogJobContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 1);
        sViewsWithIds.put(R.id.phone_icon, 2);
        sViewsWithIds.put(R.id.phone_label, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.email_icon, 5);
        sViewsWithIds.put(R.id.email_label, 6);
        sViewsWithIds.put(R.id.apply, 7);
        sViewsWithIds.put(R.id.apply_icon, 8);
        sViewsWithIds.put(R.id.apply_label, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogJobContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogJobContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array follows the layout, from phone at 1 to apply_label at 9, while the arguments
        // follow the parent's parameter list, so apply comes from bindings[7], applyIcon from [8]
        // and applyLabel from [9].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links this binding to the root view,
        // so DataBindingUtil.getBinding on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
