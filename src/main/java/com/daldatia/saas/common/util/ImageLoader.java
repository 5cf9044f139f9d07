/*
 * Fetches images by URL and hands them to callers as a Bitmap or a Drawable. loadImageBitmap first
 * asks PreResManager for a cached file and decodes that directly. Otherwise it, like
 * loadImageDrawable, goes through loadImageBytes, which downloads the bytes with AdHttpUtils,
 * decodes them with a supplied function and posts the value or a YdError to the UI thread via
 * DeviceUtil.postUI. Every failure uses code 20405 and is reported only when an error callback is
 * non-null.
 */
package com.daldatia.saas.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import com.android.general.media.gif.FrameSequence;
import com.android.general.media.gif.FrameSequenceDrawable;
import com.daldatia.saas.base.rest.PreResManager;
import com.daldatia.saas.common.rest.AdHttpUtils;
import com.daldatia.saas.common.util.feature.Consumer;
import com.daldatia.saas.config.exception.YdError;
import com.daldatia.saas.config.http.HttpCallbackBytesListener;
import com.daldatia.saas.config.utils.DeviceUtil;
import com.daldatia.saas.config.utils.FileHelper;

import java.io.File;
import java.util.Arrays;

public class ImageLoader {

    private static void notifyLoadFailure(Consumer<YdError> callback){
        callback.accept(YdError.create(20405,"img load Exception"));
    }

    private static void notifyLoadException(Consumer<YdError> callback,Exception e){
        callback.accept(YdError.create(20405,"img load Exception:"+e.getMessage()));
    }

    private static Drawable decodeDrawable(byte[] data){
        // Only the first ten bytes, or fewer for shorter data, are passed to FileTypeUtils to
        // detect the type; an empty array yields an empty header.
        String type = FileTypeUtils.getFileType(Arrays.copyOfRange(data,0, Math.min(data.length, 10)));
        if("gif".equals(type)){
            try {
                FrameSequenceDrawable gifDrawable = new FrameSequenceDrawable(FrameSequence.decodeByteArray(data));
                gifDrawable.setLoopBehavior(2);
                return gifDrawable;
            }catch (Throwable e){
                e.printStackTrace();
            }
            // A GIF that fails to decode returns null, which loadImageBytes reports as "img load
            // is null" instead of falling back to the static decoder.
            return null;
        }else {
            return ImageUtils.byteArrayToDrawable(data);
        }
    }

    public static void loadImage(String url, ImageView img){
        // An empty URL or a missing view is dropped silently, since this path passes no error
        // callback.
        if(!TextUtils.isEmpty(url) && img!=null){
            loadImageBitmap(url, img::setImageBitmap);
        }
    }

    public static void loadImageBitmap(String imgUrl, @Nullable Consumer<Bitmap> callback) {
        loadImageBitmap(imgUrl,callback,null);
    }

    private static <T> void loadImageBytes(String imgUrl, @Nullable Consumer<T> callback, @Nullable Consumer<YdError> errorCallback,@NonNull Function<byte[],T> decodeFun) {
        if(TextUtils.isEmpty(imgUrl)){
            if(errorCallback!=null){
                errorCallback.accept(YdError.create(20405,"imgUrl is empty"));
            }
            return;
        }
        AdHttpUtils.getInstance().doGet(imgUrl, new HttpCallbackBytesListener() {
            @Override
            public void onSuccess(byte[] bytes) {
                try {
                    if(bytes!=null){
                        // Decoding runs on the thread that delivers the HTTP callback, and only
                        // the delivery of its result is posted to the UI thread.
                        T value = decodeFun.apply(bytes);
                        DeviceUtil.postUI(()->{
                            // A decoder that returns null, for example on bytes BitmapFactory
                            // cannot read, produces an error instead of handing null to callback.
                            if(value!=null){
                                if(callback!=null){
                                    callback.accept(value);
                                }
                            }else{
                                if(errorCallback!=null){
                                    errorCallback.accept(YdError.create(20405,"img load is null"));
                                }
                            }
                        });
                    }else{
                        if(errorCallback!=null){
                            DeviceUtil.postUI(()->{
                                errorCallback.accept(new YdError(20405,"response is null"));
                            });
                        }
                    }
                }catch (Exception e){
                    // Exceptions thrown by the decoder are caught here and reported to
                    // errorCallback with their message.
                    e.printStackTrace();
                    if(errorCallback!=null){
                        DeviceUtil.postUI(()->notifyLoadException(errorCallback, e));
                    }
                }
            }
            @Override
            public void onError(Exception e) {
                if(errorCallback!=null){
                    DeviceUtil.postUI(()->errorCallback.accept(YdError.create(20405,"NetWork Exception:"+e.getMessage())));
                }
            }
        });
    }

    public static void loadImageDrawable(String imgUrl, @Nullable Consumer<Drawable> callback) {
        loadImageDrawable(imgUrl,callback,null);
    }

    public static void loadImageDrawable(String imgUrl, @Nullable Consumer<Drawable> callback, @Nullable Consumer<YdError> errorCallback) {
        loadImageBytes(imgUrl,callback,errorCallback,ImageLoader::decodeDrawable);
    }

    public static void loadImageBitmap(String imgUrl, @Nullable Consumer<Bitmap> callback, @Nullable Consumer<YdError> errorCallback) {
        // A non-empty path means the image is already stored locally, so no network request is
        // made.
        String filePath = PreResManager.checkImageCache(imgUrl);
        if(!TextUtils.isEmpty(filePath)){
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, so a 1080x1920 image
                // takes about 4 MB rather than about 8 MB, at the cost of transparency.
                options.inPreferredConfig = Bitmap.Config.RGB_565; // 减少内存
                Bitmap bm =  BitmapFactory.decodeFile(filePath,options);
                if(bm!=null){
                    if(callback!=null){
                        // On a cache hit the bitmap is delivered synchronously on the caller's
                        // thread, while errors are still posted to the UI thread.
                        callback.accept(bm);
                    }
                }else{
                    // A cached file that fails to decode is deleted and reported as a failure, and
                    // this call does not retry over the network.
                    FileHelper.deleteFile(new File(filePath));
                    if(errorCallback!=null){
                        DeviceUtil.postUI(()->notifyLoadFailure(errorCallback));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                if(errorCallback!=null){
                    DeviceUtil.postUI(()->notifyLoadException(errorCallback,e));
                }
            }
        }else{
            // Falls back to downloading the bytes and decoding them as a Bitmap.
            loadImageBytes(imgUrl,callback,errorCallback,bytes->BitmapFactory.decodeByteArray(bytes,0,bytes.length));
        }
    }
}
