/*
 * Checks that ViewModelFactory picks the created view model by its integer: 0, 1 and 2 give
 * HolderViewModel, U_2 and StoreViewModel. Each is made through a fresh ViewModelStore, and U_2
 * comes back with stateAutomaticallySaved set.
 */
package app.viewmodel

import androidx.fragment.app.U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Test
import stores.StoreViewModel

class ViewModelFactoryTest {
    @Test
    fun eachVariantCreatesItsViewModel() {
        val made = (0..2).map { ViewModelProvider(ViewModelStore(), ViewModelFactory(it)).get(ViewModel::class.java) }
        assertEquals(listOf(HolderViewModel::class.java, U_2::class.java, StoreViewModel::class.java), made.map { it.javaClass })
        assertEquals(true, (made[1] as U_2).stateAutomaticallySaved)
    }
}
