package ir.dorravo.webbridge;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class declared to have an instance of {@link MetrixBridgeInstance}
 */
public class MetrixBridge {

    /**
     * One shared instance, created on first request and cleared by unregister.
     */
    private static MetrixBridgeInstance defaultInstance;

    private MetrixBridge() {
    }


    /**
     * Use this method to get the MetrixBridge Instance
     *
     * @return MetrixBridge Instance
     */
    public static synchronized MetrixBridgeInstance getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new MetrixBridgeInstance();
        }
        return defaultInstance;
    }

    /**
     * Use this method to get the MetrixBridge Instance
     *
     * @param webView The WebView to register with a newly created instance
     * @return MetrixBridge Instance
     */
    public static synchronized MetrixBridgeInstance registerAndGetInstance(WebView webView) {
        // The webView is used only when creating the instance; an existing instance is returned
        // unchanged.
        if (defaultInstance == null) {
            defaultInstance = new MetrixBridgeInstance(webView);
        }
        return defaultInstance;
    }

    public static void setWebView(WebView webView){
        Intrinsics.checkNotNullParameter(webView, "webView");
        // Creates the default instance first if none exists yet.
        MetrixBridge.getDefaultInstance().setWebView(webView);
    }

    /**
     * Use this method to unregister the default instance and clear it.
     */
    public static synchronized void unregister() {
        if (defaultInstance != null) {
            defaultInstance.unregister();
        }
        // Cleared so the next request builds a new instance.
        defaultInstance = null;
    }
}
