package welderex.hub;

import androidx.compose.runtime.MonotonicFrameClock;

public abstract class FrameClockKeys {
	static {
		// Reads the key once when the class is loaded
		MonotonicFrameClock.Key key = MonotonicFrameClock.Key;
	}

	/**
	 * The argument is ignored, so every call returns the same shared MonotonicFrameClock key.
	 */
	public static kotlin.coroutines.CoroutineContext.Key getKey(MonotonicFrameClock input) {
		return MonotonicFrameClock.Key;
	}

	public static kotlin.coroutines.CoroutineContext.Key getKeyFor(MonotonicFrameClock clock) {
		return getKey(clock);
	}
}
