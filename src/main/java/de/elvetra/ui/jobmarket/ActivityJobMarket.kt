package de.elvetra.ui.jobmarket

import androidx.appcompat.app.AppCompatActivity

// Only what NavigationActivity uses so far; the screen itself is still to be written.
class ActivityJobMarket : AppCompatActivity()
