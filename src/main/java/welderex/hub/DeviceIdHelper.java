package welderex.hub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import cn.telleto.android.digitize.widgets.dialog.DialogPurchase;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.welderex.log.impl.LogCore;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;

/**
 * Static entry points for device ids, rule lookup, status names and logging, plus the interface
 * methods each instance serves; which conversion an instance applies depends on its type.
 */
public final class DeviceIdHelper implements MessageSchemaFactory, ByteArrayConverter, DataBuilderFactory, EncodeStrategyProvider, DataConverter, ItemCollector, DeviceIdSource, PositionFilter {

    public static final Object lock = new Object();

    public static volatile DeviceIdHelper instance;
    public static Context appContext;

    public final int type;

    public static HandlerThread workThread;
    public static SqlWorkHandler workHandler;

    public static IdDatabaseHelper dbHelper;
    public static boolean identifierSupported = false;

    public static String pendingId;
    public static String resultId;

    public static final DeviceIdHelper typeOneInstance;
    public static final DeviceIdHelper typeTwoInstance;

    public static volatile ContextHolder idProvider;

    static {
        typeOneInstance = new DeviceIdHelper(1);
        typeTwoInstance = new DeviceIdHelper(2);
    }

    public DeviceIdHelper(int type) {
        this.type = type;
    }

