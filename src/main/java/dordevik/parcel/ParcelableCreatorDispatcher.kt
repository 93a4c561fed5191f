/*
 * Rebuilds parcelled objects for an Android Parcelable.Creator whose element type is chosen by the
 * integer kind given at construction, so one class serves as the creator for many types.
 * createFromParcel and newArray switch on the same kind values, 0 through 28, and every other
 * value falls through to ItemList in both. Each branch reads fields in a fixed sequence that must
 * match the sequence they were written in, because a Parcel is read by position and one misplaced
 * read shifts every later field. Embedded objects are read inline through their own CREATOR, with
 * a leading int as a presence flag where the field may be null.
 */
package dordevik.parcel

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import payments.wallet.PaymentFlow

/**
 * The kind is fixed for the life of the instance, so each target type needs its own instance, and
 * the same value must pick matching branches in both methods.
 */
class ParcelableCreatorDispatcher(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads the selected kind's fields from the parcel's current position and advances it, so the
     * parcel must be positioned at the object's first field.
     */
    override fun createFromParcel(parcel: Parcel): Any =
        when (kind) {
            0 -> {
                val info = StatusInfo()
                info.status = parcel.readInt()
                info.message = parcel.readInt()
                // Only an exact 1 counts as true here; any other int, including 2, gives false.
                info.isDirect = parcel.readInt() == 1
                // The int array has a length prefix. A length of zero or less reads no data and
                // leaves directUpdate unset, while a positive length makes readIntArray fill the
                // array in place; readIntArray throws if the written length differs.
                val length = parcel.readInt()
                if (length > 0) {
                    val update = IntArray(length)
                    info.directUpdate = update
                    parcel.readIntArray(update)
                }
                info
            }

            1 -> {
                val error = PaymentsError()
                error.value = parcel.readInt()
                error.rawValue = parcel.readInt()
                val messageLength = parcel.readInt()
                // Unlike kind 0, the length is kept on the object even when it is not positive;
                // for example, a written 0 sets displayMessageLength to 0 and leaves
                // displayMessageData unset.
                error.displayMessageLength = messageLength
                if (messageLength > 0) {
                    val messageData = IntArray(messageLength)
                    error.displayMessageData = messageData
                    parcel.readIntArray(messageData)
                }
                val errorLength = parcel.readInt()
                error.unprocessedErrorLength = errorLength
                if (errorLength > 0) {
                    val errorData = IntArray(errorLength)
                    error.unprocessedErrorData = errorData
                    parcel.readIntArray(errorData)
                }
                error.isAlreadyLinked = parcel.readInt() == 1
                error.isUnavailable = parcel.readInt() == 1
                error.isRetryable = parcel.readInt() == 1
                error.metadata = parcel.readArrayList(StatusInfo::class.java.classLoader)
                error
            }

            // Singletons still consume the marker int that was written for them
            2 -> {
                parcel.readInt()
                selection.Loading
            }

            3 -> {
                parcel.readInt()
                selection.Idle
            }

            // Every !! and valueOf enforces the stored data: a null string or parcelable throws,
            // and a string that names no enum constant makes valueOf throw
            // IllegalArgumentException.
            4 -> selection.PaymentResultSuccess(
                paymentResult = parcel.readParcelable(selection.PaymentResultSuccess::class.java.classLoader)!!,
                source = PaymentFlow.valueOf(parcel.readString()!!),
                code = selection.ConnectionStatus.valueOf(parcel.readString()!!),
                paymentMethod = parcel.readParcelable(selection.PaymentResultSuccess::class.java.classLoader)!!
            )

            // contentMessage is the only field here that may read back as null.
            5 -> selection.PaymentResultFailure(
                message = parcel.readString()!!,
                statusCode = parcel.readInt(),
                contentMessage = parcel.readString(),
                flow = parcel.readString()!!,
                result = parcel.readParcelable(selection.PaymentResultFailure::class.java.classLoader)!!,
                code = selection.ConnectionStatus.valueOf(parcel.readString()!!),
                paymentMethod = parcel.readParcelable(selection.PaymentResultFailure::class.java.classLoader)!!
            )

            6 -> selection.LinkAccountHolder(
                id = parcel.readParcelable(selection.LinkAccountHolder::class.java.classLoader)!!
            )

            // value3 is read inline through BillingAddressHolder's CREATOR, so its kind 8 fields
            // sit directly between value2 and id, with no null marker or class header.
            7 -> selection.PaymentIntentResult(
                value = parcel.readString()!!,
                value2 = parcel.readInt(),
                value3 = selection.BillingAddressHolder.CREATOR.createFromParcel(parcel),
                id = parcel.readParcelable(selection.PaymentIntentResult::class.java.classLoader)!!,
                value4 = parcel.readParcelable(selection.PaymentIntentResult::class.java.classLoader)!!,
                value5 = selection.ConnectionStatus.valueOf(parcel.readString()!!),
                value6 = parcel.readParcelable(selection.PaymentIntentResult::class.java.classLoader)!!
            )

            // Any nonzero int reads as true here, which is looser than the exact 1 that kinds 0
            // and 1 require.
            8 -> selection.BillingAddressHolder(
                value = parcel.readString()!!,
                value2 = parcel.readString()!!,
                value3 = parcel.readString()!!,
                id = parcel.readParcelable(selection.BillingAddressHolder::class.java.classLoader)!!,
                value4 = parcel.readInt() != 0
            )

            // A leading 0 means the mode is absent: no string is read and type is null. Any other
            // value means the next string must name a SelectorMode constant.
            9 -> selection.PaymentSelector(
                value = parcel.readParcelable(selection.PaymentSelector::class.java.classLoader)!!,
                type = if (parcel.readInt() == 0) null else selection.SelectorMode.valueOf(parcel.readString()!!)
            )

            10 -> {
                parcel.readInt()
                selection.Cancelled
            }

            11 -> {
                parcel.readInt()
                selection.Dismissed
            }

            12 -> {
                parcel.readInt()
                selection.Completed
            }

            13 -> selection.ErrorMessage(parcel.readString()!!)
            // Kinds 14 to 16 differ only in the wrapper they build, and each reads one session
            // holder inline.
            14 -> sheetresult.SheetArgs(
                sessionHolder = sheetconfig.DordeVikSessionHolder.CREATOR.createFromParcel(parcel)
            )

            15 -> sheetresult.SheetResult(
                session = sheetconfig.DordeVikSessionHolder.CREATOR.createFromParcel(parcel)
            )

            16 -> sheetresult.SheetNavigation(
                config = sheetconfig.DordeVikSessionHolder.CREATOR.createFromParcel(parcel)
            )

            17 -> {
                parcel.readInt()
                sheetresult.Empty
            }

            18 -> sheetresult.TokenResult(
                value = parcel.readString()!!,
                errorInfo = if (parcel.readInt() == 0) null else connections.ErrorInfo.CREATOR.createFromParcel(parcel),
                state = parcel.readParcelable(sheetresult.TokenResult::class.java.classLoader)!!
            )

            // The deserialized object is cast to Throwable, so any other type in that slot fails
            // the cast.
            19 -> sheetresult.ThrowableResult(exception = parcel.readSerializable() as Throwable)
            // The session holder is read before the patch, and both are read inline one after the
            // other.
            20 -> sheetresult.SessionWithStatus(
                config = sheetconfig.DordeVikSessionHolder.CREATOR.createFromParcel(parcel),
                patch = connections.StatusPatch.CREATOR.createFromParcel(parcel)
            )

            21 -> connections.ModelWithDetails(
                account = parcel.readString()!!,
                value = if (parcel.readInt() == 0) null else connections.DetailsInfo.CREATOR.createFromParcel(parcel)
            )

            22 -> connections.BalanceSnapshot(
                value = parcel.readInt(),
                value2 = parcel.readInt()
                    .let { length ->
                        mutableMapOf<String, Int>()
                            .apply {
                                // Reads length key/value pairs, each a string and then an int, so
                                // a length of 2 consumes string, int, string, int. A negative
                                // length repeats zero times and gives an empty map, and a repeated
                                // key keeps the last value put.
                                repeat(length) {
                                    put(
                                        parcel.readString()!!,
                                        parcel.readInt()
                                    )
                                }
                            }
                    },
                value3 = Balance.Type.valueOf(parcel.readString()!!),
                value4 = if (parcel.readInt() == 0) null else connections.BalanceMap.CREATOR.createFromParcel(parcel),
                value5 = if (parcel.readInt() == 0) null else connections.BalanceExtra.CREATOR.createFromParcel(parcel)
            )

            23 -> connections.BalanceRefreshResult(
                status = if (parcel.readInt() == 0) null else BalanceRefresh.BalanceRefreshStatus.valueOf(parcel.readString()!!),
                lastAttemptedAt = parcel.readInt()
            )

            24 -> connections.AccountDetails(
                id = parcel.readString()!!,
                balance = parcel.readString()!!,
                available = parcel.readString()!!,
                details = parcel.readString()
            )

            // A negative size makes List throw IllegalArgumentException, and each item must read
            // back non-null.
            25 -> connections.ParcelableItems(
                parcel.readInt()
                    .let { size -> List(size) { parcel.readParcelable<Parcelable>(connections.ParcelableItems::class.java.classLoader)!! } }
            )

            // The fallback branch reads this same layout for every ItemList entry, one ItemDetails
            // after another.
            26 -> connections.ItemDetails(
                value = parcel.readString()!!,
                key = if (parcel.readInt() == 0) null else connections.DetailsInfo.CREATOR.createFromParcel(parcel),
                value3 = parcel.readString()!!
            )

            // The map has two levels of presence. A 0 flag gives a null map and no count is read,
            // while any other flag is followed by a count and pairs read as in kind 22. An empty
            // map that is present is therefore written as the flag followed by 0.
            27 -> connections.BalanceMap(
                transactionRefreshAt = if (parcel.readInt() == 0) null else parcel.readInt()
                    .let { length ->
                        mutableMapOf<String, Int>()
                            .apply {
                                repeat(length) {
                                    put(
                                        parcel.readString()!!,
                                        parcel.readInt()
                                    )
                                }
                            }
                    }
            )

            // Strings and nested objects are interleaved, so the wire order is value, key, items,
            // originalLink, value2, value3, originalScope.
            28 -> connections.ConfigDetails(
                value = parcel.readString()!!,
                key = parcel.readString()!!,
                items = connections.ItemList.CREATOR.createFromParcel(parcel),
                originalLink = parcel.readString()!!,
                value2 = connections.Options.CREATOR.createFromParcel(parcel),
                value3 = connections.Settings.CREATOR.createFromParcel(parcel),
                originalScope = parcel.readString()!!
            )

            else -> connections.ItemList(
                list = parcel.readInt()
                    .let { size -> List(size) { connections.ItemDetails.CREATOR.createFromParcel(parcel) } }
            )
        }

    /**
     * Each array is created with its concrete element type and then cast. JVM arrays are
     * covariant, so the cast passes at runtime, but storing an object of another type into the
     * result throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when (kind) {
            0 -> arrayOfNulls<StatusInfo?>(size)
            1 -> arrayOfNulls<PaymentsError?>(size)
            2 -> arrayOfNulls<selection.Loading?>(size)
            3 -> arrayOfNulls<selection.Idle?>(size)
            4 -> arrayOfNulls<selection.PaymentResultSuccess?>(size)
            5 -> arrayOfNulls<selection.PaymentResultFailure?>(size)
            6 -> arrayOfNulls<selection.LinkAccountHolder?>(size)
            7 -> arrayOfNulls<selection.PaymentIntentResult?>(size)
            8 -> arrayOfNulls<selection.BillingAddressHolder?>(size)
            9 -> arrayOfNulls<selection.PaymentSelector?>(size)
            10 -> arrayOfNulls<selection.Cancelled?>(size)
            11 -> arrayOfNulls<selection.Dismissed?>(size)
            12 -> arrayOfNulls<selection.Completed?>(size)
            13 -> arrayOfNulls<selection.ErrorMessage?>(size)
            14 -> arrayOfNulls<sheetresult.SheetArgs?>(size)
            15 -> arrayOfNulls<sheetresult.SheetResult?>(size)
            16 -> arrayOfNulls<sheetresult.SheetNavigation?>(size)
            17 -> arrayOfNulls<sheetresult.Empty?>(size)
            18 -> arrayOfNulls<sheetresult.TokenResult?>(size)
            19 -> arrayOfNulls<sheetresult.ThrowableResult?>(size)
            20 -> arrayOfNulls<sheetresult.SessionWithStatus?>(size)
            21 -> arrayOfNulls<connections.ModelWithDetails?>(size)
            22 -> arrayOfNulls<connections.BalanceSnapshot?>(size)
            23 -> arrayOfNulls<connections.BalanceRefreshResult?>(size)
            24 -> arrayOfNulls<connections.AccountDetails?>(size)
            25 -> arrayOfNulls<connections.ParcelableItems?>(size)
            26 -> arrayOfNulls<connections.ItemDetails?>(size)
            27 -> arrayOfNulls<connections.BalanceMap?>(size)
            28 -> arrayOfNulls<connections.ConfigDetails?>(size)
            else -> arrayOfNulls<connections.ItemList?>(size)
        } as Array<Any?>
}
