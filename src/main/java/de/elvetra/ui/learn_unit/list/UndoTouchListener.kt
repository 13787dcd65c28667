/*
 * While enabled, turns the touch stream of a view into an undo-or-delete decision for one stored
 * item position. A touch-down strictly inside the stored bounds calls onItemChanged, any move
 * event calls onDeleteItem, and either one disables the listener first. setItemBounds has to be
 * called before enable, because a touch-down dereferences the bounds without a null check.
 */
package de.elvetra.ui.learn_unit.list

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

class UndoTouchListener(val onItemChanged: (Int) -> Unit, val onDeleteItem: (Int) -> Unit) : View.OnTouchListener {

    private var itemBounds: Rect? = null
    var isEnabled = false
        private set
    var itemPosition = 0
        private set

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var isTouchHandled = false
        val x = event.x
        val y = event.y
        val action = event.action
        when (action) {
            MotionEvent.ACTION_MOVE -> if (isEnabled) {
                disable()
                onDeleteItem.invoke(itemPosition)
                isTouchHandled = true
            }

            MotionEvent.ACTION_DOWN -> if (isEnabled) {
                // The bounds are compared with the event's coordinates relative to the touched
                // view, using strict inequalities, so a touch exactly on an edge is ignored.
                if (x > itemBounds!!.left && x < itemBounds!!.right) {
                    if (y > itemBounds!!.top && y < itemBounds!!.bottom) {
                        disable()
                        onItemChanged.invoke(itemPosition)
                        isTouchHandled = true
                    }
                }
            }
        }

        // True only when the event triggered a callback, so all other events go on to the view's
        // normal handling.
        return isTouchHandled
    }

    fun setItemBounds(itemBounds: Rect, itemPosition: Int) {
        this.itemBounds = itemBounds
        this.itemPosition = itemPosition
    }

    fun enable() {
        isEnabled = true
    }

    fun disable() {
        isEnabled = false
    }
}
