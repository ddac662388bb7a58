/*
 * Runs the home screen. It inflates the layout, attaches the section list, the horizontal category
 * strip and the banner pager, and wires click and scroll handlers that each get this fragment and
 * an integer code. It then subscribes one handler to each of twelve view-model LiveData streams. A
 * Timer posts an auto-scroll runnable to the UI thread every six seconds until onDestroyView
 * cancels it. Changing the avatar runs in order: a permission check, the camera or gallery through
 * the image picker, a square crop returned through onActivityResult, and a multipart upload
 * launched in the view model's scope.
 */
package app.home2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.adapter.MultiItemAdapter
import app.alvolor.AutoScrollRunnable
import app.skeleton.createSkeletonDefaults
import app.util.EmptyPageChangeCallback
import app.util.SpacingItemDecoration
import app.util.observeOn
import org.koin.androidx.viewmodel.ext.android.getViewModel
import card.CardModel
import category.CategoryAdapter
import category.CategoryViewHolder
import com.quatetra.app.R
import com.quatetra.app.mvvm.detail.DetailActivity
import com.quatetra.app.mvvm.main.MainActivity
import com.quatetra.app.mvvm.more.MoreActivity
import com.theartofdev.edmodo.cropper.CropImage
import de.hdodenhof.circleimageview.CircleImageView
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import pl.aprilapps.easyphotopicker.EasyImage as ImagePicker
import pl.aprilapps.easyphotopicker.DefaultCallback as ImagePickerCallback
import pl.aprilapps.easyphotopicker.MediaFile as PickedFile
import skeleton.SkeletonLoader
import pub.devrel.easypermissions.AfterPermissionGranted as PermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import app.product.ProductItem
import pub.devrel.easypermissions.EasyPermissions
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import searchresult.SearchResultItem
import searchresult.SearchResultViewHolder
import section.HomeSectionAdapter
import app.review.ReviewData
import section.SectionViewHolder
import kotlinx.coroutines.launch
import java.io.File
import java.util.Timer
import java.util.TimerTask
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the view model through Koin with this owner; the lazy property below caches the result.
 */
private fun <T : ViewModel> getViewModel(owner: LifecycleOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?) =
    owner.getViewModel(clazz, qualifier, parameters)

/**
 * Lets the dialog take its message by string resource id under the setMessage name.
 */
private fun AlertBuilder.setMessage(res: Int) = message(res)

/** The banner adapter hands clicks to its tag. */
private var MultiItemAdapter.listener: Any?
    get() = tag
    set(value) { tag = value }

