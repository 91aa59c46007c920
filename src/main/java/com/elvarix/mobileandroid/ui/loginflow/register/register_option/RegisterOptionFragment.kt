/*
 * Lets the user choose between registering as a new user or as an existing user, then continue to
 * the matching screen. Tapping a card only records the choice in RegisterOptionViewModel. The
 * observer on registerOptionTypeState then marks the chosen card and enables Continue. Continue
 * reads that same state to pick the destination, so the view model holds the only copy of the
 * selection.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.register_option

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentRegisterOptionBinding
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.register.CreateAccountNewFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RegisterOptionFragment: Hilt_RegisterOptionFragment() {

    /**
     * Created by viewModels(), so it is scoped to this fragment and keeps the selection across
     * configuration changes.
     */
    private val viewModel: RegisterOptionViewModel by viewModels()

    lateinit var binding: FragmentRegisterOptionBinding

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Stored in the field because initView reads binding, so this must run first; false leaves
        // attaching the view to the fragment.
        binding = FragmentRegisterOptionBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        // Card New User Click
        binding.cardNewUser.setOnClickListener {
            viewModel.setSelectedRegisterOption(RegisterOptionType.NEW_USER)
        }

        // Card Existing User Click
        binding.cardExistingUser.setOnClickListener {
            viewModel.setSelectedRegisterOption(RegisterOptionType.EXISTING_USER)
        }

        // Continue Button Click
        binding.buttonContinue.setOnClickListener {
            // Reads the live state at click time, so the latest tap decides. Any value other than
            // NEW_USER, including null, opens the existing-account sync screen without arguments.
            if (viewModel.registerOptionTypeState.value == RegisterOptionType.NEW_USER) {
                // New users start the account creation with an empty profile
                val args = CreateAccountNewFragmentArgs(RegisterOptionType.NEW_USER, PatientProfileUI.DEFAULT)
                findNavController().navigate(R.id.CreateAccountNewFragment, args.toBundle())
            } else {
                findNavController().navigate(R.id.ExistAccountSyncFragment)
            }
        }

        // Observe State Update UI based on UI state
        viewModel.registerOptionTypeState.observe(viewLifecycleOwner) { registerOptionType ->
            when(registerOptionType) {
                // Each branch sets both cards, so only the chosen one shows a check and the
                // selected background. Either choice enables Continue.
                RegisterOptionType.NEW_USER -> {
                    binding.iconCheckNewUser.visibility = View.VISIBLE
                    binding.iconCheckExistingUser.visibility = View.GONE

                    binding.cardNewUser.setBackgroundResource(R.drawable.bg_horizontal_card_selected)
                    binding.cardExistingUser.setBackgroundResource(R.drawable.bg_horizontal_card_unselected)

                    binding.buttonContinue.isEnabled = true

                }
                RegisterOptionType.EXISTING_USER -> {
                    binding.iconCheckNewUser.visibility = View.GONE
                    binding.iconCheckExistingUser.visibility = View.VISIBLE

                    binding.cardNewUser.setBackgroundResource(R.drawable.bg_horizontal_card_unselected)
                    binding.cardExistingUser.setBackgroundResource(R.drawable.bg_horizontal_card_selected)

                    binding.buttonContinue.isEnabled = true
                }
                else -> {}
            }
        }
    }
}
