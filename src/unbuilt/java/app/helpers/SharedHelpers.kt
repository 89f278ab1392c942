/*
 * Gathers unrelated helpers behind one class that implements many single-method interfaces, so one
 * instance can serve whichever consumer needs a parser, codec, encoder, factory or lookup.
 * Instance methods are stateless conversions, apart from one suspend call that reads a database
 * location and collects the results. The companion holds argument checks that build readable index
 * messages, database priority validation, keyset assembly, split-APK name mapping, a one-thread
 * executor created on first use, and shared constants. The class has no fields, so the many
 * eagerly created instances behave the same, and the cached executor is the only shared mutable
 * state.
 */
package app.helpers

import android.graphics.Color
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.adapters.ValueTypeAdapter
import app.oblanex.ExceptionUtils
import app.oblanex.TodayCountLoader
import app.auth.info.SplitInfo
import app.auth.model.Annotations
import app.auth.model.EnrolledFactor
import app.auth.model.KeyInfo
import app.auth.model.KeyStatus
import app.auth.model.KeysetDescriptor
import app.auth.model.KeysetEntry
import app.auth.model.KeysetResult
import app.camera.CameraTextResult
import app.channels.UndeliveredElementException
import app.common.Preconditions
import app.components.ComponentContainer
import app.components.ComponentFactory
import app.concurrent.RejectedHandler
import app.coroutines.Sentinel
import app.database.InvalidPriorityException
import app.database.core.GetValueRunnable
import app.database.snapshot.DeferredValueNode
import app.database.snapshot.DoubleNode
import app.database.snapshot.EmptyNode
import app.database.snapshot.LongValueNode
import app.database.snapshot.Node
import app.database.snapshot.NodeUtils
import app.database.snapshot.StringNode
import app.encoding.Codec
import app.glide.EncodeStrategy
import app.glide.Options
import app.glide.ResourceEncoder
import app.glide.engine.Resource
import app.glide.gif.GifDrawable
import app.glide.util.GifWriter
import app.json.JsonReader
import app.keyset.KeysetHandleBuilder
import app.languageid.LanguageIdOptions
import app.lazy.LazyUtils
import app.lifecycle.Destroyable
import app.listeners.ResultCollector
import app.logging.LogFailureListener
import app.measurement.ConfigLookup
import app.measurement.Defaults
import app.measurement.SettingsSupplier
import app.mlmodels.ModelConfig
import app.parser.ValueParser
import app.queue.BufferQueue
import app.services.ServiceLocator
import app.taskutil.await
import app.tasks.TaskCompletionSource
import app.tasks.TaskExecutors
import app.transport.Transformer
import app.util2.CoroutineUtils
import app.values.ValueWrapper
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
import com.karumi.dexter.R
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.TreeMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SharedHelpers() : ValueParser, ComponentFactory, ConfigLookup, SettingsSupplier, Codec,
    ValueTypeAdapter, ResourceEncoder, Destroyable, ValueWrapper, Transformer {

    /**
     * The mode argument is ignored, so this builds the same stateless helper as the no-argument
     * constructor.
     */
    constructor(mode: Int) : this()

    override fun getTextOrEmpty(text: Any): String {
        // Throws ClassCastException for anything but a camera text item; a null text becomes an
        // empty string rather than propagating.
        return (text as CameraTextResult.Item).text ?: ""
    }

    override fun apply(value: Any): ByteArray {
        // Pass-through codec: the value must already be a byte array, otherwise the cast throws.
        return value as ByteArray
    }

    override fun lookupOrNull(s: String, k: String): String? {
        // Returns null for every key, so callers always fall back to their own default.
        return null
    }

    override fun create(container: ComponentContainer): Any {
        // Builds the language identifier factory from the options and model config registered in
        // the container, so both must be registered before this factory is asked for an instance.
        return LanguageIdentifierImpl.Factory(
            container.get(LanguageIdOptions::class.java),
            container.get(ModelConfig::class.java),
        )
    }

    override fun invokeMakePathElements(instance: Any?, paramList1: ArrayList<*>?, paramFile: File?, paramList2: ArrayList<*>?): Array<Any?> {
        // Pairs each parameter type with its argument so the call resolves the overload taking
        // (List, File, List), then casts whatever comes back to an array.
        return CoroutineUtils.invokeMethod(instance, "makePathElements",
            MutableList::class.java, paramList1,
            File::class.java, paramFile,
            MutableList::class.java, paramList2) as Array<Any?>
    }

    override fun getSettings(): Any {
        val flags = Defaults.flags
        // Answers with the current value from the shared service locator on each call, so callers
        // see changes without caching.
        return ServiceLocator.instance.get().currentValue()
    }

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun createEmptyMap(): Any {
        // A sorted map, so keys come back in natural order and must be mutually comparable.
        return TreeMap<Any, Any>()
    }

    override fun parse(reader: JsonReader, scale: Float): Any {
        // token 1 marks a color written as an array
        val isArray = reader.peek() == 1
        // For arrays the surrounding brackets are consumed so that exactly four numbers are read;
        // otherwise the four values are read in sequence with no brackets.
        if (isArray) reader.beginArray()
        var r = reader.nextDouble()
        var g = reader.nextDouble()
        var b = reader.nextDouble()
        var a = reader.nextDouble()
        if (isArray) reader.endArray()

        // components given in the 0..1 range are scaled to 0..255
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255.0
            g *= 255.0
            b *= 255.0
            if (a <= 1) {
                a *= 255.0
            }
        }
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // Reports that the source bytes are written rather than a re-encoded image, matching
        // encode below, which copies the decoder's original data.
        return EncodeStrategy.SOURCE
    }

    override fun encode(data: Any?, file: File, options: Options): Boolean {
        // Unwraps the resource to its GIF drawable; any other resource type fails the cast.
        val gif = (data as Resource<*>).get() as GifDrawable
        return try {
            // A read-only view has its own position and limit, so writing it out leaves the
            // decoder's buffer untouched.
            GifWriter.writeToFile(gif.state.frameLoader.decoder.data.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) Log.w("GifEncoder",
                "Failed to encode GIF drawable data", e)
            // An IO failure is logged only when the tag allows warnings, and is reported as false
            // instead of being thrown.
            false
        }
    }

    public suspend fun fetchUserDetails1(): Serializable {
        // Filled by the success listener; returned both on success and after a failure, so callers
        // may receive an empty list.
        val userDetails = ArrayList<Any?>()
        try {
            val reference = LazyUtils.instance().client().get(MyApplication.quizListTag)
            val repo = reference.repo
            val source = TaskCompletionSource<Any>()
            // The read is scheduled on the repo itself; the completion source is resolved from
            // there and its task drives the listeners below.
            repo.scheduleNow(GetValueRunnable(repo, reference, source, repo))
            val task = source.task
            val collector = ResultCollector(5, userDetails)
            val executor = TaskExecutors.MAIN_THREAD
            // The collector is registered on the main-thread executor, so results are appended on
            // the main thread.
            task.addOnSuccessListener(executor, collector)
            task.addOnFailureListener(executor, LogFailureListener(4))
            // Suspends until the read completes; a failed task throws here and lands in the catch
            // block.
            task.await()
            return userDetails
        } catch (e: Exception) {
            // Errors are logged, not rethrown, so callers cannot tell a failure from an empty
            // result.
            Log.e("FirebaseProfileService", "Error getting user details2123", e)
        }
        return userDetails
    }

    companion object {
        var threadPoolExecutor: ThreadPoolExecutor? = null
        fun getSplitName(file: File): String {
            // Only file names ending in .apk are accepted; anything else throws
            // IllegalArgumentException.
            require(file.name.endsWith(".apk")) { "Non-apk found in splits directory." }
            // Strips an optional underscore-number suffix and the extension, so
            // "feature-master_2.apk" becomes "feature-master".
            val fileName: String = file.name.replaceFirst("(_\\d+)?\\.apk".toRegex(), "")
            var configForSplit: String
            if (fileName == "base-master" || fileName == "base-main") {
                // The base master or main split maps to an empty config name.
                configForSplit = ""
            } else if (fileName.startsWith("base-")) {
                // Every "base-" becomes "config.", so "base-hdpi" becomes "config.hdpi".
                configForSplit = fileName.replace("base-", "config.")
            } else {
                // Every hyphen becomes ".config.", then master and main markers are removed:
                // "feature-fr" gives "feature.config.fr" and "feature-master" gives "feature".
                configForSplit = fileName.replace("-", ".config.")
                configForSplit = configForSplit.replace(".config.master", "")
                configForSplit = configForSplit.replace(".config.main", "")
            }
            return configForSplit
        }

        val executor: ThreadPoolExecutor
            get() {
                if (threadPoolExecutor == null) {
                    // One core and one maximum thread with an unbounded queue, so tasks run one at
                    // a time in submission order; the rejection handler is reached only once the
                    // executor has shut down.
                    threadPoolExecutor = ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS,
                        LinkedBlockingQueue(),
                        RejectedHandler()).apply {
                        // Lets the single thread end after ten idle seconds instead of being kept
                        // alive for good.
                        allowCoreThreadTimeOut(true)
                    }
                }
                return threadPoolExecutor!!
            }

        val isMainThread: Boolean
            get() = Looper.myLooper() == Looper.getMainLooper()
        val defaultHelper: SharedHelpers = SharedHelpers()

        fun toValidatedNode(value: Any?): Node {
            var node: Node = NodeUtils.fromValue(value)
            // Whole-number values are turned into double nodes with no priority, so 5L becomes 5.0
            // and passes the priority check below.
            if (node is LongValueNode) {
                node = DoubleNode((node.getValue() as Long).toDouble(), EmptyNode.EMPTY)
            }
            // Rejects with InvalidPriorityException any node that carries its own priority or is
            // not empty, double, string or deferred.
            return if (isValidPriority(node)) {
                node
            } else {
                throw InvalidPriorityException(StringBuilder().append(
                    "Node").append(" contains invalid priority: Must be a " +
                        "string, double, ServerValue, or null").toString())
            }
        }

        fun equalsNullable(a: Any?, b: Any?): Boolean {
            // Identical references, including two nulls, are equal without calling equals.
            if (a !== b) {
                if (a == null) {
                    return false
                }
                // A non-null a decides through its equals; when b is null this gives false.
                if (a != b) {
                    return false
                }
            }
            return true
        }

        fun buildKeyset(descriptor: KeysetDescriptor): KeysetResult {
            // The builder's entries list doubles as its not-yet-built marker; each setter below
            // checks it first and throws once build has cleared it.
            val builder: KeysetHandleBuilder = KeysetHandleBuilder(5)
            val annotations: Annotations = descriptor.annotations
            if (builder.entries == null) {
                throw IllegalStateException("setAnnotations cannot be called after build()")
            }
            builder.annotations = annotations

            for (value in descriptor.entriesById.values) {
                for (keyInfo in value) {
                    val status: KeyStatus
                    // Stored status codes 3, 4 and 5 map to enabled, disabled and destroyed; any
                    // other code throws before the entry is added.
                    when (keyInfo.status - 2) {
                        1 -> status = KeyStatus.ENABLED
                        2 -> status = KeyStatus.DISABLED
                        3 -> status = KeyStatus.DESTROYED
                        else -> throw IllegalStateException("Unknown key status")
                    }

                    val keyId: Int = keyInfo.id
                    val proto = keyInfo.key.toProto()
                    val entries = builder.entries
                        ?: throw IllegalStateException("addEntry cannot be called after build()")
                    // Entries are added in the iteration order of the id map and its lists, and
                    // each keeps its own id alongside the serialized key.
                    entries.add(KeysetEntry(status,
                        keyId,
                        proto))
                }
            }

            val primary: KeyInfo? = descriptor.primary
            // Without a primary the builder is left without a primary key id, and whether build
            // accepts that rests with the builder.
            if (primary != null) {
                val primaryId: Int = primary.id
                if (builder.entries == null) {
                    throw IllegalStateException("setPrimaryKeyId cannot be called after build()")
                }
                builder.primaryKeyId = primaryId
            }

            return try {
                builder.build()
            } catch (e: GeneralSecurityException) {
                // Security failures from build are rethrown unchecked, so callers need no checked
                // exception handling.
                throw IllegalStateException(e)
            }
        }

        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes satisfy 0 <= index < size; index 3 with size 3 reports "index
            // (3) must be less than size (3)".
            if (index < 0 || index >= size) {
                // A negative index is reported first, even when size is negative too.
                val desc: String = if (index < 0) {
                    LazyUtils.format("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    // A non-negative index with a negative size always fails the range test and
                    // ends here with IllegalArgumentException instead.
                    throw IllegalArgumentException(StringBuilder()
                        .append("negative size: ").append(size).toString())
                } else {
                    LazyUtils.format("%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size)
                }

                throw IndexOutOfBoundsException(desc)
            }
        }

        fun convertEntries(list: MutableList<EnrolledFactor?>?): ArrayList<SplitInfo> {
            // Null and empty input both yield a fresh empty list, never the input itself.
            if (list == null || list.isEmpty()) {
                return ArrayList()
            }

            val splitInfoList = ArrayList<SplitInfo>()

            for (entry in list) {
                // Null entries and entries with an empty uid are skipped; the rest keep their
                // input order.
                val splitInfo = if (entry != null && !TextUtils.isEmpty(
                        entry.uid)
                ) {
                    val uid = entry.uid
                    Preconditions.checkNotEmpty(uid)
                    SplitInfo((entry.enrollmentTime),
                        (entry.displayName),
                        (entry.phoneNumber),
                        (uid))
                } else {
                    null
                }

                if (splitInfo != null) {
                    splitInfoList.add(splitInfo)
                }
            }

            return splitInfoList
        }

        fun checkPositionIndex(index: Int, size: Int) {
            // Positions may equal size, since they point between elements: index 3 with size 3
            // passes, 4 throws.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionMessage(index,
                    size,
                    "index"))
            }
        }

        fun badPositionMessage(index: Int, size: Int, desc: String): String {
            // Shared by position and range checks; desc names the argument in the text, and a
            // negative size throws IllegalArgumentException instead of returning a message.
            if (index < 0) {
                return LazyUtils.format("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException(StringBuilder()
                    .append("negative size: ").append(size).toString())
            } else {
                return LazyUtils.format("%s (%s) must not be greater than size (%s)",
                    desc,
                    index,
                    size)
            }
        }

        fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
            val message: String
            // Valid ranges satisfy 0 <= start <= end <= size, so an empty range such as (2, 2) in
            // size 5 passes.
            if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
                // The message blames the start first, then the end, and only when both lie in
                // 0..size the order: start 2, end 1, size 5 gives "end index (1) must not be less
                // than start index (2)".
                message = if (startIndex >= 0 && startIndex <= size) {
                    if (endIndex >= 0 && endIndex <= size) {
                        LazyUtils.format("end index (%s) must not be less than start index (%s)",
                            endIndex, startIndex)
                    } else {
                        badPositionMessage(endIndex, size, "end index")
                    }
                } else {
                    badPositionMessage(startIndex, size, "start index")
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        fun appendPlaceholders(count: Int, sb: StringBuilder) {
            // A count of 3 appends "?,?,?"; zero or a negative count appends nothing.
            for (i in 0..<count) {
                sb.append("?")
                if (i < count - 1) {
                    sb.append(",")
                }
            }
        }

        fun callUndeliveredHandler(
            handler: (Any?) -> Unit,
            element: Any?,
            previousInvocationCaught: UndeliveredElementException?,
        ): UndeliveredElementException? {
            try {
                handler.invoke(element)
            } catch (t: Throwable) {
                // A new exception is started when none has been collected yet, or when the
                // throwable is already that exception's cause, which avoids suppressing an
                // exception into itself.
                if (previousInvocationCaught == null || previousInvocationCaught.cause === t) {
                    return UndeliveredElementException(
                        "Exception in undelivered element handler for $element",
                        t)
                }
                // Later handler failures are attached as suppressed to the first collected
                // exception, so one exception carries them all.
                ExceptionUtils.addSuppressed(previousInvocationCaught, t)
            }
            // Unchanged, and possibly null, when the handler ran without throwing.
            return previousInvocationCaught
        }

        // murmur3 32-bit mixing step
        fun mixHash(hashCode: Int): Int {
            var hashCode = hashCode
            hashCode = (hashCode * -0x3361d2af).rotateLeft(15)
            // Example: an input of 0 stays 0, since both multiplications and the rotation keep
            // zero.
            return hashCode * 0x1b873593
        }

        val defaultHelper1: SharedHelpers = SharedHelpers()
        val zeroHelper: SharedHelpers = SharedHelpers()
        /**
         * A shared loader instance created once with the companion.
         */
        val emptyBuffer: TodayCountLoader = TodayCountLoader()

        /**
         * Attribute ids in a fixed order; when passed to obtainStyledAttributes, each value comes
         * back at the same index, so reordering shifts every lookup.
         */
        val drawableAttrs: IntArray = intArrayOf(android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration)

        /**
         * Id first, drawable second; readers by index depend on this order.
         */
        val itemAttrs: IntArray = intArrayOf(android.R.attr.id, android.R.attr.drawable)

        /**
         * Drawable, target id, source id, then the reversible flag, read back by position.
         */
        val transitionAttrs: IntArray = intArrayOf(android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible)

        /**
         * Platform minimum sizes first, then the card attributes; index-based readers depend on
         * this order.
         */
        val cardViewAttrs: IntArray = intArrayOf(android.R.attr.minWidth,
            android.R.attr.minHeight,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation,
            R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding,
            R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight,
            R.attr.contentPaddingTop)

        /**
         * Scale type first, then the rounded image attributes; reading them by index depends on
         * this order.
         */
        val roundedImageViewAttrs: IntArray = intArrayOf(android.R.attr.scaleType,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_border_color,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_border_width,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_corner_radius,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_corner_radius_bottom_left,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_corner_radius_bottom_right,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_corner_radius_top_left,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_corner_radius_top_right,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_mutate_background,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_oval,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_tile_mode,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_tile_mode_x,
            com.eltefen.english.translate.language.translator.meaning.R.attr.riv_tile_mode_y)

        val gifHelper: SharedHelpers = SharedHelpers()
        /**
         * A queue created with a zero argument and shared by every caller of this field.
         */
        val emptyQueue: BufferQueue = BufferQueue(0)
        /**
         * Sentinels are distinct marker objects compared by identity, so they cannot be confused
         * with real values, including null.
         */
        val resumeToken: Sentinel = Sentinel("RESUME_TOKEN")
        val mainHelper: SharedHelpers = SharedHelpers()
        val noValueToken: Sentinel = Sentinel("NO_VALUE")
        val nullToken: Sentinel = Sentinel("NULL")
        val tempHelper: SharedHelpers = SharedHelpers()
        val legacyHelper: SharedHelpers = SharedHelpers()
        val cacheHelper: SharedHelpers = SharedHelpers()

        fun isValidPriority(node: Node): Boolean {
            // Valid only when the node carries no priority of its own and is empty, double, string
            // or deferred.
            return node.priority.isEmpty &&
                    (node.isEmpty || node is DoubleNode || node is StringNode ||
                            node is DeferredValueNode)
        }
    }
}
