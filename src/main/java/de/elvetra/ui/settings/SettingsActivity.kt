/*
 * Hosts the settings screen: it inflates its layout through view binding, sets the toolbar as the
 * action bar with an up button, and adds SettingsFragment into pref_container when the activity is
 * first created.
 */
package de.elvetra.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.elvetra.R
import de.elvetra.databinding.SettingsActivityBinding
import de.elvetra.ui.BaseActivity

class SettingsActivity : BaseActivity() {
    private val binding by lazy { SettingsActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = SettingsFragment()
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.pref_container, fragment)
                    .commit()
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }
}
