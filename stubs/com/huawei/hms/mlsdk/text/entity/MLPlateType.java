// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.text.entity.MLPlateType): kinds of recognised plates.
package com.huawei.hms.mlsdk.text.entity;

public enum MLPlateType {
    TEXT, TABLE, IMAGE
}
