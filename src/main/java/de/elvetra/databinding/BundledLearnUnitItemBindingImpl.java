/*
 * Concrete binding for item_learn_unit_bundled that finds the layout's views once and hands them
 * to the abstract parent's final fields. The public constructor has mapBindings fill a nine-slot
 * array using sViewsWithIds, then the private constructor casts each slot into place, tags the
 * root with this binding and marks it dirty. The layout declares no variables or observed fields,
 * so executeBindings only clears the dirty flag and writes nothing to the views.
 */
package de.elvetra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;
import de.elvetra.quiz.view.ProgressCircleView;

public class BundledLearnUnitItemBindingImpl extends BundledLearnUnitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_circle, 1);
        sViewsWithIds.put(R.id.category_icon, 2);
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.info_quiz, 5);
        sViewsWithIds.put(R.id.premium_content, 6);
        sViewsWithIds.put(R.id.selected, 7);
        sViewsWithIds.put(R.id.circle_group, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public BundledLearnUnitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BundledLearnUnitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order: for example R.id.category is mapped to
        // 3, so bindings[3] becomes the category TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (Group) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ProgressCircleView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit makes hasPendingBindings return true until executeBindings runs and
                // resets the flags to 0.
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
