/*
 * Shows an exam confirmation dialog in one of three modes and reports the user's choice to the
 * host through Listener. show builds the fragment through newInstance, which packs the mode and
 * the optional locked and total counts into the arguments. onCreateDialog reads these back and
 * fills the title, text, buttons and optional lines from the mode's resources. In TIMES_UP mode a
 * main-thread handler ticks once a second, keeps the remaining milliseconds across recreation, and
 * reports cancel when the count runs out. onDetach drops the listener and any pending ticks.
 */
package de.elvetra.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import de.elvetra.R
import de.elvetra.databinding.ExamDialogBinding
import org.threeten.bp.Duration

class ExamDialog : DialogFragment() {

    interface Listener {
        fun onOkClicked(mode: Mode)
        fun onCancelClicked(mode: Mode)
    }

    private lateinit var mode: Mode
    /**
     * Values for the locked-answers line; they are null when the caller passed none, because
     * newInstance stores only non-null values.
     */
    private var locked: Int? = null
    private var total: Int? = null

    private lateinit var timeHandler: Handler
    /**
     * Milliseconds left on the countdown, starting at one minute. On recreation the saved value
     * replaces it, so the countdown resumes instead of restarting.
     */
    private var remainingTime: Long = 1000 * 60

    private var listener: Listener? = null
    private lateinit var binding: ExamDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mode = requireArguments().get(ARGS_MODE) as Mode
        // A key that newInstance skipped reads back as null here.
        locked = requireArguments().get(ARGS_LOCKED) as Int?
        total = requireArguments().get(ARGS_TOTAL) as Int?

        binding = ExamDialogBinding.inflate(layoutInflater)
        savedInstanceState?.let { remainingTime = it.get(STATE_REMAINING_TIME) as Long }

        // mode
        binding.title.setText(mode.title)
        binding.text.setText(mode.text)
        if (mode.showLocked) {
            // The only modes with showLocked set (TIMES_UP and SUBMIT) carry a non-null locked
            // format resource, so the !! holds. The format is filled with locked, then total.
            binding.answersLocked.setText(getString(mode.locked!!, locked, total))
            binding.answersLocked.visibility = View.VISIBLE
        }
        if (mode.showTime) {
            // The label starts at one minute, and the first tick replaces it one second later.
            binding.remainingTime.setText(getString(R.string.exam_time_remaining_time, "01:00"))
            binding.remainingTime.visibility = View.VISIBLE
            timeHandler = Handler(requireContext().mainLooper)
            val timeRunnable: Runnable = object : Runnable {
                override fun run() {
                    // Each tick subtracts a second and reschedules itself. From a fresh start, 60
                    // ticks bring remainingTime to 0 and the label to 00:00. The next run then
                    // reports cancel instead of rescheduling, but only while the fragment is still
                    // added.
                    if (remainingTime > 0) {
                        updateTime(requireContext())
                        timeHandler.postDelayed(this, 1000)
                    } else if (isAdded) {
                        listener?.onCancelClicked(mode)
                    }
                }

            }
            timeHandler.postDelayed(timeRunnable, 1000)
        }
        binding.ok.setText(mode.ok)
        binding.ok.setOnClickListener {
            listener?.onOkClicked(mode)
            dismiss()
        }
        binding.cancel.setText(mode.cancel)
        binding.cancel.setOnClickListener {
            listener?.onCancelClicked(mode)
            dismiss()
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setOnDismissListener {
                listener?.onCancelClicked(mode)
            }
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement Listener.
        listener = context as Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null

        // timeHandler is initialised only in showTime mode, so reading it in other modes would
        // throw for an uninitialised lateinit. Clearing the callbacks stops ticks that would
        // otherwise call requireContext after detach.
        if (mode.showTime) {
            timeHandler.removeCallbacksAndMessages(null)
        }
    }

    private fun updateTime(context: Context) {
        remainingTime = remainingTime - 1000
        val duration = Duration.ofMillis(remainingTime)
        val minutes = duration.toMinutes()
        // Worked example: 125000 ms gives 2 minutes, and 125000 minus 120000 leaves 5000 ms, which
        // is 5 seconds, so the label reads 02:05.
        val seconds = duration.minusMinutes(minutes).toMillis() / 1000
        val time = String.format("%02d:%02d", minutes, seconds)
        binding.remainingTime.text = context.getString(R.string.exam_time_remaining_time, time)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(STATE_REMAINING_TIME, remainingTime)
    }

    /**
     * Each mode holds string resource ids for the title, body, buttons and the optional locked
     * line, plus flags that choose which extra lines appear.
     */
    enum class Mode(
        val title: Int,
        val text: Int,
        val ok: Int,
        val cancel: Int,
        val showLocked: Boolean,
        val locked: Int?,
        val showTime: Boolean
    ) {
        // time's up
        TIMES_UP(
            R.string.exam_time_title,
            R.string.exam_time_no_change,
            R.string.exam_time_submit_yes,
            R.string.exam_time_submit_no,
            showLocked = true,
            R.string.exam_time_answers_locked,
            showTime = true
        ),

        // submit
        SUBMIT(
            R.string.exam_confirm_submit_title,
            R.string.exam_confirm_submit_text,
            R.string.exam_confirm_submit_yes,
            R.string.exam_confirm_submit_no,
            showLocked = true,
            R.string.exam_confirm_submit_answers_locked,
            showTime = false
        ),

        // leave
        LEAVE(
            R.string.exam_leave_title,
            R.string.exam_leave_text,
            R.string.exam_leave_yes,
            R.string.exam_leave_no,
            showLocked = false,
            null,
            showTime = false
        )
    }

    companion object {
        private const val STATE_REMAINING_TIME = "state.remaining_time"
        private const val ARGS_MODE = "args.mode"
        private const val ARGS_LOCKED = "args.locked"
        private const val ARGS_TOTAL = "args.total"

        fun show(
            fragmentManager: FragmentManager,
            mode: Mode,
            locked: Int? = null,
            total: Int? = null
        ) {
            newInstance(mode, locked, total).show(fragmentManager, "ExamDialog")
        }

        private fun newInstance(
            mode: Mode,
            locked: Int? = null,
            total: Int? = null
        ): DialogFragment {
            val fragment = ExamDialog()
            val bundle = Bundle()
            bundle.putSerializable(ARGS_MODE, mode)
            if (locked != null) {
                bundle.putInt(ARGS_LOCKED, locked)
            }
            if (total != null) {
                bundle.putInt(ARGS_TOTAL, total)
            }
            fragment.arguments = bundle

            // A timed-out exam cannot be closed by back press or an outside touch; only its
            // buttons dismiss it.
            if (mode == Mode.TIMES_UP) {
                fragment.isCancelable = false
            }

            return fragment
        }
    }
}
