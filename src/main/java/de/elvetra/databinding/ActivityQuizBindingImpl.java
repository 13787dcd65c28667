/*
 * Binds the quiz screen layout: it finds the screen's views once, keeps two int variables
 * (question count and current question), and pushes them into the included progress indicator
 * binding. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock, and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the
 * progress calls whose bits are set. The included progress binding and the two bottom-panel stubs
 * are chained in, so invalidation, pending checks, the lifecycle owner and binding passes reach
 * them too.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityQuizBindingImpl extends ActivityQuizBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 and 2 are tagged views, 3 is the progress indicator
        // included inside slot 0, and 4 to 17 come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"quiz_progress_indicator"},
            new int[] {3},
            new int[] {de.elvetra.R.layout.quiz_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.elvetra.R.id.toolbar, 4);
        sViewsWithIds.put(de.elvetra.R.id.question_number, 5);
        sViewsWithIds.put(de.elvetra.R.id.time_counter, 6);
        sViewsWithIds.put(de.elvetra.R.id.bottom_panel, 7);
        sViewsWithIds.put(de.elvetra.R.id.bottom_panel_normal, 8);
        sViewsWithIds.put(de.elvetra.R.id.bottom_panel_exam, 9);
        sViewsWithIds.put(de.elvetra.R.id.pager, 10);
        sViewsWithIds.put(de.elvetra.R.id.question_timer, 11);
        sViewsWithIds.put(de.elvetra.R.id.feedback_image, 12);
        sViewsWithIds.put(de.elvetra.R.id.lottie, 13);
        sViewsWithIds.put(de.elvetra.R.id.live_quiz_overlay, 14);
        sViewsWithIds.put(de.elvetra.R.id.live_quiz_status, 15);
        sViewsWithIds.put(de.elvetra.R.id.live_quiz_progress, 16);
        sViewsWithIds.put(de.elvetra.R.id.live_quiz_overlay_panel, 17);
    }
    @Nullable
    private final de.elvetra.databinding.OverlayQuizSurveyBinding mboundView1;

    public ActivityQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and places each found view at its index from sIncludes
        // and sViewsWithIds; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included progress binding,
        // handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (de.elvetra.quiz.QuizViewPager) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (de.elvetra.databinding.QuizProgressIndicatorBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (de.elvetra.quiz.view.QuestionTimer) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Linking the stub proxies lets executeBindings reach a panel's binding through getBinding
        // once the stub is inflated.
        this.bottomPanelExam.setContainingBinding(this);
        this.bottomPanelNormal.setContainingBinding(this);
        this.contentRoot.setTag(null);
        // Slot 2 is optional; when it is absent the survey overlay binding stays null.
        this.mboundView1 = (bindings[2] != null) ? de.elvetra.databinding.OverlayQuizSurveyBinding.bind((android.view.View) bindings[2]) : null;
        this.pollOverlay.setTag(null);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three mapped flags but is in both masks tested in
                // executeBindings, 0xc and 0xa, so the next pass runs both progress setters.
                mDirtyFlags = 0x8L;
        }
        progress.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged, and any other id returns
        // false. The (int) cast unboxes an Integer, so a null throws NullPointerException.
        if (11 == variableId) {
            setNumberOfQuestions((int) variable);
        }
        else if (4 == variableId) {
            setCurrentQuestion((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberOfQuestions(int NumberOfQuestions) {
        // The field is written before the lock is taken; bit 0x2 makes the next executeBindings
        // forward it.
        this.mNumberOfQuestions = NumberOfQuestions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCurrentQuestion(int CurrentQuestion) {
        this.mCurrentQuestion = CurrentQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((de.elvetra.databinding.QuizProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(de.elvetra.databinding.QuizProgressIndicatorBinding Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets the progress flag so hasPendingBindings reports true; other field
                        // ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentQuestion
        int currentQuestion = mCurrentQuestion;
        // field numberOfQuestions
        int numberOfQuestions = mNumberOfQuestions;
        // Example: after only setCurrentQuestion the flags are 0x4, so 0x4 & 0xc is nonzero and
        // setCurrentItem runs, while 0x4 & 0xa is zero and setNumberOfItems is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.progress.setCurrentItem(currentQuestion);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progress.setNumberOfItems(numberOfQuestions);
        }
        // The progress indicator always runs; the bottom panels run only once their stubs have a
        // binding.
        executeBindingsOn(progress);
        if (this.bottomPanelExam.getBinding() != null) {
            executeBindingsOn(this.bottomPanelExam.getBinding());
        }
        if (this.bottomPanelNormal.getBinding() != null) {
            executeBindingsOn(this.bottomPanelNormal.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): numberOfQuestions
        flag 2 (0x4L): currentQuestion
    flag mapping end*/
}
