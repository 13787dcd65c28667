/*
 * Lets the user enter a display name before a live quiz starts. onCreate reads the quiz id and
 * optional branding from the intent extras, loads the quiz on an IO thread and posts its name and
 * any saved user name to the views. The start button writes the name and a UUID onto the loaded
 * quiz, saves it and opens the quiz screen. Until the load succeeds liveQuiz stays null, so the
 * start button does nothing.
 */
package de.elvetra.quiz.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import de.elvetra.R
import de.elvetra.data.repository.LearnUnitRepository
import de.elvetra.data.repository.QuizRepository
import de.elvetra.databinding.ActivityLiveQuizUserDataBinding
import de.elvetra.domain.LearnSessionFactory
import de.elvetra.domain.LiveQuiz
import de.elvetra.quiz.QuizActivity
import de.elvetra.ui.BaseActivity
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.UUID

class LiveQuizUserDataActivity : BaseActivity() {

    private val binding by lazy { ActivityLiveQuizUserDataBinding.inflate(layoutInflater) }

    private val repository: QuizRepository by inject()
    private val learnUnitRepository: LearnUnitRepository by inject()
    private var liveQuiz: LiveQuiz? = null
    private var brandingLogoUrl: String? = null
    private var brandingColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // newIntent always puts this id, and the cast expects the extra to be present.
        val liveQuizId = intent.extras?.get(EXTRAS_LIVE_QUIZ_ID) as Long
        // The extra is a color string such as "#3366FF", parsed into an ARGB int. Without it
        // brandingColor stays null and the primary color is used below.
        brandingColor = intent.extras?.get(EXTRAS_BRANDING_COLOR)?.let { Color.parseColor(it as String) }
        brandingLogoUrl = intent.extras?.get(EXTRAS_BRANDING_LOGO_URL) as String?

        repository.loadLiveQuizById(liveQuizId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                Timber.d(it.name)
                // The subscription has no observeOn, so this callback runs on an IO thread and
                // view changes are posted to the main thread.
                binding.root.post { binding.toolbar.title = it.name }
                this.liveQuiz = it

                // A non-empty UUID means a name was saved on an earlier start, so that name is
                // prefilled.
                if (it.userUuid.isNotEmpty()) {
                    binding.root.post { binding.input.setText(liveQuiz?.userName) }
                }
            }, {
                // load errors are ignored
            })

        binding.start.setOnClickListener {
            liveQuiz?.run {
                // Blank input such as "  " falls back to the default name resource.
                userName = binding.input.text.toString().let { if (it.isBlank()) getString(R.string.live_user_name_default) else it }
                // The UUID is created only once and then kept, because updateLiveQuiz saves it
                // with the quiz.
                if (userUuid.isEmpty()) {
                    userUuid = UUID.randomUUID().toString()
                }

                repository.updateLiveQuiz(this)

                startQuiz()
            }
        }

        brandingLogoUrl?.let {
            binding.logo.visibility = View.VISIBLE
            Glide.with(this).load(it).into(binding.logo)
        }
        brandingColor?.let {
            setBrandingColor(it)
        } ?: run {
            setBrandingColor(ContextCompat.getColor(this, R.color.primary))
        }
    }

    private fun setBrandingColor(color: Int) {
        window.statusBarColor = color
        binding.start.setBackgroundColor(color)
    }

    private fun startQuiz() {
        val session = LearnSessionFactory(learnUnitRepository).createForLiveEvent(liveQuiz!!.id)
        // The quiz screen gets the loaded quiz's own brandingColor, not the intent extra.
        startActivity(QuizActivity.newIntent(this, session, liveQuiz!!.brandingColor))
    }

    companion object {

        const val EXTRAS_LIVE_QUIZ_ID = "extras_live_quiz_id"
        val EXTRAS_BRANDING_COLOR = "extras_branding_color"
        val EXTRAS_BRANDING_LOGO_URL = "extras_branding_logo_url"

        /**
         * Null branding arguments give null extras, which onCreate treats the same as missing
         * ones.
         */
        fun newIntent(
            context: Context,
            liveQuizId: Long,
            brandingColor: String? = null,
            brandingLogoUrl: String? = null
        ): Intent {
            return Intent(context, LiveQuizUserDataActivity::class.java)
                .putExtra(EXTRAS_LIVE_QUIZ_ID, liveQuizId)
                .putExtra(EXTRAS_BRANDING_COLOR, brandingColor)
                .putExtra(EXTRAS_BRANDING_LOGO_URL, brandingLogoUrl)
        }
    }
}
