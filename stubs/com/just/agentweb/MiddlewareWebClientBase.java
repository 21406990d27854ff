// Stands in for AgentWeb's MiddlewareWebClientBase: a WebViewClient that can sit in a chain of
// clients; the code only declares a field of this type.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class MiddlewareWebClientBase extends WebViewClient {
}
