/*
 * Runs one of many small actions chosen by the integer `AT&T`. Each action casts BRAND to the type
 * it needs and returns a value, Unit or a fresh object. invoke switches on the code and, for some
 * codes, hands off to invokeList, invokeUnit or invokeBoolean. Each of those switches on the same
 * code again, so a code reaches a helper's else branch whenever that helper has no explicit case
 * for it. The only state is the two constructor fields, and nothing mutates them, so an instance
 * repeats the same action on every call. The largest path, invokeList's else branch, collects
 * classpath directory roots and classpath jars opened as zip file systems.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blocking.ui2

import M7.h0_2
import X1.J_2
import app.blocking.ui3.ContactSelectionHandler as AdvancedAppsCreator
import app.blocking.ui3.SelectCallersAdapter as AdvancedAppsFactory
import android.content.Intent
import app.callers.ui.PhoneCallsUiUpdater
import app.permissions.CallScreeningBottomSheetFragment as DefaultAppsFragment
import app.hush.state.VersionInfo
import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment
import com.notification.hush.start.create_rule_steps.phone_calls.PhoneCallsFragment
import com.notification.hush.tips_tricks.TipsAndTricksFragment
import com.notification.hush.version_info.VersionInfoFragment
import com.notification.hush.video.VideoFragment
import com.notification.hush.workers.PermissionsWorker
import okio.BufferedSource
import okio.buffer
import okio.openZip
import config.AppFlags as FlagHolder
import h.Q_2
import app.binding.AdvancedAppBlockingBinding as TextInputController
import app.binding.FragmentSelectCallersBinding as TextInputPanel
import app.binding.input
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.SerialDescriptor
import player.SourceHolder
import javax.inject.Provider
import z7.B_2
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job

/**
 * BRAND is the receiver every branch casts, and `AT&T` selects the branch. Both are fixed at
 * construction. Extending Lambda with arity 0 and implementing () -> Any? lets one instance be
 * passed wherever a no-argument function is expected. A BRAND whose runtime type does not match
 * the chosen code fails with ClassCastException at the first cast.
 */
