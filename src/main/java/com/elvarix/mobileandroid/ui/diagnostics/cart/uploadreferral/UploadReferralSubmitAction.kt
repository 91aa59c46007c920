/*
 * Submit callback that reads the chosen referral letter's type, name and size through the
 * activity, copies it to a file, and asks the view model to upload it with the doctor and location
 * details. The Uri is read from viewModel.referralLetterUri on each click. A PDF larger than
 * UploadReferralFragment.MAX_FILE_SIZE shows a toast instead of uploading, and other file types
 * skip the size check.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.fileFromContentUri
import com.elvarix.mobileandroid.utils.getFileSizeFromUri
import com.elvarix.mobileandroid.utils.getFileTypeFromUri
import com.elvarix.mobileandroid.utils.getFilenameFromUri

internal class UploadReferralSubmitAction(
    private val activity: AppCompatActivity?,
    private val viewModel: UploadReferralViewModel,
    private val doctorNameValue: String?,
    private val practiceLocationValue: String?,
    private val specialityId: String?,
    private val speciality: String?,
    private val cityName: String?,
) : () -> Unit {
    override fun invoke() {
        // With a null activity every lookup is null, so the size check below is skipped and
        // nothing uploads.
        val fileType = activity?.let { it.getFileTypeFromUri(viewModel.referralLetterUri.value) }
        val filename = activity?.let { it.getFilenameFromUri(viewModel.referralLetterUri.value) }
        val fileSize = activity?.let { it.getFileSizeFromUri(viewModel.referralLetterUri.value) }
        val fileFromUri = activity?.let { it.fileFromContentUri(viewModel.referralLetterUri.value, fileSize) }

        fileSize?.let { size ->
            // PDF referral letters are limited to 2 MB
            if (size > UploadReferralFragment.MAX_FILE_SIZE && fileType == "application/pdf") {
                Toast.makeText(
                    activity,
                    activity!!.resources.getString(R.string.file_size_error),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                // If copying the content to a file gives null, the click ends with no upload and
                // no message.
                fileFromUri?.let {
                    viewModel.triggerUploadReferralLetter(
                        doctorName = doctorNameValue.orEmpty(),
                        practiceLocation = practiceLocationValue.orEmpty(),
                        specialtyId = specialityId.orEmpty(),
                        specialty = speciality.orEmpty(),
                        cityId = cityName.orEmpty(),
                        fileType = fileType.orEmpty(),
                        fileName = filename.orEmpty(),
                        file = it,
                    )
                }
            }
        }
    }
}
