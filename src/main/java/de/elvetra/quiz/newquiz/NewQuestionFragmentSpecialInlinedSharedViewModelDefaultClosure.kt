package de.elvetra.quiz.newquiz

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the hosting activity as the owner of the shared view model. */
class NewQuestionFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val thisSharedViewModel: Fragment
) : () -> ViewModelStoreOwner {

    /**
     * This throws if the fragment is not attached, because a null activity cannot be cast to a
     * non-null owner.
     */
    override fun invoke(): ViewModelStoreOwner =
        thisSharedViewModel.activity as ViewModelStoreOwner
}
