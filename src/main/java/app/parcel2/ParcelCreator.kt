/*
 * Rebuilds an object from an Android Parcel, choosing one type out of a large set by the kind
 * number given to the constructor: kinds 0 through 28 each name a type, and any other value falls
 * to FullWallet. Most branches read a tagged layout. They loop over int headers, take the low 16
 * bits of each header as a field id, dispatch on that id, and leave ids they do not list to
 * k0_2.D0. Kinds 4 and 9 to 11 read their fields in a fixed sequence with no tags. Kinds 12 to 16
 * read a single value or hand the parcel to a constructor. For each kind, newArray returns the
 * array type that matches the object built by createFromParcel.
 */
package app.parcel2

import accounts.ParcelableAccountRef
import auth.ParcelableAuthRequest
import auth.ParcelableAuthRequestExtended
import auth.ParcelableAuthRequestWithId
import auth.ParcelableEmptyOne
import auth.ParcelableEmptyTwo
import auth.ParcelableErrorHolder
import payments.wallet.IntentState
import payments.PaymentConfig
import payments.PaymentOption
import requests.WalletRequestParams
import results.ParcelableIntClient
import results.ParcelableIntTriple
import results.ParcelableIntentHolder
import results.ParcelableStringList
import session.SessionConfig
import settings.ParcelableSettings
import status.ParcelableStatusOne
import status.ParcelableStatusTwo
import tokens.ParcelableTokenInfo
import wallet.parcel.WalletAddressData
import wallet.parcel.WalletAddressDetails
import wallet.parcel.WalletAddressInfo
import wallet.parcel.WalletBundleHolder
import wallet.parcel.WalletCardDetails
import wallet.parcel.WalletContactInfo
import wallet.parcel.WalletFullDetails
import wallet.parcel.WalletItemList
import wallet.parcel.WalletListHolder
import wallet.parcel.WalletNameInfo
import wallet.parcel.WalletPhoneInfo
import wallet.WalletPriceDetail
import wallet.WalletPriceEntry
import wallet.parcel.WalletPriceHolder
import wallet.WalletPriceOption
import wallet.parcel.WalletTokenBundle

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import androidx.datastore.preferences.protobuf.k0_2

import com.google.android.gms.common.internal.B_2
import com.google.android.gms.common.internal.C_2
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.FullWallet

import java.util.ArrayList
import java.util.LinkedHashSet

