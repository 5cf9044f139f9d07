package welderex.hub

import android.app.Instrumentation

/**
 * The Instrumentation the application puts in ActivityThread's place at start-up. It keeps the
 * platform's behaviour for every call, so activity launches in this process pass through it
 * unchanged.
 */
class ProxyInstrumentation : Instrumentation()
