package app.recipe.insert

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiItemAdapter
import app.ingredient.Ingredient
import app.ingredient.IngredientViewHolder
import recipe.IngredientInsertSheet
import app.util.observeLiveData
import app.product.ProductItem
import app.ui.BaseFragment
import app.ui.ListItem
import app.util.loadRecipeImage
import bg.s_2
import com.quatetra.app.R
import com.quatetra.app.domain.entities.InsertIngredientEntity
import com.quatetra.app.mvvm.recipe.insert.RecipeInsertActivity
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import kotlinx.android.synthetic.main.fragment_recipe_insert.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import xe.c0_2
import xe.u_2
import xe.v_2

/**
 * Screen for creating or editing a recipe; it handles cover image picking, cropping and upload,
 * and maintains the ingredient list.
 */
class RecipeInsertFragment : BaseFragment(),
    EasyPermissions.PermissionCallbacks,
    IngredientViewHolder.IngredientsListener {

    var progressDialog: q1.c_2? = null
    var recipeId: Int? = null
    var ingredients: List<Ingredient>? = null
    /**
     * Must stay equal to the value in the annotation on requestPermission.
     */
    private val requestCode = 100
    private var imagePicker: yf.b_2? = null
    private val recipeViewModel: RecipeFormViewModel by viewModel()
    private val ingredientViewModel: RecipeItemsViewModel by sharedViewModel()
    private val ingredientAdapter = MultiItemAdapter(16)

    private var insertType = 1
    private var coverPath = ""

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recipe_insert
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>?) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val settingsContext = context!!
            // TextUtils.isEmpty(null) is always true, so each of these four values is always the
            // string resource.
            val rationale = if (TextUtils.isEmpty(null)) settingsContext.getString(R.string.rationale_ask_again) else null
            val title = if (TextUtils.isEmpty(null)) settingsContext.getString(R.string.title_settings_dialog) else null
            val positiveButton = if (TextUtils.isEmpty(null)) settingsContext.getString(android.R.string.ok) else null
            val negativeButton = if (TextUtils.isEmpty(null)) settingsContext.getString(android.R.string.cancel) else null
            zf.b_2(this, -1, rationale, title, positiveButton, negativeButton, 16061, 0, null).b()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(recipeViewModel.message, ImageUploadCallback(this))
        observeLiveData(recipeViewModel.loading, LoadingButtonCallback(this))
        observeLiveData(recipeViewModel.uploading, RecipeDoneCallback(this))
        observeLiveData(recipeViewModel.success, UploadDialogCallback(this))
        observeLiveData(ingredientViewModel.items, IngredientsCallback(this))

        imagePicker = yf.b_2.b_3(requireContext()).apply {
            c = false
            e = false
        }.a()
        (activity as RecipeInsertActivity).let {
            // Mode 1 means a new recipe and 2 means editing one; only mode 2 pre-fills the form
            // below.
            insertType = it.mode
            it.findViewById<TextView>(R.id.textTitle).text = it.getString(
                    if (insertType == 1) R.string.recipe_new_title
                    else R.string.recipe_change
            )

            if (insertType == 2) {
                it.recipeData?.let { data ->
                    recipeId = data.recipeKey
                    // Keeping the existing cover path means saving without picking a new image
                    // resends the current cover.
                    coverPath = data.cover
                    loadRecipeImage(cover, data.cover)
                    inputTitle.setText(data.title)
                    inputSteps.setText(data.steps)
                    // Ingredients are restored only when rating is 1 and there is at least one
                    // photo.
                    if (data.rating == 1 && data.photos.isNotEmpty()) {
                        inputIngredients.setText(data.ingredients)
                        // The label reads like "1 Item - 250 gr" for weight 250 and metric gr; a
                        // null metadata becomes "".
                        data.photos.map { photo ->
                            ingredientViewModel.upsertItem(Ingredient(
                                    photo.productKey, photo.image,
                                    photo.metadata ?: "",
                                    """1 Item - ${photo.weight} ${photo.metric}""",
                                    photo.price))
                        }
                    }
                }
            }
        }

        // Asked up front; if it is refused, the image taps only ask again and open nothing.
        requestPermission()

        progressDialog = q1.c_2(requireContext()).apply { e(R.string.text_waiting_upload) }

        btn.text = getString(R.string.recipe_save)

        rvIngredient.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ingredientAdapter
        }
        ingredientAdapter.tag = this

        btnBack.setOnClickListener { activity?.onBackPressed() }
        btnUpload.setOnClickListener { showImageSourceDialog() }
        cover.setOnClickListener { showImageSourceDialog() }
        btn.setOnClickListener {
            // A null recipeId (new recipe) sends a null key. Ingredients come from the ingredients
            // field, not from the adapter.
            recipeViewModel.recipeInsert(recipeId?.toString(), inputTitle.text.toString(),
                    coverPath, toIngredientsJson(), inputSteps.text.toString())
        }
        btnAddIngredient.setOnClickListener { showIngredientsSearch() }

    }

    @zf.a_2(100)
    private fun requestPermission(): Boolean {
        val perms = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)

        // True only when all three permissions are already held; otherwise a request is started
        // and false is returned.
        return if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            true
        } else {
            EasyPermissions.requestPermissions(
                    this, getString(R.string.permission_text),
                    requestCode, *perms)
            false
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwards the result so the EasyPermissions granted and denied callbacks fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker ignores results it did not start; only the first returned file is cropped.
        imagePicker?.c(requestCode, resultCode, data, activity as RecipeInsertActivity, object : yf.a_2() {
            override fun b(imageFiles: Array<yf.f_2>, source: pl.aprilapps.easyphotopicker.a_2) {
                val resultUri: Uri = Uri.parse(Uri.fromFile(imageFiles[0].o.absoluteFile).toString())
                val cropBuilder = CropImage.activity(resultUri)
                cropBuilder.b.h0 = "CROP FOTO"
                // Crops to a 16:9 aspect ratio.
                cropBuilder.a(16, 9)
                cropBuilder.b.G = d0.a_2.b(requireContext(), R.color.colorPrimary)
                cropBuilder.b.C = d0.a_2.b(requireContext(), R.color.colorPrimary)
                cropBuilder.b(500, 300)
                cropBuilder.c(requireContext(), this@RecipeInsertFragment)
            }
        })

        // 203: result of the crop screen
        if (requestCode == 203) {
            // A missing intent or a cancelled crop leaves the cover and the upload untouched.
            if (data == null) return
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri: Uri = result.o
                cover.setImageURI(resultUri)
                // A URI without a path makes this throw. The part is sent under the form field
                // "image" with the file's own name.
                val requestFile = c0_2(u_2.b("multipart"), File(resultUri.path!!))
                val body = v_2.b_2.b("image", File(resultUri.path!!).name, requestFile)

                recipeViewModel.upload(body)
            }
        }
    }

    private fun showImageSourceDialog() {

        val options = listOf(
                getString(R.string.recipe_choose_camera),
                getString(R.string.recipe_choose_gallery)
        )

        val dialog = q1.c_2(requireContext())
        // Index 0 is the camera and 1 is the gallery; the dialog is dismissed whatever is chosen.
        s_2.b(dialog, null, options, null, false, { selected: q1.c_2, which: Int, _: CharSequence ->
            when (which) {
                ZERO_POSITION -> onCameraChosen()
                1 -> onGalleryChosen()
            }
            selected.dismiss()
        }, 13)
        dialog.show()

    }

    private fun showIngredientsSearch() {
        IngredientInsertSheet().X(
                parentFragmentManager,
                IngredientInsertSheet::class.java.simpleName
        )
    }

    private fun onGalleryChosen() {
        if (requestPermission()) imagePicker?.h(this)
    }

    private fun onCameraChosen() {
        if (requestPermission()) imagePicker?.g(this)
    }

    override fun onIngredientEdit(item: Ingredient, position: Int) {
        // The sheet is pre-filled from the tapped ingredient, passed under the "DATA" key.
        val product = ProductItem(item.itemKey, item.name, item.metadata, item.title, item.price)
        IngredientInsertSheet().apply {
            arguments = x4.a_2.a("DATA" to product)
        }.X(
                parentFragmentManager,
                IngredientInsertSheet::class.java.simpleName
        )
    }

    override fun onIngredientRemove(item: Ingredient, position: Int) {
        q1.c_2(requireContext()).apply {
            k(R.string.recipe_ingredient_delete_title)
            e(null, getString(R.string.recipe_ingredient_delete_message, item.name))
            h(R.string.recipe_ingredient_delete_yes) { dialog ->
                val items = ArrayList<ListItem>(ingredientViewModel.items.d() ?: ArrayList())
                items.removeAt(position)
                ingredientViewModel.mutableItems.j(items)
                showMessage(getString(R.string.recipe_ingredient_delete_success))
                dialog.dismiss()
            }
            f(R.string.recipe_ingredient_delete_no) { dialog -> dialog.dismiss() }
        }.show()
    }

    /**
     * Only item key and price are sent per ingredient; a null list serializes as an empty
     * collection.
     */
    fun toIngredientsJson(): String {
        val mutableData = ArrayList<InsertIngredientEntity>()
        ingredients?.map { mutableData.add(InsertIngredientEntity(it.itemKey, it.price)) }
        return t8.i_2().f(mutableData)
    }

    companion object {
        /**
         * Option index of the camera entry in the image source dialog.
         */
        const val ZERO_POSITION = 0
    }


}
