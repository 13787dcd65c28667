/*
 * Shows the purchase screen for one course, identified by a code passed in the launching intent.
 * onCreate reads that code, wires the toolbar, buy button and bundle list, then observes three
 * LiveData streams from the view model. The course stream fills the course header and marks the
 * matching row in the list. The bundle stream shows or hides the bundle section and loads its
 * courses into the adapter. The purchase event closes the screen, and tapping a list row asks the
 * view model to select that course.
 */
package de.elvetra.paid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import de.elvetra.R
import de.elvetra.databinding.ActivityPurchaseBinding
import de.elvetra.domain.Course
import de.elvetra.paid.model.PurchaseBundle
import de.elvetra.ui.BaseActivity
import de.elvetra.ui.learn_unit.LearnUnitItemAnimator
import de.elvetra.ui.learn_unit.details.LearnUnitDetailsActivity
import de.elvetra.util.CategoryResolver
import org.koin.androidx.scope.currentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import de.elvetra.domain.LearnUnit
import de.elvetra.ui.learn_unit.LearnUnitOnClickListener

class PurchaseActivity : BaseActivity() {

    private val binding: ActivityPurchaseBinding by lazy {
        ActivityPurchaseBinding.inflate(layoutInflater)
    }

    private val categoryResolver: CategoryResolver = CategoryResolver(this, null)

    private lateinit var coursePcode: String
    /**
     * Created lazily from coursePcode, which is lateinit, so coursePcode must be assigned in
     * onCreate before anything reads viewModel; an intent without the extra leaves it unassigned.
     */
    internal val viewModel: PurchaseViewModel by viewModel { parametersOf(coursePcode, this) }

    /**
     * Injected lazily from the activity scope; the row listener forwards every row tap to
     * viewModel.selectCourse, casting the unit to Course, so the adapter must only hold Course
     * items.
     */
    private val adapter: PurchaseBundleListAdapter by currentScope.inject {
        parametersOf(this, object : LearnUnitOnClickListener {
            override fun onLearnUnitClicked(unit: LearnUnit, position: Int) {
                viewModel.selectCourse(unit as Course)
            }

            override fun onLongPress(position: Int) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before the adapter and observers below touch viewModel, because they are what
        // first create it with coursePcode.
        intent.extras?.let { extras ->
            coursePcode = extras.get(EXTRAS_COURSE_PCODE) as String
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.buyButton.setOnClickListener {
            viewModel.buyCourse()
        }

        binding.bundleList.layoutManager = LinearLayoutManager(this)
        binding.bundleList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.separator_bundle_list)!!)
        })
        binding.bundleList.itemAnimator = LearnUnitItemAnimator()
        binding.bundleList.adapter = adapter

        // Each course emission refreshes the header and moves the list's selection mark to that
        // course.
        viewModel.courseData.observe(this) {
            updateCurrentCourse(it)
            adapter.selectCource(it)
        }

        // The emission is destructured into the bundle and its discount text, and either part may
        // be null.
        viewModel.bundleData.observe(this) { (bundle, discount) ->
            updateCurrentBundle(bundle, discount)
        }

        viewModel.purchaseEvent.observe(this) {
            finish()
        }
    }

    /**
     * A null bundle hides the whole bundle section. With a bundle but no discount, the price texts
     * are cleared and the discount view gets an empty listener, so a listener set by an earlier
     * emission cannot still trigger buyBundle.
     */
    private fun updateCurrentBundle(purchaseBundle: PurchaseBundle?, discount: String?) {
        if (purchaseBundle == null) {
            binding.purchaseSubtitle.visibility = View.GONE
            binding.bundle.visibility = View.GONE
        } else {
            binding.purchaseSubtitle.visibility = View.VISIBLE
            binding.bundle.visibility = View.VISIBLE

            binding.bundleLabel.text = getString(R.string.billing_bundle_bundle_name, purchaseBundle.name)
            if (discount == null) {
                binding.bundleBuyLabel.text = ""
                binding.bundleBuyPrice.text = ""
                binding.bundleDiscount.text = ""
                binding.bundleDiscount.setOnClickListener {}
            } else {
                binding.bundleBuyPrice.text = purchaseBundle.price
                binding.bundleDiscount.text = getString(R.string.billing_bundle_discount, discount)
                binding.bundleDiscount.setOnClickListener {
                    viewModel.buyBundle()
                }
            }

            // The list only changes when a bundle is present; a null bundle leaves the previous
            // rows in the adapter.
            adapter.updateData(purchaseBundle.courses)
        }
    }

    private fun updateCurrentCourse(course: Course) {
        // The listener is replaced on every emission, so the details screen always opens for the
        // latest course.
        binding.infoIcon.setOnClickListener {
            startActivity(LearnUnitDetailsActivity.newIntent(this, course))
        }

        // A missing category name is looked up as an empty string.
        val categoryData = categoryResolver.getCategoryData(course.categoryName ?: "")
        binding.category.text = categoryData.name
        binding.categoryIcon.setImageResource(categoryData.resourceId)
        binding.title.text = course.name

        // The quiz line only appears when the course has quizzes, e.g. 3 quizzes and 40 questions
        // are formatted into course_info_quiz; otherwise it is hidden.
        if (course.numQuizzes > 0) {
            binding.infoQuiz.text = getString(R.string.course_info_quiz, course.numQuizzes, course.numQuestions)
            binding.infoQuiz.visibility = View.VISIBLE
        } else {
            binding.infoQuiz.visibility = View.GONE
        }

        binding.price.text = course.price
    }

    companion object {
        val EXTRAS_COURSE_PCODE = "extras_course_pcode"

        @JvmStatic
        fun newIntent(context: Context, pcode: String): Intent {
            val intent = Intent(context, PurchaseActivity::class.java)
            intent.putExtra(EXTRAS_COURSE_PCODE, pcode)
            return intent
        }

    }


}
