/*
 * Holds the views of the statistics screen and a bindable StatsViewModel, which the layout can
 * read through data binding. The view fields include several custom quiz views and a nested
 * binding, progressRow, for an included progress row, so that row's own fields are reached through
 * it. A concrete subclass implements setViewmodel and stores the model in mViewmodel, which
 * getViewmodel reads back. Instances come from the static factories, where the short overloads
 * supply the default component from DataBindingUtil and forward to the deprecated ones, which
 * inflate or bind fragment_stats and cast the result.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.elvetra.quiz.view.ProgressCircleView;
import de.elvetra.quiz.view.StatsItemView;
import de.elvetra.quiz.view.StatsRetryQuestionsView;
import de.elvetra.quiz.view.StatsScoreView;
import de.elvetra.ui.stats.StatsViewModel;

public abstract class FragmentStatsBinding extends ViewDataBinding {

    @NonNull
    public final TextView accuracyValue;

    @NonNull
    public final TextView accuracyValueDesc;

    @NonNull
    public final ProgressCircleView circle;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The included row is exposed as its own binding object rather than as a view, so its views
     * are reached through progressRow.
     */
    @NonNull
    public final ItemLearnUnitLpProgressBinding progressRow;

    @NonNull
    public final StatsRetryQuestionsView retry;

    @NonNull
    public final StatsScoreView score;

    @NonNull
    public final LinearLayout statsCardsWrapper;

    @NonNull
    public final StatsItemView time;

    @Bindable
    protected StatsViewModel mViewmodel;

    protected FragmentStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView accuracyValue, TextView accuracyValueDesc, ProgressCircleView circle,
                                   FrameLayout frameLayout, ItemLearnUnitLpProgressBinding progressRow,
                                   StatsRetryQuestionsView retry, StatsScoreView score, LinearLayout statsCardsWrapper,
                                   StatsItemView time) {
        // The view references are final and set only here; the view model is not a constructor
        // argument and must be set afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyValue = accuracyValue;
        this.accuracyValueDesc = accuracyValueDesc;
        this.circle = circle;
        this.frameLayout = frameLayout;
        this.progressRow = progressRow;
        this.retry = retry;
        this.score = score;
        this.statsCardsWrapper = statsCardsWrapper;
        this.time = time;
    }

    /**
     * The subclass decides how a new model is stored and when the layout is rebound; null is
     * accepted.
     */
    public abstract void setViewmodel(@Nullable StatsViewModel viewmodel);

    @Nullable
    public StatsViewModel getViewmodel() {
        // This returns whatever was last stored, or null if no model has been set yet.
        return mViewmodel;
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param component Deprecated, use {@code inflate(inflater, root, attachToRoot)} instead
     */
    @NonNull
    @Deprecated
    public static FragmentStatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding class registered for
        // fragment_stats.
        return (FragmentStatsBinding)inflateInternal(inflater, de.elvetra.R.layout.fragment_stats, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param component Deprecated, use {@code inflate(inflater)} instead
     */
    @NonNull
    @Deprecated
    public static FragmentStatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root comes back unattached and without parent layout parameters, so the caller
        // places it in a container.
        return (FragmentStatsBinding)inflateInternal(inflater, de.elvetra.R.layout.fragment_stats, null, false, component);
    }

    public static FragmentStatsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     * @param component Deprecated, use {@code bind(view)} instead
     */
    @Deprecated
    public static FragmentStatsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from the fragment_stats layout for this cast to hold.
        return (FragmentStatsBinding)bind(component, view, de.elvetra.R.layout.fragment_stats);
    }
}
