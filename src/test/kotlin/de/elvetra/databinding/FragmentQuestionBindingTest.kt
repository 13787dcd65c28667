/*
 * Inflates FragmentQuestionBinding under Robolectric's landscape qualifier and checks that the
 * binding is the land-layout implementation, with the description and answer views placed directly
 * under its root.
 */
package de.elvetra.databinding

import android.app.Application
import android.view.LayoutInflater
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentQuestionBindingTest {

    @Test
    @Config(qualifiers = "land")
    fun landscapeBindsTheLayoutLandVariant() {
        // The binding is inflated from the application context, so the qualifier set on the test
        // decides which layout is used.
        val binding = FragmentQuestionBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        assertTrue(binding is FragmentQuestionBindingLandImpl)
        assertSame(binding.root, binding.fragmentQuestionDesc.parent)
        assertSame(binding.root, binding.fragmentQuestionAnswers.parent)
    }
}
