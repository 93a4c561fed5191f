// Stand-ins for the payment SDK's financial-connections models that ParcelableCreatorDispatcher builds (kinds 21 on).
package connections

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import dordevik.parcel.ParcelableCreatorDispatcher

// A presence int, then the value's own fields.
private fun Parcel.writeOptional(value: Parcelable?, flags: Int) {
    writeInt(if (value == null) 0 else 1)
    value?.writeToParcel(this, flags)
}

// A count, then each key and value.
private fun Parcel.writeCounts(map: Map<String, Int>) {
    writeInt(map.size)
    map.forEach { (key, count) ->
        writeString(key)
        writeInt(count)
    }
}

data class ModelWithDetails(val account: String, val value: DetailsInfo?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(account)
        dest.writeOptional(value, flags)
    }
    companion object {
        /**
         * CREATOR is a shared dispatcher chosen by kind 21, whereas a Parcelize class generates
         * its own creator.
         */
        @JvmField val CREATOR = ParcelableCreatorDispatcher(21) as Parcelable.Creator<ModelWithDetails>
    }
}

data class BalanceSnapshot(
    val value: Int,
    val value2: Map<String, Int>,
    val value3: Balance.Type,
    val value4: BalanceMap?,
    val value5: BalanceExtra?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeCounts(value2)
        dest.writeString(value3.name)
        dest.writeOptional(value4, flags)
        dest.writeOptional(value5, flags)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(22) as Parcelable.Creator<BalanceSnapshot>
    }
}

data class BalanceRefreshResult(val status: BalanceRefresh.BalanceRefreshStatus?, val lastAttemptedAt: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (status == null) 0 else 1)
        if (status != null) dest.writeString(status.name)
        dest.writeInt(lastAttemptedAt)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(23) as Parcelable.Creator<BalanceRefreshResult>
    }
}

data class AccountDetails(val id: String, val balance: String, val available: String, val details: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = listOf(id, balance, available, details).forEach(dest::writeString)
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(24) as Parcelable.Creator<AccountDetails>
    }
}

data class ParcelableItems(val items: List<Parcelable>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach { dest.writeParcelable(it, flags) }
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(25) as Parcelable.Creator<ParcelableItems>
    }
}

data class ItemDetails(val value: String, val key: DetailsInfo?, val value3: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeOptional(key, flags)
        dest.writeString(value3)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(26) as Parcelable.Creator<ItemDetails>
    }
}

data class BalanceMap(val transactionRefreshAt: Map<String, Int>?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (transactionRefreshAt == null) 0 else 1)
        if (transactionRefreshAt != null) dest.writeCounts(transactionRefreshAt)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(27) as Parcelable.Creator<BalanceMap>
    }
}

data class ConfigDetails(
    val value: String,
    val key: String,
    val items: ItemList,
    val originalLink: String,
    val value2: Options,
    val value3: Settings,
    val originalScope: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(key)
        items.writeToParcel(dest, flags)
        dest.writeString(originalLink)
        value2.writeToParcel(dest, flags)
        value3.writeToParcel(dest, flags)
        dest.writeString(originalScope)
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(28) as Parcelable.Creator<ConfigDetails>
    }
}

data class ItemList(val list: List<ItemDetails>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }
    companion object {
        @JvmField val CREATOR = ParcelableCreatorDispatcher(29) as Parcelable.Creator<ItemList>
    }
}
