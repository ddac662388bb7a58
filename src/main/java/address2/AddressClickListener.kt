/*
 * Routes a click by its code: 0 makes the hosting AddressActivity go back, and any other value
 * asks the fragment's view model for regions.
 */
package address2

import android.view.View
import com.quatetra.app.mvvm.address.main.AddressActivity

class AddressClickListener(
    private val listener: AddressListFragment,
    private val what:Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(what){
             0 -> (listener.activity as AddressActivity).onBackPressed()
            else -> listener.getViewModel().getRegion()
        }
    }
}
