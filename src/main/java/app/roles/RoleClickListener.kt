/*
 * Handles the role screen's button clicks: depending on the kind passed in, it either leaves the
 * screen or starts a role update on the fragment's view model scope.
 */
package app.roles

import android.view.View
import androidx.lifecycle.viewModelScope
import com.quatetra.app.R
import com.quatetra.app.mvvm.roles.RoleActivity
import kotlinx.coroutines.launch

class RoleClickListener(private val owner: RoleFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
       // 0 closes the screen, any other value submits the selected role
       when(kind){
           0 -> {
               // During the start-up flow the task is only moved to the back rather than finished.
               if ((owner.activity as RoleActivity).isStartData) owner.activity?.moveTaskToBack(true)
               else owner.activity?.finish()
           }

           else -> {
               val value = owner.selection
               // With no role selected, no update starts and an error message is shown instead.
               if (value != null) {
                   val viewModel = owner.viewModel.value as RoleViewModel
                   viewModel.viewModelScope.launch {
                       viewModel.updateRole(value.id, value.name, value.description)
                   }
               }
               else {
                   val string = owner.getString(R.string.role_empty_id)
                   owner.showMessage(string)

               }
           }
       }
    }
}
