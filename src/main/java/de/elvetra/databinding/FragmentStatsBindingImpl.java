/*
 * Binds a StatsViewModel's question counts, accuracy text and time spent onto the stats screen
 * views, and drives the bindings of an included progress row. setViewmodel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads each viewmodel getter once, and pushes the values to the accuracy text,
 * progress circle, retry, score and time views. A change reported by the included row sets only
 * bit 0x1, which skips those view writes and only reaches the nested executeBindingsOn call at the
 * end.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStatsBindingImpl extends FragmentStatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 6 (the FrameLayout) contains the included
        // item_learn_unit_lp_progress layout, whose binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(6, 
            new String[] {"item_learn_unit_lp_progress"},
            new int[] {7},
            new int[] {de.elvetra.R.layout.item_learn_unit_lp_progress});
        // Views with an id but no expression are mapped to slots 8 and 9, so mapBindings can
        // locate them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.elvetra.R.id.accuracy_value_desc, 8);
        sViewsWithIds.put(de.elvetra.R.id.stats_cards_wrapper, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 10-slot array using the include
        // and id tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is progressRow, as handled in
        // onFieldChange. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (de.elvetra.quiz.view.ProgressCircleView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (de.elvetra.databinding.ItemLearnUnitLpProgressBinding) bindings[7]
            , (de.elvetra.quiz.view.StatsRetryQuestionsView) bindings[5]
            , (de.elvetra.quiz.view.StatsScoreView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (de.elvetra.quiz.view.StatsItemView) bindings[4]
            );
        // mapBindings finds expression-bound views by their layout tags; each tag is cleared once
        // that view is held in its field.
        this.accuracyValue.setTag(null);
        this.circle.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so lifecycle and rebind work can reach it.
        setContainedBinding(this.progressRow);
        this.retry.setTag(null);
        this.score.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // Runs last, after every field is set, so the first binding pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the invalidate-all bit. executeBindings tests it under the 0x6 mask, so the views
        // are written even when no viewmodel was ever set.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included row is invalidated too, so it redraws in the same pass.
        progressRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either a local dirty bit or unfinished work in the included row.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 belongs to this layout. The value is cast to StatsViewModel, so an
        // object of another type throws ClassCastException. Any other id returns false.
        if (14 == variableId) {
            setViewmodel((de.elvetra.ui.stats.StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.elvetra.ui.stats.StatsViewModel Viewmodel) {
        // The field is stored before bit 0x2 is set, so the pass triggered by requestRebind reads
        // the new viewmodel. notifyPropertyChanged(14) tells listeners on this binding that the
        // variable changed.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding, so its lifecycle-aware expressions observe the
        // same owner.
        progressRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressRow; changes from any other field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressRow((de.elvetra.databinding.ItemLearnUnitLpProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressRow(de.elvetra.databinding.ItemLearnUnitLpProgressBinding ProgressRow, int fieldId) {
        // Only a whole-binding change (BR._all) counts. It sets bit 0x1 and returns true, which
        // requests a rebind.
        if (fieldId == de.elvetra.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A setter that runs on another thread
        // during this pass sets fresh bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewmodel is null: 0 for every count and
        // null for the strings.
        int viewmodelNumQuestions = 0;
        int viewmodelNumWrongQuestions = 0;
        java.lang.String viewmodelAccuracy = null;
        int viewmodelNumCorrectQuestions = 0;
        java.lang.String accuracyValueAndroidStringsStatsAccuracyValueViewmodelGetAccuracy = null;
        de.elvetra.ui.stats.StatsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTimeSpent = null;
        int viewmodelNumSkippedQuestions = 0;
        int viewmodelNumFinishedQuestions = 0;

        // Mask 0x6 covers the viewmodel bit (0x2) and the invalidate-all bit (0x4). For example,
        // dirty 0x1 & 0x6 = 0, so a progress-row change alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.numQuestions
                    viewmodelNumQuestions = viewmodel.getNumQuestions();
                    // read viewmodel.numWrongQuestions
                    viewmodelNumWrongQuestions = viewmodel.getNumWrongQuestions();
                    // read viewmodel.accuracy
                    viewmodelAccuracy = viewmodel.getAccuracy();
                    // read viewmodel.numCorrectQuestions
                    viewmodelNumCorrectQuestions = viewmodel.getNumCorrectQuestions();
                    // read viewmodel.numSkippedQuestions
                    viewmodelNumSkippedQuestions = viewmodel.getNumSkippedQuestions();
                    // read viewmodel.timeSpent
                    viewmodelTimeSpent = viewmodel.getTimeSpent();
                    // read viewmodel.numFinishedQuestions
                    viewmodelNumFinishedQuestions = viewmodel.getNumFinishedQuestions();
                }
            // read android.content.res.Resources
            accuracyValueAndroidStringsStatsAccuracyValueViewmodelGetAccuracy = accuracyValue.getResources().getString(de.elvetra.R.string.stats_accuracy_value, viewmodelAccuracy);
        }
        // The accuracy string is formatted from the stats_accuracy_value resource even when
        // viewmodel is null, in which case the argument is null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyValue, accuracyValueAndroidStringsStatsAccuracyValueViewmodelGetAccuracy);

            // The circle is filled as finished out of total, with the wrong count as its invalid
            // part. The wrong count also feeds the retry view and the score view.
            this.circle.setCurrentValue(viewmodelNumFinishedQuestions);
            this.circle.setEndValue(viewmodelNumQuestions);
            this.circle.setInvalidValue(viewmodelNumWrongQuestions);
            this.retry.setNumRetry(viewmodelNumWrongQuestions);
            this.score.setNumCorrect(viewmodelNumCorrectQuestions);
            this.score.setNumSkipped(viewmodelNumSkippedQuestions);
            this.score.setNumWrong(viewmodelNumWrongQuestions);
            // Time is set through the app's own adapter rather than a plain setter.
            de.elvetra.ui.adapter.BindingAdapters.setStatsValue(this.time, viewmodelTimeSpent);
        }
        // Runs on every pass, whatever the flags, so the included row always runs its own pending
        // bindings.
        executeBindingsOn(progressRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressRow
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
