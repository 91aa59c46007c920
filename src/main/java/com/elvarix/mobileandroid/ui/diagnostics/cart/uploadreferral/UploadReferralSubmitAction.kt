package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.fileFromContentUri
import com.elvarix.mobileandroid.utils.getFileSizeFromUri
import com.elvarix.mobileandroid.utils.getFileTypeFromUri
import com.elvarix.mobileandroid.utils.getFilenameFromUri

private class UploadReferralSubmitAction(
    private val activity: AppCompatActivity?,
    private val viewModel: UploadReferralViewModel,
    private val doctorNameValue: String?,
    private val practiceLocationValue: String?,
    private val specialityId: String?,
    private val speciality: String?,
    private val cityName: String?,
) : () -> Unit {
    override fun invoke() {
        // With a null activity every file detail is null and nothing below runs.
        val fileType = activity?.let { getFileTypeFromUri(it, viewModel.referralLetterUri.value) }
        val filename = activity?.let { getFilenameFromUri(it, viewModel.referralLetterUri.value) }
        val fileSize = activity?.let { getFileSizeFromUri(it, viewModel.referralLetterUri.value) }
        val fileFromUri = activity?.let { fileFromContentUri(it, viewModel.referralLetterUri.value, fileSize) }

        // Without a size there is neither a toast nor an upload.
        fileSize?.let { size ->
            // PDF referral letters are limited to 2 MB
            if (size > 2097152 && fileType == "application/pdf") {
                Toast.makeText(
                    activity,
                    activity!!.resources.getString(R.string.file_size_error),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                // No upload starts without a file. Missing text fields are sent as empty strings,
                // but doctor name and practice place stay nullable.
                fileFromUri?.let {
                    viewModel.triggerUploadReferralLetter(
                        doctorName = doctorNameValue,
                        practicePlace = practiceLocationValue,
                        specialityId = specialityId.orEmpty(),
                        speciality = speciality.orEmpty(),
                        cityName = cityName.orEmpty(),
                        fileType = fileType.orEmpty(),
                        filename = filename.orEmpty(),
                        file = it,
                    )
                }
            }
        }
    }
}
