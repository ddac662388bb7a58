/*
 * Drives the screen for creating or editing a recipe. It reads the mode and any existing recipe
 * from the hosting RecipeInsertActivity, fills the form, and keeps the ingredient rows in step
 * with the shared RecipeItemsViewModel list. A cover image goes from the camera or gallery picker,
 * once permissions are held, to a 16:9 crop screen. The cropped file is then sent as a multipart
 * part through RecipeInsertViewModel.upload. Ingredient edits open a bottom sheet, and removals go
 * through a confirm dialog that replaces the shared list. Every view getter looks its view up
 * through requireView, so they work only while the fragment's view exists.
 */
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
import app.ingredient.item.ProductItem
import app.ui.BaseFragment
import app.ui.ListItem
import app.util.loadRecipeImage
import com.afollestad.materialdialogs.list.listItems
import com.quatetra.app.R
import com.quatetra.app.domain.entities.InsertIngredientEntity
import com.quatetra.app.mvvm.recipe.insert.RecipeInsertActivity
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import app.domain.result.IngredientEntity
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import android.widget.EditText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RecipeInsertFragment : BaseFragment(),
    EasyPermissions.PermissionCallbacks,
    IngredientViewHolder.IngredientsListener {

    /**
     * Built in onViewCreated and null before that.
     */
    @JvmField
    var progressDialog: MaterialDialog? = null
    /**
     * Stays null for a new recipe; in edit mode it holds the recipeKey of the recipe being
     * changed.
     */
    var recipeId: Int? = null
    @JvmField
    var ingredients: List<Ingredient>? = null
    private val requestCode = 100
    private var imagePicker: EasyImage? = null
    private val recipeViewModel: RecipeInsertViewModel by viewModel()
    /**
     * Koin shares this view model at activity scope, so the ingredient sheets and this form work
     * on one list.
     */
    private val ingredientViewModel: RecipeItemsViewModel by sharedViewModel()
    @JvmField
    val ingredientAdapter = MultiItemAdapter(16)

    /**
     * Copied from the activity's mode: 1 shows the new-recipe title, and any other value shows the
     * change title; only 2 restores an existing recipe.
     */
    var insertType = 1
    @JvmField
    var coverPath = ""

    /**
     * Each access runs a fresh findViewById on requireView, which throws before the view is
     * created or after it is destroyed.
     */
    private val cover: ImageView get() = requireView().findViewById(R.id.cover)
    private val inputTitle: EditText get() = requireView().findViewById(R.id.inputTitle)
    private val inputSteps: EditText get() = requireView().findViewById(R.id.inputSteps)
    private val inputIngredients: EditText get() = requireView().findViewById(R.id.inputIngredients)
    private val btn: Button get() = requireView().findViewById(R.id.btn)
    private val rvIngredient: RecyclerView get() = requireView().findViewById(R.id.rvIngredient)
    private val btnBack: ImageButton get() = requireView().findViewById(R.id.btnBack)
    private val btnUpload: LinearLayout get() = requireView().findViewById(R.id.btnUpload)
    private val btnAddIngredient: View get() = requireView().findViewById(R.id.btnAddIngredient)

    /**
     * Hands the form view model to code outside this class under the JVM name recipeFormViewModel.
     */
    @JvmName("recipeFormViewModel")
    fun getRecipeViewModel(): RecipeInsertViewModel = recipeViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recipe_insert
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial leads anywhere, because the system will no longer show the
        // request; the user is offered the app settings dialog instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val settingsContext = context!!
            // TextUtils.isEmpty(null) is true, so each of these four values is its string resource
            // and never null.
            val rationale = if (TextUtils.isEmpty(null)) settingsContext.getString(R.string.rationale_ask_again) else null
            val title = if (TextUtils.isEmpty(null)) settingsContext.getString(R.string.title_settings_dialog) else null
            val positiveButton = if (TextUtils.isEmpty(null)) settingsContext.getString(android.R.string.ok) else null
            val negativeButton = if (TextUtils.isEmpty(null)) settingsContext.getString(android.R.string.cancel) else null
            AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveButton).setNegativeButton(negativeButton).setRequestCode(16061).build().show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Links each view model stream to a callback object that holds this fragment.
        observeLiveData(recipeViewModel.message, ImageUploadCallback(this))
        observeLiveData(recipeViewModel.loading, LoadingButtonCallback(this))
        observeLiveData(recipeViewModel.uploading, RecipeDoneCallback(this))
        observeLiveData(recipeViewModel.success, UploadDialogCallback(this))
        observeLiveData(ingredientViewModel.items, IngredientsCallback(this))

        // Picks a single image and does not copy it into the public gallery.
        imagePicker = EasyImage.Builder(requireContext()).apply {
            allowMultiple(false)
            setCopyImagesToPublicGalleryFolder(false)
        }.build()
        (activity as RecipeInsertActivity).let {
            insertType = it.mode
            it.findViewById<TextView>(R.id.textTitle).text = it.getString(
                    if (insertType == 1) R.string.recipe_new_title
                    else R.string.recipe_change
            )

            // For example, mode 2 with recipeData set fills the cover, title and steps, while mode
            // 1 leaves the form empty.
            if (insertType == 2) {
                it.recipeData?.let { data ->
                    recipeId = data.recipeKey
                    coverPath = data.cover
                    loadRecipeImage(cover, data.cover)
                    inputTitle.setText(data.title)
                    inputSteps.setText(data.steps)
                    // Ingredients come back only when rating is 1 and there is at least one photo.
                    // Each photo becomes one Ingredient; for example, weight 250 and metric "g"
                    // give the label "1 Item - 250 g".
                    if (data.rating == 1 && data.photos.isNotEmpty()) {
                        inputIngredients.setText(data.ingredients)
                        data.photos.map { photo ->
                            ingredientViewModel.upsertItem(Ingredient(
                                    photo.productKey, photo.image,
                                    photo.metadata ?: "",
                                    """1 Item - ${photo.weight} ${photo.metric}""",
                                    photo.quantity))
                        }
                    }
                }
            }
        }

        // Asks for camera and storage access up front, and the answer arrives through
        // onRequestPermissionsResult.
        requestPermission()

        progressDialog = MaterialDialog(requireContext()).apply { message(R.string.text_waiting_upload) }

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
            RecipeInsertClickListener(this, 3).onClick(it)
        }
        btnAddIngredient.setOnClickListener { showIngredientsSearch() }

    }

    /**
     * Returns true only when all three permissions are already held. Otherwise it starts the
     * request and returns false. After a full grant, EasyPermissions calls it again, and it then
     * just returns true without opening any picker.
     */
    @AfterPermissionGranted(100)
    private fun requestPermission(): Boolean {
        val perms = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)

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

        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker handles its own request codes. Of the returned files only the first is used,
        // and it goes to the crop screen with a 16:9 ratio and a requested size of 500 by 300.
        imagePicker?.handleActivityResult(requestCode, resultCode, data, activity as RecipeInsertActivity, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: pl.aprilapps.easyphotopicker.MediaSource) {
                val resultUri: Uri = Uri.parse(Uri.fromFile(imageFiles[0].file.absoluteFile).toString())
                val cropBuilder = CropImage.activity(resultUri)
                cropBuilder.setActivityTitle("CROP FOTO")
                cropBuilder.setAspectRatio(16, 9)
                cropBuilder.setActivityMenuIconColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                cropBuilder.setGuidelinesColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                cropBuilder.setRequestedSize(500, 300)
                cropBuilder.start(requireContext(), this@RecipeInsertFragment)
            }
        })

        // 203: result of the crop screen
        if (requestCode == 203) {
            // A crop screen closed without a result can deliver no intent, and returning here
            // skips reading it.
            if (data == null) return
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri: Uri = result.uri
                cover.setImageURI(resultUri)
                // path!! throws if the URI has no path. The file is sent as a form part named
                // "image" under the file's own name.
                val requestFile = File(resultUri.path!!).asRequestBody("multipart".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("image", File(resultUri.path!!).name, requestFile)

                // The upload outcome comes back through the live data observed in onViewCreated.
                recipeViewModel.upload(body)
            }
        }
    }

    fun showImageSourceDialog() {

        val options = listOf(
                getString(R.string.recipe_choose_camera),
                getString(R.string.recipe_choose_gallery)
        )

        val dialog = MaterialDialog(requireContext())
        // which is the row index: 0 opens the camera and 1 the gallery, and the dialog is
        // dismissed in either case.
        dialog.listItems(null, options, null, false) { selected: MaterialDialog, which: Int, _: CharSequence ->
            when (which) {
                ZERO_POSITION -> onCameraChosen()
                1 -> onGalleryChosen()
            }
            selected.dismiss()
        }
        dialog.show()

    }

    private fun showIngredientsSearch() {
        // Opens the search sheet from app.ingredient.search, tagged with the simple name of the
        // imported IngredientInsertSheet class.
        app.ingredient.search.IngredientInsertSheet().show(
                parentFragmentManager,
                IngredientInsertSheet::class.java.simpleName
        )
    }

    private fun onGalleryChosen() {
        // Opens the gallery only when permissions are already held; otherwise the tap just starts
        // the permission request and has to be repeated.
        if (requestPermission()) imagePicker?.openGallery(this)
    }

    private fun onCameraChosen() {
        // Same rule as the gallery: the camera opens only once all permissions are held.
        if (requestPermission()) imagePicker?.openCameraForImage(this)
    }

    override fun onIngredientEdit(item: Ingredient, position: Int) {
        // Repackages the row as a ProductItem under the "DATA" argument, so the sheet opens filled
        // with this ingredient.
        val product = ProductItem(item.itemKey, item.name, item.metadata, item.title, item.price)
        IngredientInsertSheet().apply {
            arguments = bundleOf("DATA" to product)
        }.show(
                parentFragmentManager,
                IngredientInsertSheet::class.java.simpleName
        )
    }

    override fun onIngredientRemove(item: Ingredient, position: Int) {
        MaterialDialog(requireContext()).apply {
            title(R.string.recipe_ingredient_delete_title)
            message(null, getString(R.string.recipe_ingredient_delete_message, item.name))
            positiveButton(R.string.recipe_ingredient_delete_yes) { dialog ->
                val items = ArrayList<ListItem>(ingredientViewModel.items.value ?: ArrayList())
                items.removeAt(position)
                ingredientViewModel.mutableItems.value = items
                showMessage(getString(R.string.recipe_ingredient_delete_success))
                dialog.dismiss()
            }
            negativeButton(R.string.recipe_ingredient_delete_no) { dialog -> dialog.dismiss() }
        }.show()
    }

    fun toIngredientsJson(): String {
        val mutableData = ArrayList<InsertIngredientEntity>()
        // Only each ingredient's key and price are sent. For example, two ingredients give a JSON
        // array with two entries.
        ingredients?.map { mutableData.add(InsertIngredientEntity(it.itemKey, it.price)) }
        return Gson().toJson(mutableData)
    }

    companion object {
        /**
         * Row index of the camera entry in the image source dialog.
         */
        const val ZERO_POSITION = 0
    }


}


/** The form ingredient under the names this screen reads: its product key, image name and label. */
private val Ingredient.itemKey get() = ingredientId
private val Ingredient.metadata get() = image
private val Ingredient.title get() = label

/** A recipe ingredient as the form restores it: product key, product name, weight and its unit. */
private val IngredientEntity.productKey get() = id
private val IngredientEntity.metadata: String? get() = name
/**
 * weight reads the entity's calories value and metric reads its protein value; together they form
 * the "weight metric" part of the restored label.
 */
private val IngredientEntity.weight get() = calories
private val IngredientEntity.metric get() = protein
