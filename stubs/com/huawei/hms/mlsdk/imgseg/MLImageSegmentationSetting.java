// Stand-in for Huawei ML Kit's segmentation setting (com.huawei.hms.mlsdk, not served here).
package com.huawei.hms.mlsdk.imgseg;

public final class MLImageSegmentationSetting {
    public static final class Factory {
        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
