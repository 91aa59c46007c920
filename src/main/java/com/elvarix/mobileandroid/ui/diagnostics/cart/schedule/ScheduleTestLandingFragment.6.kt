package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.checkbox.ElvarixRowCheckbox

/**
 * Holds no state itself; the caller owns the checked value and receives every change through
 * setCheckedState.
 */
@Composable
private fun NotesCheckboxItem(checkedState: Boolean, setCheckedState: (Boolean) -> Unit) {
    // The 16dp top padding spaces this row from the content above it.
    RowSurface(modifier = Modifier.padding(top=16.dp), title = stringResource(id = R.string.schedule_notes), description = stringResource(R.string.schedule_notes_description)) {
        ElvarixRowCheckbox(
            stringResource(R.string.schedule_notes_checkbox),
            isChecked = checkedState,
            onCheckedChanged = setCheckedState,
            padding = 4.dp
        )
    }
}