/** Creates the parcelable type selected by [kind] from a parcel, or an array of that type. */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Builds one object from the parcel's current read position. The branch taken depends only on
     * kind, which never changes after construction, so one creator always yields the same type.
     * The parcel is consumed in place, so later reads from the same parcel start where this branch
     * stops.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // The when has no guard on the kind range: a negative or large kind reaches the final else
        // branch and is read as a FullWallet.
        when (kind) {
            0 -> {
                // The value returned by k0_2.N0 serves only as the bound for the loop below and as
                // the first argument to k0_2.U, so it must be obtained before any field is read.
                val end = k0_2.N0(parcel)
                var intValue = 0
                var floatValue: Float? = null
                // Fields may appear in any order and any number of times. Each matching id
                // overwrites the local, so if id 2 appears twice, intValue keeps the second value.
                // The loop ends once dataPosition is no longer below end.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Masking with 65535 keeps the low 16 bits as the field id. For example, a
                    // header of 196610 (0x00030002) gives id 2, so it is read into intValue. Id 1
                    // is not listed here, so it goes to the else branch.
                    when (header and 65535) {
                        2 -> intValue = k0_2.u0(header, parcel)
                        3 -> floatValue = k0_2.s0(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                // This runs only after the loop has stopped, using the same end value. Every
                // tagged branch below repeats this pattern before building its result.
                k0_2.U(end, parcel)
                // If id 3 never appears, floatValue stays null and is passed as null. If id 2 is
                // missing, intValue stays 0.
                return ParcelableIntFloat(intValue, floatValue)
            }
            1 -> {
                val end = k0_2.N0(parcel)
                var first = 0
                var second = 0
                // The nested record is read with IntEnumData.CREATOR through k0_2.z. If id 4 is
                // absent, data stays null.
                var data: IntEnumData? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        2 -> first = k0_2.u0(header, parcel)
                        3 -> second = k0_2.u0(header, parcel)
                        4 -> data = k0_2.z(parcel, header, IntEnumData.CREATOR)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                return ParcelableRecordOne(first, second, data)
            }
            2 -> {
                val end = k0_2.N0(parcel)
                var points: ArrayList<LatLng>? = null
                // Defaults apply to any id that is absent: both floats are 0.0f, the ints are 0,
                // the three flags are false, and the records and lists are null.
                var primaryValue = 0.0f
                var intValue = 0
                var secondaryValue = 0.0f
                var firstFlag = false
                var secondFlag = false
                var thirdFlag = false
                var startRecord: ParcelableRecordThree? = null
                var endRecord: ParcelableRecordThree? = null
                var extraValue = 0
                var valueList: ArrayList<ParcelableIntFloat>? = null
                var recordList: ArrayList<ParcelableRecordFour>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // Ids 2, 12 and 13 all go through k0_2.F, each with its element's own
                        // CREATOR, which picks the element type of the returned list.
                        2 -> points = k0_2.F(parcel, header, LatLng.CREATOR)
                        3 -> primaryValue = k0_2.r0(header, parcel)
                        4 -> intValue = k0_2.u0(header, parcel)
                        5 -> secondaryValue = k0_2.r0(header, parcel)
                        6 -> firstFlag = k0_2.n0(header, parcel)
                        7 -> secondFlag = k0_2.n0(header, parcel)
                        8 -> thirdFlag = k0_2.n0(header, parcel)
                        // Ids 9 and 10 use the same creator for ParcelableRecordThree, so only the
                        // id decides whether the record lands in startRecord or endRecord.
                        9 -> startRecord = k0_2.z(parcel, header, ParcelableRecordThree.CREATOR)
                        10 -> endRecord = k0_2.z(parcel, header, ParcelableRecordThree.CREATOR)
                        11 -> extraValue = k0_2.u0(header, parcel)
                        12 -> valueList = k0_2.F(parcel, header, ParcelableIntFloat.CREATOR)
                        13 -> recordList = k0_2.F(parcel, header, ParcelableRecordFour.CREATOR)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // The constructor's arguments follow the declaration order of the locals, not the
                // id order. For example, extraValue comes from id 11 and sits after both records.
                return ParcelableRecordTwo(points, primaryValue, intValue, secondaryValue, firstFlag, secondFlag, thirdFlag, startRecord, endRecord, extraValue, valueList, recordList)
            }
            3 -> {
                val end = k0_2.N0(parcel)
                var binder: IBinder? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // Only id 2 is kept. Any other id goes to the else branch, so the holder's
                        // binder is null unless id 2 is present.
                        2 -> binder = k0_2.t0(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                return ParcelableBinderHolder(binder)
            }
            4 -> {
                // Kind 4 has no tags: each field is read in exactly this order. Moving any read
                // changes how every later read lines up. A result of another type fails the cast
                // with ClassCastException, and a null result fails the non-null cast.
                val sessionConfig = parcel.readParcelable<Parcelable>(WalletRequestParams::class.java.classLoader) as SessionConfig
                // The token info and payment config are read directly through their CREATORs, with
                // no class-name lookup, while the other three objects go through readParcelable
                // with the WalletRequestParams class loader.
                val tokenInfo = ParcelableTokenInfo.CREATOR.createFromParcel(parcel)
                val intentState = parcel.readParcelable<Parcelable>(WalletRequestParams::class.java.classLoader) as IntentState
                val paymentConfig = PaymentConfig.CREATOR.createFromParcel(parcel)
                val options = parcel.readParcelable<Parcelable>(WalletRequestParams::class.java.classLoader) as ParcelableSettings
                // A boolean is stored as an int: any nonzero value reads as true, and only 0 reads
                // as false.
                val enabled = parcel.readInt() != 0
                // A nullable int takes a presence int followed by the value. For example, the ints
                // 1 then 42 give 42. A lone 0 gives null, and no second int is consumed.
                val number = if (parcel.readInt() == 0) null else parcel.readInt()
                val text = parcel.readString()
                val count = parcel.readInt()
                // The count is used as the initial capacity, and a negative count makes the
                // LinkedHashSet constructor throw IllegalArgumentException. Insertion order is
                // kept and duplicates collapse: a count of 3 with "a", "b", "a" produces a set of
                // two, but all three strings are still consumed.
                val values = LinkedHashSet<String?>(count)
                for (index in 0 until count) {
                    values.add(parcel.readString())
                }
                // The parameter order passed to WalletRequestParams matches the read order above,
                // except that text and values come last, exactly as they were read.
                return WalletRequestParams(sessionConfig, tokenInfo, intentState, paymentConfig, options, enabled, number, text, values)
            }
            5 -> {
                val end = k0_2.N0(parcel)
                var intent: Intent? = null
                var first = 0
                var second = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // Ids start at 1 in this branch. Id 1 fills first, id 2 fills second, and
                        // id 3 holds an Intent read through Intent.CREATOR.
                        1 -> first = k0_2.u0(header, parcel)
                        2 -> second = k0_2.u0(header, parcel)
                        3 -> intent = k0_2.z(parcel, header, Intent.CREATOR)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                return ParcelableIntentHolder(first, second, intent)
            }
            6 -> {
                val end = k0_2.N0(parcel)
                var list: ArrayList<String>? = null
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // The string list is read through k0_2.D and the single string through
                        // k0_2.B. Either one stays null when its id is missing.
                        1 -> list = k0_2.D(header, parcel)
                        2 -> text = k0_2.B(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                return ParcelableStringList(list, text)
            }
            7 -> {
                val end = k0_2.N0(parcel)
                var version = 0
                var request: B_2? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // Kinds 7 and 8 both read an int at id 1 into version. Kind 8 also reads
                        // an account reference at id 2 and a C_2 at id 3.
                        1 -> version = k0_2.u0(header, parcel)
                        2 -> request = k0_2.z(parcel, header, B_2.CREATOR)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                return ParcelableIntClient(version, request)
            }
            8 -> {
                val end = k0_2.N0(parcel)
                var version = 0
                var accountRef: ParcelableAccountRef? = null
                var response: C_2? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        1 -> version = k0_2.u0(header, parcel)
                        2 -> accountRef = k0_2.z(parcel, header, ParcelableAccountRef.CREATOR)
                        3 -> response = k0_2.z(parcel, header, C_2.CREATOR)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                return ParcelableIntTriple(version, accountRef, response)
            }
            9 -> {
                // Kinds 9, 10 and 11 share this untagged prefix: two strings, a boolean, a counted
                // string set, then another boolean. The three differ only in the field that
                // follows.
                val first = parcel.readString()
                val second = parcel.readString()
                val enabled = parcel.readInt() != 0
                val count = parcel.readInt()
                val values = LinkedHashSet<String?>(count)
                for (index in 0 until count) {
                    values.add(parcel.readString())
                }
                // This second boolean is read after the whole set, so the count must match the
                // number of strings written, or flag is read from the wrong position.
                val flag = parcel.readInt() != 0
                // Only kind 9 reads a PaymentOption here, using the ParcelableAuthRequest class
                // loader. A null or mismatched value fails the cast.
                val option = parcel.readParcelable<Parcelable>(ParcelableAuthRequest::class.java.classLoader) as PaymentOption
                // This uses the same presence-int scheme as kind 4: 0 gives null, and anything
                // else is followed by the value.
                val number = if (parcel.readInt() == 0) null else parcel.readInt()
                return ParcelableAuthRequest(first, second, enabled, values, flag, option, number)
            }
            10 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val enabled = parcel.readInt() != 0
                val count = parcel.readInt()
                val values = LinkedHashSet<String?>(count)
                for (index in 0 until count) {
                    values.add(parcel.readString())
                }
                val flag = parcel.readInt() != 0
                // Kinds 10 and 11 read the same layout, a string and then a nullable int. Only the
                // type they construct differs.
                val text = parcel.readString()
                val number = if (parcel.readInt() == 0) null else parcel.readInt()
                return ParcelableAuthRequestExtended(first, second, enabled, values, flag, text, number)
            }
            11 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val enabled = parcel.readInt() != 0
                val count = parcel.readInt()
                val values = LinkedHashSet<String?>(count)
                for (index in 0 until count) {
                    values.add(parcel.readString())
                }
                val flag = parcel.readInt() != 0
                val text = parcel.readString()
                val number = if (parcel.readInt() == 0) null else parcel.readInt()
                return ParcelableAuthRequestWithId(first, second, enabled, values, flag, text, number)
            }
            12 -> {
                // One int is consumed to advance the position, and its value is ignored. The
                // object returned is ParcelableEmptyOne.instance, not a new one.
                parcel.readInt()
                return ParcelableEmptyOne.instance
            }
            13 -> {
                // This matches kind 12: the int is read and discarded, and
                // ParcelableEmptyTwo.instance is returned.
                parcel.readInt()
                return ParcelableEmptyTwo.instance
            }
            14 -> {
                // The error comes from Java serialization inside the parcel. A null or
                // non-Throwable value fails the cast before the holder is built.
                val error = parcel.readSerializable() as Throwable
                return ParcelableErrorHolder(error)
            }
            15 -> {
                // Kinds 15 and 16 do no reading here. The constructor receives the parcel and
                // advances it itself, so how many bytes are consumed depends on that constructor.
                return ParcelableStatusOne(parcel)
            }
            16 -> {
                return ParcelableStatusTwo(parcel)
            }
            17 -> {
                val end = k0_2.N0(parcel)
                var name: String? = null
                var addressDetails: WalletAddressDetails? = null
                var userAddress: UserAddress? = null
                var addressInfo: WalletAddressInfo? = null
                var email: String? = null
                var extras: Bundle? = null
                var token: String? = null
                var tokenExtras: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        1 -> name = k0_2.B(header, parcel)
                        2 -> addressDetails = k0_2.z(parcel, header, WalletAddressDetails.CREATOR)
                        3 -> userAddress = k0_2.z(parcel, header, UserAddress.CREATOR)
                        4 -> addressInfo = k0_2.z(parcel, header, WalletAddressInfo.CREATOR)
                        5 -> email = k0_2.B(header, parcel)
                        6 -> extras = k0_2.u(header, parcel)
                        7 -> token = k0_2.B(header, parcel)
                        8 -> tokenExtras = k0_2.u(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // The object is built with no arguments and then has all eight properties
                // assigned, so a property whose id is absent is set to the local's null, not to
                // any default the class may have.
                val details = WalletFullDetails()
                details.name = name
                details.addressDetails = addressDetails
                details.userAddress = userAddress
                details.addressInfo = addressInfo
                details.email = email
                details.extras = extras
                details.token = token
                details.tokenExtras = tokenExtras
                return details
            }
            18 -> {
                val end = k0_2.N0(parcel)
                var itemList: WalletItemList? = null
                var bundleHolder: WalletBundleHolder? = null
                var phone: WalletPhoneInfo? = null
                var text: String? = null
                var bytes: ByteArray? = null
                var bundle: Bundle? = null
                // flag4 starts as true, unlike the other flags. A parcel carrying only id 1 set to
                // true gives flag true, flag2 and flag3 false, and flag4 still true.
                var flag4 = true
                var flag = false
                var flag2 = false
                var flag3 = false
                var listHolder: WalletListHolder? = null
                var list: ArrayList<Int>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // Ids do not follow declaration order. Id 1 fills flag, id 3 fills
                        // itemList, and id 9 fills flag4, so the id-to-field mapping has to be
                        // read from this when, not from the order of the locals.
                        1 -> flag = k0_2.n0(header, parcel)
                        2 -> flag2 = k0_2.n0(header, parcel)
                        3 -> itemList = k0_2.z(parcel, header, WalletItemList.CREATOR)
                        4 -> flag3 = k0_2.n0(header, parcel)
                        5 -> listHolder = k0_2.z(parcel, header, WalletListHolder.CREATOR)
                        6 -> list = k0_2.x(header, parcel)
                        7 -> bundleHolder = k0_2.z(parcel, header, WalletBundleHolder.CREATOR)
                        8 -> phone = k0_2.z(parcel, header, WalletPhoneInfo.CREATOR)
                        9 -> flag4 = k0_2.n0(header, parcel)
                        10 -> text = k0_2.B(header, parcel)
                        11 -> bundle = k0_2.u(header, parcel)
                        // Id 12 is read through k0_2.v into a ByteArray, which is then stored in
                        // the property named bs.
                        12 -> bytes = k0_2.v(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // Every property is assigned from its local, including nulls and defaults, so the
                // card depends entirely on the parcel and the initial values above.
                val card = WalletCardDetails()
                card.flag = flag
                card.flag2 = flag2
                card.itemList = itemList
                card.flag3 = flag3
                card.listHolder = listHolder
                card.list = list
                card.bundleHolder = bundleHolder
                card.phone = phone
                card.flag4 = flag4
                card.text = text
                card.bs = bytes
                card.bundle = bundle
                return card
            }
            19 -> {
                val end = k0_2.N0(parcel)
                var name: String? = null
                var code = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        2 -> code = k0_2.u0(header, parcel)
                        3 -> name = k0_2.B(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                val info = WalletAddressInfo()
                // An absent id 2 leaves code at 0, and an absent id 3 leaves name null.
                info.code = code
                info.name = name
                return info
            }
            20 -> {
                val end = k0_2.N0(parcel)
                var bundle: Bundle? = null
                var code = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        2 -> code = k0_2.u0(header, parcel)
                        // The Bundle at id 3 is read through k0_2.u, which is the same call kinds
                        // 17, 18 and 24 use for their Bundle fields.
                        3 -> bundle = k0_2.u(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                return WalletBundleHolder(code, bundle)
            }
            21 -> {
                val end = k0_2.N0(parcel)
                var firstNumber = 0
                var firstText: String? = null
                var secondText: String? = null
                var secondNumber = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        2 -> firstText = k0_2.B(header, parcel)
                        3 -> secondText = k0_2.B(header, parcel)
                        // Texts come before numbers in the ids: 2 and 3 are strings, and 4 and 5
                        // are ints. The constructor takes the two texts first, then the two
                        // numbers.
                        4 -> firstNumber = k0_2.u0(header, parcel)
                        5 -> secondNumber = k0_2.u0(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                return WalletNameInfo(firstText, secondText, firstNumber, secondNumber)
            }
            22 -> {
                val end = k0_2.N0(parcel)
                var list: ArrayList<String>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        1 -> list = k0_2.D(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // The only field is the string list at id 1. With no id 1, the holder's list is
                // set to null.
                val holder = WalletListHolder()
                holder.list = list
                return holder
            }
            23 -> {
                val end = k0_2.N0(parcel)
                var name: String? = null
                var code = 0
                var number: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // Id 1 is the int code, while ids 2 and 3 are strings. This differs from
                        // kind 19, where id 2 is the int.
                        1 -> code = k0_2.u0(header, parcel)
                        2 -> name = k0_2.B(header, parcel)
                        3 -> number = k0_2.B(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                val phone = WalletPhoneInfo()
                phone.code = code
                phone.name = name
                phone.number = number
                return phone
            }
            24 -> {
                val end = k0_2.N0(parcel)
                var name: String? = null
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        2 -> name = k0_2.B(header, parcel)
                        3 -> bundle = k0_2.u(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                val tokenBundle = WalletTokenBundle()
                tokenBundle.name = name
                tokenBundle.bundle = bundle
                return tokenBundle
            }
            25 -> {
                val end = k0_2.N0(parcel)
                var name: String? = null
                var line2: String? = null
                var line3: String? = null
                var line4: String? = null
                var line5: String? = null
                var line6: String? = null
                var line7: String? = null
                var line8: String? = null
                var line9: String? = null
                var flag = false
                var line1: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        2 -> name = k0_2.B(header, parcel)
                        // The local names are off by one from the ids: line1 comes from id 3, and
                        // line9 comes from id 12, placed after the boolean at id 11.
                        3 -> line1 = k0_2.B(header, parcel)
                        4 -> line2 = k0_2.B(header, parcel)
                        5 -> line3 = k0_2.B(header, parcel)
                        6 -> line4 = k0_2.B(header, parcel)
                        7 -> line5 = k0_2.B(header, parcel)
                        8 -> line6 = k0_2.B(header, parcel)
                        9 -> line7 = k0_2.B(header, parcel)
                        10 -> line8 = k0_2.B(header, parcel)
                        11 -> flag = k0_2.n0(header, parcel)
                        12 -> line9 = k0_2.B(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // Each of the eleven properties is assigned whether or not its id appeared. Any
                // missing line is null, and a missing flag is false.
                val contact = WalletContactInfo()
                contact.name = name
                contact.line1 = line1
                contact.line2 = line2
                contact.line3 = line3
                contact.line4 = line4
                contact.line5 = line5
                contact.line6 = line6
                contact.line7 = line7
                contact.line8 = line8
                contact.flag = flag
                contact.line9 = line9
                return contact
            }
            26 -> {
                val end = k0_2.N0(parcel)
                var name: String? = null
                var description: String? = null
                var address: UserAddress? = null
                var code: Int = 0
                var label: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        1 -> name = k0_2.B(header, parcel)
                        // Id 2 fills label and id 3 fills description, even though description is
                        // declared first.
                        2 -> label = k0_2.B(header, parcel)
                        3 -> description = k0_2.B(header, parcel)
                        4 -> code = k0_2.u0(header, parcel)
                        5 -> address = k0_2.z(parcel, header, UserAddress.CREATOR)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                val details = WalletAddressDetails()
                details.name = name
                details.label = label
                details.description = description
                details.code = code
                details.address = address
                return details
            }
            27 -> {
                val end = k0_2.N0(parcel)
                var flag = false
                // flag1 starts as true and changes only when id 2 is present. flag starts as false
                // and changes only when id 3 is present.
                var flag1 = true
                var list: ArrayList<Int>? = null
                var code = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // The int list is read through k0_2.x, which is also the call kind 18 uses
                        // for its id 6.
                        1 -> list = k0_2.x(header, parcel)
                        2 -> flag1 = k0_2.n0(header, parcel)
                        3 -> flag = k0_2.n0(header, parcel)
                        4 -> code = k0_2.u0(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                val items = WalletItemList()
                items.list = list
                items.flag1 = flag1
                items.flag = flag
                items.code = code
                return items
            }
            28 -> {
                val end = k0_2.N0(parcel)
                var code = 0
                var entry: WalletPriceEntry? = null
                var option: WalletPriceOption? = null
                var detail: WalletPriceDetail? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        2 -> entry = k0_2.z(parcel, header, WalletPriceEntry.CREATOR)
                        3 -> option = k0_2.z(parcel, header, WalletPriceOption.CREATOR)
                        4 -> detail = k0_2.z(parcel, header, WalletPriceDetail.CREATOR)
                        // The int code comes last, at id 5, after the three nested objects at ids
                        // 2, 3 and 4.
                        5 -> code = k0_2.u0(header, parcel)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                val holder = WalletPriceHolder()
                holder.entry = entry
                holder.option = option
                holder.detail = detail
                holder.code = code
                return holder
            }
            else -> {
                // Every kind not covered above, including negative values, is read with this
                // layout and turned into a FullWallet.
                val end = k0_2.N0(parcel)
                var firstText: String? = null
                var secondText: String? = null
                var nameInfo: WalletNameInfo? = null
                var thirdText: String? = null
                var firstContact: WalletContactInfo? = null
                var secondContact: WalletContactInfo? = null
                var texts: Array<String>? = null
                var firstAddress: UserAddress? = null
                var secondAddress: UserAddress? = null
                var addressData: Array<WalletAddressData>? = null
                var addressInfo: WalletAddressInfo? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        2 -> firstText = k0_2.B(header, parcel)
                        3 -> secondText = k0_2.B(header, parcel)
                        4 -> nameInfo = k0_2.z(parcel, header, WalletNameInfo.CREATOR)
                        5 -> thirdText = k0_2.B(header, parcel)
                        6 -> firstContact = k0_2.z(parcel, header, WalletContactInfo.CREATOR)
                        7 -> secondContact = k0_2.z(parcel, header, WalletContactInfo.CREATOR)
                        // Id 8 goes through k0_2.C into a string array, and id 11 goes through
                        // k0_2.E with WalletAddressData.CREATOR into an array, not a list.
                        8 -> texts = k0_2.C(header, parcel)
                        9 -> firstAddress = k0_2.z(parcel, header, UserAddress.CREATOR)
                        10 -> secondAddress = k0_2.z(parcel, header, UserAddress.CREATOR)
                        11 -> addressData = k0_2.E(parcel, header, WalletAddressData.CREATOR)
                        12 -> addressInfo = k0_2.z(parcel, header, WalletAddressInfo.CREATOR)
                        else -> k0_2.D0(header, parcel)
                    }
                }
                k0_2.U(end, parcel)
                // The eleven values are assigned directly to FullWallet's fields in id order, from
                // id 2 into a_3 through id 12 into z.
                val wallet = FullWallet()
                wallet.a_3 = firstText
                wallet.b = secondText
                wallet.c = nameInfo
                wallet.d = thirdText
                wallet.e = firstContact
                wallet.f = secondContact
                wallet.v = texts
                wallet.w = firstAddress
                wallet.x = secondAddress
                wallet.y = addressData
                wallet.z = addressInfo
                return wallet
            }
        }
    }

    /**
     * The suppression covers the unchecked cast at the end of newArray. Each branch builds a typed
     * reference array, which the JVM accepts as Array<Any?>. Storing an element of the wrong type
     * into it still throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The mapping from kind to type here must stay in step with createFromParcel. Any kind
        // outside 0 to 28 yields a FullWallet array, matching the else branch there. Every slot
        // starts null, and a negative size throws.
        return when (kind) {
            0 -> arrayOfNulls<ParcelableIntFloat>(size)
            1 -> arrayOfNulls<ParcelableRecordOne>(size)
            2 -> arrayOfNulls<ParcelableRecordTwo>(size)
            3 -> arrayOfNulls<ParcelableBinderHolder>(size)
            4 -> arrayOfNulls<WalletRequestParams>(size)
            5 -> arrayOfNulls<ParcelableIntentHolder>(size)
            6 -> arrayOfNulls<ParcelableStringList>(size)
            7 -> arrayOfNulls<ParcelableIntClient>(size)
            8 -> arrayOfNulls<ParcelableIntTriple>(size)
            9 -> arrayOfNulls<ParcelableAuthRequest>(size)
            10 -> arrayOfNulls<ParcelableAuthRequestExtended>(size)
            11 -> arrayOfNulls<ParcelableAuthRequestWithId>(size)
            12 -> arrayOfNulls<ParcelableEmptyOne>(size)
            13 -> arrayOfNulls<ParcelableEmptyTwo>(size)
            14 -> arrayOfNulls<ParcelableErrorHolder>(size)
            15 -> arrayOfNulls<ParcelableStatusOne>(size)
            16 -> arrayOfNulls<ParcelableStatusTwo>(size)
            17 -> arrayOfNulls<WalletFullDetails>(size)
            18 -> arrayOfNulls<WalletCardDetails>(size)
            19 -> arrayOfNulls<WalletAddressInfo>(size)
            20 -> arrayOfNulls<WalletBundleHolder>(size)
            21 -> arrayOfNulls<WalletNameInfo>(size)
            22 -> arrayOfNulls<WalletListHolder>(size)
            23 -> arrayOfNulls<WalletPhoneInfo>(size)
            24 -> arrayOfNulls<WalletTokenBundle>(size)
            25 -> arrayOfNulls<WalletContactInfo>(size)
            26 -> arrayOfNulls<WalletAddressDetails>(size)
            27 -> arrayOfNulls<WalletItemList>(size)
            28 -> arrayOfNulls<WalletPriceHolder>(size)
            else -> arrayOfNulls<FullWallet>(size)
        } as Array<Any?>
    }
}
