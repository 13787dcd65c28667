/*
 * Binds a learn-unit list item: a CardView root with a ConstraintLayout content area holding
 * icons, labels, a progress circle, an animation view, premium and lock markers, and one included
 * progress layout with its own binding. No variables are bound here, so the rebind pass only
 * clears the dirty flags and runs the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner pass through to the include, and any change it reports marks this item
 * pending.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.elvetra.R;

public class LearnUnitItemBindingImpl extends LearnUnitItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the card, 1 the content layout that contains the include, 2 the
        // include's binding, and the 17 ids below take slots 3 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"item_learn_unit_lp_progress"},
            new int[] {2},
            new int[] {de.elvetra.R.layout.item_learn_unit_lp_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_guideline, 3);
        sViewsWithIds.put(R.id.category_icon, 4);
        sViewsWithIds.put(R.id.progress_circle, 5);
        sViewsWithIds.put(R.id.circle_group, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.branding_logo_container, 8);
        sViewsWithIds.put(R.id.branding_logo, 9);
        sViewsWithIds.put(R.id.info_icon, 10);
        sViewsWithIds.put(R.id.category, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.info_quiz, 13);
        sViewsWithIds.put(R.id.info_flashcard, 14);
        sViewsWithIds.put(R.id.lock_icon, 15);
        sViewsWithIds.put(R.id.saved_icon, 16);
        sViewsWithIds.put(R.id.premium_content_image, 17);
        sViewsWithIds.put(R.id.premium_content, 18);
        sViewsWithIds.put(R.id.progress_barier, 19);
    }

    public LearnUnitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LearnUnitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the included progress binding, which
        // onFieldChange handles as index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (de.elvetra.databinding.ItemLearnUnitLpProgressBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (de.elvetra.quiz.view.ProgressCircleView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Both views carried tags that mapBindings used to find them; clearing the tags frees them
        // after mapping.
        this.courseCard.setTag(null);
        this.courseCardContent.setTag(null);
        // Registers the include as a child so that its changes reach onFieldChange here.
        setContainedBinding(this.learnUnitProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. The include is invalidated too, so both rebind in
                // the same pass.
                mDirtyFlags = 0x2L;
        }
        learnUnitProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (learnUnitProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its observers start and stop with this
        // item's owner.
        learnUnitProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLearnUnitProgress((de.elvetra.databinding.ItemLearnUnitLpProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearnUnitProgress(de.elvetra.databinding.ItemLearnUnitLpProgressBinding LearnUnitProgress, int fieldId) {
        // Reacts only to BR._all, the notice that covers every property at once. Other field ids
        // return false, so the base class requests no rebind.
        if (fieldId == de.elvetra.BR._all) {
            synchronized(this) {
                    // executeBindings never tests bit 0x1; it only keeps hasPendingBindings true
                    // until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending work in this pass, even though no view of the item itself
        // needs updating.
        executeBindingsOn(learnUnitProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): learnUnitProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
