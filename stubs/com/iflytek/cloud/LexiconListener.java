// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.LexiconListener): listener as the project's code calls it.
package com.iflytek.cloud;

public interface LexiconListener {
    void onLexiconUpdated(String lexiconId, SpeechError error);
}
