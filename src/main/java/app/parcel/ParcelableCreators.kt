/*
 * Rebuilds objects from a Parcel for 29 numbered kinds plus a fallback, choosing the class by the
 * type fixed at construction, so one creator class serves many parcelable types. createFromParcel
 * either hands the parcel to a class's own parcel constructor or reads the fields inline, and must
 * consume them in the order and count they were written. newArray maps the same type numbers to
 * typed arrays, so the two when blocks have to stay aligned.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import billing.AccountType
import billing.BillingDetails
import billing.ProductUsage
import com.stripe.android.model.BankAccount
import forms.Address
import payments.wallet.CardNetwork
import forms.AddressInput
import forms.AddressOrigin
import forms.AddressSelection
import forms.BankDetails
import frames.ParcelFrame
import java.util.ArrayList
import ledger.AccountBalance
import ledger.AccountKey
import link.LinkAccount
import lists.ListFactory
import markers.EmptyMarker
import markers.ParcelMarker
import markers.ParcelMarkerList
import markers.ParcelMarkerSet
import markers.TimeRange
import results.Canceled
import results.Completed
import results.Failed
import results.RoleInfo
import segments.ParcelBlock
import segments.ParcelRecord
import segments.Segment
import segments.SegmentList
import selection.NoSelection
import app.network.EligibleNetworks
import settings.Settings
import settings.ShareMode
import settings.TimestampEntry
import wallet.AccountRef

/**
 * Any type outside 0 to 28, including negatives, falls to the else branches, so it builds
 * BankDetails and allocates BankDetails arrays.
 */
