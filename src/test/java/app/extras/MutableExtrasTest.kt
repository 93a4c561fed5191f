/*
 * Checks that a MutableExtras built over another instance reads that instance's entries and
 * overrides them locally while leaving the original unchanged. It also checks that one built over
 * EmptyValueDefaults has no value for Name.
 */
package app.extras

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MutableExtrasTest {
    private object Name : ExtrasKey<String>
    private object Size : ExtrasKey<Int>

    @Test
    fun startsFromDefaultsWithoutChangingThem() {
        val defaults = MutableExtras(0).apply { put(Name, "a") }
        val extras = MutableExtras(defaults)
        extras.put(Size, 2)
        extras.put(Name, "b")
        assertEquals("b", extras[Name])
        assertEquals(2, extras[Size])
        assertEquals("a", defaults[Name])
        assertNull(defaults[Size])
        assertNull(MutableExtras(EmptyValueDefaults)[Name])
    }
}
