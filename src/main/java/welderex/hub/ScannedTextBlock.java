package welderex.hub;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import java.util.ArrayList;
import java.util.List;

/**
 * 从扫描图像中识别出的一块文本，在基础字段之上增加置信度（confidence）字段。
 */
public final class ScannedTextBlock extends gx1 {

    /** 该识别块的置信度。 */
    public final float confidence;

    // ---- 两种构造器 ----

    /**
     * 根据已识别的详细属性构造实例。
     *
     * @param text               文本原文
     * @param rect               包围盒矩形
     * @param cornerPoints       角点坐标列表
     * @param recognizedLanguage 识别语种
     * @param confidence         识别置信度
     * @param languageMetadata   未使用的附加数据
     */
    public ScannedTextBlock(String text, Rect rect, List cornerPoints, String recognizedLanguage, float confidence, zzbk languageMetadata) {
        // languageMetadata is not stored.
        super(text, rect, cornerPoints, recognizedLanguage);
        this.confidence = confidence;
    }

    /**
     * 根据底层 {@link zzvb} 原始块结果构造本实例。
     *
     * @param rawBlock 底层识别的原始文本块数据
     */
    public ScannedTextBlock(zzvb rawBlock) {
        super(rawBlock.b, rawBlock.c, rawBlock.d, rawBlock.e);
        this.confidence = rawBlock.f;
        List components = rawBlock.h;
        // A null component list is replaced with an empty one, so the call below never receives
        // null.
        if (components == null) {
            components = new ArrayList();
        }
        // The components are passed on here but not kept in any field.
        com.google.android.gms.internal.mlkit_vision_text_common.m.a(components, new VipInfoFragmentFactory(17));
    }

}
