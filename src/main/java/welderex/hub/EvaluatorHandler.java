/*
 * All state lives in the fields of the evaluator this handler drives: the engine, recorder,
 * buffer, isRecording and state. handleMessage reads and writes those fields on this handler's
 * thread and matches the evaluator's own MSG_ codes in one if-chain. MSG_INIT must come before
 * MSG_START, or the start is ignored. Recording runs as a chain of MSG_RECORD messages that each
 * queue the next one; releaseRecord ends the chain by clearing isRecording and removing the queued
 * message. Every listener call is posted to the evaluator's main handler.
 */
package welderex.hub;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welderex.asr.dao.welderex.WelderexSpeechEvaluator;
import com.welderex.framework.base.AppBaseApplication;
import com.welderex.log.api.WelderexLogApi;

/**
 * Runs a {@link WelderexSpeechEvaluator} on its own thread: MSG_INIT starts the engine, MSG_START
 * records from the microphone (16 kHz mono PCM) into the engine, MSG_RECORD reads the next piece and
 * reports the volume, MSG_STOP (sent by itself after {@link #MAX_RECORD_MS} at the latest) ends the
 * recording and hands the engine's answer to the listener, MSG_CANCEL drops it and MSG_RELEASE ends
 * the thread. The listener hears its events on the main thread.
 */
public final class EvaluatorHandler extends Handler {
    private static final int SAMPLE_RATE = 16000;
    /** The longest recording, as the recognizers' timeout (60 s). */
    public static final long MAX_RECORD_MS = 60000L;

    public final WelderexSpeechEvaluator evaluator;
    public final AppBaseApplication context;

    public EvaluatorHandler(WelderexSpeechEvaluator evaluator, AppBaseApplication context, Looper looper) {
        super(looper);
        this.evaluator = evaluator;
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void handleMessage(Message msg) {
        WelderexSpeechEvaluator e = evaluator;
        if (msg.what == e.MSG_INIT) {
            e.evaluationEngine = new EvaluationEngine();
            e.state = e.MSG_INIT;
        } else if (msg.what == e.MSG_START) {
            // A second start while recording is ignored, and so is a start sent before MSG_INIT
            // has made an engine.
            if (e.isRecording || e.evaluationEngine == null) {
                return;
            }
            try {
                // getMinBufferSize can return a negative error code, and taking the max with 2048
                // keeps the buffer positive and at least 2048 bytes; for example, a minimum of
                // 1280 gives 2048 and 3584 stays 3584.
                e.bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT), 2048);
                e.audioBuffer = new byte[e.bufferSize];
                e.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, e.bufferSize);
                e.audioRecord.startRecording();
            } catch (Exception ex) {
                WelderexLogApi.INSTANCE.exception(e.getTag(), ex);
                releaseRecord();
                postError(-1);
                return;
            }
            e.evaluationEngine.start(e.evaText, e.language, e.evaOutputFilePath);
            e.isRecording = true;
            e.state = e.MSG_START;
            e.getMainHandler().post(new SpeechCallbackTask(e, 1));
            sendEmptyMessage(e.MSG_RECORD);
            // This delayed stop is the time cap; a stop that comes earlier removes it, so it never
            // fires into a later recording.
            sendEmptyMessageDelayed(e.MSG_STOP, MAX_RECORD_MS);
        } else if (msg.what == e.MSG_RECORD) {
            if (!e.isRecording || e.audioRecord == null) {
                return;
            }
            // Each message reads one buffer, so a STOP or CANCEL queued meanwhile is handled
            // between reads rather than after the whole recording.
            int n = e.audioRecord.read(e.audioBuffer, 0, e.audioBuffer.length);
            if (n > 0) {
                e.evaluationEngine.write(e.audioBuffer, n);
                final double volume = volumeOf(e.audioBuffer, n);
                e.getMainHandler().post(() -> {
                    SpeechRecognizerListener l = e.evaluatorListener;
                    if (l != null) l.onSpeechVolumeChanged(volume);
                });
            }
            sendEmptyMessage(e.MSG_RECORD);
        } else if (msg.what == e.MSG_STOP) {
            // A stop after a cancel, or the timeout after an earlier stop, finds isRecording false
            // and does nothing.
            if (!e.isRecording) {
                return;
            }
            removeMessages(e.MSG_STOP);
            releaseRecord();
            e.state = e.MSG_STOP;
            e.getMainHandler().post(new SpeechCallbackTask(e, 0));
            // finish makes its network request on this thread, which leaves the main thread free;
            // a null answer reaches the listener as onError(-1).
            final String result = e.evaluationEngine.finish();
            if (result == null) {
                postError(-1);
            } else {
                e.getMainHandler().post(() -> {
                    SpeechRecognizerListener l = e.evaluatorListener;
                    if (l != null) l.onSpeechRecognizerResult(result, 0);
                });
            }
        } else if (msg.what == e.MSG_CANCEL) {
            removeMessages(e.MSG_STOP);
            releaseRecord();
            if (e.evaluationEngine != null) e.evaluationEngine.cancel();
            e.state = e.MSG_CANCEL;
        } else if (msg.what == e.MSG_RELEASE) {
            // Every queued message is dropped first, so no read or timeout stop runs after the
            // release; quitSafely then ends the looper.
            removeCallbacksAndMessages(null);
            releaseRecord();
            e.evaluationEngine = null;
            e.state = e.MSG_RELEASE;
            getLooper().quitSafely();
        }
    }

    private void releaseRecord() {
        WelderexSpeechEvaluator e = evaluator;
        e.isRecording = false;
        removeMessages(e.MSG_RECORD);
        if (e.audioRecord != null) {
            try {
                // stop throws when the recorder never started, as after a failed startRecording,
                // and the catch lets release still run.
                e.audioRecord.stop();
            } catch (Exception ignored) {
                // not recording
            }
            e.audioRecord.release();
            e.audioRecord = null;
        }
        e.abandonFocus();
    }

    private void postError(int code) {
        evaluator.getMainHandler().post(() -> {
            SpeechRecognizerListener l = evaluator.evaluatorListener;
            if (l != null) l.onError(code);
        });
    }

    /** The loudness of [n] bytes of 16-bit PCM, in dB (0 for silence). */
    private static double volumeOf(byte[] data, int n) {
        long sum = 0;
        int samples = n / 2;
        for (int i = 0; i + 1 < n; i += 2) {
            // Samples are little-endian: the low byte is masked, and the high byte keeps its sign
            // through the shift and the short cast. A trailing odd byte is skipped.
            int s = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            sum += (long) s * s;
        }
        if (samples == 0 || sum == 0) return 0;
        // The result is the mean square of the samples in decibels: every sample at 1000 gives
        // 10·log10(1,000,000) = 60, and full scale 32767 gives about 90.3.
        return 10 * Math.log10((double) sum / samples);
    }
}
