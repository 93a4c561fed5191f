/*
 * Rebuilds objects from a Parcel for many Parcelable types; the integer type given at construction
 * decides which type createFromParcel reads and which array newArray allocates. Types 0 and 16 to
 * 19 read a tagged format: a loop bounded by an end position reads one header int per field,
 * dispatches on the header's low 16 bits to a k0_2 reader, and leaves each field at its default if
 * its id never appears. The other types read values by position, so every read must come in the
 * same order the writer used. Any type outside 0 to 28 falls through to SetupIntentNote in both
 * methods, so the two switches have to be changed together.
 */
package app.parcel2

import savedstate.ViewModelCreator
import payments.wallet.PaymentIntentState
import payments.wallet.SetupIntentState
import state.*
import savedstate.*
import choices.*
import entries.*
import accounts.*
import payments.*
import errors.SerializableData
import tokens.TokenPayload
import tokens.ParcelableTokenInfo
import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.k0_2
import androidx.versionedparcelable.ParcelImpl
import com.google.android.gms.auth.TokenData
import com.google.android.gms.maps.model.LatLng

/**
 * Each instance serves a single type number for its whole life, so every Parcelable type that uses
 * this creator needs its own ParcelCreator2 built with the matching number.
 */
class ParcelCreator2(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Every listed type returns from inside the when, so only types with no branch reach the final
     * return.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                // The value from N0 is used as the absolute end position of this object's fields;
                // the loop below keeps reading headers until dataPosition reaches it.
                val end = k0_2.N0(parcel)
                var points: ArrayList<LatLng?>? = null
                // This starts as an empty list rather than null because readList fills an existing
                // list; if field 3 is absent or has zero length, the polygon gets an empty list.
                var pointConfigurations: ArrayList<Any?> = ArrayList()
                var segments = 0
                var lowerThreshold = 0.0f
                var higherThreshold = 0
                var radius = 0.0f
                var initPointBackground = false
                var convertPointJoinType = false
                var mapColorEnabled = false
                var labelColor = 0
                var pointMarkers: ArrayList<Any?>? = null
                while (parcel.dataPosition() < end) {
                    val header =
                        parcel.readInt()
                    // Only the low 16 bits of the header pick the field, so a header whose low
                    // half is 0x0007 sets radius whatever its high half holds; ids with no branch
                    // are passed to D0 with the same header.
                    when ((header and 0xffff).toChar()) {
                        '\u0002' -> points = k0_2.F(parcel, header, LatLng.CREATOR)
                        '\u0003' -> {
                            // readList uses this class loader to resolve the classes of the list
                            // elements.
                            val classLoader = ParcelCreator2::class.java.classLoader
                            val bytes =
                                k0_2.y0(
                                    header,
                                    parcel
                                )
                            // The position is taken after y0 has been called, so position + bytes
                            // marks the end of this field's payload when bytes is used as its
                            // length.
                            val position = parcel.dataPosition()
                            // A zero length means nothing is read, the list stays empty and the
                            // loop moves on to the next header.
                            if (bytes == 0) {
                                continue
                            }
                            parcel.readList(pointConfigurations, classLoader)
                            // Jumping to position + bytes, instead of trusting where readList left
                            // the cursor, lines the next header up with the field boundary; for
                            // example, position 100 and bytes 24 leave the cursor at 124.
                            parcel.setDataPosition(position + bytes)
                        }

                        '\u0004' -> lowerThreshold =
                            k0_2.r0(
                                header,
                                parcel
                            )

                        '\u0005' -> segments =
                            k0_2.u0(
                                header,
                                parcel
                            )

                        '\u0006' -> higherThreshold = k0_2.u0(header, parcel)
                        '\u0007' -> radius = k0_2.r0(header, parcel)
                        '\b' -> initPointBackground = k0_2.n0(header, parcel)
                        '\t' -> convertPointJoinType = k0_2.n0(header, parcel)
                        '\n' -> mapColorEnabled = k0_2.n0(header, parcel)
                        '\u000b' -> labelColor = k0_2.u0(header, parcel)
                        '\u000c' -> pointMarkers =
                            k0_2.F(
                                parcel,
                                header,
                                ParcelableIntFloat.CREATOR
                            )

                        else -> k0_2.D0(header, parcel)
                    }
                }
                // U gets the same end position once the loop has dispatched every field before it.
                k0_2.U(end, parcel)
                // Argument order follows the constructor, not the field ids, although the two
                // happen to line up here.
                return ParcelablePolygon(
                    points,
                    pointConfigurations,
                    lowerThreshold,
                    segments,
                    higherThreshold,
                    radius,
                    initPointBackground,
                    convertPointJoinType,
                    mapColorEnabled,
                    labelColor,
                    pointMarkers
                )
            }
            1 -> {
                // The constructor reads its own part first and the extra int comes after it;
                // swapping the two steps would misread both values.
                val savedState = IntSavedState(parcel)
                savedState.value = parcel.readInt()
                return savedState
            }
            2 -> return BaseViewState(parcel)
            3 -> return ListViewState(parcel)
            4 -> return PanelViewState(parcel)
            5 -> return PagerViewState(parcel)
            // Arguments are evaluated left to right, so the parcel must hold three ints and then
            // four strings; the last three constructor arguments are fixed at null, null and false
            // and are never read from the parcel.
            6 -> return ViewRecord(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false)
            7 -> return GroupViewState(parcel)
            8 -> return ViewModelCreator(parcel)
            9 -> return TextChoice(parcel.readString())
            10 -> return DetailedChoice(parcel.readString(), parcel.readString(), parcel.readString())
            11 -> {
                // One int is read and thrown away so the cursor moves past it, and then the single
                // shared EmptyChoice object is returned.
                parcel.readInt()
                return EmptyChoice
            }

            12 -> return LabeledChoice(parcel.readString())
            13 -> {
                // The same read-and-discard step as type 11, returning the shared NoChoice object.
                parcel.readInt()
                return NoChoice
            }

            14 -> {
                val name = parcel.readString()
                // A presence flag comes first: the stream 1, 7 gives 7, while the stream 0 gives
                // null and reads nothing more for this value.
                val intOrNull = if (parcel.readInt() == 0) null else parcel.readInt()
                // The remaining four ints are read in constructor argument order, after the
                // optional int.
                return EntrySpec(name, intOrNull, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            15 -> return ParcelImpl(parcel)
            16 -> {
                // Same tagged format as type 0; fields that are never seen stay null, 0 or 0L.
                val end = k0_2.N0(parcel)
                var cid: String? = null
                var opId: String? = null
                var size = 0
                var platform = 0
                var priority = 0
                var time: Long = 0
                while (parcel.dataPosition() < end) {
                    val header =
                        parcel.readInt()
                    when ((header and 0xffff).toChar()) {
                        '\u0001' -> size =
                            k0_2.u0(
                                header,
                                parcel
                            )

                        '\u0002' -> time =
                            k0_2.w0(
                                header,
                                parcel
                            )

                        '\u0003' -> cid = k0_2.B(header, parcel)
                        '\u0004' -> platform =
                            k0_2.u0(
                                header,
                                parcel
                            )

                        '\u0005' -> priority =
                            k0_2.u0(
                                header,
                                parcel
                            )

                        '\u0006' -> opId = k0_2.B(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // The constructor order (size, time, cid, platform, priority, opId) differs from
                // the declaration order of the locals above.
                return AccountEvent(size, time, cid, platform, priority, opId)
            }
            17 -> {
                val end = k0_2.N0(parcel)
                var cid: String? = null
                var version = 0
                var platformVersion = 0
                var account: Account? = null
                while (parcel.dataPosition() < end) {
                    val header =
                        parcel.readInt()
                    when ((header and 0xffff).toChar()) {
                        '\u0001' -> version =
                            k0_2.u0(
                                header,
                                parcel
                            )

                        '\u0002' -> platformVersion =
                            k0_2.u0(
                                header,
                                parcel
                            )

                        '\u0003' -> cid = k0_2.B(header, parcel)
                        '\u0004' -> account = k0_2.z(
                            parcel,
                            header,
                            Account.CREATOR
                        )
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // If field 4 never appears, account stays null.
                return AccountEventQuery(version, platformVersion, cid, account)
            }
            18 -> {
                val end = k0_2.N0(parcel)
                var configs: ArrayList<AccountEvent>? = null
                var delayMs = 0
                while (parcel.dataPosition() < end) {
                    val header =
                        parcel.readInt()
                    when ((header and 0xffff).toChar()) {
                        '\u0001' -> delayMs =
                            k0_2.u0(
                                header,
                                parcel
                            )

                        '\u0002' -> configs =
                            k0_2.F(
                                parcel,
                                header,
                                AccountEvent.CREATOR
                            )

                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // If field 2 never appears, configs stays null rather than becoming an empty list.
                return AccountEventList(delayMs, configs)
            }
            19 -> {
                val end = k0_2.N0(parcel)
                var scopes: ArrayList<String>? = null
                var accessToken: String? = null
                var isDiffUser = false
                var isNewAuth = false
                var service: String? = null
                // installScope is a nullable Long and stays null when field 3 is absent, unlike
                // the primitive fields, which default to 0 or false.
                var installScope: Long? = null
                var version = 0
                while (parcel.dataPosition() < end) {
                    val header =
                        parcel.readInt()
                    when ((header and 0xffff).toChar()) {
                        '\u0001' -> version =
                            k0_2.u0(
                                header,
                                parcel
                            )

                        '\u0002' -> accessToken = k0_2.B(header, parcel)
                        '\u0003' -> installScope =
                            k0_2.x0(
                                header,
                                parcel
                            )

                        '\u0004' -> isNewAuth = k0_2.n0(header, parcel)
                        '\u0005' -> isDiffUser = k0_2.n0(header, parcel)
                        '\u0006' -> scopes = k0_2.D(header, parcel)
                        '\u0007' -> service = k0_2.B(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // Field ids 1 to 7 map onto the constructor arguments in that same order.
                return TokenData(version, accessToken, installScope, isNewAuth, isDiffUser, scopes, service)
            }
            // The two booleans are stored as ints, and any non-zero value reads as true; a null
            // enum name throws NullPointerException at !!, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            20 -> return FormatOptions(parcel.readInt() != 0, OptionFormat.valueOf(parcel.readString()!!), parcel.readInt() != 0)
            21 -> return PaymentLabel(parcel.readString())
            // The nullable Long uses a presence flag in the same way as type 14; TransactionStatus
            // follows the same valueOf rules as type 20.
            22 -> return TransactionDetails(parcel.readString(), TransactionStatus.valueOf(parcel.readString()!!), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(),
                // 0 when absent, 1 for "Default", 2 for "CompleteImmediatePurchase"
                if (parcel.readInt() == 0) 0 else when (val name = parcel.readString() ?: throw NullPointerException("Name is null")) {
                    "Default" -> 1
                    "CompleteImmediatePurchase" -> 2
                    else -> throw IllegalArgumentException(
                        "No enum constant com.stripe.android.GooglePayJsonFactory.TransactionInfo.CheckoutOption.".plus(name)
                    )
                }
            )
            // The int comes first, then the nested content is read inline through its CREATOR with
            // no presence flag, so the writer must always write it.
            23 -> return ParcelableTokenInfo(parcel.readInt(), TokenInfoContent.CREATOR.createFromParcel(parcel))
            // readParcelable resolves the payload class through TokenInfoContent's class loader
            // and may return null.
            24 -> return TokenInfoContent(parcel.readParcelable<TokenPayload>(TokenInfoContent::class.java.classLoader))
            25 -> return PaymentTextPair(parcel.readString(), parcel.readString())
            // The nested intent state is read inline first, with no presence flag, followed by an
            // int and then a string.
            26 -> return PaymentIntentOutcome(PaymentIntentState.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString())
            // The deserialized value is cast to SerializableData, so a value of any other class
            // throws ClassCastException before the int is read.
            27 -> return PaymentFailure(parcel.readSerializable() as SerializableData, parcel.readInt())
            28 -> return PaymentIntentNote(PaymentIntentState.CREATOR.createFromParcel(parcel), parcel.readString())
        }
        // This return is reached for every type not in 0 to 28, negative values included, and
        // matches the else branch of newArray.
        return SetupIntentNote(SetupIntentState.CREATOR.createFromParcel(parcel), parcel.readString())
    }

    /**
     * Each branch allocates an array of the same class that createFromParcel builds for that type,
     * so typed array reads get the right element type.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when(type){
            0 -> arrayOfNulls<ParcelablePolygon>(size)
            1 -> arrayOfNulls<IntSavedState>(size)
            2 -> arrayOfNulls<BaseViewState>(size)
            3 -> arrayOfNulls<ListViewState>(size)
            4 -> arrayOfNulls<PanelViewState>(size)
            5 -> arrayOfNulls<PagerViewState>(size)
            6 -> arrayOfNulls<ViewRecord>(size)
            7 -> arrayOfNulls<GroupViewState>(size)
            8 -> arrayOfNulls<ViewModelCreator>(size)
            9 -> arrayOfNulls<TextChoice>(size)
            10 -> arrayOfNulls<DetailedChoice>(size)
            11 -> arrayOfNulls<EmptyChoice>(size)
            12 -> arrayOfNulls<LabeledChoice>(size)
            13 -> arrayOfNulls<NoChoice>(size)
            14 -> arrayOfNulls<EntrySpec>(size)
            15 -> arrayOfNulls<ParcelImpl>(size)
            16 -> arrayOfNulls<AccountEvent>(size)
            17 -> arrayOfNulls<AccountEventQuery>(size)
            18 -> arrayOfNulls<AccountEventList>(size)
            19 -> arrayOfNulls<TokenData>(size)
            20 -> arrayOfNulls<FormatOptions>(size)
            21 -> arrayOfNulls<PaymentLabel>(size)
            22 -> arrayOfNulls<TransactionDetails>(size)
            23 -> arrayOfNulls<ParcelableTokenInfo>(size)
            24 -> arrayOfNulls<TokenInfoContent>(size)
            25 -> arrayOfNulls<PaymentTextPair>(size)
            26 -> arrayOfNulls<PaymentIntentOutcome>(size)
            27 -> arrayOfNulls<PaymentFailure>(size)
            28 -> arrayOfNulls<PaymentIntentNote>(size)
            else -> arrayOfNulls<SetupIntentNote>(size)
        }
    }
}
