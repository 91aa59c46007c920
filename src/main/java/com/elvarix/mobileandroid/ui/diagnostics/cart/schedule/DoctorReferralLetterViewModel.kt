/*
 * Holds the referral letter for a diagnostic order as an observable value that the UI reads
 * through a read-only flow. Two preset letters have empty doctor, specialty and file fields and
 * differ only in their referral type code. Each setter replaces the whole value, with either a
 * preset or a letter built from the caller's fields, so the last call wins.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.elvarix.mobileandroid.domain.referral_letter.entity.ReferralLetterUploadEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral.DoctorsReferralState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class DoctorReferralLetterViewModel @Inject constructor() : ViewModel(){
    /**
     * The presets are built once and reused; a StateFlow does not emit again when the new value
     * equals the current one.
     */
    private val defaultReferralLetter = ReferralLetterUploadEntity(doctorName = "", specialty = "", fileName = "", referralType = DoctorsReferralState.DefaultState.code)
    private val handOverToLabReferralLetter = ReferralLetterUploadEntity(doctorName = "", specialty = "", fileName = "", referralType = DoctorsReferralState.HandOverToLab.code)
    /**
     * Starts at the default preset, so collectors see the default referral code before any setter
     * runs.
     */
    private val _referralLetterUploadEntity = MutableStateFlow(defaultReferralLetter)

    val referralLetterUploadEntity: StateFlow<ReferralLetterUploadEntity> = _referralLetterUploadEntity


    fun setDefaultReferralLetter(){
        _referralLetterUploadEntity.value = defaultReferralLetter
    }

    fun setHandOverToLabReferralLetter(){
        _referralLetterUploadEntity.value = handOverToLabReferralLetter
    }

    fun setReferralLetterUploadEntity(doctorName: String, specialty:String, fileName:String, referralType:String){
        Log.d("DoctorReferral", "setReferralLetterUploadEntity -> referralType: $referralType")
        _referralLetterUploadEntity.value = ReferralLetterUploadEntity(
            doctorName = doctorName,
            specialty = specialty,
            fileName = fileName,
            referralType = referralType
        )
    }
}
