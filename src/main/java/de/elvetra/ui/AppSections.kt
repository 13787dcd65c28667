/*
 * Maps each drawer menu item id to a section constant. forId checks the constants in declaration
 * order and returns NONE for any unknown id, so callers never get null.
 */
package de.elvetra.ui

import de.elvetra.R

enum class AppSections(val id: Int) {
    HOME(R.id.menu_item_home),
    SEARCH(R.id.menu_item_search),
    SCANNER(R.id.menu_item_scanner),
    PIN_INPUT(R.id.menu_item_pin),
    CAREER_PORTAL(R.id.menu_item_jobmarket),
    SETTINGS(R.id.menu_item_settings),
    INFO(R.id.menu_item_info),
    CONTACT(R.id.menu_item_contact),
    TERMS(R.id.menu_item_terms),
    PRIVACY(R.id.menu_item_privacy_disclosure),
    NONE(R.id.menu_item_none);
    companion object {
        fun forId(id: Int) = enumValues<AppSections>().find { it.id == id } ?: NONE
    }
}
