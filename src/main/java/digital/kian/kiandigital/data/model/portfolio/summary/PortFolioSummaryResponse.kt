/*
 * Subclasses ArrayList so Gson can read a top-level JSON array of summary items.
 */
package digital.kian.kiandigital.data.model.portfolio.summary

import java.util.ArrayList

class PortFolioSummaryResponse : ArrayList<PortFolioSummaryResponseItem>()
