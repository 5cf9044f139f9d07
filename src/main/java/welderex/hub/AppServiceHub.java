package welderex.hub;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.module.home.state.HomeStateHolder;
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboe;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements many unrelated callbacks. INSTANCE is created eagerly, while primaryInstance is
 * created only by ensureInstance.
 */
public final class AppServiceHub
        implements HighLevelEncoder, VersionSelector, PriorityProvider, ResultMapper, TypedHandler, DependencyFactory,
        BoxDistributor, KeyExtractor, MediaSourceInitializer, SpaceChecker, HubService, HostResolver {
    public static final AppServiceHub INSTANCE = new AppServiceHub();
    public static AppServiceHub primaryInstance;
    public static AppServiceHub secondaryInstance;
    public static RetryHelper dataReporter;
    public static final String getHomeModelValue(AppServiceHub hub) {
        return (String) HomeModelViewModel.tagLazy.getValue();
    }
    /**
     * Synchronized so that concurrent callers here create at most one primaryInstance.
     */
    public static synchronized void ensureInstance() {
        if (primaryInstance == null) {
            AppServiceHub self = new AppServiceHub();
            primaryInstance = self;
        }
    }

    @Override
    public TypedHandler createForType(int i) {
        // Types 2, 4, 5 and 6 each get their own handler. Every other value, including negatives,
        // falls back to DeviceIdHelper(8).
        if (i == 2) {
            return new ConfigHolder(5);
        }
        if (i != 4) {
            if (i != 5) {
                if (i != 6) {
                    return new DeviceIdHelper(8);
                }
                return new ExtraHandler(5);
            }
            return new VipInfoFragmentFactory(5);
        }
        return new AppConfigHolder(5);
    }

    @Override
    public void distributeRects(LayoutState state, LinkedList rects) {
        // Free space is split into itemCount + 1 equal gaps, and integer division drops the
        // remainder. With 100 free and 4 items, the gap is 20 and the boxes shift by 20, 40, 60
        // and 80.
        int offset = SpaceCalculator.freeSpace(state) / (state.itemCount + 1);
        int shift = 0;
        for (Object r : rects) {
            Rect bounds = ((ItemBox) r).bounds;
            // Each following box moves one more gap to the right.
            shift += offset;
            bounds.left += shift;
            bounds.right += shift;
        }
    }

    @Override
    public boolean hasSpaceLeft(LayoutState state) {
        // True while source items remain and the current line, counted from startIndex, holds
        // fewer than getMaxPerLine items.
        return (state.index < state.source.getCount()) &&
                (state.index - state.startIndex < state.source.getMaxPerLine());
    }

    @Override
    public void encodeHighLevel(EncoderState encoder) {
        String msg = encoder.message;
        int pos = encoder.pos;
        int n = msg.length();
        int digitCount = 0;
        // Counts the run of consecutive digits starting at pos, stopping at the end of the
        // message.
        if (pos < n) {
            char c = msg.charAt(pos);
            int count = 0;
            int cur = pos;
            while ((cur < n) && CharClassUtil.isDigit(c)) {
                count += 1;
                cur += 1;
                if (cur < n) {
                    c = msg.charAt(cur);
                }
            }
            digitCount = count;
        }
        if (digitCount >= 2) {
            int a = msg.charAt(encoder.pos);
            int b = msg.charAt(encoder.pos + 1);
            if (!(CharClassUtil.isDigit((char)a) && CharClassUtil.isDigit((char)b))) {
                throw new IllegalArgumentException("not digits: " + (char)a + (char)b);
            }
            // Data Matrix ASCII packs two digits into one codeword as 10*tens + units + 130,
            // giving the range 130 to 229. For example, "42" becomes 172.
            int n2 = (a - 48) * 10 + (b - 48) + 130;
            encoder.writeCodeword((char)n2);
            encoder.pos = encoder.pos + 2;
            return;
        }
        int ch = encoder.getCurrentChar();
        int targetMode = CharClassUtil.lookAheadTest(msg, encoder.pos, 0);
        // Mode 0 stays in ASCII. Modes 1 to 5 write the latch for C40 (230), Text (239), X12
        // (238), EDIFACT (240) or Base 256 (231) and consume no character.
        if (targetMode != 0) {
            if (targetMode != 1) {
                if (targetMode != 2) {
                    if (targetMode != 3) {
                        if (targetMode != 4) {
                            if (targetMode != 5) {
                                throw new IllegalStateException(unnamed.GsonProvider.appendInt(targetMode, "Illegal mode: "));
                            }
                            encoder.writeCodeword((char)231);
                            encoder.newEncoding = 5;
                            return;
                        }
                        encoder.writeCodeword((char)240);
                        encoder.newEncoding = 4;
                        return;
                    }
                    encoder.writeCodeword((char)238);
                    encoder.newEncoding = 3;
                    return;
                }
                encoder.writeCodeword((char)239);
                encoder.newEncoding = 2;
                return;
            }
            encoder.writeCodeword((char)230);
            encoder.newEncoding = 1;
            return;
        }
        // A character above 127 takes two codewords: upper shift 235, then ch - 127. For example,
        // 200 becomes 235 followed by 73.
        if (CharClassUtil.isExtendedAscii((char)ch)) {
            encoder.writeCodeword((char)235);
            ch -= 127;
            encoder.writeCodeword((char)ch);
            encoder.pos++;
            return;
        }
        // Plain ASCII is written as value + 1, so 'A' (65) becomes 66.
        encoder.writeCodeword((char)(ch + 1));
        encoder.pos++;
    }

    /**
     * Fast path without a lock. The second read under the lock stops two threads from each
     * creating a holder. Using the application context keeps the shared holder from retaining an
     * activity.
     */
    public HomeStateHolder getStateHolder(Context context, LifecycleOwner lifecycleOwner) {
        HomeStateHolder inst = HomeStateHolder.instance;
        if (inst != null) {
            return inst;
        }
        HomeStateHolder created;
        synchronized (this) {
            created = HomeStateHolder.instance;
            if (created == null) {
                Context applicationContext = context.getApplicationContext();
                created = new HomeStateHolder(applicationContext, lifecycleOwner);
                HomeStateHolder.instance = created;
            }
        }
        return created;
    }

    @Override
    public int getPriority() {
        return 16;
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        // The source must be a ParcelFileDescriptor, otherwise this throws ClassCastException.
        retriever.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
    }
    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
    }

    @Override
    public String extractText(Object r) {
        return ((zboe)r).b;
    }

    @Override
    public Object wrapResult(Object raw) {
        return new ScannedTextBlock((zzvb)raw);
    }

    /**
     * Blocks the caller while the report runs on its own thread, polling every 50 ms. A null info
     * sends nothing and returns null.
     */
    public DeviceIdentity fetchDeviceIdentity(DeviceInfo info) throws InterruptedException {
        DataReportRequest request;
        if (info == null) {
            request = null;
        } else {
            request = new DataReportRequest();
            request.os = info.os;
            request.rpcVersion = info.rpcVersion;
            request.bizType = "1";
            request.bizData = new HashMap<String, String>();
            request.bizData.put("apdid", info.apdid);
            request.bizData.put("apdidToken", info.apdidToken);
            request.bizData.put("umidToken", info.umidToken);
            request.bizData.put("dynamicKey", info.dynamicKey);
            request.deviceData = info.deviceData;
        }
        RetryHelper reporter = dataReporter;
        DataReportResult result = null;
        if (request != null) {
            if (((DataReportService)reporter.service) != null) {
                // Cleared first so the loop waits for this request's result rather than an earlier
                // one.
                RetryHelper.lastResult = null;
                new Thread(new PreviewTask(14, reporter, request)).start();
                // Waits up to five minutes for the report thread to deliver a result.
                int remaining = 300000;
                while (RetryHelper.lastResult == null) {
                    if (remaining < 0) {
                        break;
                    }
                    Thread.sleep(50L);
                    remaining -= 50;
                }
            }
            result = RetryHelper.lastResult;
        }
        DeviceIdentity identity = new DeviceIdentity();
        identity.success = false;
        identity.resultCode = "";
        identity.apseDegrade = "";
        // Without a result the method returns null, not the defaulted identity.
        if (result == null) {
            return null;
        }
        identity.success = result.success;
        identity.resultCode = result.resultCode;
        Map<String, String> resultData = result.resultData;
        if (resultData != null) {
            identity.apdid = resultData.get("apdid");
            identity.apdidToken = resultData.get("apdidToken");
            identity.dynamicKey = resultData.get("dynamicKey");
            identity.timeInterval = resultData.get("timeInterval");
            identity.webrtcUrl = resultData.get("webrtcUrl");
            identity.extraInfo = "";
            String drmSwitch = resultData.get("drmSwitch");
            // Only the first and third characters are kept. For "10", drmSwitchFirst becomes "1"
            // and drmSwitchThird stays unset.
            if (TextUtils2.isNotEmpty(drmSwitch)) {
                if (drmSwitch.length() >= 1) {
                    identity.drmSwitchFirst = "" + drmSwitch.charAt(0);
                }
                if (drmSwitch.length() >= 3) {
                    identity.drmSwitchThird = "" + drmSwitch.charAt(2);
                }
            }
            // apseDegrade stays "" unless the key is present. A present key with a null value
            // yields null.
            if (resultData.containsKey("apse_degrade")) {
                identity.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return identity;
    }

    @Override
    public ModuleSelection create(Context context, String str, VersionSource versions) {
        ModuleSelection result = new ModuleSelection();
        int a = versions.getLocalVersion(context, str);
        result.localVersion = a;
        if (a != 0) {
            result.selection = -1;
            return result;
        }
        a = versions.getRemoteVersion(context, str, true);
        result.remoteVersion = a;
        if (a != 0) {
            result.selection = 1;
            return result;
        }
        return result;
    }

    @Override
    public Object createComponent(DependencyContainer container) {
        return new ServiceBundle((ServiceProvider) container.get(ServiceProvider.class), (ConfigProvider) container.get(ConfigProvider.class));
    }

    @Override
    public List lookup(String host) {
        try {
            try {
                // A NullPointerException from the system lookup is turned into
                // UnknownHostException, so callers see an ordinary lookup failure.
                return kotlin.collections.c.T(InetAddress.getAllByName(host));
            } catch (NullPointerException e) {
                UnknownHostException error = new UnknownHostException("Broken system behaviour for dns lookup of " + host);
                error.initCause(e);
                throw error;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
