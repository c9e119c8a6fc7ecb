/*
 * Shows a swipeable pager of images passed in the intent, with back, download, set-as, share and
 * favourite actions for the image at the current position. onCreate builds the binding, display
 * options and adapter, then wires listeners that keep currentPosition and currentImageUrl in step
 * with the pager. downloadImage, the share action and the adapter each build an image address from
 * imagesUrl, categoryNames and imageUrls at one index. The favourite connection opens in onCreate
 * and onResume and closes in onPause and onDestroy. The accelerometer moves the pager only between
 * onResume and onPause.
 */
package com.eldador.oclanda.uiScreens

import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.i0_2
import androidx.viewpager.widget.ViewPager

import eldador.oclanda.R

import app.wallpaper.ShareImageTask
import app.wallpaper.WallpaperApplyTask

import com.eldador.oclanda.utils.AppOpenAdManager
import com.eldador.oclanda.utils.MyApplication
import com.google.android.gms.ads.AdView

import database.FavoriteModel
import database.FavoriteRepository

import databinding.ActivityImageViewBinding

import ea.g_2
import ea.l_2

import j4.i_2

import java.io.File
import java.util.concurrent.locks.ReentrantLock

import r4.d0
import r4.d3_2
import r4.e3_2
import r4.g0_2
import r4.j_2
import r4.n_2
import r4.t3_2
import r4.v3

import tasks.BackgroundTask

import v5.f40
import v5.hn
import v5.sx
import v5.uu

import v9.s_2
import v9.v_2
import v9.x_2

/**
 * The activity registers itself as the accelerometer listener in onResume, so onSensorChanged and
 * onAccuracyChanged are called on this instance.
 */
class ImageViewActivity : g.d_2(), SensorEventListener {
    private var binding: ActivityImageViewBinding? = null
    /**
     * imageUrls and categoryNames are parallel arrays: index i of each names one image, so both
     * must cover every index the pager can reach.
     */
    private var imageUrls: Array<String>? = null
    private var categoryNames: Array<String>? = null

    /**
     * currentPosition is the pager index that download and share read; lastPosition is the last
     * valid index, size - 1, and caps the shake advance.
     */
    private var currentPosition = 0
    private var lastPosition = 0
    private var sensorManager: SensorManager? = null
    /**
     * Flips on each accepted shake; while false, the next shake moves one page forward, while true
     * it stays put.
     */
    private var autoSliding = false
    /**
     * Time in ms of the last accepted shake; readings within 200 ms of it are ignored.
     */
    private var lastSensorTime: Long = 0
    private var favoriteRepository: FavoriteRepository? = null
    /**
     * Holds the shared FavoriteRepository.Connection object itself rather than a new instance, so
     * open and close act on that one object.
     */
    private var favoritesConnection: FavoriteRepository.Connection? = null
    private var selectedImageName: String? = null
    private var currentImageUrl: String? = null
    /**
     * Passed to the image loader for every page; when null the adapter falls back to the loader
     * configuration's m options.
     */
    var displayOptions: ea.c_2? = null
    /**
     * Each of these three stays null until its request reports h and returns to null when a
     * request reports g; the page and favourite handlers check for null before showing
     * tvShowingAd.
     */
    private var sliderAd: u4.a_2? = null
    private var saveAd: u4.a_2? = null
    private var favoriteAd: u4.a_2? = null
    /**
     * Counts page changes from 0 up to 6; the change that finds 6 resets it to 0.
     */
    private var pageCycle = 0
    /**
     * Grows by one on every page change and is never reset here; the adapter compares it with 23.
     */
    private var pageChangeCount = 0
    private var toggleFlag = false
    /**
     * Editor for the private "main" preferences; SaveImageTask writes the saved file name under
     * "current".
     */
    private var prefsEditor: SharedPreferences.Editor? = null

