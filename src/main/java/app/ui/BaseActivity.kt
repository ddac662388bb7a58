/*
 * Hosts one BaseFragment in a shared layout that has an app bar and a back button. Subclasses
 * supply the fragment through createContentFragment, which onCreate calls only on first creation.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import app.util.AppUtils
import com.quatetra.app.R
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import androidx.core.view.ViewCompat
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseActivity : AppCompatActivity() {

    abstract fun createContentFragment(): BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_layout)

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, createContentFragment())
                .commit()
        }

        AppUtils.setTransparentStatusBar(this)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<ConstraintLayout>(R.id.container)!!) { _, insets ->
            // The app bar sits below the status bar: it takes the top inset as padding.
            findViewById<AppBarLayout>(R.id.appBar)!!.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            // Consuming the insets stops them from being passed further down the view hierarchy
            // once the app bar has used the top one.
            insets.consumeSystemWindowInsets()
        }

        findViewById<ImageButton>(R.id.btnBack)!!.setOnClickListener { onBackPressed() }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for every subclass.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    fun showMessage(message: String) {
        AppUtils.showToast(this, message)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The container must hold a BaseFragment; the cast fails otherwise
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment
        super.onBackPressed()
    }

}
