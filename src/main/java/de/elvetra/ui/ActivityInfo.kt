/*
 * Builds the about screen: it sets up the toolbar with an up button, fills in the about text and
 * wires two tappable links in onCreate. The homepage link opens a browser view. The Facebook icon
 * chooses its URL by whether the Facebook app is installed, and it is hidden when no link is
 * configured.
 */
package de.elvetra.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import de.elvetra.R
import de.elvetra.databinding.ActivityInfoBinding
import kotlin.jvm.JvmStatic

class ActivityInfo : BaseActivity() {
    private val binding by lazy { ActivityInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.tvAbout.text = getString(R.string.about_info)
        // Without a browser, startActivity throws ActivityNotFoundException, which is shown as a
        // short toast instead of crashing the screen.
        binding.tvLink.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_homepage)))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, R.string.error_no_browser, Toast.LENGTH_SHORT).show()
            }
        }
        val facebookLink = getString(R.string.link_facebook)
        // An empty link string means there is no Facebook page, so the icon is hidden and gets no
        // click listener.
        if (facebookLink.isNotEmpty()) {
            binding.icFacebook.setOnClickListener {
                val facewebUrl = try {
                    // getPackageInfo throws NameNotFoundException when the Facebook app is absent,
                    // which selects the plain web link in the catch branch.
                    val pkg = packageManager.getPackageInfo("com.facebook.katana", 0)
                    // App versions at or above this version code get the facewebmodal scheme
                    // wrapping the full link, while older ones get a profile URI built from a
                    // separate resource.
                    if (pkg.versionCode >= 3002850) {
                        // facebook url scheme
                        "fb://facewebmodal/f?href=" + getString(R.string.link_facebook)
                    } else {
                        // open profile
                        "fb://profile/" + getString(R.string.link_facebook_profile)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // facebook app not installed, fall back to the plain link
                    getString(R.string.link_facebook)
                }
                intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(facewebUrl))
                startActivity(intent)
            }
        } else {
            binding.icFacebook.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            // With SINGLE_TOP, an instance already on top of the task is reused rather than
            // stacking a second one.
            return Intent(context, ActivityInfo::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }
}
