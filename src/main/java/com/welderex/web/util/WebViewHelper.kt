package com.welderex.web.util

/**
 * The web module's helper for its web views. The reader's web client (hub ReaderWebViewClient)
 * tags its log lines with this class's simple name; no member of it is called anywhere.
 */
object WebViewHelper
