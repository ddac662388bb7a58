/*
 * Acts on a logout status. Success with status code 0 signs out of Firebase, opens SplashActivity
 * and finishes the hosting MainActivity. Any other status shows a generic error message.
 */
package account

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.quatetra.app.R
import com.quatetra.app.mvvm.main.MainActivity
import com.quatetra.app.mvvm.splash.SplashActivity
import com.quatetra.app.domain.entities.StatusEntity

class LogoutResultHandler(private val receiver: AccountFragment) : Function1<StatusEntity, Unit> {
    override fun invoke(status: StatusEntity) {
        // Both checks are needed: success with status code 3 still shows the error.
        if (status.success && status.statusCode == 0) {
            FirebaseAuth.getInstance().signOut()
            receiver.startActivity(Intent(receiver.context, SplashActivity::class.java))
            (receiver.activity as MainActivity).finish()
        }
        else {
            receiver.showMessage(receiver.getString(R.string.something_went_wrong))
        }
    }
}
