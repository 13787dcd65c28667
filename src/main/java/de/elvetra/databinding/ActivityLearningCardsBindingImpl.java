/*
 * Binds the learning-cards screen: a RelativeLayout root with a toolbar, a card-number text, a
 * PagerContainer and two included layouts, a progress indicator and a bottom navigation bar, each
 * with its own binding. The setters for currentCard and numberOfCards store a value, set a dirty
 * bit and request a rebind. executeBindings then snapshots and clears the bits, pushes only the
 * flagged values into the progress binding and runs both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the two includes.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLearningCardsBindingImpl extends ActivityLearningCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly in slot 0, the root. The progress binding takes slot 1 and
        // the navigation binding slot 2, which leaves slots 3 to 5 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"quiz_progress_indicator", "bottom_nav_normal"},
            new int[] {1, 2},
            new int[] {de.elvetra.R.layout.quiz_progress_indicator,
                de.elvetra.R.layout.bottom_nav_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.elvetra.R.id.toolbar, 3);
        sViewsWithIds.put(de.elvetra.R.id.card_number, 4);
        sViewsWithIds.put(de.elvetra.R.id.cover_flow, 5);
    }

    public ActivityLearningCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLearningCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching onFieldChange: index 0 is the navigation binding and index 1
        // the progress binding.
        super(bindingComponent, root, 2
            , (de.elvetra.databinding.BottomNavNormalBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.elvetra.ui.learning_card.view.PagerContainer) bindings[5]
            , (de.elvetra.databinding.QuizProgressIndicatorBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers each include so that its change notices reach onFieldChange here.
        setContainedBinding(this.bottomPanelCard);
        this.contentRoot.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        progress.invalidateAll();
        bottomPanelCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        if (bottomPanelCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 8 are the property ids that the setters notify. The unboxing cast throws
        // NullPointerException on null and ClassCastException on anything that is not an Integer.
        if (1 == variableId) {
            setCurrentCard((int) variable);
        }
        else if (8 == variableId) {
            setNumberOfCards((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentCard(int CurrentCard) {
        // Only the latest value is read in executeBindings, so several calls before one pass lead
        // to a single update.
        this.mCurrentCard = CurrentCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNumberOfCards(int NumberOfCards) {
        this.mNumberOfCards = NumberOfCards;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        bottomPanelCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPanelCard((de.elvetra.databinding.BottomNavNormalBinding) object, fieldId);
            case 1 :
                return onChangeProgress((de.elvetra.databinding.QuizProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomPanelCard(de.elvetra.databinding.BottomNavNormalBinding BottomPanelCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true makes the base class request a rebind. executeBindings
                        // never tests 0x1 or 0x2, though, so such a pass only runs the includes.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgress(de.elvetra.databinding.QuizProgressIndicatorBinding Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setter that runs during the pass sets fresh
            // bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentCard
        int currentCard = mCurrentCard;
        // field numberOfCards
        int numberOfCards = mNumberOfCards;
        // 0x14 is the currentCard bit or the whole-layout bit. After setCurrentCard(3) alone the
        // flags are 0x4, so setCurrentItem(3) runs; 0x4 & 0x18 is 0, so the card count is left as
        // it is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.progress.setCurrentItem(currentCard);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.progress.setNumberOfItems(numberOfCards);
        }
        // The includes run last, after the progress values have been set on them.
        executeBindingsOn(progress);
        executeBindingsOn(bottomPanelCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomPanelCard
        flag 1 (0x2L): progress
        flag 2 (0x4L): currentCard
        flag 3 (0x8L): numberOfCards
        flag 4 (0x10L): null
    flag mapping end*/
}
