package welderex.hub;

/** Layout of the loading dialog. */
public final class LayoutResources {
    public static final int base_layout_dialog_loading = R.layout.base_layout_dialog_loading;

    private LayoutResources() {
    }
}
