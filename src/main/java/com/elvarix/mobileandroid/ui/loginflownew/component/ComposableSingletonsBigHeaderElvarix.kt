/*
 * Holds a stored composable that draws the left-arrow back icon, with the back string as its
 * content description.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R

/**
 * The lambda is a var, so it can be reassigned after creation.
 */
internal object ComposableSingletonsBigHeaderElvarixKt {
  // Back arrow icon shown in the big header
  var `lambda-1`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_arrow_left_rounded
      ),
        contentDescription = stringResource(id = R.string.back)
    )
  }
}
