/*
 * Screen for editing one recipe: it wires ViewModel LiveData to handler objects, attaches click
 * listeners and loads the recipe whose id the host activity holds. Picking a cover runs a chain:
 * source dialog, permission check, EasyImage picker, a 16:9 crop screen, then a multipart upload
 * through viewModel.upload. Picker and crop both report back through onActivityResult.
 */
package app.recipe.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.BaseFragment
import app.util.observe
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.me.edit.RecipeEditActivity
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class RecipeEditFragment : BaseFragment(), EasyPermissions.PermissionCallbacks {

    val viewModel: RecipeEditViewModel by viewModel()
    val permissionRequestCode = 100
    @JvmField
    var imagePath = ""
    val photoPath: String get() = imagePath
    @JvmField
    var waitingDialog: MaterialDialog? = null
    @JvmField
    var deleteWaitingDialog: MaterialDialog? =null


    @JvmField
    var recipeId:Int = 0

    var imagePicker: EasyImage? = null

    override fun getLayoutResId() = R.layout.fragment_recipe_edit
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each LiveData gets a handler holding this fragment; they are registered before getData
        // runs so the flags it sets are observed.
        observe(viewModel.recipe, OnDataFunction(this))
        observe(viewModel.loading, ProgressVisibilityFunction(this))
        observe(viewModel.progress, LoadingFunction(this))
        observe(viewModel.saving, LoadingUploadFunction(this))
        observe(viewModel.imageUrl, UploadDataFunction(this))
        observe(viewModel.uploading, SaveLoadingFunction(this))
        observe(viewModel.deleteResult, SaveDataObserver(this))
        observe(viewModel.completed, DeleteLoadingFunction(this))
        observe(viewModel.updateResult, DeleteDataObserver(this))

        // Every clickable view shares RecipeEditClickListener, told apart only by the integer: 0
        // back, 1 save button, 2 upload area, 3 cover, 4 delete.
        view.findViewById<ImageButton>(R.id.btnBack).setOnClickListener(RecipeEditClickListener(this, 0))

        // Casts the host, so this fragment throws ClassCastException under any activity other than
        // RecipeEditActivity.
        recipeId = (activity as RecipeEditActivity).recipeId


        waitingDialog = MaterialDialog(requireContext())
                .message(R.string.text_waiting_upload)

        deleteWaitingDialog = MaterialDialog(requireContext())
                .message(R.string.recipe_wait_delete)


        // Single-selection picker that does not copy into the public gallery; launchCamera,
        // launchGallery and onActivityResult reach it through this nullable field.
        imagePicker = EasyImage.Builder(requireContext())
               .setCopyImagesToPublicGalleryFolder(false)
               .allowMultiple(false)
               .build()

        view.findViewById<Button>(R.id.btn).setText(getString(R.string.recipe_save))
        view.findViewById<Button>(R.id.btn).setOnClickListener(RecipeEditClickListener(this, 1))
        view.findViewById<LinearLayout>(R.id.btnUpload).setOnClickListener(RecipeEditClickListener(this, 2))
        view.findViewById<ImageView>(R.id.cover).setOnClickListener(RecipeEditClickListener(this, 3))
        view.findViewById<Button>(R.id.btnDelete).setOnClickListener(RecipeEditClickListener(this, 4))

        viewModel.getData(recipeId)
    }

    /**
     * EasyPermissions reruns this method once every requested permission is granted for code 100;
     * that rerun only returns true, so no picker opens until a source is chosen again.
     */
    @AfterPermissionGranted(100)
    private fun requestPermission(): Boolean {
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // True only when camera and both storage permissions are all held; otherwise it starts the
        // system request and returns false so the caller does nothing yet.
        return if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            true
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.permission_text), permissionRequestCode, *perms)
            false
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val context = requireContext()
            AppSettingsDialog.Builder(this)
                    .setRationale(context.getString(R.string.rationale_ask_again))
                    .setTitle(context.getString(R.string.title_settings_dialog))
                    .setPositiveButton(context.getString(android.R.string.ok))
                    .setNegativeButton(context.getString(android.R.string.cancel))
                    .build()
                    .show()
        }
    }

    /**
     * The item position picks the source: 0 (DEFAULT_INDEX) opens the camera, 1 the gallery; the
     * dialog closes after either choice.
     */
    fun showImageSourceDialog() {
        MaterialDialog(requireContext())
                .listItems(items = listOf(getString(R.string.recipe_choose_camera), getString(R.string.recipe_choose_gallery))) { dialog: MaterialDialog, index: Int, _: CharSequence ->
                    when (index) {
                        DEFAULT_INDEX -> launchCamera(this)
                        1 -> launchGallery(this)
                    }

                    dialog.dismiss()
                }
                .show()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Both launchers open the picker only when requestPermission returns true, and do nothing
         * while imagePicker is null.
         */
        fun launchCamera(fragment: RecipeEditFragment) {
            if (fragment.requestPermission()) {
                fragment.imagePicker?.openCameraForImage(fragment)
            }
        }

        fun launchGallery(fragment: RecipeEditFragment) {
            if (fragment.requestPermission()) {
                fragment.imagePicker?.openGallery(fragment)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        imagePicker?.handleActivityResult(requestCode, resultCode, intent, activity as RecipeEditActivity, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                // Only the first file is used, matching allowMultiple(false) in the picker setup.
                val uri = Uri.parse(Uri.fromFile(imageFiles[0].file.absoluteFile).toString())

                // The crop frame is fixed at 16:9 and the output is requested at 500 by 300
                // pixels.
                val cropBuilder = CropImage.activity(uri)
                        .setActivityTitle("CROP FOTO")
                        .setAspectRatio(16, 9)
                cropBuilder.setActivityMenuIconColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                cropBuilder.setGuidelinesColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                cropBuilder.setRequestedSize(500, 300)
                // Starting the crop with this fragment routes its result back into this same
                // onActivityResult.
                cropBuilder.start(requireContext(), this@RecipeEditFragment)
            }
        })

        // Result of the crop screen
        if (requestCode == 203) {
            if (intent != null) {
                val result = CropImage.getActivityResult(intent)
                // A null intent or any result other than RESULT_OK skips both the preview and the
                // upload.
                if (resultCode == Activity.RESULT_OK) {
                    // view!! throws if the view is already gone when the crop result arrives.
                    view!!.findViewById<ImageView>(R.id.cover).setImageURI(result.uri)
                    // Reads the cropped file from the URI path and wraps it as a form-data part
                    // named image that keeps the file's own name.
                    val responseBody = File(result.uri.path!!).asRequestBody(
                            "multipart".toMediaTypeOrNull()
                    )

                    val body = MultipartBody.Part.createFormData(
                            "image",
                            File(result.uri.path!!).name,
                            responseBody
                    )

                    viewModel.upload(body)
                }
            }
        }
    }

}
