/*
 * Binds a LinearLayout root, a ProgressCircleView, a heart image view and two text views, found by
 * id, into its base binding. The layout binds no data, so a single dirty flag is all the state.
 * The constructor tags the root and calls invalidateAll, which sets the flag and requests a
 * rebind; executeBindings clears it, and hasPendingBindings reports it while it is set.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.elvetra.R;

public class FavoriteQuestionsItemBindingImpl extends FavoriteQuestionsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ProgressCircleView takes slot 1 and the other three ids slots 2 to 4; with the root
        // in slot 0 the size is 5.
        sViewsWithIds.put(R.id.progress_circle, 1);
        sViewsWithIds.put(R.id.favorited_heart, 2);
        sViewsWithIds.put(R.id.favorited, 3);
        sViewsWithIds.put(R.id.info, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FavoriteQuestionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavoriteQuestionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run slot 3, 2, 4, 1, so the ProgressCircleView from slot 1 comes last; a cast
        // that does not match the layout fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (de.elvetra.quiz.view.ProgressCircleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, leaving one dirty bit and a requested rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value of the flag to bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
