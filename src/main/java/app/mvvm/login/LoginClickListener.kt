/*
 * Handles clicks on the login screen, and the type given to the constructor chooses the action.
 * For a valid phone it formats the number, stores it on the fragment and runs the phone check on
 * the IO dispatcher inside the login view model's scope. Loading is set first; on success it is
 * cleared and the result is posted to loginResult, while failures go to handleFailure.
 */
package app.mvvm.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.usecase.PhoneCheck
import app.util.AppUtils
import com.quatetra.app.R
import com.quatetra.app.mvvm.login.LoginActivity
import com.quatetra.app.mvvm.register.RegisterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginFragment

class LoginClickListener(
    private val fragment: LoginFragment,
    private val type: Int
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        with(fragment) {
            // 0: log in, 1: open registration, anything else: send the app to the background
            when (type) {
                0 -> if (isPhoneValid) {
                    phoneNumber = AppUtils.formatPhone(
                        requireView().findViewById<EditText>(R.id.editPhone).text.toString()
                    )
                    val loginViewModel = viewModel
                    // Reading phoneNumber once into a val keeps this click's value for the
                    // coroutine even if the fragment's field changes later.
                    val phone = phoneNumber!!
                    loginViewModel.viewModelScope.launch {
                        loginViewModel.loading.value = true
                        
                        val loginData = withContext(Dispatchers.IO) {
                            loginViewModel.phoneCheck(PhoneCheck.Params(phone))
                        }
                        
                        loginData.either(loginViewModel::handleFailure) {
                            loginViewModel.loading.value = false
                            loginViewModel.loginResult.value = it
                        }
                    }
                } else {
                    // An invalid phone sends no request; the user gets a message and a vibration
                    // instead.
                    showMessage(getString(R.string.login_empty_phone))
                    AppUtils.vibrate(requireContext())
                }
                
                1 -> startActivity(Intent(requireContext(), RegisterActivity::class.java))
                
                else -> (activity as LoginActivity).moveTaskToBack(true)
            }
        }
    }
    
}