    /**
     * The first call keeps the application context rather than the caller's context, so no
     * activity is retained. The worker thread and the support check are set up only while
     * idProvider is still null.
     */
    public static DeviceIdHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdHelper.class) {
                DeviceIdHelper.appContext = context.getApplicationContext();
                instance = new DeviceIdHelper(0);
            }
        }
        if (idProvider == null) {
            synchronized (DeviceIdHelper.class) {
                DeviceIdHelper.appContext = context.getApplicationContext();

                workThread = new HandlerThread("SqlWorkThread");
                workThread.start();
                workHandler = new SqlWorkHandler(
                        workThread.getLooper(), 0, false);

                Context appContext = DeviceIdHelper.appContext;
                ContextHolder holder = new ContextHolder();
                holder.context = appContext;
                idProvider = holder;
                // Runs after idProvider is assigned, so identifierSupported can still be false
                // when another caller first sees a non-null idProvider.
                checkIdentifierSupported();
            }
        }
        return instance;
    }

    /**
     * Posts an id query to the worker thread and waits up to two seconds for the answer.
     */
    public static void queryIds(int type) {
        // The worker thread must synchronize on the same lock and notify it to end the wait early;
        // wait releases the monitor so the worker can enter.
        synchronized (lock) {
            Message message = workHandler.obtainMessage();
            message.what = 11;
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            if (type == 1) {
                bundle.putString("appid", null);
            } else if (type == 2) {
                bundle.putString("appid", null);
            }
            message.setData(bundle);
            workHandler.sendMessage(message);
            // Elapsed time, not a flag, decides the outcome: a reply within 2000 ms is taken as an
            // answer, otherwise only a timeout is logged and pendingId is left as it was.
            long startTime = SystemClock.uptimeMillis();
            try {
                lock.wait(2000L);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
            if (SystemClock.uptimeMillis() - startTime < 2000L) {
                // Only type 0 moves pendingId into resultId; types 1, 2 and 4 just clear it, so
                // their values are not kept here.
                if (type == 0) {
                    resultId = pendingId;
                    pendingId = null;
                } else if (type == 1) {
                    if (pendingId != null) {
                        pendingId = null;
                    } else {
                        Log.e("VMS_IDLG_SDK_Client", "get vaid failed");
                    }
                } else if (type == 2) {
                    if (pendingId != null) {
                        pendingId = null;
                    } else {
                        Log.e("VMS_IDLG_SDK_Client", "get aaid failed");
                    }
                    pendingId = null;
                } else if (type == 4) {
                    pendingId = null;
                }

            } else {
                Log.d("VMS_IDLG_SDK_Client", "query timeout");
            }
        }
    }

    /**
     * Binary search over the newline-separated rules in data for the labels of rules from
     * ruleOffset on, joined by dots. Returns the matching rule or null.
     */
    public static final String binarySearchRule(byte[] data, byte[][] rules,
                                                int ruleOffset) {
        // data must hold sorted lines, each ending in '\n', including the last; the line scan
        // below stops only at a newline. Empty data returns null without reading.
        int high = data.length;
        int low = 0;

        while (low < high) {
            int mid;

            // back up to the start of the line that holds the midpoint
            for (mid = (low + high) / 2; mid > -1 && data[mid] != '\n'; mid--) {
            }

            int lineStart = mid + 1;
            // Starts at 1, so each line is taken to have at least one byte before its newline.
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

            // Compares the rule labels joined by dots with the line one byte at a time. For rules
            // {"b","c"} the joined text is "b.c".
            while (true) {
                int ruleValue;
                if (expectDot) {
                    ruleValue = '.';
                    expectDot = false;
                } else {
                    ruleValue = rules[ruleIndex][ruleByte] & 0xff;
                }

                compare = ruleValue - (data[lineStart + dataByte] & 0xff);
                if (compare != 0) {
                    break;
                }

                dataByte++;
                ruleByte++;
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
                // -1 because the dot takes this turn; the increment below brings ruleByte back to
                // 0 for the next label.
                ruleByte = -1;
            }

            // A positive result means the rule sorts after this line, so the search continues
            // above it; a negative one continues below mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = lineEnd + 1;
                    continue;
                }

                // Equal prefix: the longer text sorts later. A rule with bytes left over goes
                // above, one that ends first goes below, and equal lengths are the match.
                int remainingData = lineLength - dataByte;
                int remainingRules = rules[ruleIndex].length - ruleByte;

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

            high = mid;
        }

        return null;
    }

    /**
     * Negative codes are refresh states, positive ones load-more states, 0 is idle; anything
     * outside -4..4 returns "status_illegal!".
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

    public static final String getLogTag() {
        return (String) LogCore.lazyTag.getValue();
    }

    public static final LogHandler getLogHandler() {
        return (LogHandler) LogCore.lazyHandler.getValue();
    }

    public static final HandlerThread getLogThread() {
        return (HandlerThread) LogCore.lazyThread.getValue();
    }

    public static final boolean isRefreshing(int status) {
        return status == -3;
    }

    public static final boolean isReleaseToRefresh(int status) {
        return status == -2;
    }

    /**
     * Reads the system property that tells whether the device id service is supported.
     */
    public static void checkIdentifierSupported() {
        String supported;
        try {
            try {
                // SystemProperties is reached by reflection; "unknown" is returned when the
                // property is unset.
                Class properties = Class.forName("android.os.SystemProperties");
                supported = (String) properties.getMethod("get", String.class, String.class)
                        .invoke(properties, "persist.sys.identifierid.supported", "unknown");
            } catch (Exception e) {
                e.printStackTrace();
                supported = "0";
            }
        } catch (Throwable e) {
            supported = "0";
        }
        // Only the exact value "1" enables the service; "unknown", "0" and any reflection failure
        // all leave it off.
        identifierSupported = "1".equals(supported);
    }

    public static LogCore getLogCore() {
        return (LogCore) ((LazyValue) LogCore.lazyInstance).getValue();
    }

    public static DialogPurchase newPurchaseDialog(String limitTips, String dtype, Integer limitType) {
        DialogPurchase dialog = new DialogPurchase();
        Bundle args = new Bundle();
        // limitType is unboxed here, so a null value throws NullPointerException. Null tips or
        // dtype are simply left out of the bundle.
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

    @Override
    public Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public Object newDataBuilder() {
        return new DataBuilder();
    }

    @Override
    public Object wrapBytes(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public Object convertData(Object input) {
        // Only type 17 wraps the input as a text result; every other type needs the input to
        // implement Convertible.
        switch (type) {
            case 17:
                return new TextResultWrapper((zzuz) input);
            default:
                return ((Convertible) input).convert();
        }
    }

    @Override
    public MessageSchemaInfo getMessageInfo(Class messageType) {
        Class messageType1;
        // Only subclasses of k are accepted; any failure while reading their schema becomes a
        // RuntimeException naming the class.
        if (k.class.isAssignableFrom(messageType)) {
            messageType1 = messageType;
            try {
                return (MessageSchemaInfo) k.e(messageType1.asSubclass(k.class)).m(3, null);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(messageType1.getName()), e);
            }
        } else {
            throw new IllegalArgumentException("Unsupported message type: ".concat(messageType.getName()));
        }

    }

    /**
     * Adds nothing; segments is returned unchanged.
     */
    @Override
    public void collectItems(ItemPosition params, LinkedList segments) {
    }

    @Override
    public boolean isMessageType(Class cls) {
        return k.class.isAssignableFrom(cls);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(DecodeOptions options) {
        // SOURCE has Glide cache the original GIF bytes instead of a transformed result.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encodeToFile(Object data, File file, DecodeOptions options) {
        AnimatedGif resource = (AnimatedGif) ((DecodedImageResult) data).get();
        boolean success = false;
        try {
            // The read-only view has its own position, so writing it out does not move the
            // decoder's buffer.
            StreamUtils.toFile(resource.state.frameLoader.decoder.data.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            // An IOException gives false; it is logged only when WARN level is enabled for the
            // tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return success;
    }


    @Override
    public String getSamsungOaid(Context context) {
        DeviceIdConnection intent = new DeviceIdConnection(1);
        Intent intent1 = new Intent();
        intent1.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        String oaid = null;
        // Flag 1 is BIND_AUTO_CREATE. If binding fails null is returned; once bound, the service
        // is always unbound, and any error yields null.
        if (context.bindService(intent1, intent, 1)) {
            try {
                DeviceIdService server = (DeviceIdService) DeviceIdServiceStub.asInterface(intent.getBinder());
                oaid = server.getOaid();
            } catch (Exception e) {
                oaid = null;
            } finally {
                context.unbindService(intent);
            }
        }
        return oaid;
    }

    @Override
    public boolean fitsPosition(ItemPosition position) {
        int size = position.end - position.start;
        LayoutCallbacks parent = position.parent;
        // Both limits are strict: a span equal to maxSize or ending at maxEnd does not fit.
        return size < parent.maxSize() && position.end < parent.maxEnd();
    }


}
