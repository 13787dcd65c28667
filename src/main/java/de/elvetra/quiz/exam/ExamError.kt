/*
 * Lists the exam failures the UI can report, each tied to the string resource holding its message.
 */
package de.elvetra.quiz.exam

import androidx.annotation.StringRes
import de.elvetra.R

enum class ExamError(@StringRes val messageId: Int) {
    REGISTRATION_CLOSED(R.string.exam_error_registration_closed),
    REGISTRATION_USER_NAME_NOT_ALLOWED(R.string.exam_error_registration_user_name_not_allowed),
    START_NOT_CLEARED(R.string.exam_error_start_not_cleared),
    SUBMIT(R.string.exam_error_submit),
}