@Suppress("UNCHECKED_CAST")
class ColumnIds(@JvmField val BRAND: Any?, @JvmField val `AT&T`: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Codes 0, 2 and 4 run invokeUnit and yield Unit. 5, 6 and 17 yield lists, and 7 and 12 yield
     * booleans. Any code outside 0..17 falls through to invokeList's else branch, which casts
     * BRAND to ClassLoader.
     */
    override fun invoke(): Any? {
        val target = BRAND
        return when (`AT&T`) {
            0 -> {
                invokeUnit()
                Unit
            }

            // Returns a new AdvancedAppsFactory wrapping an AdvancedAppsCreator built from the
            // fragment and the constant 0, so every call yields a distinct object.
            1 -> AdvancedAppsFactory(AdvancedAppsCreator(target as AdvancedAppBlockingFragment, 0))

            2 -> {
                invokeUnit()
                Unit
            }

            3 -> {
                val fragment = target as PhoneCallsFragment
                // The result is whatever p3.a_2.M returns for the fragment's view-model state and
                // an updater built with the fragment and the constant 2.
                p3.a_2.M(fragment.viewModel.state, PhoneCallsUiUpdater(fragment, 2))
            }

            // invokeUnit has no case for 4, so code 4 runs its else branch and treats BRAND as a
            // TextInputPanel.
            4 -> {
                invokeUnit()
                Unit
            }

            5 -> invokeList()

            // Code 6 goes through invokeList to versionInfoItems, so BRAND must be a
            // VersionInfoFragment.
            6 -> invokeList()

            // invokeBoolean handles 7 explicitly and reads the fragment's navigation argument.
            7 -> invokeBoolean()

            8 -> {
                // A new builder, and so a new player, is created on every call from the
                // SourceHolder's context. Callers own each returned player.
                val builder = androidx.media3.exoplayer.ExoPlayer.Builder((target as SourceHolder).context)
                // A builder may only be built once.
                builder.build()
            }

            // The string is resolved through the worker's application context, so it does not
            // depend on any activity.
            9 -> (target as PermissionsWorker).applicationContext.getString(2132017803)

            10 -> {
                // Passing null creates a Job with no parent, so cancelling anything else does not
                // cancel this context.
                val job = Job(null)
                val key = B_2.t
                // The exception handler's body is empty, so uncaught failures reaching it are
                // dropped without being logged or rethrown.
                val context = G6.b_2.Z0(job, kotlinx.coroutines.CoroutineExceptionHandler { _, _ -> })
                val engine = target as app.http2.OkHttpEngine
                // Later elements override earlier ones of the same key, so the engine's dispatcher
                // and the name are added last. An engine whose engineName is "api" yields the
                // coroutine name "api-context".
                context.plus(engine.dispatcher).plus(CoroutineName("${engine.engineName}-context"))
            }

            // The Provider is queried on each call, so whether the same instance comes back
            // depends on that provider.
            11 -> (target as Provider<*>).get()

            // invokeBoolean has no case for 12, so code 12 takes its else branch and reads
            // FlagHolder.enabled.
            12 -> invokeBoolean()

            13 -> G6.b_2.H0(target as Array<Any?>)

            // Returns BRAND unchanged, with no cast.
            14 -> target

            // Returns the descriptor held by the PolymorphicSerializer, with no new object built
            // here.
            15 -> (target as kotlinx.serialization.PolymorphicSerializer<*>).descriptor

            16 -> {
                val descriptor = target as kotlinx.serialization.descriptors.SerialDescriptor
                // The descriptor's hash code is returned boxed as an Int.
                descriptor.hashCode()
            }

            // Code 17 lists the certificates of a live connection through invokeList.
            17 -> invokeList()

            else -> invokeList()
        }
    }

    /**
     * Handles codes 5, 6 and 17 explicitly. Every other code, including ones invoke sends here by
     * default, needs BRAND to be a ClassLoader. Each branch builds a new list on every call.
     */
    fun invokeList(): List<*> {
        val target = BRAND
        when (`AT&T`) {
            5 -> {
                // Eleven string resource ids in a fixed order. The result is cast to
                // Iterable<Number> without a check, so a non-Number element fails later inside
                // map.
                val iterable = J_2.y0(
                    arrayOf(
                        2132018061, 2132018055, 2132018063,
                        2132018064, 2132018058, 2132018059, 2132018060, 2132018062, 2132018065, 2132018056,
                        2132018057
                    )
                ) as Iterable<Number>
                val fragment = target as TipsAndTricksFragment
                // map keeps the iteration order and produces one string per id, so the list has as
                // many entries as the iterable.
                return iterable.map { fragment.getString(it.toInt()) }
            }

            6 -> return versionInfoItems()

            17 -> {
                // Fails with NullPointerException when there is no handshake.
                val handshake = (target as okhttp3.internal.connection.RealConnection).handshake()!!
                // Each peer certificate is cast to X509Certificate, so any other certificate type
                // throws ClassCastException instead of being skipped.
                return (handshake.peerCertificates as Iterable<Certificate>).map { it as X509Certificate }
            }

            else -> {
                // Codes outside 5, 6 and 17 land here, so BRAND must be a ClassLoader or this cast
                // throws.
                val resourceFileSystem = target as ClassLoader
                val classLoader = resourceFileSystem
                val fileSystem = okio.FileSystem.SYSTEM

                // Classpath directories served from the local file system.
                val fileRoots = ArrayList<Pair<Any, okio.Path>>()
                // getResources("") lists the classpath roots that are directories. Only URLs with
                // protocol "file" become entries, and every other protocol yields null and is
                // dropped. A URL that cannot convert to a URI makes toURI throw, which ends the
                // whole call.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol == "file") {
                        Pair<Any, okio.Path>(fileSystem, Y3.e_2.d0(File(url.toURI())))
                    } else {
                        null
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }

                // Jar files on the classpath, each opened as a zip file system.
                val jarRoots = ArrayList<Pair<Any, okio.Path>>()
                // Each classpath archive containing a META-INF/MANIFEST.MF contributes one URL
                // here, so archives without a manifest are not found this way.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Pair<Any, okio.Path>? = null
                    // URLs that fail this test leave root null and add nothing to jarRoots.
                    if (x7.k_2.C2(urlString, "jar:file:", false)) {
                        // A value of -1 means no separator was found, and the URL is skipped.
                        val separatorIndex = x7.k_2.o2(urlString, "!", 6)
                        if (separatorIndex != -1) {
                            // When the URL begins with "jar:file:", index 4 is where "file:"
                            // starts. The slice then runs up to separatorIndex, so
                            // "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" with the separator at the
                            // "!" gives "file:/x/a.jar".
                            val zipPath = Y3.e_2.d0(File(URI.create(urlString.substring(4, separatorIndex))))
                            // use closes the file handle when the block ends, whether it returns
                            // or throws. The block's value, the opened zip file system, becomes
                            // zipFileSystem.
                            val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                                // Scan backwards for the end of central directory record.
                                var scanOffset = fileHandle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // Bounds the backward scan. For a 100000-byte file the scan runs
                                // from 99978 down to 34442. For a 1000-byte file it runs from 978
                                // down to 0, since max clamps at zero.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var eocd: BufferedSource
                                var diskNumber: Int
                                var diskWithCentralDirectory: Int
                                var entryCount: Long
                                var totalEntryCount: Long
                                while (true) {
                                    // Each candidate offset opens a fresh buffered source and
                                    // reads four bytes little-endian to compare with the signature
                                    // constant.
                                    eocd = fileHandle.source(scanOffset).buffer()
                                    try {
                                        if (eocd.readIntLe() == 101010256) {
                                            // Each 16-bit field is masked with 0xffff so it reads
                                            // as unsigned. A stored short of -1 becomes 65535, not
                                            // -1.
                                            diskNumber = eocd.readShortLe().toInt() and 0xffff
                                            diskWithCentralDirectory = eocd.readShortLe().toInt() and 0xffff
                                            entryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                            totalEntryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                            break
                                        }
                                    } catch (e: Throwable) {
                                        // The source is closed before rethrowing, so a read
                                        // failure at one offset does not leave it open.
                                        eocd.close()
                                        throw e
                                    }
                                    eocd.close()
                                    // The scan moves back one byte at a time. Reaching below
                                    // stopOffset without a match throws instead of looping.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                var record: Q_2
                                try {
                                    // The first two counts must match and both disk numbers must
                                    // be zero. Anything else is rejected as a spanned archive.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips 4 bytes to reach the directory offset field.
                                    eocd.skip(4L)
                                    // Masking to 32 unsigned bits keeps offsets past 2^31
                                    // positive. A stored -1 becomes 4294967295.
                                    val centralDirectoryOffset = eocd.readIntLe().toLong() and 0xffffffffL
                                    val commentByteCount = eocd.readShortLe().toInt() and 0xffff
                                    record = Q_2(commentByteCount, entryCount, centralDirectoryOffset)
                                    // Skips the trailing comment bytes. eocd stays open on this
                                    // path until the close that follows the try.
                                    eocd.skip(commentByteCount.toLong())
                                } catch (e: Throwable) {
                                    eocd.close()
                                    throw e
                                }
                                eocd.close()

                                // A zip64 locator, if present, overrides the entry count and directory offset.
                                val zip64LocatorOffset = scanOffset - 20
                                if (zip64LocatorOffset > 0L) {
                                    fileHandle.source(zip64LocatorOffset).buffer().use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithZip64Eocd = locator.readIntLe()
                                            val zip64EocdOffset = locator.readLongLe()
                                            // The final int must be 1 and the disk must be 0,
                                            // otherwise the archive is rejected as spanned.
                                            if (locator.readIntLe() != 1 || diskWithZip64Eocd != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            fileHandle.source(zip64EocdOffset).buffer().use { zip64Eocd ->
                                                val signature = zip64Eocd.readIntLe()
                                                // A wrong signature at the offset named by the
                                                // locator is reported with both values formatted
                                                // through h0_2.l.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + h0_2.l(101075792) +
                                                            " but was " + h0_2.l(signature)
                                                    )
                                                }
                                                // After 12 skipped bytes come two disk numbers and
                                                // two 64-bit counts. The counts must be equal and
                                                // both disks must be zero.
                                                zip64Eocd.skip(12L)
                                                val zip64DiskNumber = zip64Eocd.readIntLe()
                                                val zip64DiskWithCentralDirectory = zip64Eocd.readIntLe()
                                                val zip64EntryCount = zip64Eocd.readLongLe()
                                                if (zip64EntryCount != zip64Eocd.readLongLe() || zip64DiskNumber != 0 ||
                                                    zip64DiskWithCentralDirectory != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Eocd.skip(8L)
                                                val zip64CentralDirectoryOffset = zip64Eocd.readLongLe()
                                                // The zip64 count and offset replace those from the
                                                // shorter record, and record.c carries over
                                                // unchanged.
                                                record = Q_2(record.c, zip64EntryCount, zip64CentralDirectoryOffset)
                                            }
                                        }
                                    }
                                }

                                val entries = ArrayList<CentralEntry>()
                                // Reads record.a central entries in sequence from offset record.b.
                                // Each readCentralEntry call must leave the source at the next
                                // entry.
                                fileHandle.source(record.b).buffer().use { source ->
                                    val count = record.a
                                    var index = 0L
                                    while (index < count) {
                                        val entry = readCentralEntry(source)
                                        // Every entry must point to an offset below record.b. One
                                        // bad entry aborts the whole classpath scan with
                                        // IOException.
                                        if (entry.offset >= record.b) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries for which Y3.e_2.I accepts the canonical
                                        // path are kept.
                                        if (Y3.e_2.I(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                }
                                // The archive is opened only once its central directory has passed the checks above.
                                fileSystem.openZip(zipPath)
                            }
                            // Each archive is paired with ZIP_ROOT, so every jar is exposed from
                            // the top of its own file system.
                            root = Pair(zipFileSystem, ZIP_ROOT)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // No exception is caught while either list is built, so one unreadable or
                // malformed jar makes the whole call throw instead of returning a partial list.
                return e7.o_2.R1(jarRoots, fileRoots)
            }
        }
    }

    /**
     * Handles codes 0 and 2 explicitly. Every other code invoke sends here, in practice 4, needs
     * BRAND to be a TextInputPanel.
     */
    fun invokeUnit() {
        when (`AT&T`) {
            0 -> {
                // The settings activity is started before u6.c_2.n1 runs. If no activity can
                // handle the action, startActivity throws and n1 is not reached.
                val intent = Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS")
                val fragment = BRAND as DefaultAppsFragment
                fragment.startActivity(intent)
                u6.c_2.n1(fragment, 2132017850, null, 14)
            }

            // Clearing focus on the binding's input field is the only effect.
            2 -> (BRAND as TextInputController).input.clearFocus()

            else -> (BRAND as TextInputPanel).input.clearFocus()
        }
    }

    /**
     * Builds one VersionInfo per slot from two string resources looked up through the fragment.
     * The list order follows the index assignments below, not the numeric order of the ids.
     */
    private fun versionInfoItems(): List<*> {
        val fragment = BRAND as VersionInfoFragment
        // The array size must match the assignments. Indexes 0 through 127 are each set once, so
        // no null slot is left. Writing index 128 would throw ArrayIndexOutOfBoundsException.
        val items = arrayOfNulls<VersionInfo>(128)
        items[0] = VersionInfo(fragment.getString(2132018359), fragment.getString(2132018231))
        items[1] = VersionInfo(fragment.getString(2132018358), fragment.getString(2132018230))
        items[2] = VersionInfo(fragment.getString(2132018357), fragment.getString(2132018229))
        items[3] = VersionInfo(fragment.getString(2132018356), fragment.getString(2132018228))
        items[4] = VersionInfo(fragment.getString(2132018355), fragment.getString(2132018227))
        items[5] = VersionInfo(fragment.getString(2132018354), fragment.getString(2132018226))
        items[6] = VersionInfo(fragment.getString(2132018353), fragment.getString(2132018225))
        items[7] = VersionInfo(fragment.getString(2132018352), fragment.getString(2132018224))
        items[8] = VersionInfo(fragment.getString(2132018351), fragment.getString(2132018223))
        items[9] = VersionInfo(fragment.getString(2132018350), fragment.getString(2132018222))
        items[10] = VersionInfo(fragment.getString(2132018349), fragment.getString(2132018221))
        items[11] = VersionInfo(fragment.getString(2132018348), fragment.getString(2132018220))
        items[12] = VersionInfo(fragment.getString(2132018347), fragment.getString(2132018219))
        items[13] = VersionInfo(fragment.getString(2132018346), fragment.getString(2132018218))
        items[14] = VersionInfo(fragment.getString(2132018345), fragment.getString(2132018217))
        items[15] = VersionInfo(fragment.getString(2132018344), fragment.getString(2132018216))
        items[16] = VersionInfo(fragment.getString(2132018343), fragment.getString(2132018215))
        items[17] = VersionInfo(fragment.getString(2132018342), fragment.getString(2132018214))
        items[18] = VersionInfo(fragment.getString(2132018341), fragment.getString(2132018213))
        items[19] = VersionInfo(fragment.getString(2132018340), fragment.getString(2132018212))
        items[20] = VersionInfo(fragment.getString(2132018339), fragment.getString(2132018211))
        items[21] = VersionInfo(fragment.getString(2132018338), fragment.getString(2132018210))
        items[22] = VersionInfo(fragment.getString(2132018337), fragment.getString(2132018209))
        items[23] = VersionInfo(fragment.getString(2132018336), fragment.getString(2132018208))
        items[24] = VersionInfo(fragment.getString(2132018335), fragment.getString(2132018207))
        items[25] = VersionInfo(fragment.getString(2132018334), fragment.getString(2132018206))
        items[26] = VersionInfo(fragment.getString(2132018333), fragment.getString(2132018205))
        items[27] = VersionInfo(fragment.getString(2132018332), fragment.getString(2132018204))
        items[28] = VersionInfo(fragment.getString(2132018331), fragment.getString(2132018203))
        items[29] = VersionInfo(fragment.getString(2132018330), fragment.getString(2132018202))
        items[30] = VersionInfo(fragment.getString(2132018329), fragment.getString(2132018201))
        items[31] = VersionInfo(fragment.getString(2132018328), fragment.getString(2132018200))
        items[32] = VersionInfo(fragment.getString(2132018327), fragment.getString(2132018199))
        items[33] = VersionInfo(fragment.getString(2132018326), fragment.getString(2132018198))
        items[34] = VersionInfo(fragment.getString(2132018325), fragment.getString(2132018197))
        items[35] = VersionInfo(fragment.getString(2132018324), fragment.getString(2132018196))
        items[36] = VersionInfo(fragment.getString(2132018323), fragment.getString(2132018195))
        items[37] = VersionInfo(fragment.getString(2132018322), fragment.getString(2132018194))
        items[38] = VersionInfo(fragment.getString(2132018321), fragment.getString(2132018193))
        items[39] = VersionInfo(fragment.getString(2132018320), fragment.getString(2132018192))
        items[40] = VersionInfo(fragment.getString(2132018319), fragment.getString(2132018191))
        items[41] = VersionInfo(fragment.getString(2132018318), fragment.getString(2132018190))
        items[42] = VersionInfo(fragment.getString(2132018317), fragment.getString(2132018189))
        items[43] = VersionInfo(fragment.getString(2132018316), fragment.getString(2132018188))
        items[44] = VersionInfo(fragment.getString(2132018315), fragment.getString(2132018187))
        items[45] = VersionInfo(fragment.getString(2132018314), fragment.getString(2132018186))
        items[46] = VersionInfo(fragment.getString(2132018313), fragment.getString(2132018185))
        items[47] = VersionInfo(fragment.getString(2132018312), fragment.getString(2132018184))
        items[48] = VersionInfo(fragment.getString(2132018311), fragment.getString(2132018183))
        items[49] = VersionInfo(fragment.getString(2132018310), fragment.getString(2132018182))
        items[50] = VersionInfo(fragment.getString(2132018309), fragment.getString(2132018181))
        items[51] = VersionInfo(fragment.getString(2132018308), fragment.getString(2132018180))
        items[52] = VersionInfo(fragment.getString(2132018307), fragment.getString(2132018179))
        items[53] = VersionInfo(fragment.getString(2132018306), fragment.getString(2132018178))
        items[54] = VersionInfo(fragment.getString(2132018305), fragment.getString(2132018177))
        items[55] = VersionInfo(fragment.getString(2132018304), fragment.getString(2132018176))
        items[56] = VersionInfo(fragment.getString(2132018303), fragment.getString(2132018175))
        items[57] = VersionInfo(fragment.getString(2132018302), fragment.getString(2132018174))
        items[58] = VersionInfo(fragment.getString(2132018301), fragment.getString(2132018173))
        items[59] = VersionInfo(fragment.getString(2132018300), fragment.getString(2132018172))
        items[60] = VersionInfo(fragment.getString(2132018299), fragment.getString(2132018171))
        items[61] = VersionInfo(fragment.getString(2132018298), fragment.getString(2132018170))
        items[62] = VersionInfo(fragment.getString(2132018297), fragment.getString(2132018169))
        items[63] = VersionInfo(fragment.getString(2132018296), fragment.getString(2132018168))
        items[64] = VersionInfo(fragment.getString(2132018295), fragment.getString(2132018167))
        items[65] = VersionInfo(fragment.getString(2132018294), fragment.getString(2132018166))
        items[66] = VersionInfo(fragment.getString(2132018293), fragment.getString(2132018165))
        items[67] = VersionInfo(fragment.getString(2132018292), fragment.getString(2132018164))
        items[68] = VersionInfo(fragment.getString(2132018291), fragment.getString(2132018163))
        items[69] = VersionInfo(fragment.getString(2132018290), fragment.getString(2132018162))
        items[70] = VersionInfo(fragment.getString(2132018289), fragment.getString(2132018161))
        items[71] = VersionInfo(fragment.getString(2132018288), fragment.getString(2132018160))
        items[72] = VersionInfo(fragment.getString(2132018287), fragment.getString(2132018159))
        items[73] = VersionInfo(fragment.getString(2132018286), fragment.getString(2132018158))
        items[74] = VersionInfo(fragment.getString(2132018285), fragment.getString(2132018157))
        items[75] = VersionInfo(fragment.getString(2132018284), fragment.getString(2132018156))
        items[76] = VersionInfo(fragment.getString(2132018283), fragment.getString(2132018155))
        items[77] = VersionInfo(fragment.getString(2132018282), fragment.getString(2132018154))
        items[78] = VersionInfo(fragment.getString(2132018281), fragment.getString(2132018153))
        items[79] = VersionInfo(fragment.getString(2132018280), fragment.getString(2132018152))
        items[80] = VersionInfo(fragment.getString(2132018279), fragment.getString(2132018151))
        items[81] = VersionInfo(fragment.getString(2132018278), fragment.getString(2132018150))
        items[82] = VersionInfo(fragment.getString(2132018277), fragment.getString(2132018149))
        items[83] = VersionInfo(fragment.getString(2132018276), fragment.getString(2132018148))
        items[84] = VersionInfo(fragment.getString(2132018275), fragment.getString(2132018147))
        items[85] = VersionInfo(fragment.getString(2132018274), fragment.getString(2132018146))
        items[86] = VersionInfo(fragment.getString(2132018273), fragment.getString(2132018145))
        items[87] = VersionInfo(fragment.getString(2132018272), fragment.getString(2132018144))
        items[88] = VersionInfo(fragment.getString(2132018271), fragment.getString(2132018143))
        items[89] = VersionInfo(fragment.getString(2132018270), fragment.getString(2132018142))
        items[90] = VersionInfo(fragment.getString(2132018269), fragment.getString(2132018141))
        items[91] = VersionInfo(fragment.getString(2132018268), fragment.getString(2132018140))
        items[92] = VersionInfo(fragment.getString(2132018267), fragment.getString(2132018139))
        items[93] = VersionInfo(fragment.getString(2132018266), fragment.getString(2132018138))
        items[94] = VersionInfo(fragment.getString(2132018265), fragment.getString(2132018137))
        items[95] = VersionInfo(fragment.getString(2132018264), fragment.getString(2132018136))
        items[96] = VersionInfo(fragment.getString(2132018263), fragment.getString(2132018135))
        items[97] = VersionInfo(fragment.getString(2132018262), fragment.getString(2132018134))
        items[98] = VersionInfo(fragment.getString(2132018261), fragment.getString(2132018133))
        items[99] = VersionInfo(fragment.getString(2132018260), fragment.getString(2132018132))
        items[100] = VersionInfo(fragment.getString(2132018259), fragment.getString(2132018131))
        items[101] = VersionInfo(fragment.getString(2132018258), fragment.getString(2132018130))
        items[102] = VersionInfo(fragment.getString(2132018257), fragment.getString(2132018129))
        items[103] = VersionInfo(fragment.getString(2132018256), fragment.getString(2132018128))
        items[104] = VersionInfo(fragment.getString(2132018255), fragment.getString(2132018127))
        items[105] = VersionInfo(fragment.getString(2132018254), fragment.getString(2132018126))
        items[106] = VersionInfo(fragment.getString(2132018253), fragment.getString(2132018125))
        items[107] = VersionInfo(fragment.getString(2132018252), fragment.getString(2132018124))
        items[108] = VersionInfo(fragment.getString(2132018251), fragment.getString(2132018123))
        items[109] = VersionInfo(fragment.getString(2132018250), fragment.getString(2132018122))
        items[110] = VersionInfo(fragment.getString(2132018249), fragment.getString(2132018121))
        items[111] = VersionInfo(fragment.getString(2132018241), fragment.getString(2132018113))
        items[112] = VersionInfo(fragment.getString(2132018240), fragment.getString(2132018112))
        items[113] = VersionInfo(fragment.getString(2132018239), fragment.getString(2132018111))
        items[114] = VersionInfo(fragment.getString(2132018238), fragment.getString(2132018110))
        items[115] = VersionInfo(fragment.getString(2132018237), fragment.getString(2132018109))
        items[116] = VersionInfo(fragment.getString(2132018248), fragment.getString(2132018120))
        items[117] = VersionInfo(fragment.getString(2132018247), fragment.getString(2132018119))
        items[118] = VersionInfo(fragment.getString(2132018246), fragment.getString(2132018118))
        items[119] = VersionInfo(fragment.getString(2132018245), fragment.getString(2132018117))
        items[120] = VersionInfo(fragment.getString(2132018244), fragment.getString(2132018116))
        items[121] = VersionInfo(fragment.getString(2132018243), fragment.getString(2132018115))
        items[122] = VersionInfo(fragment.getString(2132018242), fragment.getString(2132018114))
        items[123] = VersionInfo(fragment.getString(2132018236), fragment.getString(2132018108))
        items[124] = VersionInfo(fragment.getString(2132018235), fragment.getString(2132018107))
        items[125] = VersionInfo(fragment.getString(2132018234), fragment.getString(2132018106))
        items[126] = VersionInfo(fragment.getString(2132018233), fragment.getString(2132018105))
        items[127] = VersionInfo(fragment.getString(2132018232), fragment.getString(2132018104))
        // The fully filled array is handed to J_2.y0 to produce the returned list.
        return J_2.y0(items)
    }

    /**
     * Handles code 7 explicitly. Every other code routed here needs BRAND to be a FlagHolder.
     */
    fun invokeBoolean(): Boolean {
        return when (`AT&T`) {
            // A fragment with no arguments bundle, or a bundle without the key, yields false.
            7 -> (BRAND as VideoFragment).arguments?.getBoolean("INTENT_KEY_NAV_GRAPH_IN_ONBOARDING", false) ?: false
            else -> (BRAND as FlagHolder).enabled
        }
    }
}
