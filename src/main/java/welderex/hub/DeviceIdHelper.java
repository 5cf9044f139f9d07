/*
 * Groups unrelated static helpers. The first is a byte-level binary search that matches dot-joined
 * labels against a sorted, newline-delimited table. Others map swipe-refresh status codes to names
 * and test for the two refresh codes, and accessors return the log module's lazily held tag,
 * handler, thread and core. A factory builds a purchase dialog with its argument bundle. None of
 * the helpers touch shared mutable state; the only instance state is the final type field.
 */
package welderex.hub;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import cn.telleto.android.digitize.widgets.dialog.DialogPurchase;

import com.welderex.log.impl.LogCore;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Static entry points for rule lookup, status names, the log module's lazies and the purchase
 * dialog. The library roles R8 merged in here (a device-id SDK client with its worker thread and
 * database, Glide's byte-buffer / GIF encoders, protobuf schema lookups, ML Kit text wrapping, a
 * Samsung OAID probe, a layout position filter) are dropped: DROPPED-KINDS.md.
 */
public final class DeviceIdHelper {

    public final int type;

    /**
     * Two shared instances, with type 1 and type 2, built once when the class initialises.
     */
    public static final DeviceIdHelper typeOneInstance;
    public static final DeviceIdHelper typeTwoInstance;

    static {
        typeOneInstance = new DeviceIdHelper(1);
        typeTwoInstance = new DeviceIdHelper(2);
    }

    public DeviceIdHelper(int type) {
        this.type = type;
    }

    /**
     * Binary search over the newline-separated rules in data for the labels of rules from
     * ruleOffset on, joined by dots. Returns the matching rule or null.
     */
    public static final String binarySearchRule(byte[] data, byte[][] rules,
                                                int ruleOffset) {
        // The window is [low, high) over byte offsets. low moves to just past a rejected line's
        // newline and high to the newline before one, so lines are kept or dropped whole.
        int high = data.length;
        int low = 0;

        while (low < high) {
            int mid;

            // back up to the start of the line that holds the midpoint
            for (mid = (low + high) / 2; mid > -1 && data[mid] != '\n'; mid--) {
            }

            // mid is the newline before the chosen line, or -1 when the backward scan ran off the
            // front, so lineStart is 0 for the first line.
            int lineStart = mid + 1;
            // The forward scan starts one byte past lineStart, so it needs every line to be
            // non-empty and to end with a newline, including the last one; otherwise it reads past
            // the array.
            int length = 1;

            int lineEnd;
            while (true) {
                lineEnd = lineStart + length;
                if (data[lineEnd] == '\n') {
                    break;
                }

                length++;
            }

            int lineLength = lineEnd - lineStart;
            int ruleIndex = ruleOffset;
            boolean expectDot = false;
            int ruleByte = 0;
            int dataByte = 0;
            int compare;

            while (true) {
                int ruleValue;
                if (expectDot) {
                    ruleValue = '.';
                    expectDot = false;
                } else {
                    ruleValue = rules[ruleIndex][ruleByte] & 0xff;
                }

                // Unsigned byte difference. A positive value means the key sorts after this line,
                // a negative one before it, and zero keeps scanning.
                compare = ruleValue - (data[lineStart + dataByte] & 0xff);
                if (compare != 0) {
                    break;
                }

                dataByte++;
                ruleByte++;
                // The scan stops at the first differing byte, at the end of the line, or after the
                // last byte of the last label; in the last two cases compare stays 0.
                if (dataByte == lineLength) {
                    break;
                }

                if (rules[ruleIndex].length != ruleByte) {
                    continue;
                }

                if (ruleIndex == rules.length - 1) {
                    break;
                }

                ruleIndex++;
                expectDot = true;
                // The dot is compared without being stored. Setting -1 lets the shared increment
                // after that comparison land on byte 0 of the new label.
                ruleByte = -1;
            }

            // On a prefix match the side with bytes left decides: a longer key moves low past this
            // line, a shorter key falls through to high = mid, and equal lengths are a hit.
            if (compare >= 0) {
                if (compare > 0) {
                    low = lineEnd + 1;
                    continue;
                }

                // Example: labels {"b","c"} against line "b.c" match 'b', '.', 'c'. The line ends
                // with ruleByte 1 on "c", so both remaining counts are 0 and "b.c" is returned.
                int remainingData = lineLength - dataByte;
                int remainingRules = rules[ruleIndex].length - ruleByte;

                // Adds the full length of every label after the current one to what is left of the
                // current label.
                for (ruleIndex++; ruleIndex < rules.length; ruleIndex++) {
                    remainingRules += rules[ruleIndex].length;
                }

                if (remainingRules >= remainingData) {
                    if (remainingRules <= remainingData) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(data, lineStart, lineLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }

            // The key sorts before this line, or is a shorter prefix of it, so only the part
            // before the line stays in the window.
            high = mid;
        }

        return null;
    }

    /**
     * Negative codes are the refresh side, positive codes the load-more side and 0 is idle;
     * anything outside -4..4 gets the illegal marker.
     */
    public static final String getStatusName(int status) {
        switch (status) {
            case -4:
                return "status_refresh_returning";
            case -3:
                return "status_refreshing";
            case -2:
                return "status_release_to_refresh";
            case -1:
                return "status_swiping_to_refresh";
            case 0:
                return "status_default";
            case 1:
                return "status_swiping_to_load_more";
            case 2:
                return "status_release_to_load_more";
            case 3:
                return "status_loading_more";
            case 4:
                return "status_load_more_returning";
            default:
                return "status_illegal!";
        }
    }

    /**
     * Reads LogCore's lazy tag holder through getValue; the handler and thread getters below work
     * the same way on their own holders.
     */
    public static final String getLogTag() {
        return LogCore.lazyTag.getValue();
    }

    public static final Handler getLogHandler() {
        return LogCore.lazyHandler.getValue();
    }

    public static final HandlerThread getLogThread() {
        return LogCore.lazyThread.getValue();
    }

    /**
     * -3 is the code that getStatusName names status_refreshing; isReleaseToRefresh below tests -2
     * in the same way.
     */
    public static final boolean isRefreshing(int status) {
        return status == -3;
    }

    public static final boolean isReleaseToRefresh(int status) {
        return status == -2;
    }

    /**
     * kotlin.Lazy creates the LogCore on the first getValue and returns that same object on later
     * calls.
     */
    public static LogCore getLogCore() {
        return (LogCore) ((kotlin.Lazy) LogCore.lazyInstance).getValue();
    }

    public static DialogPurchase newPurchaseDialog(String limitTips, String dtype, Integer limitType) {
        DialogPurchase dialog = new DialogPurchase();
        Bundle args = new Bundle();
        // putInt takes an int, so limitType is unboxed here and a null value throws
        // NullPointerException. The two strings are optional and are left out of the bundle when
        // null.
        args.putInt("extra_limit_type", limitType);
        if (limitTips != null) {
            args.putString("extra_limit_tips", limitTips);
        }
        if (dtype != null) {
            args.putString("extra_dtype", dtype);
        }
        dialog.setArguments(args);
        return dialog;
    }
}
