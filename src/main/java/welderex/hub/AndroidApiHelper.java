/*
 * Thin static wrappers around newer Android platform calls: building view translation requests and
 * reading their responses, fetching a window's rounded corners, and creating or changing
 * ContentInfo builders. The wrappers forward their arguments unchanged and add no checks, so null
 * or invalid values behave as the platform call defines. The ContentInfo setters change the
 * builder passed in, so a caller first creates or copies a builder, then applies setters in any
 * order before building.
 */
package welderex.hub;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidApiHelper {

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId id, long forVirtualId) {
        return new ViewTranslationRequest.Builder(id, forVirtualId);
    }

    /**
     * The same "android:text" key is used here and in getTranslatedText, so a value set on a
     * request is looked up under that key in the response.
     */
    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    /**
     * getRoundedCorner returns null when the display has no rounded corner at that position, so
     * callers must handle null.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void setContentClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setContentSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void noOp() {
    }

    public static void noOpAlt() {
    }
}
