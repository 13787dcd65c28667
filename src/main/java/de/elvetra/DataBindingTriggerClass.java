/*
 * Declares an empty public class with no fields or methods.
 */
package de.elvetra;

public class DataBindingTriggerClass {
}
