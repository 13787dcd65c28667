/*
 * Lets a caller attach one click handler to every view a ConstraintLayout Group references,
 * matched by id.
 */
@file:JvmName("ConfigurationsFragmentKt")

package de.elvetra.ui.learn_session

import android.view.View
import androidx.constraintlayout.widget.Group

fun Group.addOnClickListener(listener: (View) -> Unit) =
    referencedIds.forEach { Group@rootView.findViewById<View?>(it)?.setOnClickListener { listener(it) } }
