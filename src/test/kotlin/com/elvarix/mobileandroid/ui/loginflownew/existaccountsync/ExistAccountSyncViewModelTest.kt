/*
 * Tests ExistAccountSyncViewModel by sending it form and sync events and reading its state. The
 * first test checks the length bounds on the CID and that a birth date is required. The second
 * test sets the answer that FakeRegisterRepository gives to the record check, runs a sync, and
 * maps each answer to an error message, a blocked flag or a linked profile.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync

import androidx.lifecycle.SavedStateHandle
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.login.usecase.ClearPatientIdUseCase
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterExistingUserEntity
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestValidateProfileUseCase
import com.elvarix.mobileandroid.domain.register.usecase.ValidateRegisterExistingUserUseCase
import com.elvarix.mobileandroid.fakes.FakeLoginFlowRepository
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.FakeRegisterGuestRepository
import com.elvarix.mobileandroid.fakes.FakeRegisterRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Linking an existing patient record: the CID and birth date form, then what the record check answers. */
class ExistAccountSyncViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * The view model shares this repository, and the second test writes existingUser on it before
     * each sync without rebuilding the view model.
     */
    private val registerRepository = FakeRegisterRepository()

    private val viewModel by lazy {
        ExistAccountSyncViewModel(
            SavedStateHandle(),
            RegisterGuestValidateProfileUseCase(FakeRegisterGuestRepository(), Dispatchers.Unconfined).withErrorHandler(),
            ValidateRegisterExistingUserUseCase(registerRepository, Dispatchers.Unconfined).withErrorHandler(),
            ClearPatientIdUseCase(FakeLoginRepository(), FakeProfileRepository()).withErrorHandler(),
            FakeLoginFlowRepository(),
        )
    }

    /**
     * Yields null for any UiText other than a StringResource. The null check on the CID error
     * relies on that.
     */
    private fun UiText.resId() = (this as? UiText.StringResource)?.resId

    private fun validWith(cid: String): Boolean {
        viewModel.onEvent(ExistAccountSyncEvent.OnSetCid(cid))
        return viewModel.state.value.isFormValid
    }

    @Test
    fun aCidOf13To16CharactersAndABirthDateMakeTheFormValid() {
        // Worked bounds: once a birth date is set, 13 and 16 digits pass while 12 and 17 fail. The
        // 12-digit case also sets the less-than-13 message.
        assertFalse("no birth date yet", validWith("1234567890123"))
        viewModel.onEvent(ExistAccountSyncEvent.OnSetDob("05 March 1990"))
        assertTrue(validWith("1234567890123"))
        assertEquals(null, viewModel.state.value.cidFieldErrorMessage.resId())
        assertTrue(validWith("1234567890123456"))
        assertFalse(validWith("123456789012"))
        assertEquals(R.string.sync_account_customer_id_error_length_less_than_13, viewModel.state.value.cidFieldErrorMessage.resId())
        assertFalse(validWith("12345678901234567"))
    }

    @Test
    fun theRecordCheckAnswersNotFoundDeletedBlockedAlreadyRegisteredOrLinks() {
        fun sync(answer: ValidateRegisterExistingUserEntity): ExistAccountSyncState {
            registerRepository.existingUser = answer
            // Every sync sends the same 13-digit CID and the sync event again, so each answer is
            // judged against the one birth date set below.
            viewModel.onEvent(ExistAccountSyncEvent.OnClearFlag)
            viewModel.onEvent(ExistAccountSyncEvent.OnSetCid("1234567890123"))
            viewModel.onEvent(ExistAccountSyncEvent.OnSyncAccount)
            return viewModel.state.value
        }
        viewModel.onEvent(ExistAccountSyncEvent.OnSetDob("05 March 1990"))
        val profile = PatientProfile.DEFAULT.copy(firstName = "Rani", gender = "FEMALE")

        // An isExist of false gives the birth date mismatch error even when isDeleted is true, so
        // not-found wins over deletion.
        assertEquals(R.string.sync_account_error_not_match, sync(ValidateRegisterExistingUserEntity(isExist = false, isDeleted = true, patientProfile = profile)).dobFieldErrorMessage.resId())
        assertEquals(
            R.string.register_email_customer_id_no_longer_accessible,
            sync(ValidateRegisterExistingUserEntity(isExist = true, isDeleted = true, isBlocked = true, patientProfile = profile)).cidFieldErrorMessage.resId(),
        )
        // A blocked but undeleted answer that can log in is checked only through isEmailBlocked.
        assertTrue(sync(ValidateRegisterExistingUserEntity(isExist = true, isBlocked = true, canLogin = true, patientProfile = profile)).isEmailBlocked)
        // An answer that can log in and has an email counts as already registered and does not
        // mark validation as successful.
        val registered = sync(ValidateRegisterExistingUserEntity(isExist = true, canLogin = true, email = "rani@mail.co", patientProfile = profile))
        assertEquals(R.string.sync_account_error_already_registered, registered.cidFieldErrorMessage.resId())
        assertFalse(registered.isValidateSuccess)

        // Only this answer, with isExist set and no other flag, links the record. The profile
        // takes the record's first name and the CID typed in the form, and loading is off again
        // after the sync.
        val linked = sync(ValidateRegisterExistingUserEntity(isExist = true, patientProfile = profile))
        assertTrue(linked.isValidateSuccess)
        assertEquals("Rani", linked.patientProfile?.firstName)
        assertEquals("1234567890123", linked.patientProfile?.cid)
        assertFalse(linked.isLoading)
    }
}
