/*
 * Builds a test screen in Compose whose buttons each make one call on the injected
 * EngageEventHandler, using fixed sample values or fresh random IDs. Hilt fills the three fields
 * before the fragment is used. The screen comes from onCreateView, which returns a ComposeView and
 * does not inflate a layout. The in-app handler is set up and asked to show a message on every
 * resume, then reset on every pause.
 */
package com.elvarix.mobileandroid.engage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.galralin.patient.mobileandroid.domain.firebase.Installation
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class EngageDemoFragment: Hilt_EngageDemoFragment() {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before Hilt injects
     * them, so they are only used from lifecycle callbacks and click handlers.
     */
    @Inject
    lateinit var engageHandler: EngageEventHandler
    @Inject
    lateinit var engageInAppHandler: EngageInAppHandler
    @Inject
    lateinit var installation: Installation

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onResume() {
        super.onResume()
        // Setting the in-app context comes before asking for a message, and onPause undoes it, so
        // the pair brackets the time this screen is resumed.
        engageInAppHandler.setInAppContext()
        engageInAppHandler.showInAppMessage()
    }

    override fun onPause() {
        super.onPause()
        engageInAppHandler.resetAppContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() throws if the fragment is not attached, which cannot happen here
        // because onCreateView runs only on an attached fragment.
        return ComposeView(requireContext()).apply {
            this.setContent {
                MaterialTheme() {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ElvarixCardTitleBoldText(
                            title = "MoEngage Screen"
                        )

                        // Each click starts a new coroutine on Dispatchers.IO so that
                        // uniqueIdentifier(), a call made inside that coroutine, runs off the main
                        // thread before its result is logged and passed to setUserLogin.
                        Button(
                            onClick = {
                                CoroutineScope(Dispatchers.IO).launch {
                                    val id = installation.uniqueIdentifier()
                                    Log.d("Installation", "id: $id")
                                    engageHandler.setUserLogin(id)
                                }
                            }
                        ) {
                            Text("SetUser login")
                        }
                        // A new random UUID with a "Test-" prefix is sent on each click, so
                        // repeated taps never reuse an ID.
                        Button(
                            onClick = {
                                engageHandler.setUniqueId("Test-${UUID.randomUUID()}")
                            }
                        ) {
                            Text("SetUserUniqueId")
                        }
                        // Every field except uniqueId is a fixed sample value, and uniqueId is a
                        // new random UUID on each click, so each tap sends the same profile under
                        // a different ID.
                        Button(
                            onClick = {
                                engageHandler.setUserInformation(
                                    EngageUserInfo(
                                        uniqueId = UUID.randomUUID().toString(),
                                        firstName = "John",
                                        lastName = "Doe",
                                        userName = "username",
                                        email = "test@example.com",
                                        mobileNumber = "+6212345678",
                                        dateOfBirth = "2000-01-02",
                                        gender = EngageGender.MALE,
                                    )
                                )
                            }
                        ) {
                            Text("SetUserAttribute event")
                        }
                        // The arguments follow the interface order of latitude, longitude and
                        // country code, so 100.0 is the latitude and 200.0 is the longitude.
                        Button(
                            onClick = {
                                engageHandler.setUserLocation(100.0,200.0,"SG")
                            }
                        ) {
                            Text("SetUserLocation")
                        }
                        Button(
                            onClick = {
                                engageHandler.setUserLogout()
                            }
                        ) {
                            Text("Logout")
                        }
                    }
                }
            }
        }
    }
}
