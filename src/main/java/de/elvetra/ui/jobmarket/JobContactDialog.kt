/*
 * Shows a job offer's contact options in a bottom sheet and starts the matching browser, mail or
 * dialer activity. The companion show() stores the offer in the fragment arguments, onCreate reads
 * it back, and onCreateView wires the buttons according to which contact fields are non-empty.
 * onCreateDialog swaps the usual dialog for the nested BottomSheetDialog, which wraps any content
 * view in the bottom-sheet container layout and dismisses itself once the sheet is hidden. After
 * each layout pass, onViewCreated forces that sheet fully open.
 */
package de.elvetra.ui.jobmarket

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.elvetra.App
import de.elvetra.R
import de.elvetra.databinding.DialogJobContactBinding
import de.elvetra.domain.JobOffer
import de.elvetra.util.StringUtils.isNotEmpty

class JobContactDialog : AppCompatDialogFragment() {
    private lateinit var binding: DialogJobContactBinding
    private var jobOffer: JobOffer? = null

    companion object {
        private const val TAG = "JobContactDialog"
        val ARGS_JOB_OFFER = "job_offer"

        /**
         * Returns themeId unchanged unless it is 0. In that case it uses the
         * bottomSheetDialogTheme attribute from the context theme, and falls back to the design
         * library's light bottom-sheet style when that attribute is not set.
         */
        private fun getThemeResId(context: Context, themeId: Int): Int {
            var theme = themeId
            if (theme == 0) {
                // If the provided theme is 0, then retrieve the bottomSheetDialogTheme from our theme
                val outValue = TypedValue()
                theme = if (context.theme
                        .resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)
                ) {
                    outValue.resourceId
                } else {
                    // bottomSheetDialogTheme is not specified, we'll just use the default
                    R.style.Theme_Design_Light_BottomSheetDialog
                }
            }
            return theme
        }

        /**
         * Creates a new dialog on every call with the offer serialized under ARGS_JOB_OFFER, so
         * onCreate can read it back even after the fragment is recreated from its arguments.
         */
        fun show(fm: FragmentManager, jobOffer: JobOffer) {
            JobContactDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable(ARGS_JOB_OFFER, jobOffer)
                arguments = bundle
            }.show(fm, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the fragment's style theme; while it is still 0, getThemeResId picks the
        // bottom-sheet theme instead.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The offer comes only from the arguments set in show().
        jobOffer = arguments?.getSerializable(ARGS_JOB_OFFER) as JobOffer
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogJobContactBinding.inflate(inflater, container, false)
        // The apply button tries one channel in a fixed order: web link first, then mail, then
        // phone, the last only if App.telephonyAvailable() is true. When none of them is set, a
        // tap does nothing.
        binding.apply.setOnClickListener {

            if (isNotEmpty(jobOffer?.weblink)) {
                val url = if (jobOffer?.weblink!!.startsWith("http")) jobOffer?.weblink
                else "http://${jobOffer?.weblink}"

                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }

                )
            } else if (isNotEmpty(jobOffer?.contactMail)) {
                writeEmail()
            } else if (isNotEmpty(jobOffer?.contactPhone) && App.telephonyAvailable()) {
                dialPhone()
            }
        }
        // The separate mail and phone buttons are hidden when their channel is unavailable, using
        // the same tests as the apply button.
        if (isNotEmpty(jobOffer?.contactMail)) {
            binding.email.setOnClickListener {
                writeEmail()
            }
        } else {
            binding.email.visibility = View.GONE
        }
        if (isNotEmpty(jobOffer?.contactPhone) && App.telephonyAvailable()) {
            binding.phone.setOnClickListener {
                dialPhone()
            }
        } else {
            binding.phone.visibility = View.GONE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener stays registered, so on every layout pass the sheet is set back to expanded
        // with a peek height of 0.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog
            // design_bottom_sheet is the frame that wrapInBottomSheet put around this fragment's
            // view.
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
    }

    private fun writeEmail() {
        // The address goes into a mailto URI, and the offer title becomes the subject.
        val uri = Uri.parse("mailto:${jobOffer?.contactMail}")
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            type = "text/html"

            data = uri; // only email apps should handle this
            putExtra(Intent.EXTRA_SUBJECT, jobOffer?.title)

        }
        // If no app handles the intent, a short toast is shown and the dialog stays open.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.email_chooser_error), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun dialPhone() {
        // Separators such as spaces or dashes are removed before the tel: URI is built;
        // ACTION_DIAL only opens the dialer with the number filled in.
        val phoneNumber = PhoneNumberUtils.stripSeparators(jobOffer?.contactPhone)
        startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        })
    }


    /**
     * AppCompatDialog that places its content inside the design bottom-sheet layout. Each of the
     * three setContentView overloads routes through wrapInBottomSheet.
     */
    private class BottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
        AppCompatDialog(
            context,
            getThemeResId(
                context,
                theme
            )
        ) {
        /**
         * The callback that controls the state of the bottom sheet.
         */
        private val mBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            // Swiping the sheet into the hidden state closes the dialog.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

        init {
            // Drops the title bar so that only the sheet container is shown.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        override fun setContentView(@LayoutRes layoutResId: Int) {
            super.setContentView(wrapInBottomSheet(layoutResId, null, null))
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The window is sized to match its parent in both directions and flagged fullscreen;
            // the sheet's position inside it is left to the container layout.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        override fun setContentView(view: View) {
            super.setContentView(wrapInBottomSheet(0, view, null))
        }

        override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
            super.setContentView(wrapInBottomSheet(0, view, params))
        }

        /**
         * Inflates the container, puts the content into its design_bottom_sheet frame and returns
         * the container as the real content view. A layout id is inflated only when no view is
         * given, and a layout id of 0 means a view was passed.
         */
        private fun wrapInBottomSheet(
            layoutResId: Int,
            view: View?,
            params: ViewGroup.LayoutParams?
        ): View {
            var newView = view
            val container: FrameLayout = View.inflate(context, R.layout.design_bottom_sheet_dialog, null) as FrameLayout
            if (layoutResId != 0 && newView == null) {
                newView = layoutInflater.inflate(layoutResId, container, false)
            }
            val bottomSheet = container.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            // Attaches the callback that dismisses the dialog when the sheet is hidden.
            behavior.setBottomSheetCallback(mBottomSheetCallback)
            // Without params, the view keeps its own or default layout params.
            if (params == null) {
                bottomSheet.addView(newView)
            } else {
                bottomSheet.addView(newView, params)
            }
            // Taps on the area outside the sheet cancel the dialog, but only when the theme allows
            // closing on outside touch and the dialog is currently showing.
            if (shouldWindowCloseOnTouchOutside()) {
                container.findViewById<View>(R.id.touch_outside)
                    .setOnClickListener {
                        if (isShowing) {
                            cancel();
                        }
                    }
            }

            return container
        }

        private fun shouldWindowCloseOnTouchOutside(): Boolean {
            // Below API 11 the attribute is not looked up, so outside taps always close the
            // dialog.
            if (Build.VERSION.SDK_INT < 11) {
                return true;
            }

            val value = TypedValue()
            // True only if the attribute resolves and its value is non-zero.
            return context.theme.resolveAttribute(
                android.R.attr.windowCloseOnTouchOutside,
                value,
                true
            ) && value.data != 0;
        }
    }


}
