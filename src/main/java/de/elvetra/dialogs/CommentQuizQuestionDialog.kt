/*
 * Collects a comment for one quiz question and sends it through the injected quiz client. The
 * companion show puts the question id into the fragment arguments, and onCreateView reads it back
 * and wires up the edit field, the buttons and the keyboard. The send result is then passed to the
 * activity-scoped QuizViewModel as true or false.
 */
package de.elvetra.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import de.elvetra.R
import de.elvetra.backend.QuizServiceClient
import de.elvetra.databinding.CommentQuizQuestionDialogBinding
import de.elvetra.quiz.QuizViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

class CommentQuizQuestionDialog : DialogFragment() {

    companion object {
        private const val TAG = "CommentQuizQuestionDialog"
        private const val ARGS_QUESTION_ID = "question_id"

        fun show(context: Context, questionId: Long) {

            val dialog = CommentQuizQuestionDialog()
            val args = Bundle()
            args.putLong(ARGS_QUESTION_ID, questionId)
            dialog.arguments = args
            // The cast throws ClassCastException unless the given context is a FragmentActivity.
            dialog.show((context as FragmentActivity).supportFragmentManager, TAG)
        }
    }

    private val quizClient by inject<QuizServiceClient>()

    private lateinit var binding: CommentQuizQuestionDialogBinding

    private var questionId: Long = 0L

    private var colorActive = 0

    private var colorInactive = 0

    private lateinit var viewModel: QuizViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after the fragment is attached, so requireContext succeeds. It also runs
        // before onCreateView, so both colours exist before any text change recolours the button.
        setupResources()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The double-bang throws if the dialog was built without arguments; the companion show
        // always supplies them.
        questionId = arguments!![ARGS_QUESTION_ID] as Long

        binding = CommentQuizQuestionDialogBinding.inflate(inflater, container, false)

        // After every edit, including deleting the last character, the button colour is
        // recomputed.
        binding.commentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSendButtonState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Asks for the keyboard 200 ms later. If the fragment has no activity by then, the cast
        // yields null and the call is skipped.
        binding.commentEdit.postDelayed({
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(binding.commentEdit, 0)
        }, 200)

        // An empty comment sends nothing and leaves the dialog open; the colour only signals this,
        // and the button stays clickable.
        binding.ok.setOnClickListener {
            if (isValidComment()) {
                sendComment()
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    private fun isValidComment(): Boolean {
        return binding.commentEdit.text.isNotEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // Android requires window features to be requested before content is set on the dialog.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return d
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the result reaches anything else sharing this QuizViewModel
        // instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(QuizViewModel::class.java)
    }

    private fun setupResources() {
        colorActive =
            ContextCompat.getColor(requireContext(), R.color.quiz_question_comment_active)
        colorInactive =
            ContextCompat.getColor(requireContext(), R.color.quiz_question_comment_inactive)
    }

    private fun updateSendButtonState() {
        if (isValidComment()) {
            binding.ok.setTextColor(colorActive)
        } else {
            binding.ok.setTextColor(colorInactive)
        }
    }

    private fun sendComment() {

        // Runs the request on the io scheduler and delivers the outcome on the main thread.
        // Success reports true; failure hides the keyboard, reports false and logs the error.
        quizClient.sendComment(questionId, binding.commentEdit.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.onCommentSent(true)
                }, {
                    hideKeyboard()
                    viewModel.onCommentSent(false)
                    Timber.d(it)
                })

        // Dismissal follows subscribing at once, so the callbacks above run after dismiss has been
        // called.
        dismiss()
    }

    private fun hideKeyboard() {
        // The dialog may already be detached when the send request fails
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.commentEdit.windowToken, 0)
    }
}
