/*
 * Keeps the create-profile form's fields in a SavedStateHandle and turns them into a
 * PatientProfileUI. Each field is a StateFlow over its own handle key. onEvent writes a key and
 * then calls checkValidForm, which recomputes isFormValid in the separate in-memory
 * CreateProfileState flow. An existing user with a profile starts pre-filled, and everyone else
 * starts blank. getPatientProfile merges the current field values into the held profile, creating
 * one from PatientProfileUI.DEFAULT if none exists.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.DropdownItemRes
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.model.getGenderOrEmpty
import com.elvarix.mobileandroid.ui.loginflownew.model.getSalutationOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CreateProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Seeded once from the handle's patientProfile value; changes made later by getPatientProfile
     * go only to this flow and are not written back to the handle.
     */
    private val _patientProfile: MutableStateFlow<PatientProfileUI?> =
        MutableStateFlow(savedStateHandle.getStateFlow<PatientProfileUI?>("patientProfile", null).value)
    val patientProfile: StateFlow<PatientProfileUI?> = _patientProfile.asStateFlow()


    /**
     * Read-only here; it defaults to NEW_USER and decides both the field defaults and whether dob
     * is required.
     */
    val registerOption: StateFlow<RegisterOptionType> =
        savedStateHandle.getStateFlow("registerOption", RegisterOptionType.NEW_USER)

    val loginOption: StateFlow<LoginOptionType> =
        savedStateHandle.getStateFlow("loginOption", LoginOptionType.NORMAL)

    val isKeepLogin: StateFlow<Boolean> =
        savedStateHandle.getStateFlow("isKeepLogin", false)

    /**
     * The default is used only when the key is absent, and it reads registerOption and
     * patientProfile, so those must stay declared above, because initializers run in declaration
     * order.
     */
    val gender: StateFlow<DropdownItemRes> =
        savedStateHandle.getStateFlow(KEY_GENDER, getDefaultGender())

    val salutation: StateFlow<DropdownItemRes> =
        savedStateHandle.getStateFlow(KEY_SALUTATION, getDefaultSalutation())

    val firstName: StateFlow<String> =
        savedStateHandle.getStateFlow(KEY_FIRST_NAME, getDefaultString(patientProfile.value?.firstName))

    val middleName: StateFlow<String> =
        savedStateHandle.getStateFlow(KEY_MIDDLE_NAME, getDefaultString(patientProfile.value?.middleName))

    val lastName: StateFlow<String> =
        savedStateHandle.getStateFlow(KEY_LAST_NAME, getDefaultString(patientProfile.value?.lastName))

    val dob: StateFlow<String> =
        savedStateHandle.getStateFlow(KEY_DOB, "")

    /**
     * The date picker and modal sheet flags live only here, not in the handle, so a new ViewModel
     * instance starts them at their defaults.
     */
    private val _state = MutableStateFlow(CreateProfileState())
    val state: StateFlow<CreateProfileState> = _state.asStateFlow()

    init {
        checkValidForm()
    }

    fun onEvent(event: CreateProfileEvent) {
        when (event) {
            is CreateProfileEvent.OnSetGender -> {
                // A different gender invalidates the chosen salutation
                if (gender.value != event.value) savedStateHandle[KEY_SALUTATION] = DropdownItemRes("", R.string.empty)
                // This is written after the comparison above, so that comparison still sees the
                // old gender; the cleared salutation then keeps the form invalid until a new one
                // is chosen.
                savedStateHandle[KEY_GENDER] = event.value
                checkValidForm()
            }
            is CreateProfileEvent.OnSetSalutation -> {
                savedStateHandle[KEY_SALUTATION] = event.value
                checkValidForm()
            }
            is CreateProfileEvent.OnSetFirstName -> {
                savedStateHandle[KEY_FIRST_NAME] = event.value
                checkValidForm()
            }
            is CreateProfileEvent.OnSetMiddleName -> {
                savedStateHandle[KEY_MIDDLE_NAME] = event.value
                checkValidForm()
            }
            is CreateProfileEvent.OnSetLastName -> {
                savedStateHandle[KEY_LAST_NAME] = event.value
                checkValidForm()
            }
            is CreateProfileEvent.OnSetDob -> {
                savedStateHandle[KEY_DOB] = event.value
                checkValidForm()
            }
            is CreateProfileEvent.OnSetDatePicker -> {
                _state.update { it.copy(isShowDatePicker = event.value) }
            }
            is CreateProfileEvent.OnSetModalSheetEnum -> _state.update { it.copy(modalSheetEnum = event.value) }
        }
    }

    fun isExistingUser(): Boolean =
        registerOption.value == RegisterOptionType.EXISTING_USER


    fun isExistingUserAndPatientProfileNotNull(): Boolean =
        isExistingUser() && patientProfile.value != null


    /**
     * Copies every form field into the held profile and returns it; in the update branch an empty
     * dob keeps the earlier dateOfBirth, since existing users need not enter one.
     */
    fun getPatientProfile(): PatientProfileUI {
        if (_patientProfile.value == null) {
            // With no profile held, one is built from DEFAULT; PatientProfileUI.run makes its
            // getFormattedDob extension on String callable.
            _patientProfile.value = PatientProfileUI.DEFAULT.copy(
                salutation = salutation.value.key,
                firstName = firstName.value,
                middleName = middleName.value,
                lastName = lastName.value,
                dateOfBirth = PatientProfileUI.run { dob.value.getFormattedDob() },
                gender = gender.value.key,
            )
        } else {
            _patientProfile.update { current ->
                current?.copy(
                    salutation = salutation.value.key,
                    firstName = firstName.value,
                    middleName = middleName.value,
                    lastName = lastName.value,
                    dateOfBirth = if (dob.value.isEmpty()) current.dateOfBirth else PatientProfileUI.run { dob.value.getFormattedDob() },
                    gender = gender.value.key,

                    )
            }
        }

        return _patientProfile.value!!
    }


    private fun checkValidForm() {
        // Gender, salutation, first name and last name must all be non-empty; middle name is
        // optional.
        val isValid = gender.value.key.isNotEmpty() &&
                salutation.value.key.isNotEmpty() &&
                firstName.value.isNotEmpty() &&
                lastName.value.isNotEmpty()

        _state.update {
            it.copy(
                isFormValid = if (isExistingUser()) {
                    isValid
                } else {
                    isValid && dob.value.isNotEmpty()
                }
            )
        }
    }

    private fun getDefaultGender(): DropdownItemRes {
        // The stored gender is mapped through getGenderOrEmpty into a key and a label resource;
        // anyone else gets an empty key, which checkValidForm treats as missing.
        return if (isExistingUserAndPatientProfileNotNull()) {
            val genderData = patientProfile.value?.gender.getGenderOrEmpty()
            DropdownItemRes(
                key = genderData.name,
                value = genderData.resourceId
            )

        } else {
            DropdownItemRes("", R.string.empty)
        }
    }

    private fun getDefaultSalutation(): DropdownItemRes {
        return if (isExistingUserAndPatientProfileNotNull()) {
            val salutationData =
                patientProfile.value?.salutation.getSalutationOrEmpty()
            // Unlike gender, the salutation key uses enumString rather than name;
            // getPatientProfile stores this key back into the profile.
            DropdownItemRes(
                key = salutationData.enumString ,
                value = salutationData.resourceId
            )
        } else {
            DropdownItemRes("", R.string.empty)
        }
    }


    /**
     * A name is pre-filled only for an existing user with a profile, where null or empty becomes
     * "-" (a null middleName gives "-"); everyone else starts with an empty string.
     */
    private fun getDefaultString(value: String?): String =
        if (isExistingUserAndPatientProfileNotNull()) {
            value?.takeIf { it.isNotEmpty() } ?: "-"
        } else {
            ""
        }


    /**
     * These are the handle keys for the editable fields; onEvent writes them and the matching
     * StateFlows read them.
     */
    companion object {
        private const val KEY_GENDER = "gender"
        private const val KEY_SALUTATION = "salutation"
        private const val KEY_FIRST_NAME = "firstName"
        private const val KEY_MIDDLE_NAME = "middleName"
        private const val KEY_LAST_NAME = "lastName"
        private const val KEY_DOB = "dob"
    }
}
