/*
 * Holds the main screen's UI state: the loading modal, the added-product tray, the assessment
 * bottom sheets, the health plan parameters and two expired-plan popup flags. Construction starts
 * two coroutines that call the instance id and messaging token use cases. Most actions launch a
 * use case in viewModelScope, while the suspend functions leave the coroutine to the caller.
 * LiveData fields are written with setValue, so their setters must run on the main thread.
 */
package com.elvarix.mobileandroid.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.labtest.usecase.SetOverridingHomeServiceDisabledUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseInstanceIdUseCase
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseMessagingTokenUseCase
import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthPlanMenuNavigation
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentGeneralBottomSheetModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MainViewModel @Inject constructor(
    private val registerGuestUseCase: RegisterGuestUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val setOverridingHomeServiceDisabledUseCase: SetOverridingHomeServiceDisabledUseCase,
    private val getFirebaseInstanceIdUseCase: GetFirebaseInstanceIdUseCase,
    private val getFirebaseMessagingTokenUseCase: GetFirebaseMessagingTokenUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    private val savedStateHandle: SavedStateHandle,
    userCheckHelper: UserCheckHelper
) : UserCheckViewModel(userCheckHelper = userCheckHelper) {


    /**
     * Nothing in this class reads this; callers set it and read it back.
     */
    var deeplinkParam: DeeplinkParam? = null

    /**
     * Here only registerGuestIfNotLoggedIn sets this, true while logout and guest registration
     * run.
     */
    protected val _loadingModalState = MutableLiveData(false)
    val loadingModalState: LiveData<Boolean> = _loadingModalState

    /**
     * Null is the resting state, so observers should act only on a non-null product.
     */
    private val _addedProduct = MutableLiveData<Product?>(null)
    val addedProduct: LiveData<Product?> = _addedProduct

    /**
     * Null means no content sheet is shown; showAssessmentContentBottomSheet sets it and
     * resetAssessmentContentBottomSheet clears it.
     */
    val _calendarEvent = MutableLiveData<AssessmentContentBottomSheetModel>(null)

    /**
     * Starts with a default model so observers get a non-null value as soon as they subscribe.
     */
    private val _assessmentGeneralBottomSheetModel = MutableLiveData(AssessmentGeneralBottomSheetModel(false,"",""))
    val assessmentGeneralBottomSheetModel: LiveData<AssessmentGeneralBottomSheetModel> = _assessmentGeneralBottomSheetModel

    /**
     * resetHealthPlanActiveParam replaces this with a fresh default instance rather than clearing
     * fields.
     */
    var healthPlanActiveParam = HealthPlanActiveParam()

    /**
     * This flag and the prevent flag below are updated separately; nothing in this class combines
     * them.
     */
    private val _isShowPopupExpiredHealthPlan = MutableStateFlow(false)
    val isShowPopupExpiredHealthPlan = _isShowPopupExpiredHealthPlan.asStateFlow()

    private val _isPreventShowExpiredHealthPlan = MutableStateFlow(false)
    val isPreventShowExpiredHealthPlan = _isPreventShowExpiredHealthPlan.asStateFlow()
    

    /**
     * Both calls launch at once and run side by side; their results are not kept here.
     */
    init {
        getDeviceId()
        getFirebaseMessagingToken()
    }

    suspend fun checkUserHasLogin(): Boolean {
        // A failed result with null data counts as not logged in.
        return checkUserLoggedInUseCase.invoke(Unit).data ?: false
    }

    private fun getDeviceId() {
        viewModelScope.launch {
            getFirebaseInstanceIdUseCase.invoke(Unit)
        }
    }

    private fun getFirebaseMessagingToken() {
        viewModelScope.launch {
            getFirebaseMessagingTokenUseCase.invoke(Unit)
        }
    }

    /**
     * setValue delivers the product only to observers active at that moment; an observer that
     * starts later sees only null.
     */
    fun showHealthShopAddedBottomTray(product: Product?) {
        // Emit once, then clear so the tray is not shown again on re-observe
        _addedProduct.value = product
        _addedProduct.value = null
    }

    fun showAssessmentContentBottomSheet(value: AssessmentContentBottomSheetModel) {
        _calendarEvent.value = value
    }

    fun resetAssessmentContentBottomSheet() {
        _calendarEvent.value = null
    }

    fun updateAssessmentGeneralBottomSheetModel(bottomSheetModel: AssessmentGeneralBottomSheetModel) {
        _assessmentGeneralBottomSheetModel.value = bottomSheetModel
    }

    fun logoutPerform() {
        viewModelScope.launch {
            logoutUseCase.invoke(Unit)
        }
    }

    /**
     * Despite the name, this never checks login state; it always logs out and then registers a
     * guest. It returns whether registration succeeded.
     */
    suspend fun registerGuestIfNotLoggedIn(): Boolean {
        _loadingModalState.value = true
        // Clear any current session before registering as guest
        logoutUseCase.invoke(Unit)
        val result = registerGuestUseCase.invoke(Unit)
        _loadingModalState.value = false
        return result.succeeded
    }

    /**
     * The ids string is passed through unchanged and logged at debug level first.
     */
    fun saveOverridingHomeServiceDisabledIds(ids: String) {
        viewModelScope.launch {
            Log.d(javaClass.simpleName, "saveOverridingHomeServiceDisabledIds -> ids: $ids")
            setOverridingHomeServiceDisabledUseCase.invoke(ids)
        }
    }

    /**
     * The event is emitted in viewModelScope, so it is cancelled if the ViewModel is cleared
     * first.
     */
    fun trackMoEngageHealthPlan() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthPlanFromHealthPlanMenuNavigation())
        }
    }

    fun resetHealthPlanActiveParam() {
        healthPlanActiveParam = HealthPlanActiveParam()
    }

    fun updateShowPopupExpiredHealthPlan(isShow: Boolean) {
        // StateFlow skips equal values, so calling this twice with true emits only once.
        _isShowPopupExpiredHealthPlan.update { isShow }
    }

    fun updatePreventShowExpiredHealthPlan(isPrevent: Boolean) {
        _isPreventShowExpiredHealthPlan.update { isPrevent }
    }

}
