/*
 * Routes the start screen through a chain of LiveData answers. checkUsers comes first, then
 * checkRole for a signed-in user, then a Firebase instance id fetch and updateToken for a user
 * with a role. Every path ends by starting one activity and finishing this one. tokenSent decides
 * whether a later view model failure still opens main or is handled as an error.
 */
package splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.splash.viewmodel.SplashViewModel
import app.ui.BaseFragment
import app.util.observeLiveData
import com.google.firebase.iid.FirebaseInstanceId
import com.quatetra.app.R
import com.quatetra.app.mvvm.login.LoginActivity
import com.quatetra.app.mvvm.main.MainActivity
import com.quatetra.app.mvvm.roles.RoleActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Start screen: no signed-in user opens login, a user without a role opens the role screen, any
 * other user gets the FCM token sent and goes on to main.
 */
class SplashFragment : BaseFragment() {

    private val viewModel: SplashViewModel by viewModel()

    /**
     * Becomes true only after the Firebase token arrives. A failure before that, such as one from
     * checkUsers or checkRole, goes to handleFailure.
     */
    private var tokenSent = false

    override fun layoutId(): Int = R.layout.fragment_splash

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Boolean from isLoading is read as whether a user is signed in. True asks for the
        // role, and false opens login.
        observeLiveData(viewModel.isLoading) { hasUser ->
            if (hasUser) viewModel.checkRole() else open(Intent(requireContext(), LoginActivity::class.java))
        }
        observeLiveData(viewModel.roleResult) { hasRole ->
            if (hasRole) sendToken() else open(RoleActivity.newIntent(requireContext(), true))
        }
        observeLiveData(viewModel.tokenUpdated) { if (it) openMain() }
        // A token that cannot be sent does not keep a signed-in user out.
        observeLiveData(viewModel.failure) { if (tokenSent) openMain() else handleFailure(it) }

        // Starts the chain only after all four observers are registered.
        viewModel.checkUsers()
    }

    private fun sendToken() {
        // If fetching the instance id fails, updateToken is skipped and main opens directly.
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener {
                tokenSent = true
                viewModel.updateToken(it.token)
            }
            .addOnFailureListener { openMain() }
    }

    private fun openMain() = open(Intent(requireContext(), MainActivity::class.java))

    private fun open(intent: Intent) {
        startActivity(intent)
        // Finishing the activity keeps the splash screen out of the back stack.
        requireActivity().finish()
    }
}
