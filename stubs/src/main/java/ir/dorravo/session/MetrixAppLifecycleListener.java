// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.session;

/** Follows the app's sessions; nothing here reads them. */
public class MetrixAppLifecycleListener {
}
