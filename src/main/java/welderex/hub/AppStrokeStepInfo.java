/*
 * Holds one stroke step: a stroke number that may be null, the styled word text and its bitmap.
 * Two steps are equal when all three fields match.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.text.Spanned;

public final class AppStrokeStepInfo {
    public final Integer strokeId;
    public final CharSequence word;
    public final Bitmap image;

    public AppStrokeStepInfo(Integer num, Spanned spanned, Bitmap bitmap) {
        this.strokeId = num;
        this.word = spanned;
        this.image = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppStrokeStepInfo)) {
            return false;
        }
        AppStrokeStepInfo appStrokeStepInfo = (AppStrokeStepInfo) obj;
        // Intrinsics.areEqual counts two nulls as equal, so steps with null fields in the same
        // places can still match.
        if (Intrinsics.areEqual(this.strokeId, appStrokeStepInfo.strokeId) && Intrinsics.areEqual(this.word, appStrokeStepInfo.word) && Intrinsics.areEqual(this.image, appStrokeStepInfo.image)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.strokeId;
        int i3 = 0;
        // Folds the fields as ((h(strokeId) * 31) + h(word)) * 31 + h(image), with a null field
        // counting as 0. For example, all three null gives 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        CharSequence charSequence = this.word;
        int hashCode2 = (hashCode + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
        Bitmap bitmap = this.image;
        if (bitmap != null) {
            i3 = bitmap.hashCode();
        }
        return hashCode2 + i3;
    }

    @Override
    public final String toString() {
        // Casting word to Object makes the concatenation use the text's own toString.
        return "AppStrokeStepInfo(stroke_id=" + this.strokeId + ", word=" + ((Object) this.word) + ", image=" + this.image + ")";
    }
}