    /** Set by the set-as icon: the download that follows is applied as wallpaper. */
    @JvmField
    var applyWallpaper = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's views; a missing view ends in an exception naming its id
        val rootView = layoutInflater.inflate(R.layout.activity_image_view, null, false)
        // missingId is updated before each lookup, so when one returns null the bind block exits
        // and the exception names the view that was missing; for example a layout without iconFav
        // fails with missingId equal to R.id.iconFav.
        var missingId = R.id.ad_view
        val viewBinding = run bind@{
            val adView = b3.f.d(rootView, R.id.ad_view) as AdView? ?: return@bind null
            missingId = R.id.appBar
            // appBar and title are looked up only to check that they exist; neither is kept in the
            // binding.
            b3.f.d(rootView, R.id.appBar) as ConstraintLayout? ?: return@bind null
            missingId = R.id.iconBack
            val iconBack = b3.f.d(rootView, R.id.iconBack) as ImageView? ?: return@bind null
            missingId = R.id.iconDownload
            val iconDownload = b3.f.d(rootView, R.id.iconDownload) as ImageView? ?: return@bind null
            missingId = R.id.iconFav
            val iconFav = b3.f.d(rootView, R.id.iconFav) as ImageView? ?: return@bind null
            missingId = R.id.iconSetAs
            val iconSetAs = b3.f.d(rootView, R.id.iconSetAs) as ImageView? ?: return@bind null
            missingId = R.id.iconShare
            val iconShare = b3.f.d(rootView, R.id.iconShare) as ImageView? ?: return@bind null
            missingId = R.id.image_slider
            val imageSlider = b3.f.d(rootView, R.id.image_slider) as ViewPager? ?: return@bind null
            missingId = R.id.title
            b3.f.d(rootView, R.id.title) as TextView? ?: return@bind null
            missingId = R.id.tvShowingAd
            val tvShowingAd = b3.f.d(rootView, R.id.tvShowingAd) as TextView? ?: return@bind null
            // Reached only when all ten lookups succeed; the root plus eight of the views go into
            // the binding.
            ActivityImageViewBinding(
                rootView as ConstraintLayout, adView, iconBack, iconDownload,
                iconFav, iconSetAs, iconShare, imageSlider, tvShowingAd
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        binding = viewBinding
        // The content is the same rootView tree the binding points into, so binding views are the
        // ones on screen.
        setContentView(rootView)
        favoriteRepository = FavoriteRepository(this)
        favoritesConnection = FavoriteRepository.Connection
        // Opened here; onResume reopens only a closed connection, so the first resume after
        // onCreate does not open it again.
        favoritesConnection!!.open(applicationContext)
        val builder = ea.c_2.a_2()
        builder.b = R.drawable.ic_picture
        builder.c = R.drawable.ic_picture
        builder.g = true
        builder.i = true
        builder.j = 5
        // RGB_565 stores two bytes per pixel instead of four, so a 1080x1920 bitmap takes about 4
        // MB rather than about 8 MB.
        builder.k.inPreferredConfig = Bitmap.Config.RGB_565
        builder.m = true
        builder.o = a0.h_2()
        // Built once here and reused for each page the adapter loads.
        displayOptions = ea.c_2(builder)
        title = null
        binding?.adView?.b(j4.e_2(j4.e_2.a_2()))
        prefsEditor = getSharedPreferences("main", MODE_PRIVATE).edit()
        // With ads off no request is made, so sliderAd, saveAd and favoriteAd stay null and the
        // handlers below skip the showing-ad text.
        if (MyApplication.adsEnabled) {
            loadFavoriteInterstitial()
            loadSaveInterstitial()
            loadSliderInterstitial()
        }
        // POSITION_ID defaults to INITIAL_INDEX, 0. IMAGE_ARRAY must be present and non-empty, and
        // IMAGE_CATNAME needs an entry at every index used.
        currentPosition = intent.getIntExtra("POSITION_ID", INITIAL_INDEX)
        imageUrls = intent.getStringArrayExtra("IMAGE_ARRAY")
        categoryNames = intent.getStringArrayExtra("IMAGE_CATNAME")
        // For example 10 images give lastPosition 9.
        lastPosition = imageUrls!!.size - 1
        binding?.imageSlider?.adapter = ImagePagerAdapter()
        // The starting page is set before the page-change listener is attached, so it is not
        // counted in pageCycle or pageChangeCount.
        binding?.imageSlider?.currentItem = currentPosition
        // The URL is read back through the pager's current index rather than currentPosition.
        val item = imageUrls!![binding?.imageSlider?.currentItem!!]
        currentImageUrl = item
        val favoriteModelList = favoriteRepository?.findByUrl(item)!!
        if (favoriteModelList.isEmpty()) {
            binding?.iconFav?.setImageDrawable(
                resources.getDrawable(R.drawable.ic_unfavorite)
            )
        } else {
            // The icon turns to favourite only when the first match equals the URL exactly, case
            // included; otherwise it keeps the layout's drawable.
            if (favoriteModelList[0].url.equals(item, false)) binding?.iconFav?.setImageDrawable(
                resources.getDrawable(R.drawable.ic_favorite)
            )
        }
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        lastSensorTime = System.currentTimeMillis()
        binding?.imageSlider?.setOnPageChangeListener(object : ViewPager.i_2 {
            override fun b(position: Int) {
                // The handler reads the pager's currentItem rather than the position argument,
                // then updates the shared fields that download and share use.
                currentPosition = binding?.imageSlider?.currentItem!!
                currentImageUrl = imageUrls!![currentPosition]
                pageChangeCount++
                if (pageCycle == 6) {
                    if (sliderAd != null) {
                        binding?.tvShowingAd?.visibility = View.VISIBLE
                        Handler().postDelayed({ loadSliderInterstitial() }, 500)
                    }
                    pageCycle = 0
                } else {
                    pageCycle++
                }
                // The repository is queried on every page change so the heart icon matches the new
                // image.
                val favoriteModelList = favoriteRepository?.findByUrl(
                    currentImageUrl!!
                )!!
                if (favoriteModelList.isEmpty()) {
                    // Returns quietly if the binding or icon is gone.
                    val iconFav = binding?.iconFav ?: return
                    iconFav.setImageDrawable(
                        resources.getDrawable(R.drawable.ic_unfavorite)
                    )
                } else {
                    // When the first match differs from the URL, the handler returns and the icon
                    // keeps whatever state the previous page left.
                    if (!favoriteModelList[0].url.equals(currentImageUrl, false)) return
                    val iconFav = binding?.iconFav ?: return
                    iconFav.setImageDrawable(
                        resources.getDrawable(R.drawable.ic_favorite)
                    )
                }
            }

            override fun a(state: Int) {}

            override fun c(positionOffset: Float, positionOffsetPixels: Int) {}
        })
        binding?.iconBack?.setOnClickListener { v -> finish() }
        binding?.iconDownload?.setOnClickListener { v -> downloadImage() }
        // applyWallpaper is set before the download starts so WallpaperApplyTask sees it; nothing
        // in this class sets it back to false.
        binding?.iconSetAs?.setOnClickListener { v ->
            applyWallpaper = true
            downloadImage()
        }
        binding?.iconShare?.setOnClickListener {
            // Non-PNG images are downloaded and shared; PNG gets a toast instead.
            if (currentImageUrl?.endsWith(".png") != true) {
                // ShareImageTask reads its params as a String array, so they are passed as one.
                @Suppress("UNCHECKED_CAST")
                (ShareImageTask(this) as BackgroundTask<String, Any?>).execute(
                    imagesUrl + categoryNames!![currentPosition] + "/" + imageUrls!![currentPosition]
                )
            } else Toast.makeText(
                this, "This image is not supported",
                Toast.LENGTH_SHORT
            ).show()
        }
        // Toggles the favourite for the pager's current item: with no match it adds a
        // FavoriteModel and sets the filled icon, otherwise it removes by URL and shows a toast
        // with the full URL.
        binding?.iconFav?.setOnClickListener {
            if (binding == null) return@setOnClickListener
            val imageURL = imageUrls!![binding?.imageSlider?.currentItem!!]
            val favoriteModelList = favoriteRepository!!.findByUrl(imageURL)!!
            if (favoriteModelList.isEmpty()) {
                val favoriteModel = FavoriteModel()
                favoriteModel.url = imageURL
                favoriteRepository!!.addFavorite(favoriteModel)
                binding!!.iconFav!!.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_favorite)
                )
                // The showing-ad text appears only when ads are enabled and favoriteAd is loaded;
                // loadFavoriteInterstitial then runs 500 ms later on the main thread.
                if (MyApplication.adsEnabled && favoriteAd != null) {
                    binding!!.tvShowingAd!!.visibility = View.VISIBLE
                    Handler().postDelayed({ loadFavoriteInterstitial() }, 500)
                }
            } else {
                favoriteRepository!!.removeFavorite(imageURL)
                binding!!.iconFav!!.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_unfavorite)
                )
                Toast.makeText(
                    this@ImageViewActivity,
                    "Removed $imageURL", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Throws if favoritesConnection is null.
        if (!favoritesConnection?.isClosed!!) {
            // Closing here pairs with the reopen in onResume, so the connection is closed whenever
            // the screen is paused.
            favoritesConnection?.close()
        }
        // Unregistering stops shakes from moving the pager in the background; onResume registers
        // again.
        sensorManager?.unregisterListener(this)
        // adView gets c on pause, d on resume and a on destroy, following the activity lifecycle.
        binding?.adView?.c()
    }

