package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity
import com.elvarix.mobileandroid.ui.consultation.home.components.UpcomingConsultationCard
import com.elvarix.mobileandroid.ui.orders.models.ConsultationType
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.utcToLocalDeviceTz
import com.elvarix.mobileandroid.utils.UiImage

// Shows the upcoming consultation cards, or a shimmer placeholder while they load.
@Composable
fun UpcomingConsultationSection(
    model: ConsultationHomeViewModel = viewModel(),
    onClick: (UpcomingConsultationEntity) -> Unit,
) {
    val state by model.uiState.collectAsStateLifecycleAware()

    Column(Modifier.padding(16.dp)) {
        // Copying the delegated state into a local lets the when branches smart-cast it, which a
        // delegated property does not allow. Every state other than Loading and Success renders
        // nothing inside the padded column.
        when (val uState = state) {
            is UpcomingConsultationUiState.Loading -> {
                // Two skeleton cards stand in for the list until the data arrives.
                repeat(2) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A 32dp circle sits where the doctor's avatar will appear.
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .clip(CircleShape)
                                    .background(shimmerBrush())
                            )
                            Column(modifier = Modifier.fillMaxWidth()) {
                                // RoundedCornerShape(50) rounds each corner by 50 percent, so
                                // these bars render as pills.
                                Box(
                                    modifier = Modifier
                                        .padding(bottom = 8.dp)
                                        .size(width = 70.dp, height = 12.dp)
                                        .clip(RoundedCornerShape(50))
                                        .background(shimmerBrush())
                                )
                                Box(
                                    modifier = Modifier
                                        .padding(bottom = 8.dp)
                                        .size(width = 180.dp, height = 12.dp)
                                        .clip(RoundedCornerShape(50))
                                        .background(shimmerBrush())
                                )
                            }
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                // Three small icon-and-text rows stand in for the card's detail
                                // lines.
                                repeat(3) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .size(12.dp)
                                                .clip(CircleShape)
                                                .background(shimmerBrush())
                                        )
                                        Box(
                                            modifier = Modifier
                                                .padding(bottom = 8.dp)
                                                .size(width = 70.dp, height = 10.dp)
                                                .clip(RoundedCornerShape(50))
                                                .background(shimmerBrush())
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is UpcomingConsultationUiState.Success -> {
                // An empty result list draws no cards, leaving only the column's padding.
                uState.orderResults.forEach { item ->
                    var localTimeStr = item.consultationStartTimeUtc.orEmpty()
                    // A missing or blank start time skips the conversion, and the card receives an
                    // empty time string.
                    if (localTimeStr.isNotBlank()) {
                        // The input must be a UTC timestamp ending in a literal 'Z'. The output is
                        // in the device time zone, so 02:30 UTC shows as 09:30 on a device set to
                        // UTC+7.
                        localTimeStr = utcToLocalDeviceTz(
                            dateString = localTimeStr,
                            inputFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            outputFormat = "EEE, d MMM yyyy • HH:mm"
                        )
                    }

                    UpcomingConsultationCard(
                        timeStr = localTimeStr,
                        doctorName = item.doctorName.orEmpty(),
                        doctorSpecialty = item.doctorSpeciality.orEmpty(),
                        doctorImg = UiImage.DynamicImage(
                            url = item.doctorAvatarUrl.orEmpty(),
                            placeholder = R.drawable.ic_avatar_profile
                        ),
                        clinicAddress = item.clinicAddress.orEmpty(),
                        type = if (item.consultationType.equals("IN_CLINIC", ignoreCase = true)) ConsultationType.Clinic
                        else ConsultationType.Online,
                        onClick = { onClick(item) },
                        showButton = false,
                    )

                    // The spacer follows every card, including the last one.
                    Spacer(Modifier.height(16.dp))
                }
            }

            else -> {}
        }
    }
}
