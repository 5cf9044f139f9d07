// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.GrammarListener): listener as the project's code calls it.
package com.iflytek.cloud;

public interface GrammarListener {
    void onBuildFinish(String grammarId, SpeechError error);
}
