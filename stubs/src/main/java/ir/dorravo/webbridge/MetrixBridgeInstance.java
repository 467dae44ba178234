// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.webbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import ir.dorravo.Metrix;
import ir.dorravo.OnAttributionChangeListener;

/**
 * Hands the attribution to a web page: each one reported calls the page's
 * metrixAttributionChanged(data) with the attribution as JSON.
 */
public class MetrixBridgeInstance {
    private WebView webView;
    private final OnAttributionChangeListener listener = data -> {
        WebView view = webView;
        if (view != null) new Handler(Looper.getMainLooper()).post(() -> view.evaluateJavascript("metrixAttributionChanged(" + data + ")", null));
    };

    public MetrixBridgeInstance() {
        Metrix.setOnAttributionChangedListener(listener);
    }

    public MetrixBridgeInstance(WebView webView) {
        this.webView = webView;
        Metrix.setOnAttributionChangedListener(listener);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void unregister() {
        Metrix.removeOnAttributionChangedListener(listener);
        webView = null;
    }
}
