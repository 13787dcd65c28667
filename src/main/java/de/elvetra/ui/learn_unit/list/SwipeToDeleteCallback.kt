/*
 * Draws a colored strip and a trash icon behind a RecyclerView row while the row is swiped left or
 * right, then reports the row's adapter position once the swipe completes. The drag directions
 * passed to the superclass are 0, so rows can only be swiped, not dragged. onChildDraw paints the
 * background and icon first, then delegates to the superclass so the row is drawn offset by dX. On
 * a finished swipe, onSwiped is invoked before onDeleteItem, and both receive the same position.
 */
package de.elvetra.ui.learn_unit.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.elvetra.R
import timber.log.Timber

class SwipeToDeleteCallback(val context: Context, val onSwiped: (Int) -> Unit, val onDeleteItem: (Int) -> Unit) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    val trashcanIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_trash_white_24dp)
    /**
     * The 24dp icon edge converted to whole pixels: at a density of 2.0 this gives 48.
     */
    val trashcanSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).toInt()

    val swipedItemBackground = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.swiped_item_bkg)
        style = Paint.Style.FILL
    }

    init {
        // Results are not used.
        ContextCompat.getDrawable(context, R.drawable.icon_trash_white_24dp)
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics)
    }

    /**
     * 16dp scaled by display density only, so the user's font-size setting does not change it; at
     * a density of 3.0 this is 48px.
     */
    val textSize = 16 * context.resources.displayMetrics.density

    val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
        textSize = this@SwipeToDeleteCallback.textSize
    }

    val deleted: String = context.getString(R.string.item_deleted)
    val undo: String = context.getString(R.string.item_undo)

    val textWidth = textPaint.measureText(undo).toInt()

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        when (direction) {
            ItemTouchHelper.LEFT -> Timber.d("Swiped LEFT")
            else -> Timber.d("Swiped RIGHT")
        }

        // Read once, so both callbacks get the same value even if the adapter changes during the
        // first one.
        val position = viewHolder.adapterPosition
        onSwiped.invoke(position)
        onDeleteItem.invoke(position)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
                             actionState: Int, isCurrentlyActive: Boolean) {

        val itemView = viewHolder.itemView

        val height = itemView.height
        // Centers the icon vertically: a 120px row with a 48px icon leaves 36px above and below.
        val halfIconPadding = (height - trashcanSize) / 2

        // A positive dX is a swipe to the right, so the strip grows from the left edge and the
        // icon sits one icon width in from it; otherwise both are mirrored against the right edge.
        if (dX > 0) {
            c.drawRect(itemView.left.toFloat(), itemView.top.toFloat(), itemView.left + dX, itemView.bottom.toFloat(), swipedItemBackground)
            trashcanIcon?.setBounds(itemView.left + trashcanSize, itemView.top + halfIconPadding, itemView.left + trashcanSize * 2, itemView.bottom - halfIconPadding)
        } else {
            // A dX of exactly 0 also lands here, which gives a strip of zero width.
            c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), swipedItemBackground)
            trashcanIcon?.setBounds(itemView.right - trashcanSize * 2, itemView.top + halfIconPadding, itemView.right - trashcanSize, itemView.bottom - halfIconPadding)
        }

        // Drawn after the rectangle so the icon appears on top of the strip; nothing is drawn if
        // the drawable could not be loaded.
        trashcanIcon?.draw(c)

        // The default implementation moves the row by dX and dY, so the strip drawn above shows in
        // the gap it leaves.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
