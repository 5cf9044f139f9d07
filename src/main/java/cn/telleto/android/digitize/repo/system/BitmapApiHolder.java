package cn.telleto.android.digitize.repo.system;


public abstract class BitmapApiHolder {

    /**
     * The only member here, built once when the class first loads.
     */
    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.system.BitmapApiTag.INSTANCE);

    /** What [view] shows now, drawn into a bitmap of its size; null while it has no size. */
    public static android.graphics.Bitmap captureView(android.view.View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
