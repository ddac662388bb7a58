/*
 * Acts on the result of a role update: on success it either continues the start-up flow to the
 * region screen or closes the role screen, otherwise it shows a generic error message.
 */
package app.roles

import android.content.Intent
import com.quatetra.app.R
import com.quatetra.app.domain.entities.StatusEntity
import com.quatetra.app.mvvm.region.RegionActivity
import com.quatetra.app.mvvm.roles.RoleActivity

class RoleStatusUpdateRef(private val owner: RoleFragment) : (StatusEntity) -> Unit {

    override fun invoke(value: StatusEntity) {
        // Success needs both the success flag and a status code of 0.
        if (value.success && value.statusCode == 0) {
            if ((owner.activity as RoleActivity).isStartData) Intent(
                owner.requireContext(),
                RegionActivity::class.java
            ).apply {
                // Passes the start-up flag on to the region screen.
                putExtra("IS_START_DATA", true)
            }.also {
                owner.startActivity(it)
            } else (owner.activity as RoleActivity).finish()
        } else {
            val string = owner.getString(R.string.something_went_wrong)
            owner.showMessage(string)
        }
    }
}
