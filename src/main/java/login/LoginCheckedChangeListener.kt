package login

import android.widget.CompoundButton
import net.tornevan.tiyu.databinding.ActivityLoginBinding

/** The consent box of the login screen: its state is the agreement box that getCheckConsent reads. */
class LoginCheckedChangeListener(private val binding: ActivityLoginBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.agreementCheckBox.isChecked = isChecked
    }
}
