// Stand-in for the SDK's report upload callback.
package callbacks

import instrument.InstrumentRecord

class ReportCallback(@JvmField val kind: Int, @JvmField val records: List<InstrumentRecord>)
