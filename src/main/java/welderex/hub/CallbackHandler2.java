package welderex.hub;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import cn.telleto.android.digitize.databinding.ActivityWordSearchBinding;
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding;
import cn.telleto.android.digitize.module.dict.ui.HandWritingFragment;
import cn.telleto.android.digitize.module.dict.ui.VoiceInputFragment;
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment;
import cn.telleto.android.digitize.module.dict.ui.WordsIndexListFragment;
import cn.telleto.android.digitize.module.init.ui.UserInfoCollectActivity;
import cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel;
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.gms.common.internal.TelemetryData;
import com.welderex.framework.constant.AppInputType;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.msc.util.log.DebugLog;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * One handler serves many callback interfaces. Each method casts target to the type it needs, so
 * calling a method on an instance built around another type throws ClassCastException.
 */
public final class CallbackHandler2 implements GuardedOperation, ItemViewCallback, IndexScrollListener, InputFragmentProvider, WheelItemSelectedListener, PadResetListener, UploadResultListener, TaskSuccessListener, BiConsumerCallback, ScalarCallback {
    public final Object target;
    public CallbackHandler2(Object target) {
        this.target =target;

    }
    /**
     * The pool keeps no core threads and has no practical upper bound. The SynchronousQueue hands
     * each task straight to a thread, and idle threads end after 60 seconds.
     */
    public CallbackHandler2(NamedThreadFactory queue) {
        target = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                queue
        );
    }
    /**
     * Fields are joined in a fixed order, giving 24 bytes plus the session bytes
     * (1+2+8+2+1+1+2+2+1+0+4). deviceGroup needs at least two characters, or charAt throws, and
     * only the low byte of each character is kept.
     */
    public static CallbackHandler2 buildPacket(String deviceGroup, long deviceId, PacketHeader sessionData, short deviceCount, AppDbHelper deviceAreaManager) throws UnsupportedEncodingException {
        byte[] tag = new byte[]{0x01};
        byte[] groupNo = new byte[]{(byte) (deviceGroup.charAt(0) & 0xFF), (byte) (deviceGroup.charAt(1) & 0xFF)};
        // The id is written low byte first. For 0x0102 the bytes are 0x02, 0x01 and then six
        // zeros.
        byte[] idBytes = new byte[]{
                (byte) (deviceId),
                (byte) (deviceId>>8),
                (byte) (deviceId>>16),
                (byte) (deviceId>>24),
                (byte) (deviceId>>32),
                (byte) (deviceId>>40),
                (byte) (deviceId>>48),
                (byte) (deviceId>>56)
        };

        byte[] reserved = new byte[2];
        RandomSource.get().nextBytes(reserved);
        // The session fields are read only after load has run.
        sessionData.load();
        byte[] sid1 = new byte[1];
        sid1[0] = sessionData.sessionType;
        byte[] sid2 = new byte[1];
        sid2[0] = sessionData.sessionFlag;
        // Cloned so the packet keeps its own copy of the session bytes.
        byte[] packetLen = (byte[]) sessionData.sessionBytes.clone();

        // Two bytes, low byte first. A count of 300 (0x012C) becomes 0x2C, 0x01.
        byte[] capCode = new byte[]{(byte) deviceCount, (byte) (deviceCount >> 8)};

        byte[] reserved2 = new byte[2];
        RandomSource.get().nextBytes(reserved2);
        byte[] crcPadding = new byte[0];
        byte[] crc = new byte[4];
        RandomSource.get().nextBytes(crc);
        byte[] packet = null;
        int offset = 0;
        byte[][] fields = new byte[][] {
                tag,
                groupNo,
                idBytes,
                reserved,
                sid1,
                sid2,
                packetLen,
                capCode,
                reserved2,
                new byte[] {0},
                crcPadding,
                crc
        };
        // The total is known before copying, so the first field can be grown straight to the final
        // size.
        int totalLength = 0;
        for(int i = 0; i< fields.length; i++) {
            totalLength += fields[i].length;
        }
        for(int i = 0; i< fields.length; i++){
            byte[] item = fields[i];
            if(packet==null ) {
                // copyOf pads the first field with zeros up to totalLength, and the later fields
                // fill the rest in order.
                packet = Arrays.copyOf(item, totalLength);
                offset = item.length;
            } else {
                System.arraycopy(item, 0, packet, offset, item.length);
                offset += item.length;
            }
        }
        return new CallbackHandler2(packet);
    }

    @Override
    public void handleResult(UploadRequest packet, byte[] response) {
        // A null response returns without notifying the listener.
        if (!(response !=null)) {
            return;
        }
        try {
            String jsonresult = new String(response, "utf-8");
            DebugLog.LogD(jsonresult);
            JSONObject object = new JSONObject(jsonresult);
            // A missing or non-numeric "ret" throws and is reported as error 20004.
            String ret = object.getString("ret");
            int code = Integer.parseInt(ret);
            if (0 == code) {
                if(((SpeechUploader)target).requestListener != null){
                    int state = UploadLock.state;
                    synchronized (UploadLock.class) {}

                    ((SpeechUploader)target).requestListener.onBufferReceived(response);

                }
                // On success the listener gets the buffer first, then completion through
                // onError(null).
                onError(null);
            } else {
                SpeechError err = new SpeechError(code, "wfr");
                onError(err);
            }
        } catch (Exception e) {
            SpeechError error = new SpeechError(20004);
            onError(error);
        }
    }

    @Override
    public void accept(Object client, Object taskSource) {
        try {
            TelemetryServiceProxy service = (TelemetryServiceProxy) ((com.google.android.gms.common.internal.a_2)client).n();
            TelemetryData data = (TelemetryData)target;
            Parcel parcel = service.newParcel();
            ParcelHelper.writeParcelable(parcel, data);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait and no reply parcel is
                // passed.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
            ((TaskSource)taskSource).task.setResult(null);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through sneakyThrow, and the task result is then
            // never set.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void updateCityWheel(int index) {
        PickerWheelOptions provider = (PickerWheelOptions) target;
        if (provider.secondItems != null) {
            int currentItem = 0;
            // With restoreItem set, the second wheel restarts at 0. Otherwise its position is kept
            // but clamped to the last entry of the new list: 5 with a 3-entry list becomes 2, and
            // an empty list gives -1.
            if (!provider.restoreItem) {
                currentItem = provider.secondWheel.getCurrentItem();
                if (currentItem >= ((List<?>) provider.secondItems.get(index)).size() - 1) {
                    currentItem = ((List<?>) provider.secondItems.get(index)).size() - 1;
                }
            }
            provider.secondWheel.setAdapter(new EvaluatorControl((List<?>) provider.secondItems.get(index), 4));
            provider.secondWheel.setCurrentItem(currentItem);

            // Only when a third level exists is the next wheel refreshed, using the second wheel's
            // chosen position.
            if (provider.thirdItems != null) {
                int finalCurrentItem = currentItem;
                provider.secondWheelListener.updateCityWheel(finalCurrentItem);
            }
        }
    }

    @Override
    public VoiceInputFragment getVoiceInputFragment() {
        WordSearchActivity self = (WordSearchActivity) target;
        // The fragment is created once and cached on the activity, so later calls return the same
        // instance and callback.
        if (self.voiceInputFragment == null) {
            VoiceInputFragment voiceInputFragment = new VoiceInputFragment();
            Bundle args = new Bundle();
            voiceInputFragment.setArguments(args);

            voiceInputFragment.inputCallback = new EvaluatorControl(self, 26);
            self.voiceInputFragment = voiceInputFragment;
        }
        return self.voiceInputFragment;
    }

    @Override
    public boolean isInputEnabled() {
        CharSequence text = ((ActivityWordSearchBinding) ((WordSearchActivity) target).getViewBinding()).searchView.getText();
        // Input counts as enabled only while the search box text is null or empty.
        return text == null || text.length() == 0;
    }

    @Override
    public Object execute() {
        LocalEventStore monitor = (LocalEventStore) target;

        // At 10,000 ms with an age of 3,000 ms, rows below 7,000 are deleted and a row at exactly
        // 7,000 is kept.
        long cutoffMs = monitor.clock.getTime() - monitor.config.eventCleanupAge;

        SQLiteDatabase db = monitor.getDatabase();
        int deleted;
        // If delete throws, endTransaction runs without setTransactionSuccessful and the delete is
        // rolled back.
        db.beginTransaction();
        try {
            String whereClause = "timestamp_ms < ?";
            String[] whereArgs = new String[] { String.valueOf(cutoffMs) };

            deleted = db.delete("events", whereClause, whereArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The count of deleted rows is returned boxed.
        return deleted;
    }

    @Override
    public AppInputType getInputType() {
        // searchType 0 to 5 maps to an input type. Any other value yields null.
        switch (((WordSearchActivity)target).searchType) {
            case 0:
                return AppInputType.TYPE_KEYBOARD;
            case 1:
                return AppInputType.TYPE_ASR;
            case 2:
                return AppInputType.TYPE_HWR;
            case 3:
                return AppInputType.TYPE_OCR;
            case 4:
                return AppInputType.TYPE_FUZZY_QUERY;
            case 5:
                return AppInputType.TYPE_USE_HELP;
            default:
                return null;
        }
    }

    @Override
    public HandWritingFragment getHandWritingFragment() {
        WordSearchActivity self = (WordSearchActivity) target;
        // The same create-once caching as the voice input fragment.
        if (self.handWritingFragment == null) {
            HandWritingFragment handWritingFragment = new HandWritingFragment();
            Bundle args = new Bundle();
            handWritingFragment.setArguments(args);

            handWritingFragment.recognizer = new ListenerAdapter(self, 3);
            self.handWritingFragment = handWritingFragment;
        }
        return self.handWritingFragment;
    }

    @Override
    public void hideScrollerTip() {
        WordsIndexListFragment self = (WordsIndexListFragment) target;
        FragmentDictIndexBinding b = (FragmentDictIndexBinding) self.getBinding();

        b.tvIndexScrollerTip.setVisibility(View.GONE);
        // Every item is notified with the payload 776 instead of a full data-set change.
        self.getAdapter().notifyItemRangeChanged(0, self.getAdapter().getItemCount(), 776);
    }

    @Override
    public void onIndexSelected(IndexIndicatorInfo indexIndicatorInfo, float x, boolean y) {
        WordsIndexListFragment self = (WordsIndexListFragment) target;
        ParamChecks.checkNotNullParameter(indexIndicatorInfo, "indexIndicatorInfo");

        String indexTip = indexIndicatorInfo.label;
        // label is preferred. With neither label nor fallback, no tip is shown and nothing
        // scrolls.
        if (indexTip == null) {
            indexTip = indexIndicatorInfo.fallbackLabel;
            if (indexTip == null) return;
        }

        FragmentDictIndexBinding b = (FragmentDictIndexBinding) self.getBinding();
        b.tvIndexScrollerTip.setVisibility(View.VISIBLE);
        b.tvIndexScrollerTip.setText(indexTip);

        // The slash entry jumps to the last header, any other entry to the header with the same name
        if (kotlin.text.StringsKt.equals(self.getString(R.string.code_slash), indexTip, true)) {
            // Walks backward from the end. An empty list finds no header and leaves the position
            // as it was.
            for (int i = self.getAdapter().getData().size() + -1; -1 < i; i--) {
                Object data = self.getAdapter().getItem(i);
                if (data != null && data instanceof WordIndexHeaderInfo) {
                    // Offset 0 puts the header at the top of the list, and lastClickTitle records
                    // it.
                    self.getLayoutManager().scrollToPositionWithOffset(i, 0);
                    self.getAdapter().lastClickTitle = (String) ((WordIndexHeaderInfo) data).getName();
                    return;
                }
            }
        } else {
            int size = self.getAdapter().getData().size();
            // The first matching header wins. With no match the tip stays visible but the list
            // does not scroll.
            for (int i = 0; size > i; i++) {
                Object data = (Object) self.getAdapter().getItem(i);
                if (data != null && data instanceof WordIndexHeaderInfo) {
                    String headerName = (String) ((WordIndexHeaderInfo) data).getName();
                    if (kotlin.text.StringsKt.equals(headerName, indexTip, true)) {
                        self.getLayoutManager().scrollToPositionWithOffset(i, 0);
                        self.getAdapter().lastClickTitle = (String) ((WordIndexHeaderInfo) data).getName();
                        return;
                    }
                }
            }
        }

    }

    @Override
    public void onError(SpeechError p0) {
        // A null error means success. The listener is told in both cases.
        if (null != p0) {
            DebugLog.LogE("upload error. please check net state:" + p0.getErrorCode());
        } else {
            DebugLog.LogD("upload succeed");
        }
        if(((SpeechUploader)target).requestListener != null){
            ((SpeechUploader)target).requestListener.onCompleted(p0);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskSource)((TaskCallbackHolder) target).source).task.complete();
    }

    @Override
    public void onItemView(int id, View p1) {
        UserInfoCollectActivity self = (UserInfoCollectActivity) target;
        LazyValue gradeAdapter = self.gradeAdapter;
        ParamChecks.checkNotNullParameter(p1, "view");
        // Negative ids are ignored.
        if (id >= 0) {
            UserInfoChipAdapter adapter = (UserInfoChipAdapter) gradeAdapter.getValue();
            adapter.selectedPosition=id;
            adapter.notifyDataSetChanged();
            int position = id;
            // get throws IndexOutOfBoundsException if id is past the end of options.
            List it = ((UserInfoChipAdapter) gradeAdapter.getValue()).items;
            if (it != null) {
                String grade = (String) it.get(position);
                if (grade != null) {
                    UserInfoCollectViewModel userInfoCollectViewModel = self.getViewModel();
                    userInfoCollectViewModel.getRoleInfo().setGrade(grade);
                    // postValue may be called from any thread, and observers receive the value on
                    // the main thread.
                    userInfoCollectViewModel.saveSuccess.postValue(true);
                }
            }
        }
    }

    /**
     * The four strings are decoded to bytes and passed with 5000 iterations to KeyDeriver, whose
     * result becomes target.
     */
    public CallbackHandler2(
            String positionLabel,
            String label,
            String type,
            String index
    ) throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        final byte[] pos   = ByteDecoder.decode(positionLabel);
        final byte[] keyS1 = ByteDecoder.decode(label);
        final byte[] ivS2  = ByteDecoder.decode(type);
        final byte[] keyS2 = ByteDecoder.decode(index);

        final int iterations = 5000;

        target = KeyDeriver.derive(
                pos,
                keyS1,
                ivS2,
                keyS2,
                iterations
        );
    }

    @Override
    public void resetPad(boolean needReset) {
        WordSearchPadFragment self = (WordSearchPadFragment) target;

        // needReset is not consulted, so the pad is always reset.
        self.getInputPanelFragment().reset();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable pass unchanged. The return type only lets callers
        // write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
