/*
 * Hosts the recipe insert fragment full screen and reads from its intent which mode to run in and,
 * in mode 2, the recipe to work on.
 */
package com.quatetra.app.mvvm.recipe.insert

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.recipe.insert.RecipeInsertFragment
import app.domain.result.RecipeDetailResponse
import app.ui.BaseActivity
import app.ui.BaseFragment

class RecipeInsertActivity : BaseActivity() {

    var mode = 1
    var recipeData: RecipeDetailResponse.RecipeDetail? = null

    override fun createContentFragment(): BaseFragment {
        return RecipeInsertFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Mode 2 brings the recipe to work on in DATA
        mode = intent.getIntExtra("MODE", 1)
        // Any other mode, including the default 1 when MODE is missing, leaves recipeData null.
        if (mode==2) {
            // In mode 2, DATA must hold a serialized RecipeDetail, or the non-null cast throws.
            recipeData = intent.getSerializableExtra("DATA") as RecipeDetailResponse.RecipeDetail
        }

    }

}