class HomeFragment : Fragment(), EasyPermissions.PermissionCallbacks, SectionViewHolder.ProductListener,
    SectionViewHolder.MoreListener, SearchResultViewHolder.Listener, CategoryViewHolder.Listener {
    /**
     * The view model is resolved on first access and then reused, and Java callers see it as
     * getHomeViewModel.
     */
    @get:JvmName("getHomeViewModel")
    val viewModel: HomeViewModel by lazy { getViewModel(this, HomeViewModel::class, null, null) }
    @JvmField
    var skeletonView: SkeletonLoader? = null

    @JvmField
    var currentPage = 1
    /** The page last asked for (the view model starts with page 1); more is asked for once it has arrived. */
    @JvmField
    var requestedPage = 1
    @JvmField
    val homeAdapter = HomeSectionAdapter()
    @JvmField
    val bannerAdapter = MultiItemAdapter(8)
    @JvmField
    val categoryAdapter = CategoryAdapter()
    val permissionRequestCode = 100
    /**
     * Null until onViewCreated builds it. Callers use ?., so a result that arrives before then
     * skips the picker.
     */
    var imagePicker: ImagePicker? = null
    @JvmField
    var pendingCount = DEFAULT_FLAGS
    /**
     * Reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var alertBuilder: AlertBuilder
    /**
     * Kept so onDestroyView can cancel it; each onViewCreated creates a new timer.
     */
    private var autoScrollTimer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // HomeClickListener gets a different code for each view it serves: 4 here, and 0 to 3
        // further down.
        view.findViewById<View>(R.id.userAvatar).setOnClickListener(HomeClickListener(this, 4))

        alertBuilder = AlertBuilder(requireContext())
        alertBuilder.setMessage(R.string.text_waiting_upload)

        // Built before any click can reach openCamera or openGallery. It picks one file at a time
        // and does not copy it into the public gallery.
        val builder = ImagePicker.Builder(requireContext())
        builder.allowMultiple(false)
        builder.setCopyImagesToPublicGalleryFolder(false)
        imagePicker = builder.build()
        (getActivity() as MainActivity).setTitleText(getString(R.string.nav_home))

        view.findViewById<RecyclerView>(R.id.recyclerView).run {
            setLayoutManager(LinearLayoutManager(requireContext()))
            adapter = homeAdapter
        }

        view.findViewById<RecyclerView>(R.id.recyclerViewCategory).run {
            setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
            adapter = categoryAdapter
        }

        // An offscreen limit of 1 keeps one banner page built on each side of the current one.
        view.findViewById<ViewPager2>(R.id.viewPager).run {
            setAdapter(bannerAdapter)
            setOffscreenPageLimit(1)
            setPageTransformer(EmptyPageChangeCallback(68))
            addItemDecoration(SpacingItemDecoration(42))
        }

        // Section rows report product and "more" clicks back through onProductClick and
        // onMoreClick.
        homeAdapter.productListener = this
        homeAdapter.moreListener = this

        // On MultiItemAdapter the listener is stored in the adapter's tag through the private
        // extension above.
        bannerAdapter.listener = this
        categoryAdapter.listener = this
        view.findViewById<AppCompatButton>(R.id.txtMoreCategory) .setOnClickListener(HomeClickListener(this, 0))

        skeletonView = view.findViewById<View>(R.id.skeletonContainer)
            .createSkeletonDefaults()

        // The same listener class handles both scrolling (code 0) and swipe-to-refresh (code 1).
        view.findViewById<NestedScrollView>(R.id.scroll) .setOnScrollChangeListener(HomeScrollRefreshListener(this, 0))

        view.findViewById<SwipeRefreshLayout>(R.id.swipe) .setOnRefreshListener(HomeScrollRefreshListener(this, 1))

        view.findViewById<ConstraintLayout>(R.id.viewSaldo) .setOnClickListener(HomeClickListener(this, 1))

        view.findViewById<ConstraintLayout>(R.id.viewPoint) .setOnClickListener(HomeClickListener(this, 2))

        view.findViewById<ImageButton>(R.id.userEdit).setOnClickListener(HomeClickListener(this, 3))

        // The first tick comes 6000 ms after the view is created, then one every 6000 ms.
        // Fixed-rate scheduling runs late ticks back to back to catch up.
        val timer = Timer()
        timer.scheduleAtFixedRate(AutoScrollTask(), 6000, 6000)
        autoScrollTimer = timer

        // Observers are registered after every view, adapter and listener is set up, so handlers
        // that fill them find them in place.
        viewModel.apply {
            this@HomeFragment.observeOn(summaryCountLiveData, PageObserver(this@HomeFragment))
            this@HomeFragment.observeOn(summaryBadgeLiveData, PageCountObserver(this@HomeFragment))
            this@HomeFragment.observeOn(loadingLiveData, ProgressBinder(this@HomeFragment))
            this@HomeFragment.observeOn(errorLiveData, RequestFailureHandler(this@HomeFragment))
            this@HomeFragment.observeOn(profileLiveData, UserBinder(this@HomeFragment))
            this@HomeFragment.observeOn(walletLiveData, WalletBalanceBinder(this@HomeFragment))
            this@HomeFragment.observeOn(orderGroupsLiveData, UserRoleBinder(this@HomeFragment))
            this@HomeFragment.observeOn(uploadingLiveData, UploadLoadingBinder(this@HomeFragment))
            this@HomeFragment.observeOn(bannersLiveData, WalletListObserver(this@HomeFragment))
            this@HomeFragment.observeOn(categoriesLiveData, CategoryListObserver(this@HomeFragment))
            this@HomeFragment.observeOn(feedGroupsLiveData, VoucherListObserver(this@HomeFragment))
            this@HomeFragment.observeOn(orderInvitesLiveData, OrderGroupInviteBinder(this@HomeFragment))
        }
    }

    /**
     * Runs on the Timer's background thread and moves the work onto the UI thread. While the
     * fragment has no activity, a tick does nothing.
     */
    inner class AutoScrollTask : TimerTask() {
        override fun run() {
            activity?.runOnUiThread(AutoScrollRunnable(this@HomeFragment))
        }
    }

    /**
     * Cancelling before super stops further ticks. Otherwise a timer from an old view would keep
     * posting beside the one created by the next onViewCreated.
     */
    override fun onDestroyView() {
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        super.onDestroyView()
    }

    /**
     * Handles two kinds of result. Every result goes to the picker first, and a picked file goes
     * on to cropping. A crop result (request code 203, used by the crop activity) then updates the
     * avatar and starts the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker?.run {
            handleActivityResult(requestCode, resultCode, data, getActivity() as MainActivity, object : ImagePickerCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<PickedFile>, source: pl.aprilapps.easyphotopicker.MediaSource) {
                    // Only the first picked file is used, which fits allowMultiple(false).
                    val imageuri: Uri = Uri.parse(Uri.fromFile(imageFiles[0].file.absoluteFile).toString())
                    CropImage.activity(imageuri).apply {
                        setActivityTitle("CROP FOTO")
                        setAspectRatio(1, 1)
                        setActivityMenuIconColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                        setGuidelinesColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

                        setRequestedSize(500, 300)
                        // Started with this fragment, so the crop result comes back to this
                        // onActivityResult.
                        start(requireContext(), this@HomeFragment)
                    }
                }
            })
        }
        // If data is null, or the crop was cancelled or failed, nothing is shown and nothing is
        // uploaded.
        if (requestCode == 203 && data != null) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val source = result.uri
                // Expects the view to still exist; view!! throws if the result arrives after
                // onDestroyView.
                view!!.findViewById<CircleImageView>(R.id.userAvatar).setImageURI(source)
                // The cropped file is sent under the form field "image" with its own file name as
                // the part's filename.
                val requestBody = File(source.path!!).asRequestBody("multipart".toMediaTypeOrNull())
                val imageBody = MultipartBody.Part.createFormData("image", File(source.path!!).name, requestBody)
                val homeViewModel = viewModel
                // Runs in viewModelScope, so the upload is tied to the view model's lifetime, not
                // the view's.
                homeViewModel.viewModelScope.launch { homeViewModel.uploadAvatar(imageBody) }
            }
        }
    }

    /**
     * Returns true only if all three permissions are already held; otherwise it starts the request
     * and returns false. When EasyPermissions calls it again after a grant, the return value is
     * dropped, so the camera or gallery opens on the user's next attempt.
     */
    @PermissionGranted(100)
    private fun requestPermission(): Boolean {
        var hasPermission = false
        val perms = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            hasPermission = true
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_text), permissionRequestCode, *perms)
        }
        return hasPermission
    }

    /**
     * Both helpers open the picker only after requestPermission returns true. The first call
     * without permissions only starts the request.
     */
    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun openCamera(fragment: HomeFragment) {
            if (fragment.requestPermission()) {
                fragment.imagePicker?.openCameraForImage(fragment)
            }
        }

        @JvmStatic
        fun openGallery(fragment: HomeFragment) {
            if (fragment.requestPermission()) {
                fragment.imagePicker?.openGallery(fragment)
            }
        }
    }

    /**
     * Passing the result to EasyPermissions lets it call onPermissionsGranted or
     * onPermissionsDenied and the method annotated for code 100.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Only a permanent denial brings up the app-settings dialog; an ordinary denial does nothing
     * here.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Expects the fragment to be attached; getContext()!! throws otherwise.
            val context = getContext()!!
            val rationale = context.getString(R.string.rationale_ask_again)
            val title = context.getString(R.string.title_settings_dialog)
            val positiveText = context.getString(android.R.string.ok)
            val negativeText = context.getString(android.R.string.cancel)
            AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveText).setNegativeButton(negativeText).setRequestCode(16061).build().show()
        }
    }

    /**
     * Nothing is needed here because the annotated requestPermission handles the grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) = Unit

    /**
     * An empty link is ignored. At position 1 the link is read as a numeric product id, and
     * parseInt throws NumberFormatException if it is not one. Any other position opens the link
     * with ACTION_VIEW.
     */
    override fun onSearchResultClick(item: SearchResultItem) {
        if (item.link.length > 0) {
            if (item.position == 1) {
                startActivity(DetailActivity.createIntent(requireContext(), Integer.parseInt(item.link)))
            } else {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(item.link)))
            }
        }
    }

    override fun onProductClick(data: ProductItem) {
        startActivity(DetailActivity.createIntent(requireContext(), data.id))
    }

    override fun onMoreClick(data: ReviewData) {
        // The mode argument depends on the id. For example, id 0 gives createIntent(ctx, title, 3,
        // 0), and id 7 gives createIntent(ctx, title, 2, 7). Categories below pass 1.
        startActivity(MoreActivity.createIntent(requireContext(), data.title, if (data.id == 0) 3 else 2, data.id))
    }

    override fun onCategoryClick(data: CardModel) {
        startActivity(requireContext().let { MoreActivity.createIntent(it, data.caption, 1, data.id) })
    }
}
