/*
 * Shared composable lambdas for the assessment entry point: an empty card, a slot wrapper that
 * only calls the card it is given, and a loading placeholder.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator

// Card content that draws nothing.
internal val emptyAssessmentCardContent: @Composable () -> Unit = {}

// Renders a single assessment card slot.
internal val assessmentCardItem: @Composable (@Composable () -> Unit) -> Unit = { card ->
    card()
}

// Placeholder card shown while the assessments are loading.
internal val assessmentLoadingCard: @Composable () -> Unit = {
    AssessmentCard(
        Modifier
            .padding(16.dp)
            .defaultMinSize(minHeight = 210.dp)
    ) {
        // The indicator fills the card, and the card's 210dp minimum height keeps the placeholder
        // from collapsing while loading.
        LoadingIndicator(
            Modifier
                .fillMaxSize()
                .padding(vertical = 16.dp)
        )
    }
}
