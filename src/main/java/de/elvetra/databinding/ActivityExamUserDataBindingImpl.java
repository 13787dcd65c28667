/*
 * Binds a layout whose LinearLayout root holds seventeen views that have ids: a toolbar, image
 * views, text views, a text input with its layout and a separator view. The public constructor
 * scans the root once with mapBindings, and the private one casts each view it found and hands it
 * to the superclass. No expressions are bound, so the dirty flag only records that a rebind is
 * due. invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExamUserDataBindingImpl extends ActivityExamUserDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.elvetra.R.id.toolbar, 1);
        sViewsWithIds.put(de.elvetra.R.id.logo, 2);
        sViewsWithIds.put(de.elvetra.R.id.name, 3);
        sViewsWithIds.put(de.elvetra.R.id.description, 4);
        sViewsWithIds.put(de.elvetra.R.id.separator, 5);
        sViewsWithIds.put(de.elvetra.R.id.hint_label, 6);
        sViewsWithIds.put(de.elvetra.R.id.hint_text, 7);
        sViewsWithIds.put(de.elvetra.R.id.input_layout, 8);
        sViewsWithIds.put(de.elvetra.R.id.input, 9);
        sViewsWithIds.put(de.elvetra.R.id.register_button, 10);
        sViewsWithIds.put(de.elvetra.R.id.arrow1, 11);
        sViewsWithIds.put(de.elvetra.R.id.status_missing_image, 12);
        sViewsWithIds.put(de.elvetra.R.id.status_missing_text, 13);
        sViewsWithIds.put(de.elvetra.R.id.status_submitted_image, 14);
        sViewsWithIds.put(de.elvetra.R.id.status_submitted_text, 15);
        sViewsWithIds.put(de.elvetra.R.id.arrow2, 16);
        sViewsWithIds.put(de.elvetra.R.id.start_button, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExamUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is one more than the highest slot index, 17, so every mapped view has room in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityExamUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Views are passed in the order the superclass
        // constructor takes them, not slot order: slot 11, the arrow1 image, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root is not in the id map; mapBindings always places it in slot 0, and it is kept
        // here rather than in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, leaving the view's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single whole-layout bit and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. The lock guards mDirtyFlags, which
                // invalidateAll and the rebind pass may touch from different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still due.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
