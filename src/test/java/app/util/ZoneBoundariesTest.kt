/*
 * Checks that containsPoint accepts a point in central Lahore against zones.lahore and rejects a
 * point thousands of kilometres away.
 */
package app.util

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric supplies Android classes on the JVM, and the plain Application stops it from
 * creating any Application subclass that the manifest names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoneBoundariesTest {

    @Test
    fun pointInsideLahoreIsInTheServiceAreaAndAFarPointIsNot() {
        val zones = ZoneBoundaries()
        assertTrue(zones.containsPoint(LatLng(31.5204, 74.3587), zones.lahore))
        assertFalse(zones.containsPoint(LatLng(51.5072, -0.1276), zones.lahore))
    }
}
