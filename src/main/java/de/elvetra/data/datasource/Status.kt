/*
 * Three states an operation can be in: running, succeeded or failed.
 */
package de.elvetra.data.datasource

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
