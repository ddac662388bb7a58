/*
 * Hosts the profile-filling fragment, keeps the NAME extra from its intent, and sends back presses
 * to the role screen.
 */
package com.quatetra.app.mvvm.register.field

import android.content.Intent
import android.os.Bundle
import com.quatetra.app.mvvm.roles.RoleActivity
import app.profile.FillProfileFragment
import app.ui.BaseActivity
import app.ui.BaseFragment

class FillProfileActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.name = intent.getStringExtra("NAME") as String
    }

    override fun createContentFragment(): BaseFragment {
        return FillProfileFragment()
    }

    /**
     * Replaces the default back handling: starts RoleActivity with IS_START_DATA true, then
     * finishes this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, RoleActivity::class.java)
        intent.putExtra("IS_START_DATA",true)
        startActivity(intent)
        finish()
    }

    /**
     * The initializer runs at construction, so onCreate overwrites it even though it is declared
     * below.
     */
    var name: String = ""
}