class ParcelableCreators(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Nested values are read through their own CREATOR in sequence, so each must consume exactly
     * what it wrote before the next field starts. In BankDetails an int flag precedes each
     * optional enum: 0 yields null and no name is read, while any other value is followed by the
     * enum constant's name.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> ParcelEntry(parcel)
            1 -> ParcelFolder(parcel)
            2 -> ParcelGroup(parcel)
            3 -> ParcelLabel(parcel)
            4 -> ParcelMark(parcel)
            5 -> ParcelNote(parcel)
            // ref and the string array must be present, because a null read for either throws at
            // !!; entryType may be null.
            6 -> RefUriBlobData(
                ref = parcel.readString()!!,
                entryType = parcel.readString(),
                uris = ListFactory.fromArray(parcel.createStringArray()!!)
            )
            7 -> ParcelPoint(parcel)
            // subscription is the one field here read with readParcelable, resolving its class
            // through AccountRef's class loader; accountType comes back through Java
            // serialization, and the cast fails if the stored object is not an AccountType.
            8 -> AccountRef(
                key = AccountKey.CREATOR.createFromParcel(parcel),
                balance = AccountBalance.CREATOR.createFromParcel(parcel),
                subscription = parcel.readParcelable(AccountRef::class.java.classLoader),
                billingDetails = BillingDetails.CREATOR.createFromParcel(parcel),
                accountType = parcel.readSerializable() as AccountType,
                limit = parcel.readInt(),
                productUsage = ProductUsage.CREATOR.createFromParcel(parcel)
            )
            9 -> ParcelBlock(parcel)
            10 -> SegmentList(
                ArrayList<Segment>().also {
                    // readList appends into the fresh ArrayList in place, resolving element
                    // classes with Segment's class loader.
                    parcel.readList(it, Segment::class.java.classLoader)
                }
            )
            // Read in the order the values were written
            11 -> Segment(
                colorStart = parcel.readLong(),
                colorEnd = parcel.readLong(),
                type = parcel.readInt()
            )
            12 -> ParcelRecord(parcel)
            13 -> TimestampEntry(
                timestamp = parcel.readLong(),
                id = parcel.readString()
            )
            // Each flag travels as an int, so any nonzero value reads as true; share is stored as
            // an enum name, and an unknown name makes valueOf throw.
            14 -> Settings(
                notification = parcel.readInt() != 0,
                vibration = parcel.readInt() != 0,
                theme = parcel.readInt() != 0,
                share = ShareMode.valueOf(parcel.readString()!!)
            )
            15 -> ParcelMarker(parcel)
            16 -> ParcelMarkerSet(parcel)
            17 -> EmptyMarker()
            18 -> ParcelMarkerList(parcel)
            19 -> TimeRange(
                start = parcel.readLong(),
                end = parcel.readLong()
            )
            20 -> ParcelFrame(parcel)
            // A count precedes the names: for example 2 followed by two names gives a two-item
            // list, and a count of 0 or less gives an empty list.
            21 -> EligibleNetworks(
                preferredNetworks = ArrayList<CardNetwork>().also { items ->
                    repeat(parcel.readInt()) {
                        // A null string throws at !!, and a name not in CardNetwork makes valueOf
                        // throw.
                        items.add(CardNetwork.valueOf(parcel.readString()!!))
                    }
                }
            )
            // NoSelection carries no state, yet one int is still read and discarded so the parcel
            // position stays aligned with what was written.
            22 -> {
                parcel.readInt()
                NoSelection
            }
            23 -> RoleInfo(
                id = parcel.readString(),
                role = parcel.readString(),
                title = parcel.readString()
            )
            // As with NoSelection, the int is read only to step past what the writer put there.
            24 -> {
                parcel.readInt()
                Canceled
            }
            25 -> Completed(
                account = LinkAccount.CREATOR.createFromParcel(parcel),
            )
            // The cast fails if the serialized object is not a Throwable, including when null is
            // read.
            26 -> Failed(
                cause = parcel.readSerializable() as Throwable,
            )
            // The nested AddressInput is read first, then flags, the origin's enum name and an
            // optional fallback string, in that order.
            27 -> AddressSelection(
                source = AddressInput.CREATOR.createFromParcel(parcel),
                flags = parcel.readInt(),
                addressSource = AddressOrigin.valueOf(parcel.readString()!!),
                fallback = parcel.readString()
            )
            28 -> Address(
                townCity = parcel.readString(),
                addressLine1 = parcel.readString(),
                addressLine2 = parcel.readString(),
                county = parcel.readString(),
                postcode = parcel.readString(),
                country = parcel.readString()
            )
            else -> BankDetails(
                country = parcel.readString(),
                currency = parcel.readString(),
                accountType = parcel.readInt().takeIf { it != 0 }
                    ?.let { BankAccount.Type.valueOf(parcel.readString()!!) },
                bankName = parcel.readString(),
                accountNumber = parcel.readString(),
                routingNumber = parcel.readString(),
                countryCode = parcel.readString(),
                taxId = parcel.readString(),
                fingerprint = parcel.readString(),
                status = parcel.readInt().takeIf { it != 0 }
                    ?.let { BankAccount.Status.valueOf(parcel.readString()!!) },
            )
        }
    }

    /**
     * Returns an array of nulls whose runtime element type is the class createFromParcel builds
     * for the same type; the unchecked cast changes only the static type, so storing an object of
     * another class still throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<ParcelEntry?>(size)
            1 -> arrayOfNulls<ParcelFolder?>(size)
            2 -> arrayOfNulls<ParcelGroup?>(size)
            3 -> arrayOfNulls<ParcelLabel?>(size)
            4 -> arrayOfNulls<ParcelMark?>(size)
            5 -> arrayOfNulls<ParcelNote?>(size)
            6 -> arrayOfNulls<RefUriBlobData?>(size)
            7 -> arrayOfNulls<ParcelPoint?>(size)
            8 -> arrayOfNulls<AccountRef?>(size)
            9 -> arrayOfNulls<ParcelBlock?>(size)
            10 -> arrayOfNulls<SegmentList?>(size)
            11 -> arrayOfNulls<Segment?>(size)
            12 -> arrayOfNulls<ParcelRecord?>(size)
            13 -> arrayOfNulls<TimestampEntry?>(size)
            14 -> arrayOfNulls<Settings?>(size)
            15 -> arrayOfNulls<ParcelMarker?>(size)
            16 -> arrayOfNulls<ParcelMarkerSet?>(size)
            17 -> arrayOfNulls<EmptyMarker?>(size)
            18 -> arrayOfNulls<ParcelMarkerList?>(size)
            19 -> arrayOfNulls<TimeRange?>(size)
            20 -> arrayOfNulls<ParcelFrame?>(size)
            21 -> arrayOfNulls<EligibleNetworks?>(size)
            22 -> arrayOfNulls<NoSelection?>(size)
            23 -> arrayOfNulls<RoleInfo?>(size)
            24 -> arrayOfNulls<Canceled?>(size)
            25 -> arrayOfNulls<Completed?>(size)
            26 -> arrayOfNulls<Failed?>(size)
            27 -> arrayOfNulls<AddressSelection?>(size)
            28 -> arrayOfNulls<Address?>(size)
            else -> arrayOfNulls<BankDetails?>(size)
        } as Array<Any?>
    }
}
