/*
 * Replaces RecyclerView's remove animation with a 500 ms fade and vertical collapse, keeping the
 * default add, move and change animations.
 */
package de.elvetra.ui.learn_unit

import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class LearnUnitItemAnimator : DefaultItemAnimator() {
    init {
        // Zero keeps the default animator from delaying moves until removals finish.
        removeDuration = 0
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate()
            .alpha(0f)
            .scaleY(0f)
            .setInterpolator(DecelerateInterpolator(3f))
            .setDuration(500)
            .withEndAction {
                // Reset before finishing, since the recycled view may later show another item.
                holder.itemView.alpha = 1f
                holder.itemView.scaleY = 1f
                dispatchRemoveFinished(holder)
            }
            .start()
        return true
    }
}
