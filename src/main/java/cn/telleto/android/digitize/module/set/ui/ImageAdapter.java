/*
 * Binds InsideImage items into zoomable image views for ImageShowActivity. setImages replaces the
 * data and sets the display mode, scale type and zoom flag that each later convert reads, so it
 * should run before binding; until then the mode is 0 and scaleType is null. Mode 1 decodes a
 * bundled resource and sizes the view to the screen width at the bitmap's aspect ratio. Mode 3
 * loads the URL from the network with a default cover, and other modes set no image. Zoomable
 * views get a touch handler, and the others get a click that closes the page.
 */
package cn.telleto.android.digitize.module.set.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telleto.android.digitize.pojo.InsideImage;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.image.zoom.ui.WelderexZoomImageView;

import welderex.hub.ActionTouchListener;
import welderex.hub.CloseClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageAdapter extends BaseQuickAdapter {

  public final ImageShowActivity activity;

  /**
   * Screen metrics, fetched once on first use through DisplayMetricsProvider.
   */
  public final kotlin.Lazy displayMetrics;

  public int displayMode;

  public ImageView.ScaleType scaleType;

  public boolean zoomable;

  public ImageAdapter(ImageShowActivity activity) {
    super(R.layout.item_show_image, null);
    this.activity = activity;
    this.displayMetrics = kotlin.LazyKt.lazy(new DisplayMetricsProvider(activity));
  }

  public final void setImages(List list, int displayMode, ImageView.ScaleType scaleType,
      boolean zoomable) {
    Intrinsics.checkNotNullParameter(scaleType, "scaleType");
    super.setNewData(list);
    this.displayMode = displayMode;
    this.scaleType = scaleType;
    this.zoomable = zoomable;
  }

  @Override
  public final void convert(BaseViewHolder helper, Object item) {
    InsideImage image = (InsideImage) item;
    Intrinsics.checkNotNullParameter(helper, "helper");
    Intrinsics.checkNotNullParameter(image, "item");
    WelderexZoomImageView view = (WelderexZoomImageView) helper.itemView
        .findViewById(R.id.iv_pic);
    view.setScaleType(this.scaleType);
    WelderexZoomImageView.Attacher attacher = view.attacher;
    // Zoom steps run from 0.7x out to 2x, with 1x as normal and 1.5x as the larger step.
    attacher.setMinimumScale(0.7F);
    attacher.setNormalScale(1.0F);
    attacher.setLargeScale(1.5F);
    attacher.setMaximumScale(2.0F);
    int mode = this.displayMode;
    if (mode != 1) {
      if (mode == 3) {
        WelderexAppUiApi.loadNetImage(view, image.getUrl(), R.drawable.cover_module_default, false, false, 0, false);
      }
    } else {
      Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), image.getRes());
      view.setImageBitmap(bitmap);
      kotlin.Lazy metrics = this.displayMetrics;
      float width = (float) ((DisplayMetrics) metrics.getValue()).widthPixels;
      // Keeps the bitmap's aspect ratio at full screen width: on a 1080-pixel-wide screen, an
      // 800x1200 bitmap gives 1080 * 1200 / 800 = 1620.
      float height = (float) ((DisplayMetrics) metrics.getValue()).widthPixels * bitmap.getHeight() / bitmap.getWidth();
      view.setLayoutParams(new RelativeLayout.LayoutParams((int) width, (int) height));
    }

    // Zoomable views get a null click listener, so taps go to the zoom handling, and any click
    // listener left on a recycled view is cleared.
    view.setOnClickListener(this.zoomable ? null : new CloseClickListener(this.activity, 1));
    if (this.zoomable) {
      view.setOnTouchListener(new ActionTouchListener(this.activity, 2));
    }

  }
}
