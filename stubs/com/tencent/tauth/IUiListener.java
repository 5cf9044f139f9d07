// Stand-in for the QQ open SDK's result listener (com.tencent.tauth.IUiListener): sign-in / share ends in
// onComplete, onError or onCancel. QQ sign-in is not available here.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
