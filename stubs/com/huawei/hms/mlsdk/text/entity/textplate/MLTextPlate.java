// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.text.entity.textplate.MLTextPlate): a text plate, a
// list of text blocks.
package com.huawei.hms.mlsdk.text.entity.textplate;

import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.entity.MLPlate;
import com.huawei.hms.mlsdk.text.entity.MLPlateType;

import java.util.ArrayList;
import java.util.List;

/**
 * Text plate of the blocks given; a null list becomes an empty one.
 */
public class MLTextPlate extends MLPlate {
    private final List<MLText.Block> blockList;

    public MLTextPlate(List<MLText.Block> blockList) {
        this.blockList = blockList == null ? new ArrayList<MLText.Block>() : blockList;
    }

    public List<MLText.Block> getBlockList() {
        return blockList;
    }

    @Override
    public MLPlateType getMlPlateType() {
        return MLPlateType.TEXT;
    }
}