    override fun onResume() {
        super.onResume()
        // A missing reference is filled with the shared connection and opened; an existing one is
        // opened only when closed.
        if (favoritesConnection == null) {
            favoritesConnection = FavoriteRepository.Connection
            favoritesConnection!!.open(applicationContext)
        } else if (favoritesConnection?.isClosed!!) {
            favoritesConnection?.open(applicationContext)
        }
        val manager = sensorManager
        if (manager != null) {
            // Uses SENSOR_DELAY_NORMAL; onSensorChanged applies its own 200 ms gap between
            // accepted shakes.
            manager.registerListener(
                this,
                manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        binding?.adView?.d()
    }

    /**
     * The three loaders share one shape: set AppOpenAdManager.interstitialRequested when
     * appOpenAdManager exists, send a request with the favourite unit id, store the result and
     * attach FavoriteAdCallback on h, clear the field on g.
     */
    fun loadFavoriteInterstitial() {
        if (MyApplication.appOpenAdManager != null) {
            // The flag is set before the request is sent, whatever its outcome; nothing here
            // clears it.
            AppOpenAdManager.interstitialRequested = true
        }
        val adRequest = j4.e_2(j4.e_2.a_2())
        u4.a_2.b(
            this,
            getString(R.string.admob_interstitial_id_fav),
            adRequest,
            object : u4.b_2() {
                override fun h(ad: Any) {
                    // A new result replaces any earlier one held in favoriteAd.
                    favoriteAd = ad as u4.a_2
                    favoriteAd!!.c(FavoriteAdCallback(this@ImageViewActivity))
                }

                override fun g(loadAdError: i_2) {
                    favoriteAd = null
                }
            })
    }

    /**
     * Same shape as loadFavoriteInterstitial with the save unit id, saveAd and SaveAdCallback.
     */
    fun loadSaveInterstitial() {
        if (MyApplication.appOpenAdManager != null) {
            AppOpenAdManager.interstitialRequested = true
        }
        val adRequest = j4.e_2(j4.e_2.a_2())
        u4.a_2.b(
            this,
            getString(R.string.admob_interstitial_id_save),
            adRequest,
            object : u4.b_2() {
                override fun h(ad: Any) {
                    saveAd = ad as u4.a_2
                    saveAd!!.c(SaveAdCallback(this@ImageViewActivity))
                }

                override fun g(loadAdError: i_2) {
                    saveAd = null
                }
            })
    }

    /**
     * Same shape again with the slider unit id, sliderAd and SliderAdCallback; the page-change
     * handler runs it every seventh change when sliderAd is set.
     */
    fun loadSliderInterstitial() {
        if (MyApplication.appOpenAdManager != null) {
            AppOpenAdManager.interstitialRequested = true
        }
        val adRequest = j4.e_2(j4.e_2.a_2())
        u4.a_2.b(
            this,
            getString(R.string.admob_interstitial_id_slider),
            adRequest,
            object : u4.b_2() {
                override fun h(ad: Any) {
                    sliderAd = ad as u4.a_2
                    sliderAd!!.c(SliderAdCallback(this@ImageViewActivity))
                }

                override fun g(loadAdError: i_2) {
                    sliderAd = null
                }
            })
    }

    /**
     * Each call starts a new SaveImageTask on the address for currentPosition, so two quick taps
     * start two tasks.
     */
    fun downloadImage() {
        SaveImageTask().execute(
            imagesUrl + categoryNames!![currentPosition] + "/" + imageUrls!![currentPosition]
        )
    }

    /** Saves an image, then hands over to WallpaperApplyTask. */
    inner class SaveImageTask : BackgroundTask<String?, String?>() {
        lateinit var progressDialog: ProgressDialog
        var currentUrl: String? = null
        var destFile: File? = null

        /**
         * Runs before doInBackground; the dialog cannot be cancelled, so back presses leave it up
         * until WallpaperApplyTask dismisses it.
         */
        override fun onPreExecute() {
            progressDialog = ProgressDialog(this@ImageViewActivity)
            progressDialog.setMessage("Download Image ...")
            progressDialog.isIndeterminate = false
            progressDialog.setCancelable(false)
            progressDialog.show()
        }

        override fun doInBackground(vararg strings: String?): String? {
            // Only the first argument is read; execute passes one address.
            val url = strings[0]
            currentUrl = url
            // The file name is everything after the last '/', so ".../Nature/a.jpg" gives "a.jpg".
            val imageName = url!!.substring(currentUrl!!.lastIndexOf('/') + 1)
            val root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
                .toString()
            // The folder is Live_Wallpaper under the public Downloads directory; mkdirs also
            // creates missing parents and does nothing when the folder exists.
            val myDir = File("$root/Live_Wallpaper")
            myDir.mkdirs()
            destFile = File(myDir, imageName)
            // commit writes synchronously, which runs on the background thread here; only the bare
            // file name is stored.
            prefsEditor?.putString("current", imageName)?.commit()
            val downloader = v9.i_2.a(applicationContext)
            val downloadTask = x_2(
                v9.f.b(applicationContext), downloader
            )
            // downloadTask receives the URL first, then is passed back through b with the
            // destination wrappers built from destFile.
            downloadTask.d(currentUrl)
            val download: s_2 = s_2(
                downloadTask,
                v_2(destFile!!),
                s9.a_2(
                    downloadTask.a.a.d, destFile!!
                ),
                destFile!!
            )
            downloadTask.b(download)
            // The destination path goes to onPostExecute as soon as downloadTask.b returns.
            return destFile!!.path
        }

        override fun onPostExecute(path: String?) {
            // The dialog stays up one more second after the task returns; WallpaperApplyTask
            // dismisses it, then applies the file or says it was saved.
            Handler().postDelayed(WallpaperApplyTask(this, this@ImageViewActivity, path), 1000)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        sensorManager?.unregisterListener(this)
        favoritesConnection?.close()
        binding?.adView?.a()
    }

    /**
     * Only accelerometer events are handled; other sensor types fall through with no effect.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val values = event.values
            val x = values[0]
            val y = values[1]
            val z = values[2]
            val now = System.currentTimeMillis()
            // squared acceleration in units of Earth's gravity squared
            if ((z * z + (y * y + x * x)) / 96.17039f >= 2.0f && now - lastSensorTime >= 200L) {
                lastSensorTime = now
                // Shakes alternate: on page 3 the first shake moves to 4 and sets autoSliding, the
                // next keeps 4 and clears it, the next moves to 5.
                if (autoSliding) {
                    val current = binding?.imageSlider?.currentItem!!
                    currentPosition = current
                    binding?.imageSlider?.currentItem = current
                } else {
                    currentPosition = binding?.imageSlider?.currentItem!! + 1
                    // At the last page the advance is held there; with lastPosition 9 a shake on
                    // page 9 stays on 9.
                    if (currentPosition > lastPosition) {
                        currentPosition = lastPosition
                    }
                    binding?.imageSlider?.currentItem = currentPosition
                }
                autoSliding = !autoSliding
            }
        }
    }

    /**
     * Pages are the views returned by e, so f compares by identity and a removes the same view.
     */
    inner class ImagePagerAdapter : v1.a_2() {
        private val inflater: LayoutInflater = layoutInflater

        override fun f(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun c(): Int {
            // The count is the number of image URLs; a null imageUrls throws here.
            return imageUrls?.size!!
        }

        override fun e(container: ViewGroup, position: Int): Any {
            // Whichever page the pager builds while pageChangeCount is exactly 23 gets the native
            // ad layout instead of an image; at any other count the image layout is used.
            if (pageChangeCount == 23) {
                val view = inflater.inflate(R.layout.item_view_pager_native_ad, container, false)
                val layout = view.findViewById<FrameLayout>(R.id.adHolder)
                val loading = view.findViewById<ProgressBar>(R.id.loading)
                // The spinner stays visible until the sx callback hides it.
                loading.visibility = View.VISIBLE
                val videoOptionsBuilder = j4.q_2.a_2()
                videoOptionsBuilder.a = true
                val videoOptions = j4.q_2(videoOptionsBuilder)
                val context: g.d_2 = this@ImageViewActivity
                val adUnitId = context.resources.getString(R.string.admob_native_id)
                val client: n_2 = r4.p.f.b
                val loaderBuilder = j_2(client, context, adUnitId, uu()).d(context, false) as g0_2
                // Each setting sits in its own try, so a RemoteException in one is logged and the
                // rest still run.
                try {
                    loaderBuilder.u3(sx { _ -> loading.visibility = View.GONE })
                } catch (e: RemoteException) {
                    f40.h("Failed to add google native ad listener", e)
                }
                try {
                    val nativeOptions = t3_2(videoOptions)
                    loaderBuilder.e1(hn(4, false, -1, false, 1, nativeOptions, false, 0, 0, false))
                } catch (e: RemoteException) {
                    f40.h("Failed to specify native ad options", e)
                }
                val adListener = NativeAdListener()
                try {
                    loaderBuilder.l2(v3(adListener))
                } catch (e: RemoteException) {
                    f40.h("Failed to set AdListener.", e)
                }
                // When building throws, a loader made from d3_2(e3_2()) is used so adLoader.a
                // still has a target.
                val adLoader: j4.d_2 = try {
                    val loader: d0 = loaderBuilder.a()
                    j4.d_2(context, loader)
                } catch (e: RemoteException) {
                    f40.e("Failed to build AdLoader.", e)
                    j4.d_2(context, d3_2(e3_2()))
                }
                adLoader.a(j4.e_2(j4.e_2.a_2()))
                // The page view is inserted at index 0 of the container.
                container.addView(view, 0)
                return view
            } else {
                val itemView = inflater.inflate(R.layout.viewpager_item, container, false)
                val imageView = itemView.findViewById<ImageView>(R.id.image)
                val loading = itemView.findViewById<ProgressBar>(R.id.loading)
                // The shared instance in ea.d_2.c is created lazily; the second null check inside
                // the class lock stops two threads from both creating one.
                if (ea.d_2.c == null) {
                    synchronized(ea.d_2::class.java) {
                        if (ea.d_2.c == null) {
                            ea.d_2.c = ea.d_2()
                        }
                    }
                }
                val loader = ea.d_2.c
                // Build the loader configuration, filling in defaults
                val configBuilder = ea.e_2.a_2(applicationContext)
                if (configBuilder.b == null) {
                    configBuilder.b = ea.a_2.a(3, 3, 1)
                } else {
                    configBuilder.d = true
                }
                if (configBuilder.c == null) {
                    configBuilder.c = ea.a_2.a(3, 3, 1)
                } else {
                    configBuilder.e = true
                }
                // When no g is set, a name generator h is ensured and g is built from the
                // preferred directory and a reserve directory.
                if (configBuilder.g == null) {
                    if (configBuilder.h == null) {
                        configBuilder.h = i0_2()
                    }
                    val context = configBuilder.a
                    val nameGenerator = configBuilder.h
                    val cacheDir = c3.b_2.e(context, false)
                    val imagesDir = File(cacheDir, "uil-images")
                    // The reserve is a "uil-images" folder inside the directory from
                    // c3.b_2.e(context, false) when it exists or can be created, otherwise that
                    // directory itself.
                    val reserveDir = if (imagesDir.exists() || imagesDir.mkdir()) imagesDir else cacheDir
                    val preferredDir = c3.b_2.e(context, true)
                    configBuilder.g = ca.b_2(preferredDir, reserveDir, nameGenerator)
                }
                if (configBuilder.f == null) {
                    val context = configBuilder.a
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryClass = activityManager.memoryClass
                    // A quarter of the app's heap share goes to f: with memoryClass 256 the size
                    // is 256 * 1048576 / 8, or 33554432 bytes; apps with the large-heap flag use
                    // largeMemoryClass instead.
                    val cacheSize = (if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0)
                        activityManager.largeMemoryClass else memoryClass) * 1048576 / 8
                    configBuilder.f = da.a_2(cacheSize)
                }
                if (configBuilder.i == null) {
                    configBuilder.i = ja.a_2(configBuilder.a)
                }
                if (configBuilder.j == null) {
                    configBuilder.j = ha.a_2()
                }
                if (configBuilder.k == null) {
                    configBuilder.k = ea.c_2(ea.c_2.a_2())
                }
                val loaderConfig = ea.e_2(configBuilder)
                synchronized(loader) {
                    // The first caller stores the configuration; later callers only log a warning,
                    // so the configuration stays the one from the first page.
                    if (loader.a == null) {
                        b0.a_2.e("Initialize ImageLoader with configuration")
                        loader.b = g_2(loaderConfig)
                        loader.a = loaderConfig
                    } else {
                        b0.a_2.j(
                            Log.WARN, null,
                            "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first."
                        )
                    }
                }
                // Uses the adapter's position, not currentPosition; a null categoryNames puts the
                // text "null" into the address.
                val imageUrl =
                    imagesUrl + categoryNames?.get(position) + "/" + imageUrls?.get(position)
                loading.visibility = View.VISIBLE
                // The check is case-sensitive; ".gif" addresses use the v9.i_2 chain, whose m
                // callback hides the spinner, and every other address goes through the cached
                // loader.
                if (imageUrl.endsWith(".gif")) {
                    v9.i_2
                        .b(imageView)
                        .c(imageUrl)
                        .m { _, _ -> loading.visibility = View.GONE }
                } else {
                    if (ea.d_2.c == null) {
                        synchronized(ea.d_2::class.java) {
                            if (ea.d_2.c == null) {
                                ea.d_2.c = ea.d_2()
                            }
                        }
                    }
                    val imageLoader = ea.d_2.c
                    // The listener hides the spinner on success and shows a toast and hides it on
                    // failure.
                    val listener: b8.f = ImageLoadListener(this@ImageViewActivity, loading)
                    val imageAware = ka.b_2(imageView)
                    val configuration = imageLoader.a
                        ?: throw IllegalStateException("ImageLoader must be init with configuration before using")
                    // Because onCreate sets displayOptions, configuration.m is used only when it
                    // is null.
                    val options = displayOptions ?: configuration.m
                    // For an empty address no load starts: the entry for imageAware.a() is
                    // removed, options.b's drawable, options.e or null is shown, and listener.d
                    // gets a null bitmap.
                    if (TextUtils.isEmpty(imageUrl)) {
                        imageLoader.b.e.remove(imageAware.a())
                        val emptyDrawable = options.e
                        if (emptyDrawable != null || options.b != 0) {
                            val res = configuration.a
                            val resId = options.b
                            imageAware.c(if (resId != 0) res.getDrawable(resId) else emptyDrawable)
                        } else {
                            imageAware.c(null)
                        }
                        listener.d(imageUrl, imageAware.e(), null)
                    } else {
                        val displayMetrics = configuration.a.displayMetrics
                        var widthPixels = displayMetrics.widthPixels
                        var heightPixels = displayMetrics.heightPixels
                        val maxImageSize = na.a_2.a
                        val widthView = imageAware.a.get() as View?
                        var width: Int
                        if (widthView != null) {
                            val layoutParams = widthView.layoutParams
                            // The measured width counts only when flag b is set and the width
                            // isn't WRAP_CONTENT. Order of fallback: measured width, then a
                            // positive layout width, then mMaxWidth, then the screen width.
                            width = if (imageAware.b && layoutParams != null && layoutParams.width != WRAP_CONTENT) {
                                widthView.width
                            } else {
                                0
                            }
                            if (width <= 0 && layoutParams != null) {
                                width = layoutParams.width
                            }
                        } else {
                            width = 0
                        }
                        if (width <= 0) {
                            val widthImageView = imageAware.a.get() as ImageView?
                            if (widthImageView != null) {
                                width = ka.b_2.d("mMaxWidth", widthImageView)
                            }
                        }
                        // Only a positive result replaces the screen width; 720 becomes the
                        // target, while 0 leaves the full screen width.
                        if (width > 0) {
                            widthPixels = width
                        }
                        // Height follows the same fallback as width, with mMaxHeight as the last
                        // view-based source.
                        val heightView = imageAware.a.get() as View?
                        var height: Int
                        if (heightView != null) {
                            val layoutParams = heightView.layoutParams
                            height = if (imageAware.b && layoutParams != null && layoutParams.height != WRAP_CONTENT) {
                                heightView.height
                            } else {
                                0
                            }
                            if (height <= 0 && layoutParams != null) {
                                height = layoutParams.height
                            }
                        } else {
                            height = 0
                        }
                        if (height <= 0) {
                            val heightImageView = imageAware.a.get() as ImageView?
                            if (heightImageView != null) {
                                height = ka.b_2.d("mMaxHeight", heightImageView)
                            }
                        }
                        if (height > 0) {
                            heightPixels = height
                        }
                        val targetSize = fa.d_2(widthPixels, heightPixels)
                        // The key joins address and size, for example "...a.jpg_1080x1920", so one
                        // image at two sizes is cached twice.
                        val memoryCacheKey = StringBuilder(imageUrl).append("_").append(widthPixels).append("x")
                            .append(heightPixels).toString()
                        // The key is recorded against imageAware.a() before the cache lookup.
                        imageLoader.b.e.put(imageAware.a(), memoryCacheKey)
                        val bitmap = imageLoader.a.i.a(memoryCacheKey)
                        // A recycled bitmap counts as a miss and goes through the background load.
                        if (bitmap != null && !bitmap.isRecycled) {
                            b0.a_2.e("Load image from memory cache [%s]", memoryCacheKey)
                            options.o.b(bitmap, imageAware, fa.e_2.MEMORY_CACHE)
                            listener.d(imageUrl, imageAware.e(), bitmap)
                        } else {
                            // A non-zero resource id in options.a wins over options.d; with
                            // neither, and options.g set, the view is cleared to null.
                            var loadingDrawable = options.d
                            if (loadingDrawable != null || options.a != 0) {
                                val res = imageLoader.a.a
                                val resId = options.a
                                if (resId != 0) {
                                    loadingDrawable = res.getDrawable(resId)
                                }
                                imageAware.c(loadingDrawable)
                            } else if (options.g) {
                                imageAware.c(null)
                            }
                            val engine = imageLoader.b
                            // One ReentrantLock per address is stored in engine.f and reused, so
                            // every load of the same URL gets the same lock.
                            var lock = engine.f[imageUrl] as ReentrantLock?
                            if (lock == null) {
                                lock = ReentrantLock()
                                engine.f.put(imageUrl, lock)
                            }
                            val loadingInfo = ea.h_2(
                                imageUrl, imageAware, targetSize, memoryCacheKey, options, listener, lock
                            )
                            // With options.q the handler is null and the task runs at once on this
                            // thread; otherwise it uses options.p, or a new main-thread Handler
                            // when called on the main looper.
                            var handler: Handler? = options.p
                            if (options.q) {
                                handler = null
                            } else if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
                                handler = Handler()
                            }
                            val task = l_2(imageLoader.b, loadingInfo, handler)
                            if (options.q) {
                                task.run()
                            } else {
                                val taskEngine = imageLoader.b
                                taskEngine.d.execute(ea.f(taskEngine, task))
                            }
                        }
                    }
                }
                container.addView(itemView, 0)
                return itemView
            }
        }

        /**
         * Removes the page view that e added to the pager.
         */
        override fun a(container: ViewGroup, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        private inner class ImageLoadListener(
            private val activity: ImageViewActivity,
            private val bar: ProgressBar
        ) : b8.f() {
            override fun a(imageUri: String, view: ImageView, failReason: fa.b_2) {
                // The fail reason code maps to a message, for example 2 gives "Image can't be
                // decoded"; a code outside 1 to 5 throws NoWhenBranchMatchedException.
                val message = when (failReason.a) {
                    1 -> "Image not cached"
                    2 -> "Image can't be decoded"
                    3 -> "Downloads are denied"
                    4 -> "Out Of Memory error"
                    5 -> "Unknown error"
                    else -> throw NoWhenBranchMatchedException()
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                bar.visibility = View.GONE
            }

            override fun d(imageUri: String, view: ImageView, loadedImage: Bitmap) {
                // Success only hides the spinner; the loader has already put the bitmap on the
                // view.
                bar.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Default pager index when the intent has no POSITION_ID.
         */
        const val INITIAL_INDEX = 0

        /** Where the images are, as <imagesUrl><category>/<name>. */
        @JvmField
        var imagesUrl = "https://wallpapers.example/categories/"
    }
}
