/*
 * Bundles many unrelated deferred actions into one Function0, with the behaviour fixed by the
 * integer kind given at construction and the target cast to whatever type that kind expects.
 * invoke switches on kind. Some branches build and return an object: a ViewModel, a navigation
 * inflater, a database helper, a decoded image, a contacts mime-type map, a view binding, a work
 * configuration or parsed customer data. Other branches hand off to runAction, resolveLabel,
 * buildLabels or getRuleId, which switch on the same kind again. Only the caller keeps each kind
 * paired with the right target type, and a mismatch fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch3

import app.contacts.ProviderContext as AccountTypeProvider
import accounts.AttributeExtensions
import app.contacts.LinkedAccountMimeType
import app.contacts.ContactsDataSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import buffer.SourceBuffers
import kotlinresults.AppUtils
import database.DatabaseErrorHandler
import databinding.ActivityCrashBinding
import app.binding.AppListBinding as ActivityHolder
import databinding.ActivityLaunchBinding
import com.notification.hush.databinding.FragmentPrivacyPolicyBinding as PrivacyBinding
import datastore.SettingsSource
import decode.BufferHolder
import decode.ExifData
import decode.ExifInputStream
import decode.ExifMimeTypes
import decode.ExifOrientationPolicy
import decode.ImageRequest
import decode.ImageResult
import decode.PaintHolder
import decode.ScaleDensity
import exif.ExifReader
import extensions.ContextExtensions
import factory.InstanceFactory
import app.accounts.LicenseRestoreFragment
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import app.permissions.PermissionAdapter
import app.permissions.PermissionsActionHandler as PermissionClickCallback
import app.permissions.LocationPermissionFragment as PermissionLocationFragment
import app.obrefen.ui.ObreFenBottomSheetFragment as CustomerBlockingSheet
import app.blocking.ui.TileInfoFragment as RuleFragment
import serialization.Serialization
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import size.Precision
import size.ScaleType
import sizing.SizeUtils
import sqlite.DatabaseConfig
import sqlite.DatabaseHelper
import app.support2.ServiceAdapter
import app.support2.CustomerServiceFragment as SupportFragment
import app.hush.newversion.NewVersionBottomSheet as UpdateNotesFragment
import kotlinresults.AppUtils as AppScopes
import app.blocking.DeviceUtils
import app.blocking.HushUtils
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import wifi.network.ui.clearWifiNetworks
import androidx.work.Configuration

import android.accounts.AuthenticatorDescription
import android.content.ContentResolver
import android.content.Intent
import android.content.SyncAdapterType
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.telephony.PhoneNumberUtils
import android.util.Xml
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.firebase.sessions.settings.SettingsCache
import com.notification.hush.R
import com.notification.hush.blocking_service.CallBlockingService
import com.notification.hush.crash.CrashActivity
import com.notification.hush.global.HushApp
import com.notification.hush.global.LaunchActivity
import com.notification.hush.models.CustomerInfoRaw
import com.notification.hush.new_version.NewVersionFragment
import com.notification.hush.notifications.NotificationsFragment
import com.notification.hush.notifications.searchInput
import com.notification.hush.permissions.PermissionsFragment
import com.notification.hush.start.StartFragment
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import com.revenuecat.purchases.CustomerInfo

import java.io.File
import java.util.Locale

import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.xmlpull.v1.XmlPullParser

// One deferred action per kind, each working on the captured target.
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Branches that return leave at once. Branches that call runAction fall through to the final
     * Unit return, so side-effect kinds yield Unit to the caller.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> runAction()
            1 -> {
                // ViewModelProvider.get with a fixed key returns the instance already stored under
                // that key in the owner's store, so each owner gets one shared SavedStateHandlesVM
                // and the factory only runs the first time.
                val owner = target as ViewModelStoreOwner
                val factory = SavedStateHandlesVMFactory()
                return ViewModelProvider(owner, factory)
                    .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
            }
            2 -> {
                // The inflater shares the controller's navigator provider, so graphs it inflates
                // resolve destinations against the same navigators the controller uses.
                val navController = target as NavController
                return NavInflater(navController.context, navController.navigatorProvider)
            }
            3 -> return (target as NavHostFragment).navController
            4 -> return (target as InstanceFactory).create()
            5 -> {
                // The helper is built in one of two ways. When a name is present and inMemory is
                // set, the name is resolved to an absolute path under the context's no-backup
                // files directory. Otherwise the name is passed through unchanged, null included.
                val config = target as DatabaseConfig
                val helper = if (config.name != null && config.inMemory) {
                    val noBackupDir = config.context.noBackupFilesDir
                    val name = config.name
                    val fullPath = File(noBackupDir, name).absolutePath
                    DatabaseHelper(
                        config.context,
                        fullPath,
                        DatabaseErrorHandler(null, 8),
                        config.factory,
                        config.enabled,
                    )
                } else {
                    DatabaseHelper(
                        config.context,
                        config.name,
                        DatabaseErrorHandler(null, 8),
                        config.factory,
                        config.enabled,
                    )
                }
                // Write-ahead logging is applied after construction, taken from the config, and is
                // the same on both paths.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                return helper
            }
            6 -> {
                // The image is read three times from one buffered source: once for its bounds and
                // mime type only, once optionally for EXIF orientation, and once for the full
                // decode with options derived from the first two reads.
                val request = target as ImageRequest
                val bounds = BitmapFactory.Options()
                val source = request.source
                // heldSource is checked for a recorded error after each read below, so a failure
                // in the underlying source surfaces as that exception and not as a silent null
                // from BitmapFactory.
                val heldSource = BufferHolder(source.source())
                val decodeSource = SourceBuffers.buffer(heldSource)
                bounds.inJustDecodeBounds = true
                // The bounds pass goes through peek() and not the buffer itself, because the same
                // source has to be read again from the start for EXIF and for the final decode.
                BitmapFactory.decodeStream(decodeSource.peek().inputStream(), null, bounds)
                heldSource.error?.let { throw it }
                bounds.inJustDecodeBounds = false
                val outMimeType = bounds.outMimeType
                // RESPECT_PERFORMANCE reads EXIF only for mime types listed in
                // ExifMimeTypes.supported. An unknown mime type (null) means no EXIF read.
                val readOrientation = when (request.exifOrientationPolicy) {
                    ExifOrientationPolicy.RESPECT_PERFORMANCE ->
                        outMimeType != null && ExifMimeTypes.supported.contains(outMimeType)
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val orientation = if (readOrientation) {
                    val exif = ExifReader(ExifInputStream(decodeSource.peek().inputStream()))
                    val flipAttribute = exif.getAttribute("Orientation")
                    // A missing or unparsable Orientation tag counts as 1, which gives neither a
                    // flip nor a rotation.
                    val flipValue = if (flipAttribute != null) {
                        try {
                            flipAttribute.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // EXIF orientations 2, 4, 5 and 7 are mirrored
                    val flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                    // The same Orientation tag is read again to get the rotation. For example, 6
                    // gives 90 degrees and no flip, 7 gives 90 degrees with a flip, and 3 gives
                    // 180 degrees with no flip.
                    val rotationAttribute = exif.getAttribute("Orientation")
                    val rotationValue = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val degrees = when (rotationValue) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(degrees, flipped)
                } else {
                    // When EXIF is skipped, ExifData.NONE is used, and the rotation and flip
                    // checks below then see no transform.
                    ExifData.NONE
                }
                heldSource.error?.let { throw it }
                // The decoded bitmap is not requested mutable. Any flip or rotation is drawn into
                // a new bitmap instead.
                bounds.inMutable = false
                val settings = request.settings
                val colorSpace = settings.colorSpace
                if (colorSpace != null) {
                    bounds.inPreferredColorSpace = colorSpace
                }
                bounds.inPremultiplied = settings.premultiplied
                val rotation = orientation.rotation
                var config = settings.config
                val flip = orientation.flip
                // A flip or rotation is done by drawing on a software Canvas, which cannot take a
                // HARDWARE bitmap as its source. A null or HARDWARE config is therefore replaced
                // with ARGB_8888 in that case.
                if ((flip || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // A JPEG carries no alpha, so where RGB_565 is allowed it halves memory per pixel compared
                // with ARGB_8888.
                if (settings.allowRgb565 && config == Bitmap.Config.ARGB_8888 && bounds.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // If the bounds pass reported RGBA_F16 and HARDWARE was not asked for, the
                // wide-gamut format is kept rather than the chosen config.
                bounds.inPreferredConfig = if (bounds.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                val metadata = source.metadata()
                val context = settings.context
                val precision = settings.precision
                // With density metadata and EXACT precision, no subsampling happens. BitmapFactory
                // scales from the source density to the display density. For example, 160 to 480
                // gives three times the pixels.
                if (metadata is ScaleDensity && precision == Precision.EXACT) {
                    bounds.inSampleSize = 1
                    bounds.inScaled = true
                    bounds.inDensity = metadata.density
                    bounds.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = bounds.outWidth
                    // A non-positive width or height from the bounds pass means the size is
                    // unknown, so the image decodes at full size without scaling.
                    if (outWidth > 0) {
                        val outHeight = bounds.outHeight
                        if (outHeight > 0) {
                            // Width and height are swapped for 90 and 270 degrees because the
                            // target is compared against the image as it will be displayed. For
                            // example, a 3000x4000 stored image rotated 90 degrees is treated as
                            // 4000x3000.
                            val srcWidth = if (rotation != 90 && rotation != 270) bounds.outWidth else bounds.outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) bounds.outHeight else bounds.outWidth
                            val scale = settings.scale
                            val dstWidth = if (precision == Precision.EXACT) {
                                srcWidth
                            } else {
                                SizeUtils.scale(precision.width, scale)
                            }
                            val dstHeight = if (precision == Precision.EXACT) {
                                srcHeight
                            } else {
                                SizeUtils.scale(precision.height, scale)
                            }
                            // Integer division, then rounded down to a power of two. For a
                            // 4000x3000 source and a 1000x1000 target, that is highestOneBit(4) =
                            // 4 and highestOneBit(3) = 2. FIT takes 4 and FILL takes 2.
                            val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                            val inSampleSize = when (scale) {
                                ScaleType.FIT -> max(widthInSampleSize, heightInSampleSize)
                                ScaleType.FILL -> min(widthInSampleSize, heightInSampleSize)
                            }
                            // highestOneBit of a zero quotient is 0, which happens when the source
                            // is smaller than the target, for example 500 / 1000. Clamping to 1
                            // keeps the sample size valid.
                            val safeInSampleSize = maxOf(1, inSampleSize)
                            bounds.inSampleSize = safeInSampleSize
                            // The scale still needed after sampling. With the numbers above and a
                            // sample size of 2, widthScale = 1000 / 2000 = 0.5 and heightScale =
                            // 1000 / 1500 ≈ 0.667. FILL then picks 0.667.
                            val widthScale = dstWidth / (srcWidth.toDouble() / safeInSampleSize.toDouble())
                            val heightScale = dstHeight / (srcHeight.toDouble() / safeInSampleSize.toDouble())
                            val multiplier = when (scale) {
                                ScaleType.FIT -> min(widthScale, heightScale)
                                ScaleType.FILL -> max(widthScale, heightScale)
                            }
                            // With allowInexactSize, an upscale (multiplier above 1) is dropped
                            // and the sampled size is kept. A downscale is still applied.
                            val adjustedMultiplier = if (settings.allowInexactSize && multiplier > 1.0) 1.0 else multiplier
                            bounds.inScaled = adjustedMultiplier != 1.0
                            // The remaining scale is applied through the density ratio
                            if (bounds.inScaled) {
                                if (adjustedMultiplier > 1.0) {
                                    // Both densities sit near Integer.MAX_VALUE so that their
                                    // ratio carries the multiplier precisely. For a multiplier of
                                    // 2.0, inDensity is round(2147483647 / 2.0) = 1073741824 and
                                    // inTargetDensity is 2147483647, so the ratio is almost
                                    // exactly 2.
                                    bounds.inDensity = (Integer.MAX_VALUE / adjustedMultiplier).roundToInt()
                                    bounds.inTargetDensity = Integer.MAX_VALUE
                                } else {
                                    bounds.inDensity = Integer.MAX_VALUE
                                    // For a downscale such as 0.667, inDensity stays at the
                                    // maximum and inTargetDensity becomes about 0.667 of it.
                                    bounds.inTargetDensity = (Integer.MAX_VALUE * adjustedMultiplier).roundToInt()
                                }
                            }
                        } else {
                            bounds.inSampleSize = 1
                            bounds.inScaled = false
                        }
                    } else {
                        bounds.inSampleSize = 1
                        bounds.inScaled = false
                    }
                }
                // The final decode reads decodeSource directly, and use closes it afterwards, so
                // no further reads of this source may follow.
                var outputBitmap = decodeSource.use { buffered ->
                    BitmapFactory.decodeStream(buffered.inputStream(), null, bounds)
                }
                heldSource.error?.let { throw it }
                checkNotNull(outputBitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // The bitmap's density is set to the display density, so the BitmapDrawable built
                // below with the same resources draws it without further density scaling.
                outputBitmap.density = context.resources.displayMetrics.densityDpi
                // The flip is applied before the rotation, and both pivot on the bitmap centre,
                // which matches the order in which the EXIF orientations combine a mirror and a
                // turn.
                if (flip || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = outputBitmap.width / 2.0f
                    val centerY = outputBitmap.height / 2.0f
                    if (flip) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val mappedBounds = RectF(
                        0.0f,
                        0.0f,
                        outputBitmap.width.toFloat(),
                        outputBitmap.height.toFloat(),
                    )
                    matrix.mapRect(mappedBounds)
                    // Rotating about the centre can move the content off the origin. For a 200x100
                    // bitmap turned 90 degrees, the mapped rect spans x 50..150 and y -50..150, so
                    // a translation of (-50, 50) places it exactly in the new 100x200 bitmap.
                    if (mappedBounds.left != 0.0f || mappedBounds.top != 0.0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }
                    // For quarter turns, the new bitmap takes swapped dimensions. A null config on
                    // the decoded bitmap falls back to ARGB_8888.
                    val rotatedBitmap = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(
                            outputBitmap.height,
                            outputBitmap.width,
                            outputBitmap.config ?: Bitmap.Config.ARGB_8888,
                        )
                    } else {
                        Bitmap.createBitmap(
                            outputBitmap.width,
                            outputBitmap.height,
                            outputBitmap.config ?: Bitmap.Config.ARGB_8888,
                        )
                    }
                    Canvas(rotatedBitmap).drawBitmap(outputBitmap, matrix, PaintHolder.paint)
                    // The decoded bitmap is recycled once it has been drawn into the new one, and
                    // only the transformed copy is returned.
                    outputBitmap.recycle()
                    outputBitmap = rotatedBitmap
                }
                // The second value is true whenever the result was subsampled or density-scaled,
                // which tells the caller that it is not at the source's full resolution.
                return ImageResult(
                    BitmapDrawable(context.resources, outputBitmap),
                    bounds.inSampleSize > 1 || bounds.inScaled,
                )
            }
            7 -> {
                // Builds a map from mime type to linked-account data kind. Only authenticators
                // that also have a sync adapter for the contacts authority are considered, and
                // their contacts-structure XML is read from sync adapter service metadata.
                val provider = (target as ContactsDataSource).settings as AccountTypeProvider
                val allAccountTypes = provider.accountManager.authenticatorTypes
                val accountTypeDescriptions = allAccountTypes.toList()
                val allAccountTypes2 = ContentResolver.getSyncAdapterTypes()
                val collection = allAccountTypes2.toList()
                val syncAdapterTypes = ArrayList<SyncAdapterType>()
                for (element in collection) {
                    // Sync adapters are kept only when they serve the contacts provider authority.
                    // Their account types then filter the authenticator descriptions below.
                    if (element.authority == "com.android.contacts") {
                        syncAdapterTypes.add(element)
                    }
                }
                val contactAccountTypes = ArrayList<String>(syncAdapterTypes.size)
                for (element in syncAdapterTypes) {
                    contactAccountTypes.add(element.accountType)
                }
                val filteredDescriptions = ArrayList<AuthenticatorDescription>()
                for (element in accountTypeDescriptions) {
                    if (contactAccountTypes.contains(element.type)) {
                        filteredDescriptions.add(element)
                    }
                }
                val accountTypes2D = ArrayList<List<LinkedAccountMimeType>>()
                for (accountType in filteredDescriptions) {
                    val packageName = accountType.packageName
                    val syncAdapterIntent = Intent("android.content.SyncAdapter").setPackage(packageName)
                    val packageManager = provider.packageManager
                    // Each authenticator's package is queried for SyncAdapter services with their
                    // metadata loaded, because the XML comes from the service's meta-data entries.
                    val allResolvedServices = packageManager.queryIntentServices(
                        syncAdapterIntent,
                        PackageManager.GET_META_DATA or PackageManager.GET_SERVICES,
                    )
                    // The first service that carries one of the metadata entries supplies the XML
                    var xmlParser: XmlResourceParser? = null
                    // The metadata keys are tried in the order structureIntents lists them, and
                    // non-String entries are skipped. The labelled break ends both loops at the
                    // first hit, so at most one parser is opened per account type.
                    search@ for (resolvedService in allResolvedServices) {
                        val serviceInfo = resolvedService.serviceInfo ?: continue
                        for (metaDataKey in AccountTypeProvider.structureIntents.filterIsInstance<String>()) {
                            xmlParser = serviceInfo.loadXmlMetaData(packageManager, metaDataKey)
                            if (xmlParser != null) {
                                break@search
                            }
                        }
                    }
                    // The finally block closes the parser even when parsing throws. A package with
                    // no matching metadata contributes nothing, because null is not added.
                    val canConfigurations = try {
                    if (xmlParser != null) {
                        val accountTypePackageName = accountType.packageName
                        val attrs = Xml.asAttributeSet(xmlParser)
                        var type: Int
                        // Events are skipped up to the first start tag. A document without one
                        // throws, and that exception is not caught here.
                        do {
                            type = xmlParser.next()
                        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
                        if (type != XmlPullParser.START_TAG) {
                            throw IllegalStateException("No start tag found")
                        }
                        val startDepth = xmlParser.depth
                        val configs = ArrayList<LinkedAccountMimeType>()
                        while (true) {
                            type = xmlParser.next()
                            // Parsing stops at the end tag of the root element, found by comparing
                            // depth with the root's, or at the end of the document. Only
                            // ContactsDataKind start tags inside that range produce entries.
                            if (type == XmlPullParser.END_TAG && xmlParser.depth <= startDepth ||
                                type == XmlPullParser.END_DOCUMENT
                            ) {
                                break
                            }
                            val elementName = xmlParser.name
                            if (type != XmlPullParser.START_TAG || "ContactsDataKind" != elementName) {
                                continue
                            }
                            // The attribute set is tied to the parser's current position, so the
                            // styled attributes belong to the current ContactsDataKind element.
                            // They are recycled in the finally block, even when the entry is
                            // skipped with continue.
                            val attributes = provider.context.obtainStyledAttributes(attrs, AttributeExtensions.ATTRIBUTE_IDS)
                            try {
                                val iconRes = attributes.getResourceId(0, 0)
                                val mimeType = attributes.getString(1)
                                val typeName = attributes.getString(2)
                                val domainName = attributes.getString(3)
                                val iconResources = try {
                                    packageManager.getResourcesForApplication(accountTypePackageName)
                                } catch (e: PackageManager.NameNotFoundException) {
                                    // If the account package's resources cannot be loaded, only
                                    // this element is skipped. The finally block still recycles
                                    // the attributes.
                                    continue
                                }
                                try {
                                    val iconBundle = iconResources.getDrawable(iconRes, null)
                                    // A missing mime type throws IllegalArgumentException. Only
                                    // Resources.NotFoundException is caught here, so this
                                    // exception leaves invoke. A missing type name or domain name
                                    // becomes an empty string.
                                    val effectiveMimeType = mimeType ?: throw IllegalArgumentException(
                                        "Required value was null."
                                    )
                                    val effectiveTypeName = typeName ?: ""
                                    val effectiveDomainName = domainName ?: ""
                                    configs.add(
                                        LinkedAccountMimeType(
                                            effectiveMimeType,
                                            iconBundle,
                                            effectiveDomainName,
                                            effectiveTypeName,
                                            accountTypePackageName,
                                        ),
                                    )
                                } catch (e: Resources.NotFoundException) {
                                    // an entry whose icon cannot be loaded is skipped
                                }
                            } finally {
                                attributes.recycle()
                            }
                        }
                        configs
                    } else {
                        null
                    }
                    } finally {
                        xmlParser?.close()
                    }
                    if (canConfigurations != null) {
                        accountTypes2D.add(canConfigurations)
                    }
                }
                val accountTypes = ArrayList<LinkedAccountMimeType>()
                for (activeAccountMimeTypes in accountTypes2D) {
                    accountTypes.addAll(activeAccountMimeTypes)
                }
                // Entries are keyed by mime type, and a later entry overwrites an earlier one with
                // the same key. For example, two accounts declaring the same mime type leave the
                // second one's data at the first key's position in iteration order.
                val capacity = LinkedHashMap<String, LinkedAccountMimeType>()
                for (linkedAccount in accountTypes) {
                    capacity[linkedAccount.mimetype] = linkedAccount
                }
                return capacity
            }
            8 -> return SettingsCache(target as SettingsSource)
            9 -> return resolveLabel()
            10 -> {
                // Inflates the crash layout and looks up each required child in a fixed order.
                // missingId is moved forward before each lookup, so the exception names the first
                // view that was not found.
                val binding = target as CrashActivity
                val inflated = binding.layoutInflater.inflate(R.layout.activity_crash, null, false)
                var missingId = 2131362122
                val bodyStub = ViewBindings.findChildViewById(inflated, 2131362122) as MaterialButton?
                if (bodyStub != null) {
                    missingId = 2131362280
                    val bottomGuideline = ViewBindings.findChildViewById(inflated, 2131362280) as Guideline?
                    if (bottomGuideline != null) {
                        missingId = 2131362419
                        val backgroundImageView = ViewBindings.findChildViewById(inflated, 2131362419) as ImageView?
                        if (backgroundImageView != null) {
                            missingId = 2131362536
                            val blurOverlayView =
                                ViewBindings.findChildViewById(inflated, 2131362536) as LottieAnimationView?
                            if (blurOverlayView != null) {
                                missingId = 2131362682
                                val closeStub = ViewBindings.findChildViewById(inflated, 2131362682) as MaterialButton?
                                if (closeStub != null) {
                                    missingId = 2131362932
                                    val topGuideline = ViewBindings.findChildViewById(inflated, 2131362932) as Guideline?
                                    if (topGuideline != null) {
                                        missingId = 2131362948
                                        val violationTextView =
                                            ViewBindings.findChildViewById(inflated, 2131362948) as TextView?
                                        if (violationTextView != null) {
                                            missingId = 2131363025
                                            val violationTitleTextView =
                                                ViewBindings.findChildViewById(inflated, 2131363025) as TextView?
                                            if (violationTitleTextView != null) {
                                                // All eight views must be present, but the binding
                                                // is built from the root and three of them.
                                                return ActivityCrashBinding(
                                                    inflated as ConstraintLayout,
                                                    bodyStub,
                                                    backgroundImageView,
                                                    closeStub,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, and missingId then holds that view's
                // ID.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(inflated.resources.getResourceName(missingId)),
                )
            }
            11 -> {
                val host = target as SupportFragment
                // Each topic the adapter reports is written straight into the view model's
                // topicInput.
                return ServiceAdapter { host.viewModel.topicInput.value = it }
            }
            12 -> {
                val dialog = (target as BottomSheetDialogFragment).dialog
                // The safe cast yields null when the fragment has no dialog yet or its dialog is
                // not a BottomSheetDialog.
                return dialog as? BottomSheetDialog
            }
            13 -> {
                val builder = Configuration.Builder()
                val appCast = target as HushApp
                // Builds the WorkManager configuration that uses the application's worker factory,
                // so workers are created through it and not by reflection.
                return builder
                    .setMinimumLoggingLevel(2)
                    .setWorkerFactory(appCast.workerFactory)
                    .build()
            }
            14 -> {
                val binding = target as LaunchActivity
                // Same lookup chain as the crash binding: each ID is recorded before its lookup,
                // so a failure reports the first missing view. Six views are required and five are
                // passed to the binding.
                val inflated = binding.layoutInflater.inflate(R.layout.activity_launch, null, false)
                var missingId = 2131361998
                val backgroundImageView = ViewBindings.findChildViewById(inflated, 2131361998) as ImageView?
                if (backgroundImageView != null) {
                    missingId = 2131361999
                    val backgroundImageView2 = ViewBindings.findChildViewById(inflated, 2131361999) as ImageView?
                    if (backgroundImageView2 != null) {
                        missingId = 2131362440
                        val blurOverlayView = ViewBindings.findChildViewById(inflated, 2131362440) as ImageView?
                        if (blurOverlayView != null) {
                            missingId = 2131362527
                            val logoAnimationView =
                                ViewBindings.findChildViewById(inflated, 2131362527) as LottieAnimationView?
                            if (logoAnimationView != null) {
                                missingId = 2131362532
                                val modeSubtextTextView = ViewBindings.findChildViewById(inflated, 2131362532) as TextView?
                                if (modeSubtextTextView != null) {
                                    missingId = 2131363013
                                    val modeTextView = ViewBindings.findChildViewById(inflated, 2131363013) as TextView?
                                    if (modeTextView != null) {
                                        return ActivityLaunchBinding(
                                            inflated as ConstraintLayout,
                                            blurOverlayView,
                                            logoAnimationView,
                                            modeSubtextTextView,
                                            modeTextView,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(inflated.resources.getResourceName(missingId)),
                )
            }
            15 -> {
                val subscription = target as CustomerInfo
                // The customer data is serialized to a string and then decoded as CustomerInfoRaw
                // with the shared JSON instance. A shape mismatch throws from decodeFromString.
                return Serialization.json.decodeFromString(
                    CustomerInfoRaw.`$serializer`.INSTANCE,
                    subscription.rawData.toString(),
                )
            }
            16 -> runAction()
            17 -> runAction()
            // Returns a Boolean and not Unit, so callers of this kind get the check result from
            // invoke.
            18 -> return PhoneNumberUtils.isGlobalPhoneNumber(target as String)
            19 -> return buildLabels()
            20 -> return buildLabels()
            21 -> runAction()
            22 -> return resolveLabel()
            23 -> {
                val host = target as PermissionsFragment
                // Both callbacks wrap the same fragment and differ only in their kind, 1 or 2,
                // which decides the action each one performs.
                return PermissionAdapter(
                    PermissionClickCallback(host, 1),
                    PermissionClickCallback(host, 2),
                )
            }
            24 -> return getRuleId()
            25 -> return getRuleId()
            26 -> runAction()
            27 -> runAction()
            28 -> runAction()
            else -> runAction()
        }
        return kotlin.Unit
    }

    /**
     * Runs the side effect for the kinds that invoke forwards. Kinds with no branch of their own,
     * including any outside 0..28, reach the else branch and must have a target of the holder
     * type.
     */
    fun runAction() {
        when (kind) {
            // Clears the held value, which for kind 0 is the whole action.
            0 -> (target as LazyHolder).value = null
            // Detaching the listeners in kinds 16 and 17 stops the views from calling back into
            // code that is no longer active.
            16 -> (target as CompoundButton).setOnCheckedChangeListener(null)
            17 -> (target as TextView).setOnEditorActionListener(null)
            21 -> {
                val notificationsFragment = target as NotificationsFragment
                notificationsFragment.binding.searchEditText.clearFocus()
            }
            26 -> {
                val privacyBinding = target as PrivacyBinding
                privacyBinding.webView.loadUrl("https://www.app-site.example/privacy-policy")
            }
            27 -> {
                LicenseRestoreFragment().show(
                    (target as StartFragment).childFragmentManager,
                    "LicenseRestoreFragment",
                )
            }
            28 -> {
                val fragment = target as SelectWifiNetworkFragment
                val appSupport = fragment.viewModel
                // Clearing the networks runs on the Default dispatcher in the view model's scope,
                // so it is cancelled if the view model is cleared. The snackbar below is shown
                // right away and does not wait for the clearing to finish.
                appSupport.viewModelScope.launch(Dispatchers.Default, block = { fragment.clearWifiNetworks() })
                val confirmButton = fragment.binding.confirmButton
                HushUtils.showSnackbar(
                    confirmButton,
                    2132017380,
                    2131231490,
                    "",
                    0,
                    ContextExtensions.getColor(fragment.requireContext(), 2130969803),
                    fragment.resources.getInteger(2131427401),
                    "",
                    fragment.viewLifecycleOwner,
                    250L,
                    null,
                    null,
                    null,
                    false,
                )
            }
            else -> (target as ActivityHolder).searchInput.clearFocus()
        }
    }

    /**
     * Kind 9 returns a plain string from the service. Every other kind that reaches this method is
     * treated as the location-permission fragment, and its label is uppercased.
     */
    fun resolveLabel(): String {
        if (kind == 9) {
            return (target as CallBlockingService).getString(2132017797)
        }
        // On Android R and later, the system's label for the background location option is put in
        // front of the fragment's own string. Earlier versions use the fragment string alone.
        val label = if (AppScopes.isAtLeastR()) {
            val permitter = target as PermissionLocationFragment
            val backgroundLabel = permitter.requireContext().packageManager
                .backgroundPermissionOptionLabel.toString()
            AppUtils.concat(
                backgroundLabel,
                permitter.getString(2132017496),
            )
        } else {
            (target as PermissionLocationFragment)
                .getString(2132017496)
        }
        // Uppercasing follows the device's default locale, so the result depends on the language
        // settings.
        return label.uppercase(Locale.getDefault())
    }

    /**
     * Both fragment types resolve the same three string resources, in the same order, through
     * their own context.
     */
    fun buildLabels(): List<String> {
        val resIds = listOf(2132017748, 2132017749, 2132017750)
        return when (kind) {
            19 -> {
                val fragmentHolder = target as UpdateNotesFragment
                val mapped = ArrayList<String>(resIds.size)
                for (element in resIds) {
                    mapped.add(fragmentHolder.getString(element))
                }
                mapped
            }
            else -> {
                val newVersionFragment = target as NewVersionFragment
                val mapped = ArrayList<String>(resIds.size)
                for (element in resIds) {
                    mapped.add(newVersionFragment.getString(element))
                }
                mapped
            }
        }
    }

    /**
     * With no arguments, kind 24 falls back to -1 while the other kind returns null. When
     * arguments exist but lack the key, Bundle.getLong gives 0 in both cases.
     */
    fun getRuleId(): Long? {
        return if (kind == 24) {
            (target as CustomerBlockingSheet).arguments?.getLong("RULE_ID_KEY") ?: -1L
        } else {
            (target as RuleFragment).arguments?.getLong(RuleFragment.RULE_ID_KEY)
        }
    }
}
