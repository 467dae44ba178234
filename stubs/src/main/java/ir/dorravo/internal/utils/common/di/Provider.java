// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.internal.utils.common.di;

public interface Provider<T> {
    T get();
}
