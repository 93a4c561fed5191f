// Stand-in for the barcode plugin's camera scanner screen (a device): a scan hands back the code in RESULT.
package de.mintware.barcode_scan

import android.app.Activity

class BarcodeScannerActivity : Activity() {
    companion object {
        const val RESULT = "scan_result"
    }
}
