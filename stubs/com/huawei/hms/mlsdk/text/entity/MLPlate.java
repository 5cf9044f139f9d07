// Stand-in for Huawei ML Kit's recognised plate (com.huawei.hms.mlsdk.text.entity.MLPlate): its type and
// the plate content (getMlPlate).
package com.huawei.hms.mlsdk.text.entity;

public abstract class MLPlate {
    public abstract MLPlateType getMlPlateType();

    public Object getMlPlate() {
        return this;
    }
}
