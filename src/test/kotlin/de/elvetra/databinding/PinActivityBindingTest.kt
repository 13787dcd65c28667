package de.elvetra.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import de.elvetra.R
import de.elvetra.ui.PinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinActivityBindingTest {

	@Test
	fun pinCodeAndDownloadHandlerDriveTheDownloadButton() {
		val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
		val binding = PinActivityBinding.inflate(inflater)
		assertTrue(binding is PinActivityBindingImpl)

		val clicked = mutableListOf<String?>()
		binding.downloadHandler = object : PinActivity.PinDownloadHandler {
			override fun isPinCodeValid(pinCode: String?) = pinCode?.length == 6
			override fun onDownloadClicked(pinCode: String?) {
				clicked.add(pinCode)
			}
		}
		binding.pinCode = "AB12"
		binding.executePendingBindings()
		assertFalse(binding.download.isEnabled)

		binding.pinCode = "AB12CD"
		binding.executePendingBindings()
		assertTrue(binding.download.isEnabled)
		binding.download.performClick()
		assertEquals(listOf<String?>("AB12CD"), clicked)
	}
}
