/*
 * Declares a class with no fields or methods.
 */
package de.elvetra.ui.learn_plan

class NotificationManager {
}
