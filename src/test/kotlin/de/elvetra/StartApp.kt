/*
 * Runs the app in Robolectric the way Android would launch it. It starts the local QuizService
 * from the test stubs at its configured port, resolves the launcher activity from the manifest and
 * drives that activity through setup. It then prints the application class, the activity, its
 * title and the texts it shows, and saves a PNG screenshot under target.
 */
package de.elvetra

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.elvetra.stubs.QuizService
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * README's start command: runs the app as Android does, in Robolectric. Robolectric creates de.elvetra.App from the
 * manifest; this starts the quiz service stand-in (stubs/quiz-service) at the app's setting, resolves the launcher
 * activity from the manifest, starts it and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("Quiz service stand-in at ${QuizService().start(QuizService.configuredPort())}")
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity, which fails the run.
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        println("Launcher activity: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launch.setClassName(app, info.name))
                .setup().get()
        // Runs work posted to the main looper during startup before the screen is read.
        ShadowLooper.idleMainLooper()

        val root = activity.window.decorView
        println("Screen title: ${activity.title}")
        println("Visible texts:")
        texts(root).forEach { println("  $it") }

        val file = File("target/screenshot.png").absoluteFile
        try {
            // Bitmap.createBitmap rejects a zero width or height, so a view that has not been laid
            // out still gets a 1 by 1 bitmap. Any failure while drawing or writing is printed
            // rather than failing the run.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: $file")
        } catch (e: Throwable) {
            println("No screenshot: $e")
        }
    }

    /**
     * Walks the view tree depth first. isShown drops views that are hidden themselves or under a
     * hidden parent, and blank texts are left out. Buttons and other TextView subclasses count as
     * texts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
