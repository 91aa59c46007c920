/*
 * Composes a Material Scaffold whose top bar, bottom bar and content are all built from one set of
 * view models, state holders and flags captured at construction. The same orderDetail,
 * timerFinish, finalPrice, vaccineName, vaccineBrand, datePickerViewModel and navController
 * objects go to more than one slot, so a change made through one slot's holder is seen by the
 * others on their next read. Only the content slot receives the timeout, dialog and loading flags,
 * the onClick and onConfirmClick refs, the coroutine scope, the sheet state and the permission
 * values. The content slot also gets the Scaffold's inner padding so it can lay itself out between
 * the bars.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel

import java.math.BigDecimal

import android.content.Context

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because a MultiplePermissionsState is held and handed to the content. The
 * Ref.ObjectRef fields are mutable boxes, so reading their element at call time yields the latest
 * string or action stored, not the one present at construction. viewModel, navController and
 * paymentSuccessViewModel may be null and are passed on unchanged.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class BookVaccinationContainerScaffoldLambda(
  private val datePickerViewModel: DatePickerViewModel,
  private val viewModel: BookVaccinationViewModel?,
  private val orderDetail: State<VaccineOrderEntity?>,
  private val timerFinish: MutableState<Boolean>,
  private val openWarningLeaveCartClearTimer: MutableState<Boolean>,
  private val navController: NavController?,
  private val finalPrice: MutableState<BigDecimal>,
  private val paymentSuccessViewModel: PaymentSuccessViewModel?,
  private val vaccineName: Ref.ObjectRef<String>,
  private val vaccineBrand: Ref.ObjectRef<String>,
  private val openTimeOutDialog: MutableState<Boolean>,
  private val onConfirmClick: Ref.ObjectRef<() -> Unit>,
  private val openDialog: MutableState<Boolean>,
  private val onClick: Ref.ObjectRef<() -> Unit>,
  private val coroutineScope: CoroutineScope,
  private val modalSheetState: ModalBottomSheetState,
  private val enabledSchedule: Boolean,
  private val multiplePermissionsStateCallBack: MultiplePermissionsState,
  private val coarseLocationGranted: Boolean,
  private val context: Context,
  private val allPermissionsRevoked: Boolean,
  private val openLoadingDialog: MutableState<Boolean>,
  private val vaccineId: String,
  private val loyaltyUiState: State<LoyaltyCalculatePointUiState>,
) {
  /**
   * The operator invoke lets an instance be called like a composable function from a composable
   * context. Each recomposition rebuilds the three slot lambdas from the same captured fields, and
   * navController reaches the content under the name rootNavController.
   */
  @Composable
  operator fun invoke() {
    // Every slot gets the holders themselves, so values written by content (names, click actions,
    // price, timer flag) are seen by the bars when they are read.
    Scaffold(topBar = {
          BookVaccinationContainerTopBar(datePickerViewModel = datePickerViewModel, viewModel =
              viewModel, vaccineOrder = orderDetail, timerFinish = timerFinish,
              openWarningLeaveCartClearTimer = openWarningLeaveCartClearTimer, navController =
              navController)},
          bottomBar = {
          BookVaccinationContainerBottomBar(vaccineOrder = orderDetail, finalPrice =
              finalPrice, viewModel = viewModel, paymentSuccessViewModel =
              paymentSuccessViewModel, vaccineName = vaccineName, vaccineBrand =
              vaccineBrand, datePickerViewModel = datePickerViewModel, navController =
              navController)},
          content = {
          BookVaccinationContainerContent(viewModel = viewModel, openTimeOutDialog =
              openTimeOutDialog, openWarningLeaveCartClearTimer = openWarningLeaveCartClearTimer,
              onConfirmClick = onConfirmClick, openDialog = openDialog, onClick =
              onClick, vaccineName = vaccineName, vaccineBrand =
              vaccineBrand, coroutineScope = coroutineScope, modalSheetState =
              modalSheetState, finalPrice = finalPrice, enabledSchedule = enabledSchedule,
              multiplePermissionsStateCallBack = multiplePermissionsStateCallBack,
              coarseLocationGranted = coarseLocationGranted, context = context,
              allPermissionsRevoked = allPermissionsRevoked, openLoadingDialog =
              openLoadingDialog, vaccineId = vaccineId, rootNavController = navController,
              vaccineOrder = orderDetail, loyaltyUiState = loyaltyUiState, timerFinish =
              timerFinish, datePickerViewModel = datePickerViewModel, innerPadding = it)})
  }
}
