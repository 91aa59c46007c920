package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.form.ElvarixRadioButton
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType

// A surface holding a row with the on-site and home-service radio choices.
@Composable
private fun ScheduleRadioControl(
  model: ScheduleTestLandingViewModel,
  type: LabTestServiceType,
  isHomeServiceAvailable: Boolean,
  onStateChange: () -> Unit = {}
) {
  Surface(
    modifier = Modifier
      .padding(top = 16.dp)
      .fillMaxWidth()
      .background(Color.White),
    elevation = 3.dp,
  ) {
    // The transparent background lets the surface's white show through.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .background(Color.Transparent)
        .padding(16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The check mark follows type, not the click. A click hands the model and onStateChange to
      // onSiteClick, so the selection moves only when the caller passes a new type.
      ElvarixRadioButton(
        text = stringResource(R.string.on_site),
        isSelected = type is LabTestServiceType.Onsite,
        enabled = true,
        onClick = { onSiteClick(model, onStateChange) }
      )
      // Only this choice can be disabled, when home service is unavailable; on-site always stays
      // enabled.
      ElvarixRadioButton(
        modifier = Modifier.padding(start = 16.dp),
        text = stringResource(R.string.home_service),
        isSelected = type is LabTestServiceType.HomeService,
        enabled = isHomeServiceAvailable,
        onClick = { homeServiceClick(model, onStateChange) }
      )
    }
  }
}
