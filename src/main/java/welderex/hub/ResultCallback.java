package welderex.hub;

public interface ResultCallback {
    void onCancel();

    void onError2(BindingConfig error);

    void onStart();

    void onSuccess(Object result);
}
